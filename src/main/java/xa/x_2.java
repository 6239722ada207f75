package xa;

import kotlin.Unit;

/** kotlin.Unit under its shrunk name: {@code a} is {@link Unit#INSTANCE}. */
public final class x_2 {
    public static final Unit a = Unit.INSTANCE;

    private x_2() {
    }
}
