/*
 * Sorts UsageStats newest first by last-used time; queryRecentUsage relies on this order.
 */
package org.galvevex;

import android.app.usage.UsageStats;

import java.util.Comparator;

final class LastUsedComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareLastUsed((UsageStats) obj1, (UsageStats) obj2);
    }

    public int compareLastUsed(final UsageStats stats1, final UsageStats stats2) {
        // Only the sign of diff is used, because a long gap cast to int could flip sign; 5000
        // versus 2000 gives -1, putting 5000 first.
        long diff = stats1.getLastTimeUsed() - stats2.getLastTimeUsed();
        int result;
        if (diff > 0) {
            result = -1;
        } else if (diff < 0) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }
}
