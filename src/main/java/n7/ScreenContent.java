package n7;

/**
 * The app's screen content: one status line of text.
 */
public final class ScreenContent {

    private ScreenContent() {}

    /**
     * Text(text): emits the line when the composer runs this group, else skips to its end.
     */
    public static void text(String text, u.j_2 composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.emitText(text);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
