/*
 * Builds a bar of equal-width buttons, one per fragment, and swaps the chosen fragment into the
 * content area when a button is tapped. The fragment and title arrays are paired by index, so they
 * must stay the same length and in the same order. Each fragment instance is made once per
 * activity and reused on every switch, and the first tab is shown when the activity is created.
 */
package com.app.main;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.free.qr.scanner.reader.flashlight.R;

import org.galvevex.HelpFragment;
import org.galvevex.HistoryFragment;
import org.galvevex.ScanFragment;
import org.galvevex.SettingsFragment;

/**
 * The launcher: the app's screens as tabs, each labelled with its own title. Each screen's layout
 * carries the header, so this window has none of its own.
 */
public class FallbackActivity extends Activity {
    private final Fragment[] tabs = {new ScanFragment(), new HistoryFragment(), new SettingsFragment(), new HelpFragment()};
    private static final int[] TAB_TITLES = {R.string.b7, R.string.cv, R.string.f3, R.string.cu};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fallback);
        LinearLayout tabBar = findViewById(R.id.tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            Button tab = new Button(this);
            tab.setText(TAB_TITLES[i]);
            tab.setOnClickListener(v -> showTab(index));
            // Zero width with weight 1 gives each of the four buttons an equal share of the bar.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        showTab(0);
    }

    void showTab(int index) {
        // commitNow runs the replace at once, so the first tab is already in place when onCreate
        // returns.
        getFragmentManager().beginTransaction().replace(R.id.tab_content, tabs[index]).commitNow();
    }
}
