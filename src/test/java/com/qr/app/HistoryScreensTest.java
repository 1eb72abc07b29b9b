/*
 * Seeds the history as a JSON array in AppSettings, opens it either as HistoryListActivity or
 * through the launcher's History tab, lays the window out at phone size and reads the ListView's
 * visible rows. Each test loops over both screens and checks grouping by day, the empty view, what
 * tapping an entry starts, and the popup's clear and settings actions. Preferences are reset
 * before each test, so stored history does not carry over between tests.
 */
package com.qr.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.free.qr.scanner.reader.flashlight.R;

import org.galvevex.AppSettings;
import org.galvevex.FreshPrefs;
import org.galvevex.HistoryExpandableAdapter;
import org.galvevex.SectionedAdapter;
import org.galvevex.ViewUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The history, as HistoryListActivity (from the scan-screen menu) and as the launcher's History
 * tab show it. Each check runs on both screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {

    @Before
    public void freshPreferences() throws Exception {
        // noHistoryShowsTheEmptyView relies on this leaving no stored history.
        FreshPrefs.reset();
    }

    /**
     * Epoch millis for the given day and hour, at minute 30 of a fixed year and month, in the
     * default time zone. clear() first zeroes the milliseconds and other fields, so equal
     * arguments always give equal values.
     */
    static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MARCH, day, hour, 30, 0);
        return c.getTimeInMillis();
    }

    /** Stores the entries as the scanner does: appended oldest first. */
    static void store(Object... contentAndDate) throws Exception {
        JSONArray history = new JSONArray();
        // Arguments alternate content then date, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < contentAndDate.length; i += 2) {
            history.put(new JSONObject().put("content", contentAndDate[i]).put("date", contentAndDate[i + 1]));
        }
        // Stored as a single JSON string, each object holding a content and a date in millis.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).setHistory(history.toString());
    }

    /** Opens the history screen: the activity, or the launcher's History tab. */
    static Activity open(boolean tab) {
        if (!tab) {
            return Robolectric.buildActivity(HistoryListActivity.class).setup().get();
        }
        // The tab path builds the launcher and clicks the History tab through
        // SettingsScreensTest.openTab.
        return SettingsScreensTest.openTab(R.string.cv);
    }

    /** Lays the window out on a phone-sized screen and returns the list's visible rows. */
    static ListView layout(Activity screen, List<String> rows) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // Only the children the ListView created for visible rows are read, so rows below the
        // screen are missing. Every row, header or entry, must be a TextView, or the cast throws.
        ListView list = screen.findViewById(R.id.io);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return list;
    }

    static boolean emptyViewShown(Activity screen) {
        return screen.findViewById(R.id.in).getVisibility() == View.VISIBLE;
    }

    static View popupItem(Activity screen, int id) {
        // Each call clicks o_ again, opening a new popup, and looks the item up in the most recent
        // popup's content view.
        screen.findViewById(R.id.o_).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void twoDaysShowTwoGroupsNewestDayAndEntryFirst() throws Exception {
        // Three entries over two days, stored oldest first.
        store("first", at(4, 10), "second", at(5, 9), "third", at(5, 11));
        for (boolean tab : new boolean[]{false, true}) {
            List<String> rows = new ArrayList<>();
            layout(open(tab), rows);
            // The header text is the full formatted timestamp of the newest entry of its day. The
            // expected rows are the day-5 header, its entries newest first, then the day-4 header
            // and its entry.
            assertEquals("tab " + tab, Arrays.asList(ViewUtils.formatDate(at(5, 11)), "third", "second",
                    ViewUtils.formatDate(at(4, 10)), "first"), rows);
        }
        // With two item view types, headers take the next type, within the type count.
        HistoryListActivity screen = (HistoryListActivity) open(false);
        // Only getItemViewTypeCount is overridden. Position 0 is the newest day's header: with
        // item types 0 and 1 it gets type 2, and the total count is 2 + 1 = 3.
        SectionedAdapter twoItemTypes = new HistoryExpandableAdapter(screen, HistoryListActivity.getHistoryItems(screen)) {
            @Override
            public int getItemViewTypeCount() {
                return 2;
            }
        };
        assertEquals(Arrays.asList(2, 3), Arrays.asList(twoItemTypes.getItemViewType(0), twoItemTypes.getViewTypeCount()));
    }

    @Test
    public void noHistoryShowsTheEmptyView() {
        // Nothing is stored, so both screens start with an empty history.
        for (boolean tab : new boolean[]{false, true}) {
            Activity screen = open(tab);
            List<String> rows = new ArrayList<>();
            layout(screen, rows);
            assertEquals("tab " + tab, Arrays.asList(true, 0), Arrays.asList(emptyViewShown(screen), rows.size()));
        }
    }

    @Test
    public void tappingAnEntryOpensTheLinkOrTheResultScreen() throws Exception {
        store("www.example.com", at(4, 9), "plain words", at(4, 10), "https://example.com/page", at(4, 11));
        for (boolean tab : new boolean[]{false, true}) {
            Activity screen = open(tab);
            ListView list = layout(screen, new ArrayList<>());
            // Position 1 is the https entry, which is opened as ACTION_VIEW with its URL as data.
            list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
            Intent link = shadowOf(screen).getNextStartedActivity();
            assertEquals(Arrays.asList(Intent.ACTION_VIEW, "https://example.com/page"),
                    Arrays.asList(link.getAction(), link.getDataString()));
            list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
            Intent text = shadowOf(screen).getNextStartedActivity();
            assertEquals(Arrays.asList(ScanningResultActivity.class.getName(), "plain words"),
                    Arrays.asList(text.getComponent().getClassName(), text.getStringExtra("content")));
            // A link that no app opens (no scheme) goes to the result screen too.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            // With checkActivities(true), startActivity throws when no activity resolves the
            // intent, which forces the fallback for the scheme-less link. It is switched off again
            // before the next pass of the loop.
            list.performItemClick(list.getChildAt(3), 3, list.getItemIdAtPosition(3));
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
            Intent bare = shadowOf(screen).getNextStartedActivity();
            assertEquals(Arrays.asList(ScanningResultActivity.class.getName(), "www.example.com"),
                    Arrays.asList(bare.getComponent().getClassName(), bare.getStringExtra("content")));
        }
    }

    @Test
    public void popupClearsTheHistoryAndOpensSettings() throws Exception {
        for (boolean tab : new boolean[]{false, true}) {
            // Stored inside the loop, because the first pass clears it.
            store("kept", at(4, 10));
            Activity screen = open(tab);
            // ki clears the history: the list empties, the empty view shows, and the stored value
            // becomes "[]".
            popupItem(screen, R.id.ki).performClick();
            List<String> rows = new ArrayList<>();
            layout(screen, rows);
            assertEquals(Arrays.asList(0, true, "[]"), Arrays.asList(rows.size(), emptyViewShown(screen),
                    AppSettings.getInstance(screen).getHistory()));
            // A freshly opened screen reads storage again, proving the clear was saved and not
            // only shown.
            assertEquals(true, emptyViewShown(open(tab)));

            // popupItem reopens the popup; kj starts SettingsActivity.
            popupItem(screen, R.id.kj).performClick();
            assertEquals(SettingsActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
