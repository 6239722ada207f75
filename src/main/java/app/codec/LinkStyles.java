package app.codec;

import java.util.Objects;

/**
 * The span styles of a link in its plain, focused, hovered and pressed states; each may be null.
 * Saved by ServiceCreator kind 4 and restored by ComponentFactory kind 19.
 */
public final class LinkStyles {

    public final SpanFormat style;
    public final SpanFormat focusedStyle;
    public final SpanFormat hoveredStyle;
    public final SpanFormat pressedStyle;

    public LinkStyles(SpanFormat style, SpanFormat focusedStyle, SpanFormat hoveredStyle, SpanFormat pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LinkStyles)) {
            return false;
        }
        LinkStyles other = (LinkStyles) o;
        return Objects.equals(style, other.style) && Objects.equals(focusedStyle, other.focusedStyle)
                && Objects.equals(hoveredStyle, other.hoveredStyle) && Objects.equals(pressedStyle, other.pressedStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
