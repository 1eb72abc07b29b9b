/*
 * Shows a help page from a fixed layout and, on every resume, logs a help-info event and resets
 * the header's back button and title.
 */
package com.qr.app;

import android.os.Bundle;

import com.free.qr.scanner.reader.flashlight.R;

import org.galvevex.BaseActivity;
import org.galvevex.StringConstants;
import org.galvevex.ViewUtils;

public class HelpInfoActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.a3);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		ViewUtils.logEvent(StringConstants.EVENT_HELP_INFO);
		setLeftButton(R.drawable.fk, null);
		setHeaderTitle(R.string.cu);
	}
}
