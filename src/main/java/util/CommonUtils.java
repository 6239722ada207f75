package util;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
