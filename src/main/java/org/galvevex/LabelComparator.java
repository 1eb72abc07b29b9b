/*
 * Orders ResolveInfo entries alphabetically by their displayed label, falling back to the activity
 * class name when no label loads; queryLaunchableApps uses it to sort the app list.
 */
package org.galvevex;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.Collator;
import java.util.Comparator;

class LabelComparator implements Comparator {

    private final PackageManager packageManager;
    private final Collator collator = Collator.getInstance();

    LabelComparator(final PackageManager packageManager) {
        this.packageManager = packageManager;
        // Primary strength makes the collator ignore case and accent differences, so "apple" and
        // "Apple" compare equal.
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        // Raw Comparator, so anything other than a ResolveInfo throws ClassCastException here.
        return compareLabels((ResolveInfo) obj1, (ResolveInfo) obj2);
    }

    public final int compareLabels(
                final ResolveInfo resolveInfo1,
                final ResolveInfo resolveInfo2
    ) {
        CharSequence label1 = resolveInfo1.loadLabel(packageManager);
        if (label1 == null) {
            label1 = resolveInfo1.activityInfo.name;
        }
        CharSequence label2 = resolveInfo2.loadLabel(packageManager);
        if (label2 == null) {
            label2 = resolveInfo2.activityInfo.name;
        }
        return collator.compare(label1.toString(), label2.toString());
    }
}
