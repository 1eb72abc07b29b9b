/*
 * Builds a history list from generated day groups and checks two behaviours of
 * PinnedHeaderListView fed by a HistoryExpandableAdapter. groups makes the data, list wraps it in
 * an adapter inside a freshly set-up activity, and topPixelAfterScrollingTo scrolls, measures,
 * lays out and draws the list into a 1080×800 bitmap so the colour at its top edge can be sampled.
 * The click test sends performItemClick to every flat position and records what an
 * ItemClickDispatcher reports, both before and after the group list is changed in place and the
 * adapter is notified.
 */
package com.qr.app.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.galvevex.HistoryExpandableAdapter;
import org.galvevex.HistoryGroup;
import org.galvevex.ItemClickDispatcher;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The history list: the pinned header of the section at the top, and clicks mapped to sections
 * and rows (SectionedAdapter and ItemClickDispatcher).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PinnedHeaderListViewTest {
    /**
     * Opaque ARGB colour the pinned header test expects to find at the top edge of the drawn list.
     */
    static final int HEADER_COLOR = 0xFFDDDDDD;

    /**
     * Each size gives one HistoryGroup titled "day g" holding that many JSON children; groups(2,
     * 1, 3) gives three sections of 2, 1 and 3 rows, so the flat list has 3 headers plus 6 rows, 9
     * positions in all.
     */
    static List<Object> groups(int... sizes) throws Exception {
        List<Object> groups = new ArrayList<>();
        for (int g = 0; g < sizes.length; g++) {
            List<Object> children = new ArrayList<>();
            for (int i = 0; i < sizes[g]; i++) {
                children.add(new JSONObject().put("content", "entry " + g + "/" + i));
            }
            groups.add(new HistoryGroup("day " + g, "day" + g, children));
        }
        return groups;
    }

    static PinnedHeaderListView list(List<Object> groups) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PinnedHeaderListView list = new PinnedHeaderListView(activity);
        list.setAdapter(new HistoryExpandableAdapter(activity, groups));
        activity.setContentView(list);
        return list;
    }

    /** Scrolls the given position to the top, draws the list and returns the colour at its top. */
    static int topPixelAfterScrollingTo(PinnedHeaderListView list, int position) {
        // Offset 0 places the chosen position exactly at the top edge, so the pixel sampled at y =
        // 2 falls inside whatever is drawn over that edge.
        list.setSelectionFromTop(position, 0);
        // Measuring and laying out by hand makes the selection take effect before draw; the
        // assertion below confirms that the scroll landed where asked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        Bitmap bitmap = Bitmap.createBitmap(1080, 800, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        assertEquals(position, list.getFirstVisiblePosition());
        // Point (20, 2) lies just inside the top-left corner, within the band the pinned header
        // covers.
        return bitmap.getPixel(20, 2);
    }

    @Test
    public void theCurrentSectionHeaderStaysPinnedAtTheTop() throws Exception {
        PinnedHeaderListView list = list(groups(10, 30));
        // Position 5 is a row of section 0; position 14 a row of section 1 (its header is at 11).
        for (int[] positionAndSection : new int[][]{{5, 0}, {14, 1}}) {
            int top = topPixelAfterScrollingTo(list, positionAndSection[0]);
            // Colour and header text are compared as one list, so a single failure message shows
            // both.
            assertEquals(Arrays.asList(HEADER_COLOR, "day " + positionAndSection[1]),
                    Arrays.asList(top, ((TextView) list.pinnedHeader).getText().toString()));
        }
    }

    @Test
    public void clicksMapToSectionAndRowAlsoAfterTheListChanges() throws Exception {
        List<Object> groups = groups(2, 1, 3);
        PinnedHeaderListView list = list(groups);
        List<String> clicks = new ArrayList<>();
        list.setOnItemClickListener(new ItemClickDispatcher() {
            @Override
            public void onSubItemClick(AdapterView<?> parent, View view, int section, int row, long id) {
                clicks.add(section + "/" + row);
            }

            @Override
            public void onSectionHeaderClick(AdapterView<?> parent, View view, int section, long id) {
                clicks.add("h" + section);
            }
        });
        // getCount includes the header positions, so every header and every row is clicked once,
        // in flat order.
        for (int i = 0; i < list.getCount(); i++) {
            list.performItemClick(null, i, i);
        }
        // A section's header click comes before its rows, and rows are numbered from 0 within each
        // section.
        assertEquals(Arrays.asList("h0", "0/0", "0/1", "h1", "1/0", "h2", "2/0", "2/1", "2/2"), clicks);

        clicks.clear();
        // The first group is removed from the same list the adapter was given and the adapter is
        // notified; sections are then expected to renumber from 0, with sizes 1 and 3 giving 2
        // headers plus 4 rows.
        groups.remove(0);
        ((HistoryExpandableAdapter) list.getAdapter()).notifyDataSetChanged();
        for (int i = 0; i < list.getCount(); i++) {
            list.performItemClick(null, i, i);
        }
        assertEquals(Arrays.asList("h0", "0/0", "h1", "1/0", "1/1", "1/2"), clicks);
    }
}
