/*
 * Draws the list as usual, then on every frame finds the section of the first visible row, binds
 * that section's header view and paints it over the top of the list. The bound header view is
 * reused between frames only while the section's view type stays the same; otherwise a new one is
 * asked for. Setting a new adapter drops the cached header so a view from the old adapter is never
 * rebound.
 */
package com.qr.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.galvevex.SectionedItems;

/**
 * A ListView over a SectionedItems adapter that keeps the header of the section at the top of the
 * list pinned there while scrolling; the next section's header pushes it up as it arrives. Clicks
 * on rows go to the item click listener, usually an ItemClickDispatcher, which maps them back to a
 * section and a row inside it.
 */
public class PinnedHeaderListView extends ListView {
    private SectionedItems sectionedItems;
    /** The header drawn at the top, or null when none is drawn. */
    View pinnedHeader;
    /**
     * View type of the cached header; -1 means none has been bound yet.
     */
    private int pinnedViewType = -1;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The adapter must be a SectionedItems, or this cast fails.
        sectionedItems = (SectionedItems) adapter;
        pinnedHeader = null;
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Positions are shifted past any list header views so they index the adapter.
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (sectionedItems == null || getChildCount() == 0 || first < 0 || first >= sectionedItems.getCount()) {
            pinnedHeader = null;
            return;
        }
        int section = sectionedItems.getSectionIndex(first);
        int viewType = sectionedItems.getSectionViewType(section);
        // The adapter's views are kept after notifyDataSetChanged, so the header is rebound every draw.
        View header = sectionedItems.getSectionView(section, viewType == pinnedViewType ? pinnedHeader : null, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The header is laid out at its own origin; the canvas translation below places it over
        // the list.
        header.layout(0, 0, width, header.getMeasuredHeight());
        pinnedHeader = header;
        pinnedViewType = viewType;

        // The next visible header, once it reaches the pinned one, pushes it up.
        int offset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (first + i < sectionedItems.getCount() && sectionedItems.isSectionHeader(first + i)) {
                // Example: a 40 px header with the next header's top 25 px below the padding gives
                // offset 25 - 40 = -15, lifting the pinned header 15 px; while the next header is
                // 40 px or more down, the offset stays 0.
                offset = Math.min(0, getChildAt(i).getTop() - getPaddingTop() - header.getMeasuredHeight());
                break;
            }
        }
        int saved = canvas.save();
        // The clip starts at the top padding, so the part of a pushed-up header that rises above
        // it is not drawn.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getHeight());
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        header.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
