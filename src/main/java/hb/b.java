package hb;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin.io file helpers under their shrunk names. */
public final class b {
    private b() {
    }

    /** File.extension. */
    public static String u(File file) {
        return FilesKt.getExtension(file);
    }
}
