/*
 * The position-to-section methods that a list with section headers exposes; SectionedAdapter
 * implements them.
 */
package org.galvevex;

import android.view.View;
import android.view.ViewGroup;

public interface SectionedItems {
    
	int getCount();

	View getSectionView(int position, View convertView, ViewGroup parent);

	int getSectionViewType(int position);

	int getSectionIndex(int position);

	boolean isSectionHeader(int position);

}
