package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/**
 * HTTP header rules (OkHttp's header name and value checks) used by the headers-builder role of
 * app.tasks.MultiTypeHolder, whose state is the list of names and values.
 */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    /**
     * A name must be non-empty and consist of visible ASCII characters (0x21 to 0x7e).
     */
    public static void checkName(String name) {
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException(String.format("Unexpected char 0x%02x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /**
     * A value may hold tabs and printable ASCII characters (0x20 to 0x7e).
     */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException(String.format("Unexpected char 0x%02x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /**
     * Appends name and the trimmed value to the holder's list.
     */
    public static void putHeader(app.tasks.MultiTypeHolder builder, String name, String value) {
        ArrayList list = (ArrayList) builder.state;
        list.add(name);
        list.add(value.trim());
    }
}
