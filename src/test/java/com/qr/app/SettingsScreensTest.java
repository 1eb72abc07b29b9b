/*
 * Each screen is reached the way the app reaches it. openTab builds the launcher, clicks the
 * tab-bar child whose text matches a title and checks that the header shows that title. The tests
 * click settings checkboxes and rows and read AppSettings back, follow both buttons of the rate
 * dialog, and check that AdditionalSettingsActivity loads saved values into a new instance.
 * HistoryScreensTest reuses openTab to reach its History tab.
 */
package com.qr.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.main.FallbackActivity;
import com.free.qr.scanner.reader.flashlight.R;

import org.galvevex.AppSettings;
import org.galvevex.FreshPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings, help and result screens, reached as the app reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Before
    public void freshPreferences() throws Exception {
        // Resets preferences so defaults hold; the first test expects all three settings to start
        // on.
        FreshPrefs.reset();
    }

    /** Opens the launcher's tab with the given title. */
    static FallbackActivity openTab(int title) {
        FallbackActivity launcher = Robolectric.buildActivity(FallbackActivity.class).setup().get();
        String label = launcher.getString(title);
        // Tab-bar children are matched by text, so each must be a TextView. A title that matches
        // no tab clicks nothing, and the header check then passes only if it is the first tab's
        // title.
        android.view.ViewGroup bar = launcher.findViewById(R.id.tab_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (label.equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                bar.getChildAt(i).performClick();
            }
        }
        // Idling lets a posted tab switch finish before the header is read.
        ShadowLooper.idleMainLooper();
        assertEquals(label, ((TextView) launcher.findViewById(R.id.o6)).getText().toString());
        return launcher;
    }

    @Test
    public void settingsBoxesStoreTheirSettings() {
        Activity launcher = openTab(R.string.f3);
        AppSettings settings = AppSettings.getInstance(launcher);
        assertTrue(settings.isOpenResultInApp() && settings.isVibrate() && settings.isBeep());
        // Each box starts checked, and one click clears its setting. The assert after the loop
        // needs these three ids to be tied to the three settings.
        for (int id : new int[] {R.id.ea, R.id.ec, R.id.ee}) {
            CheckBox box = launcher.findViewById(id);
            assertTrue(box.isChecked());
            box.performClick();
        }
        assertFalse(settings.isOpenResultInApp() || settings.isVibrate() || settings.isBeep());
        // A second click on ec turns vibrate back on, so clicks toggle rather than only clear.
        launcher.findViewById(R.id.ec).performClick();
        assertTrue(settings.isVibrate());
    }

    @Test
    public void settingsRowsOpenTheirScreensAndDialog() {
        Activity launcher = openTab(R.string.f3);
        // ef and eg each start a screen by class; ei starts a browser view of an https URI.
        launcher.findViewById(R.id.ef).performClick();
        assertEquals(AdditionalSettingsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        launcher.findViewById(R.id.eg).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        launcher.findViewById(R.id.ei).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());

        // eh shows the rate dialog. hs only closes it, while ht closes it and opens the store URI
        // that ViewUtils.rateApp builds.
        launcher.findViewById(R.id.eh).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.hs).performClick();
        assertFalse(rate.isShowing());
        launcher.findViewById(R.id.eh).performClick();
        // The click goes through the saved rate variable, so this relies on eh showing the same
        // dialog instance again.
        rate.findViewById(R.id.ht).performClick();
        assertFalse(rate.isShowing());
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals("market://details?id=" + launcher.getPackageName(), store.getDataString());
    }

    @Test
    public void helpTabShowsHelp() {
        Activity launcher = openTab(R.string.cu);
        assertNotNull(launcher.findViewById(R.id.o6));
    }

    @Test
    public void additionalSettingsBoxesLoadAndStoreTheirSettings() {
        Activity screen = Robolectric.buildActivity(AdditionalSettingsActivity.class).setup().get();
        AppSettings settings = AppSettings.getInstance(screen);
        CheckBox autoSearch = screen.findViewById(R.id.dj);
        assertEquals(View.VISIBLE, autoSearch.getVisibility());
        // dk's parent row is hidden, while dj's box is visible.
        assertEquals(View.GONE, ((View) screen.findViewById(R.id.dk).getParent()).getVisibility());
        // One click flips whatever value is stored, so the test holds for either default.
        boolean before = settings.isAutoSearch();
        assertEquals(before, autoSearch.isChecked());
        autoSearch.performClick();
        assertEquals(!before, settings.isAutoSearch());
        CheckBox info = screen.findViewById(R.id.de);
        info.performClick();
        // Only checks that the box and the setting agree after the click.
        assertEquals(info.isChecked(), settings.isInfoEnabled());

        // A second instance reads the stored values, proving both clicks were saved.
        Activity again = Robolectric.buildActivity(AdditionalSettingsActivity.class).setup().get();
        assertEquals(!before, ((CheckBox) again.findViewById(R.id.dj)).isChecked());
        assertEquals(info.isChecked(), ((CheckBox) again.findViewById(R.id.de)).isChecked());
    }

    @Test
    public void helpAndResultScreensHaveHeaderAndBackButton() {
        Activity help = Robolectric.buildActivity(HelpInfoActivity.class).setup().get();
        assertEquals(help.getString(R.string.cu), ((TextView) help.findViewById(R.id.o6)).getText().toString());
        Intent intent = new Intent().putExtra("content", "plain text");
        // The result screen shows the content extra in result_text.
        Activity result = Robolectric.buildActivity(ScanningResultActivity.class, intent).setup().get();
        assertEquals("plain text", ((TextView) result.findViewById(R.id.result_text)).getText().toString());
        // Both screens have the header back button o5, and clicking it finishes the screen.
        for (Activity screen : new Activity[] {help, result}) {
            ImageView back = screen.findViewById(R.id.o5);
            assertEquals(View.VISIBLE, back.getVisibility());
            back.performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
