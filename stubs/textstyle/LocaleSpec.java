// Stand-in for AndroidX Compose ui-text's Locale: a platform locale built from a BCP 47 language tag.
package textstyle;

import java.util.Locale;

public final class LocaleSpec {
    public final Locale platformLocale;

    public LocaleSpec(String languageTag) {
        this.platformLocale = Locale.forLanguageTag(languageTag);
    }

    public String toLanguageTag() {
        return platformLocale.toLanguageTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleSpec && toLanguageTag().equals(((LocaleSpec) o).toLanguageTag());
    }

    @Override
    public int hashCode() {
        return toLanguageTag().hashCode();
    }

    @Override
    public String toString() {
        return toLanguageTag();
    }
}
