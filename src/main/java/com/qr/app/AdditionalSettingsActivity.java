/*
 * Builds a screen of check boxes, each loaded from AppSettings and written back to it when tapped.
 * initViews runs from onCreate after the layout is set. It finds the seven boxes and routes their
 * clicks to this activity. It shows each box's row only when that box's own gate (SdkInitializer,
 * SyncBootstrap, SdkManager consent, FeatureFlags, SdkInit) reports true. onClick then maps the
 * tapped id to the matching AppSettings setter, so the ids used in both methods must stay in step.
 */
package com.qr.app;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.free.qr.scanner.reader.flashlight.R;

import org.galvevex.AppSettings;
import org.galvevex.BaseActivity;
import org.galvevex.FeatureFlags;
import org.galvevex.SdkInit;
import org.galvevex.SdkInitializer;
import org.galvevex.SdkManager;
import org.galvevex.SyncBootstrap;

public class AdditionalSettingsActivity extends BaseActivity {

	private CheckBox infoCheck;
	private CheckBox continuousScanCheck;
	private CheckBox tutorialCheck;
	private CheckBox saveHistoryCheck;
	private CheckBox autoFocusCheck;
	private CheckBox autoSearchCheck;
	private CheckBox hiddenCheck;
	
	private void initViews() {
		infoCheck = findViewById(R.id.de);
		continuousScanCheck = findViewById(R.id.df);
		tutorialCheck = findViewById(R.id.dg);
		saveHistoryCheck = findViewById(R.id.dh);
		autoFocusCheck = findViewById(R.id.di);
		autoSearchCheck = findViewById(R.id.dj);
		hiddenCheck = findViewById(R.id.dk);
		
		// Passing this compiles only because BaseActivity implements View.OnClickListener; every
		// box, shown or not, reports to onClick below.
		infoCheck.setOnClickListener(this);
		continuousScanCheck.setOnClickListener(this);
		tutorialCheck.setOnClickListener(this);
		saveHistoryCheck.setOnClickListener(this);
		autoFocusCheck.setOnClickListener(this);
		autoSearchCheck.setOnClickListener(this);
		hiddenCheck.setOnClickListener(this);
		
		AppSettings appSettings = AppSettings.getInstance(this);
		
		// Each gated block follows one pattern: when the gate is true the box's parent row is made
		// visible and the box mirrors the stored value; when false only the box itself is set
		// GONE, leaving its parent's visibility as the layout declares it.
		if(SdkInitializer.isEnabled()) {
			((View)infoCheck.getParent()).setVisibility(View.VISIBLE);
			if(appSettings.isInfoEnabled()) {
				infoCheck.setChecked(true);
			} else {
				infoCheck.setChecked(false);
			}
		} else {
			infoCheck.setVisibility(View.GONE);
		}
		
		if(SyncBootstrap.isAutoSync()) {
			((View)tutorialCheck.getParent()).setVisibility(View.VISIBLE);
			if(appSettings.isTutorialShown()) {
				tutorialCheck.setChecked(true);
			} else {
				tutorialCheck.setChecked(false);
			}
		} else {
			tutorialCheck.setVisibility(View.GONE);
		}
		
		if(SdkManager.getInstance().isConsentGiven()) {
			((View)saveHistoryCheck.getParent()).setVisibility(View.VISIBLE);
			if(appSettings.isSaveHistory()) {
				saveHistoryCheck.setChecked(true);
			} else {
				saveHistoryCheck.setChecked(false);
			}
		} else {
			saveHistoryCheck.setVisibility(View.GONE);
		}
		
		if(FeatureFlags.isEnabled()) {
			((View)autoFocusCheck.getParent()).setVisibility(View.VISIBLE);
			if(appSettings.isAutoFocus()) {
				autoFocusCheck.setChecked(true);
			} else {
				autoFocusCheck.setChecked(false);
			}
		} else {
			autoFocusCheck.setVisibility(View.GONE);
		}
		
		if(SdkInit.isEnabled()) {
			((View)autoSearchCheck.getParent()).setVisibility(View.VISIBLE);
			if(appSettings.isAutoSearch()) {
				autoSearchCheck.setChecked(true);
			} else {
				autoSearchCheck.setChecked(false);
			}
		} else {
			autoSearchCheck.setVisibility(View.GONE);
		}
		((View)hiddenCheck.getParent()).setVisibility(View.GONE);
	}
	
	@Override
	public void onClick(View v) {
		// The base class sees every click first; the branches below then act only on the settings
		// ids.
		super.onClick(v);
		// A CheckBox toggles before its click listener runs, so isChecked() already holds the new
		// state that each setter stores.
		AppSettings appSettings = AppSettings.getInstance(this);
		
		// Most boxes write back the setting they were loaded from. continuousScanCheck writes
		// setContinuousScan but is never loaded here. hiddenCheck shares setTutorialShown with
		// tutorialCheck.
		if(v.getId() == R.id.de) {
			appSettings.setInfoEnabled(infoCheck.isChecked());
		} else if(v.getId() == R.id.df) {
			appSettings.setContinuousScan(continuousScanCheck.isChecked());
		} else if(v.getId() == R.id.dg) {
			appSettings.setTutorialShown(tutorialCheck.isChecked());
		} else if(v.getId() == R.id.dh) {
			appSettings.setSaveHistory(saveHistoryCheck.isChecked());
		} else if(v.getId() == R.id.di) {
			appSettings.setAutoFocus(autoFocusCheck.isChecked());
		} else if(v.getId() == R.id.dj) {
			appSettings.setAutoSearch(autoSearchCheck.isChecked());
		} else if(v.getId() == R.id.dk) {
			appSettings.setTutorialShown(hiddenCheck.isChecked());
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before initViews, whose findViewById calls would otherwise return
		// null.
		setContentView(R.layout.a1);
		initViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Header button and title are reapplied on every resume, not just once in onCreate.
		setLeftButton(R.drawable.fk, null);
		setHeaderTitle(R.string.b5);
	}
}
