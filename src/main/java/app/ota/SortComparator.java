/*
 * Comparator with four orderings chosen by mode, where the type of delegate depends on the mode.
 * Mode 0 sorts AppInfo values so that the installer's own package comes first. Mode 1 sorts
 * PendingDownloads so that the downloader's own package comes last. Mode 2 uses a delegate
 * Comparator and breaks ties with TreeNode.ZComparator on layoutNode. Every other mode uses a
 * delegate SortComparator and breaks ties by id.
 */
package app.ota;

import layout.TreeNode;

import java.util.Comparator;

import model.AppInfo;

public final class SortComparator implements Comparator {
    public final int mode;
    public final Object delegate;

    /**
     * A single Comparator argument always selects mode 2.
     */
    public SortComparator(Comparator delegate) {
        this.mode = 2;
        this.delegate = delegate;
    }

    public SortComparator(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(final Object a, final Object b) {
        switch (this.mode) {
            case 0: {
                // The arguments are swapped. If a is the own package and b isn't,
                // compareValues(false, true) is negative, so a sorts first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((AppInfo)b).packageName.equals(((PendingInstaller)this.delegate).context.getPackageName()), ((AppInfo)a).packageName.equals(((PendingInstaller)this.delegate).context.getPackageName()));

            }
            case 1: {
                // If a is the own package and b isn't, compareValues(true, false) is positive,
                // which puts the own package last.
                return kotlin.comparisons.ComparisonsKt.compareValues(((PendingDownload)a).packageName.equals(((OtaDownloader)this.delegate).context.getPackageName()), ((PendingDownload)b).packageName.equals(((OtaDownloader)this.delegate).context.getPackageName()));

            }
            case 2: {
                int result = ((Comparator)this.delegate).compare(a, b);

                // The layout nodes are consulted only when the delegate reports a tie.
                if (result == 0) {

                    TreeNode pa = ((i1.l_2)a).layoutNode;

                    TreeNode pb = ((i1.l_2)b).layoutNode;

                    result = TreeNode.ZComparator.compare(pa, pb);

                }

                return result;
                
            }
            default: {

                final int result = ((SortComparator)this.delegate).compare(a, b);

                // On a tie from the delegate, the lower id sorts first. For example, ids 3 and 7
                // give a negative result.
                if (result == 0) return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((i1.l_2)a).id), Integer.valueOf(((i1.l_2)b).id));

                return result;
                        
                
            }
        }
    }
}
