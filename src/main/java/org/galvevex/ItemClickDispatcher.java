/*
 * Turns a click on a flat list position into a section and row, using the SectionedAdapter behind
 * the list. If the adapter is a HeaderViewListAdapter, the SectionedAdapter is taken from inside
 * it first. A row of -1 goes to onSectionHeaderClick and any other row goes to onSubItemClick, for
 * subclasses to handle.
 */
package org.galvevex;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

public abstract class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    
	public abstract void onSubItemClick(AdapterView<?> adapterView, View view, int section, int row, long id);
	public abstract void onSectionHeaderClick(AdapterView<?> adapterView, View view, int section, long id);

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		SectionedAdapter adapter;
		// Compares the exact class, so only a plain HeaderViewListAdapter is unwrapped before the
		// cast.
		if(adapterView.getAdapter().getClass().equals(HeaderViewListAdapter.class)){
			adapter = (SectionedAdapter) ((HeaderViewListAdapter) adapterView.getAdapter()).getWrappedAdapter();
		}else{
			adapter = (SectionedAdapter) adapterView.getAdapter();
		}
			// Both lookups use the header-plus-items layout. With sections of 2 and 3 items,
			// position 3 is section 1's header (row -1) and position 5 is section 1, row 1.
			int section = adapter.getSectionIndex(position);
			int row = adapter.getPositionInSection(position);
			// A row of -1 is the section header itself.
			if(row == -1){
				onSectionHeaderClick(adapterView, view, section, id);
			}else{
				onSubItemClick(adapterView, view, section, row, id);
			}
	}

}
