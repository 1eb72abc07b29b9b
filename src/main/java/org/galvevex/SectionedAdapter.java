/*
 * Flattens sections into one list: each section gives a header row followed by its items, so with
 * item counts [2, 3] the positions are H0, 0, 1, H1, 0, 1, 2. Subclasses supply counts, items and
 * views by section and row, and this class maps flat positions to those coordinates. The section
 * count, each section's item count and each looked-up position are cached until
 * notifyDataSetChanged or notifyDataSetInvalidated clears them. Item view types come first, and
 * header types are shifted past them.
 */
package org.galvevex;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class SectionedAdapter extends BaseAdapter implements SectionedItems {

	/**
	 * Both are 0. getItemViewType adds getItemViewTypeCount() to the header type, so by default
	 * items use type 0 and headers use type 1.
	 */
	private static int itemViewType = 0;
	private static int headerViewType = 0;
	
	private SparseArray<Integer> sectionIndexCache = new SparseArray<>();
	private SparseArray<Integer> itemIndexCache = new SparseArray<>();
	private SparseArray<Integer> itemCountCache = new SparseArray<>();
	/**
	 * -1 means not yet computed; the cache notify methods reset both fields to -1.
	 */
	private int cachedCount = -1;
	private int cachedSectionCount = -1;
	
	/**
	 * Calls getItemCountInSection once per section between notify calls, then returns the cached
	 * count.
	 */
	private int getCachedItemCount(int section){
		Integer itemCount = itemCountCache.get(section);
		if(itemCount != null){
			return itemCount;
		}
		itemCount = getItemCountInSection(section);
		itemCountCache.put(section, itemCount);
		return itemCount;
	}
	
	private int getCachedSectionCount(){
		if(cachedSectionCount >= 0){
			return cachedSectionCount;
		}
		cachedSectionCount = getSectionCount();
		return cachedSectionCount;
	}
	
	// Index inside the section; the header row gives -1.
	public int getPositionInSection(int position) {
		Integer index = itemIndexCache.get(position);
		if(index != null){
			return index;
		}
		int prefixSum = 0;
		for (int i = 0; i < getCachedSectionCount(); i++) {
			// next is the first position of the following section, counting that section's header.
			// For counts [2, 3], section 0 spans 0 to 2 and next is 3.
			int next = prefixSum + getCachedItemCount(i) + 1;
			if (position >= prefixSum && position < next) {
				index = (position - prefixSum - 1);
				itemIndexCache.put(position,index);
				return index;
			}
			prefixSum = next;
		}
		return 0;
	}

	public abstract int getSectionCount();

	public abstract int getItemCountInSection(int sect);

	public abstract Object getItemAt(int sect, int posInSect);

	public abstract long getItemIdAt(int sect, int posInSect);

	public abstract View getItemView(int sect, int posInSect, View convertView,
			ViewGroup parent);

	public abstract View getSectionView(int section, View convertView,
			ViewGroup parent);

	public int getItemViewTypeCount(){
		return 1;
	}
	
	public int getItemTypeAt(int sect, int posInSect){
		return itemViewType;
	}
	
	public int getSectionViewTypeCount(){
		return 1;
	}
	
	@Override
	public int getSectionViewType(int position) {
		return headerViewType;
	}
	
	@Override
	public final int getCount() {
		if(cachedCount >= 0){
			return cachedCount;
		}
		int count = 0;
		for(int i = 0; i < getCachedSectionCount(); i++){
			count += 1;
			count += getCachedItemCount(i);
		}
		cachedCount = count;
		return count;
	}

	@Override
	public final Object getItem(int position) {
		return getItemAt(getSectionIndex(position),
				getPositionInSection(position));
	}

	@Override
	public final long getItemId(int position) {
		return getItemIdAt(getSectionIndex(position),
				getPositionInSection(position));
	}

	@Override
	public final int getItemViewType(int position) {
		// Headers get getItemViewTypeCount() plus the header type, so they never share a value
		// with item types. That keeps every type below getViewTypeCount(), as ListView requires.
		return isSectionHeader(position) ? getItemViewTypeCount() + getSectionViewType(getSectionIndex(position))
				: getItemTypeAt(getSectionIndex(position), getPositionInSection(position));
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return isSectionHeader(position) ? getSectionView(getSectionIndex(position),
				convertView, parent) : getItemView(getSectionIndex(position),
				getPositionInSection(position), convertView, parent);
	}

	@Override
	public final int getViewTypeCount() {
		return getSectionViewTypeCount() + getItemViewTypeCount();
	}

	@Override
	public final int getSectionIndex(int position) {
		Integer index = sectionIndexCache.get(position);
		if(index != null){
			return index;
		}
		int prefixSum = 0;
		for (int i = 0; i < getCachedSectionCount(); i++) {
			int next = prefixSum + getCachedItemCount(i) + 1;
			if (position >= prefixSum && position < next) {
				index = i;
				sectionIndexCache.put(position, index);
				return index;
			}
			prefixSum = next;
		}
		return 0;
	}

	@Override
	public final boolean isSectionHeader(int position) {
		int prefixSum = 0;
		for (int i = 0; i < getCachedSectionCount(); i++) {
			if (position == prefixSum) {
				return true;
			}
			if (position < prefixSum) {
				break;
			}
			prefixSum = prefixSum + getCachedItemCount(i) + 1;
		}
		return false;
	}
	
	/**
	 * Clears every cache before calling super, so observers that query again right away get the
	 * new counts.
	 */
	public void notifyDataSetChanged(){
		sectionIndexCache.clear();
		itemIndexCache.clear();
		itemCountCache.clear();
		cachedCount = -1;
		cachedSectionCount = -1;
		super.notifyDataSetChanged();
	}
	
	public void notifyDataSetInvalidated(){
		sectionIndexCache.clear();
		itemIndexCache.clear();
		itemCountCache.clear();
		cachedCount = -1;
		cachedSectionCount = -1;
		super.notifyDataSetInvalidated();
	}
}
