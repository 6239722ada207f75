// Stand-in for AndroidX privacysandbox ads' measurement request type (WebSourceRequest); the measurement
// client only passes it through.
package app.measurement;

public final class WebSourceRequest {
}
