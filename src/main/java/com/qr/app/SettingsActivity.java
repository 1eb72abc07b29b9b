/*
 * Replaces the window's content with a new SettingsFragment and adds a back button to the
 * fragment's header.
 */
package com.qr.app;

import android.os.Bundle;

import com.free.qr.scanner.reader.flashlight.R;

import org.galvevex.BaseActivity;
import org.galvevex.SettingsFragment;

/**
 * Hosts SettingsFragment, whose layout carries the header.
 */
public class SettingsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commitNow();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The header belongs to the fragment's layout, so the button is set here, once that layout
		// is attached; null makes it finish the activity.
		setLeftButton(R.drawable.fk, null);
	}
}
