// Stand-in for AndroidX Compose ui-text's LocaleList: an ordered list of LocaleSpec.
package textstyle;

import java.util.List;

/**
 * Unlike Compose's LocaleList, this is no Collection of its locales.
 */
public final class LocaleList {
    public final List<LocaleSpec> localeList;

    public LocaleList(List<LocaleSpec> localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleList && localeList.equals(((LocaleList) o).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + localeList + ")";
    }
}
