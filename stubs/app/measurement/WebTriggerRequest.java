// Stand-in for AndroidX privacysandbox ads' measurement request type (WebTriggerRequest); the measurement
// client only passes it through.
package app.measurement;

public final class WebTriggerRequest {
}
