package n7;

/**
 * The app's screen content: one status line of text.
 */
public final class b {

    private b() {}

    /**
     * Text(text): emits the line when the composer runs this group, else skips to its end.
     */
    public static void b(String text, u.j_2 composer, int changed) {
        if (composer.I(changed & 1, (changed & 3) != 2)) {
            composer.emitText(text);
        } else {
            composer.L();
        }
    }
}
