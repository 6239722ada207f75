package na;

/**
 * One of the lookup types of app.device.Resolver (with e4.Tracker and e4.Reporter).
 */
public interface Logger {
}
