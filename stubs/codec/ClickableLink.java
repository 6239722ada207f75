// Stand-in for AndroidX Compose ui-text's LinkAnnotation.Clickable: a tag with optional link styles
// (the interaction listener is not saved, so a restored one has none).
package codec;

import java.util.Objects;

import app.codec.LinkStyles;

public final class ClickableLink {
    public final String tag;
    public final LinkStyles styles;

    public ClickableLink(String tag, LinkStyles styles) {
        this.tag = tag;
        this.styles = styles;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClickableLink && tag.equals(((ClickableLink) o).tag) && Objects.equals(styles, ((ClickableLink) o).styles);
    }

    @Override
    public int hashCode() {
        return 31 * tag.hashCode() + Objects.hashCode(styles);
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Clickable(tag=" + tag + ")";
    }
}
