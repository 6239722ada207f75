// Stand-in for AndroidX Compose runtime's Composer: never skips (shouldExecute always true, skipToGroupEnd a no-op) and
// records the text that Text(...) calls emit, in order, for the host view to show.
package u;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final List<String> texts = new ArrayList<>();

    /** shouldExecute(parametersChanged, flags): this composer always runs the group. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd: nothing to skip here. */
    public void skipToGroupEnd() {
    }

    /** Records one line of text emitted by a Text call. */
    public void emitText(String text) {
        texts.add(text);
    }
}
