package text;

public final class Messages {
    private Messages() {
    }

    /** prefix + first + middle + second, e.g. "index: " 5 ", size: " 3. */
    public static String join(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
