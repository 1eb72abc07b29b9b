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

/**
 * Screen of optional toggles. Each row's visibility comes from its feature check, and each click
 * writes the box state straight to AppSettings.
 */
public class AdditionalSettingsActivity extends BaseActivity {

	private CheckBox beepCheck;
	private CheckBox vibrateCheck;
	private CheckBox autoFocusCheck;
	private CheckBox copyCheck;
	private CheckBox saveHistoryCheck;
	private CheckBox autoOpenCheck;
	private CheckBox hiddenCheck;
	
	private void initViews() {
		// These ids must match the ones tested in onClick, which dispatches on the view id rather
		// than on the field.
		beepCheck = (CheckBox)findViewById(R.id.de);
		vibrateCheck = (CheckBox)findViewById(R.id.df);
		autoFocusCheck = (CheckBox)findViewById(R.id.dg);
		copyCheck = (CheckBox)findViewById(R.id.dh);
		saveHistoryCheck = (CheckBox)findViewById(R.id.di);
		autoOpenCheck = (CheckBox)findViewById(R.id.dj);
		hiddenCheck = (CheckBox)findViewById(R.id.dk);
		
		// The activity itself is the listener for every box; onClick below tells them apart by id.
		beepCheck.setOnClickListener(this);
		vibrateCheck.setOnClickListener(this);
		autoFocusCheck.setOnClickListener(this);
		copyCheck.setOnClickListener(this);
		saveHistoryCheck.setOnClickListener(this);
		autoOpenCheck.setOnClickListener(this);
		hiddenCheck.setOnClickListener(this);
		
		AppSettings appSettings = AppSettings.getInstance(this);
		
		// When the check passes, the whole parent row is shown and the box mirrors the stored
		// setting. Otherwise only the checkbox is hidden, not its row.
		if(SdkInitializer.isEnabled()) {
			((View)beepCheck.getParent()).setVisibility(View.VISIBLE);
			if(appSettings.isInfoEnabled()) {
				beepCheck.setChecked(true);
			} else {
				beepCheck.setChecked(false);
			}
		} else {
			beepCheck.setVisibility(View.GONE);
		}
		
		if(SyncBootstrap.isAutoSync()) {
			((View)autoFocusCheck.getParent()).setVisibility(View.VISIBLE);
			if(appSettings.isTutorialShown()) {
				autoFocusCheck.setChecked(true);
			} else {
				autoFocusCheck.setChecked(false);
			}
		} else {
			autoFocusCheck.setVisibility(View.GONE);
		}
		
		if(SdkManager.getInstance().isConsentGiven()) {
			((View)copyCheck.getParent()).setVisibility(View.VISIBLE);
			if(appSettings.isSaveHistory()) {
				copyCheck.setChecked(true);
			} else {
				copyCheck.setChecked(false);
			}
		} else {
			copyCheck.setVisibility(View.GONE);
		}
		
		if(FeatureFlags.isEnabled()) {
			((View)saveHistoryCheck.getParent()).setVisibility(View.VISIBLE);
			if(appSettings.isAutoFocus()) {
				saveHistoryCheck.setChecked(true);
			} else {
				saveHistoryCheck.setChecked(false);
			}
		} else {
			saveHistoryCheck.setVisibility(View.GONE);
		}
		
		if(SdkInit.isEnabled()) {
			((View)autoOpenCheck.getParent()).setVisibility(View.VISIBLE);
			if(appSettings.isAutoSearch()) {
				autoOpenCheck.setChecked(true);
			} else {
				autoOpenCheck.setChecked(false);
			}
		} else {
			autoOpenCheck.setVisibility(View.GONE);
		}
		((View)hiddenCheck.getParent()).setVisibility(View.GONE);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		AppSettings appSettings = AppSettings.getInstance(this);
		
		// Most boxes write back the setting they were loaded from. vibrateCheck writes
		// setContinuousScan but is never loaded here. hiddenCheck shares setTutorialShown with
		// autoFocusCheck.
		if(v.getId() == R.id.de) {
			appSettings.setInfoEnabled(beepCheck.isChecked());
		} else if(v.getId() == R.id.df) {
			appSettings.setContinuousScan(vibrateCheck.isChecked());
		} else if(v.getId() == R.id.dg) {
			appSettings.setTutorialShown(autoFocusCheck.isChecked());
		} else if(v.getId() == R.id.dh) {
			appSettings.setSaveHistory(copyCheck.isChecked());
		} else if(v.getId() == R.id.di) {
			appSettings.setAutoFocus(saveHistoryCheck.isChecked());
		} else if(v.getId() == R.id.dj) {
			appSettings.setAutoSearch(autoOpenCheck.isChecked());
		} else if(v.getId() == R.id.dk) {
			appSettings.setTutorialShown(hiddenCheck.isChecked());
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.a1);
		initViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		setLeftButton(R.drawable.fk, null);
		setHeaderTitle(R.string.b5);
	}
}
