// Stand-in for AndroidX Compose ui-text's LinkAnnotation.Url: a URL with optional link styles.
package codec;

import java.util.Objects;

import app.codec.LinkStyles;

/**
 * Lacks the interaction listener that Compose's LinkAnnotation.Url also compares in equals.
 */
public final class UrlLink {
    public final String url;
    public final LinkStyles styles;

    public UrlLink(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlLink && url.equals(((UrlLink) o).url) && Objects.equals(styles, ((UrlLink) o).styles);
    }

    @Override
    public int hashCode() {
        return 31 * url.hashCode() + Objects.hashCode(styles);
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + url + ")";
    }
}
