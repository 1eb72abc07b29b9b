/*
 * Puts the text from the launching intent's "content" extra into the result view, and sets up the
 * header each time the screen resumes.
 */
package com.qr.app;

import android.os.Bundle;
import android.widget.TextView;

import com.free.qr.scanner.reader.flashlight.R;

import org.galvevex.BaseActivity;

/**
 * Shows a scanned text, given in the "content" extra, under the header.
 */
public class ScanningResultActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		((TextView) findViewById(R.id.result_text)).setText(getIntent().getStringExtra("content"));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The header views belong to the content layout, so this runs after setContentView; the
		// null listener makes the left image finish the activity.
		setLeftButton(R.drawable.fk, null);
		setHeaderTitle(R.string.result);
	}
}
