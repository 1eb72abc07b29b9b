/*
 * The settings screen. onCreateView inflates the layout, and initViews binds the rows, loads three
 * checkboxes from AppSettings and builds the rate dialog. onClick writes each checkbox state
 * straight to AppSettings or opens another screen, the rate dialog or the privacy page. onResume
 * sets the title each time the screen returns.
 */
package org.galvevex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.free.qr.scanner.reader.flashlight.R;
import com.qr.app.AdditionalSettingsActivity;
import com.qr.app.FeedBackActivity;

public class SettingsFragment extends BannerFragment {
    private View rootView;
    private TextView historyText;
    private TextView clearHistoryText;
    private TextView supportText;
    private TextView settingsText;
    private TextView privacyText;
    private TextView feedbackText;
    private TextView rateText;
    private CheckBox openInAppCheck;
    private CheckBox vibrateCheck;
    private CheckBox beepCheck;
    private View rateView;
    private TextView rateNowText;
    private TextView dismissText;
    private SizedDialog rateDialog;
    private Activity hostActivity;
    private AppSettings appSettings;

    private void initViews() {
        historyText = rootView.findViewById(R.id.e_);
        clearHistoryText = rootView.findViewById(R.id.eb);
        supportText = rootView.findViewById(R.id.ed);
        settingsText = rootView.findViewById(R.id.ef);
        feedbackText = rootView.findViewById(R.id.eg);
        rateText = rootView.findViewById(R.id.eh);
        privacyText = rootView.findViewById(R.id.ei);
        openInAppCheck = rootView.findViewById(R.id.ea);
        vibrateCheck = rootView.findViewById(R.id.ec);
        beepCheck = rootView.findViewById(R.id.ee);
        historyText.setOnClickListener(this);
        clearHistoryText.setOnClickListener(this);
        supportText.setOnClickListener(this);
        settingsText.setOnClickListener(this);
        feedbackText.setOnClickListener(this);
        rateText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        openInAppCheck.setOnClickListener(this);
        vibrateCheck.setOnClickListener(this);
        beepCheck.setOnClickListener(this);
        appSettings = AppSettings.getInstance(hostActivity);
        // The checkboxes show the stored values only when the view is created; onResume does not
        // reload them.
        openInAppCheck.setChecked(appSettings.isOpenResultInApp());
        vibrateCheck.setChecked(appSettings.isVibrate());
        beepCheck.setChecked(appSettings.isBeep());
        rateDialog = new SizedDialog(hostActivity);
        rateDialog.setFullWidth(true);
        rateDialog.setBottomGravity(false);
        // The rate dialog's content is inflated once and reused each time the rate row is clicked.
        rateView = LayoutInflater.from(hostActivity).inflate(R.layout.b5, null);
        rateNowText = rateView.findViewById(R.id.ht);
        dismissText = rateView.findViewById(R.id.hs);
        rateNowText.setOnClickListener(this);
        dismissText.setOnClickListener(this);
        MiscUtils.pauseCounted(1, 3, 4);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ea) {
            // A CheckBox toggles itself before its click listener runs, so isChecked() is already
            // the new state to store.
            appSettings.setOpenResultInApp(openInAppCheck.isChecked());
        } else if (view.getId() == R.id.ec) {
            appSettings.setVibrate(vibrateCheck.isChecked());
        } else if (view.getId() == R.id.ee) {
            appSettings.setBeep(beepCheck.isChecked());
        } else if (view.getId() == R.id.ef) {
            startActivity(new Intent(hostActivity, AdditionalSettingsActivity.class));
        } else if (view.getId() == R.id.eg) {
            startActivity(new Intent(hostActivity, FeedBackActivity.class));
        } else if (view.getId() == R.id.eh) {
            rateDialog.showWithContent(rateView);
        } else if (view.getId() == R.id.ei) {
            // A plain VIEW intent, so the system picks an app to open the page.
            Intent intent = new Intent();
            intent.setData(Uri.parse("https://app.example/privacy"));
            intent.setAction("android.intent.action.VIEW");
            startActivity(intent);
        } else if (view.getId() == R.id.ht) {
            // Closes the dialog before ViewUtils.rateApp runs.
            rateDialog.dismiss();
            ViewUtils.rateApp(hostActivity);
        } else if (view.getId() == R.id.hs) {
            rateDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.a7, null);
        hostActivity = getActivity();
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(R.string.f3);
        MiscUtils.pause(1, 3, 4);
    }
}
