// Stand-in for AndroidX privacysandbox ads' measurement request type (AppSourceRequest); the measurement
// client only passes it through.
package app.measurement;

public final class AppSourceRequest {
}
