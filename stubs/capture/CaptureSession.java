// Stand-in for AndroidX core's content-capture session role implemented by ContentCaptureSessionWrapper.
package capture;

public interface CaptureSession {
}
