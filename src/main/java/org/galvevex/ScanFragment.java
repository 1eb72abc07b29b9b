/*
 * The camera scanning screen. onCreateView inflates the layout, and initViews sets up the scanner,
 * the sound, the dialogs and the popup menu. onResume attaches ScanResultListener and starts the
 * camera preview. A decoded result pauses scanning, and the listener then shows the result dialog,
 * opens a viewer or opens the result screen. The dialog buttons, Back on the result dialog and the
 * next onResume start scanning again. Fields without private access are read and written directly
 * by ScanResultListener, ScanRequestCallback and DismissTask.
 */
package org.galvevex;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.Qr.Symbol;

import com.free.qr.scanner.reader.flashlight.R;
import com.qr.app.HelpInfoActivity;
import com.qr.app.HistoryListActivity;
import com.qr.app.ImageViewActivity;
import com.qr.app.ScanningResultActivity;
import com.qr.app.SettingsActivity;
import com.qr.app.view.ScanView;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class ScanFragment extends BannerFragment {
    /**
     * Static, so every instance shares it. The no-argument Handler constructor ties it to the
     * looper of the thread that initializes this class.
     */
    private static Handler uiHandler = new UiHandler();
    private View rootView;
    private ImageView flashButton;
    ScanView scanView;
    private CheckBox flashCheck;
    private ImageView menuButton;
    private GifImageView giftButton;
    private ImageView galleryButton;
    SoundPool soundPool;
    private FrameLayout cameraFrame;
    CameraPreview cameraPreview;
    private TextView hintText;
    private SizedDialog errorDialog;
    private SizedDialog resultDialog;
    SizedDialog loadingDialog;
    private View loadingView;
    private View errorView;
    private View resultView;
    private PopupWindow helpMenu;
    private TextView okText;
    private TextView cancelText;
    private TextView openLinkText;
    private TextView resultText;
    private TextView tagText;
    private TextView helpItem;
    private TextView historyItem;
    private TextView settingsItem;
    /**
     * Set by ScanResultListener before it calls showResult. The open-link button reads it again
     * later.
     */
    String lastResult;
    private ScanConfig scanConfig;
    /**
     * Set when help, history or settings is opened from the popup, so the next onResume loads the
     * return banner. initViews and that onResume clear it.
     */
    private boolean hasPendingReturn;
    /**
     * Set by ScanRequestCallback when a response arrives. DismissTask checks it to decide whether
     * the 4-second timeout still applies.
     */
    boolean resultReceived;
    /**
     * Set by DismissTask on timeout. ScanRequestCallback.handleResponse checks it and then skips
     * its own dismiss and its resultReceived update.
     */
    boolean timedOut;
    Activity activity;
    AppSettings appSettings;

    /**
     * Created when the field is initialized, so it already exists when onResume attaches it to the
     * preview.
     */
    private ResultCallback scanCallback = new ScanResultListener(this);

    /**
     * Needs initViews to have run, because it fills resultText from lastResult and shows the
     * reused result dialog.
     */
    final void showResult() {
        resultText.setText(lastResult);
        resultDialog.showWithContent(resultView);
    }

    private void initViews() {
        hasPendingReturn = false;
        // These settings are fixed here; none of them come from AppSettings.
        scanConfig = new ConfigBuilder()
            .setCornerColor(getResources().getColor(R.color.an))
            .setLineColor(getResources().getColor(R.color.an))
            .setLineSpeed(3000)
            .setScanType(3)
            .setType(1)
            .setScanFormat(13)
            .setPlaySound(true)
            .setSoundResId(R.raw.a)
            .setOnlyScanCenter(false)
            .getConfig();
        // Symbol's fields are static, so these values hold for every user of Symbol in the process
        // until something sets them again.
        Symbol.scanType = scanConfig.getScanType();
        Symbol.scanFormat = scanConfig.getScanFormat();
        Symbol.is_only_scan_center = scanConfig.isOnlyScanCenter();
        cameraPreview = rootView.findViewById(R.id.fs);
        // At most 10 streams at once, on the system audio stream.
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        // ScanResultListener plays sound ID 1, so this must stay the only sound loaded into the
        // pool.
        soundPool.load(activity, ScanConfig.getSoundResId(), 1);
        scanView = rootView.findViewById(R.id.ft);
        scanView.setType(scanConfig.getType());
        scanView.startScan();
        flashButton = rootView.findViewById(R.id.fv);
        flashButton.setOnClickListener(this);
        menuButton = rootView.findViewById(R.id.o5);
        giftButton = rootView.findViewById(R.id.o9);
        giftButton.setVisibility(View.VISIBLE);
        giftButton.setOnClickListener(this);
        flashCheck = rootView.findViewById(R.id.o8);
        flashCheck.setVisibility(View.VISIBLE);
        flashCheck.setOnClickListener(this);
        galleryButton = rootView.findViewById(R.id.o7);
        galleryButton.setVisibility(View.VISIBLE);
        galleryButton.setOnClickListener(this);
        hintText = rootView.findViewById(R.id.fw);
        cameraFrame = rootView.findViewById(R.id.fu);
        tagText = rootView.findViewById(R.id.du);
        scanView.setCornerColor(scanConfig.getCornerColor());
        scanView.setLineSpeed(scanConfig.getLineSpeed());
        scanView.setLineColor(scanConfig.getLineColor());
        // The three dialogs and their content views are built once and reused; each
        // showWithContent call shows the prepared view.
        loadingDialog = new SizedDialog(activity);
        loadingDialog.setFullWidth(true);
        loadingView = View.inflate(activity, R.layout.b3, null);
        errorView = activity.getLayoutInflater().inflate(R.layout.b6, null);
        okText = errorView.findViewById(R.id.hu);
        errorDialog = new SizedDialog(activity);
        errorDialog.setFullWidth(true);
        resultView = activity.getLayoutInflater().inflate(R.layout.b8, null);
        resultText = resultView.findViewById(R.id.hv);
        cancelText = resultView.findViewById(R.id.hw);
        openLinkText = resultView.findViewById(R.id.hx);
        resultDialog = new SizedDialog(activity);
        resultDialog.setFullWidth(true);
        // Back, like the cancel button, closes the result and scans again.
        resultDialog.setOnCancelListener(dialog -> {
            cameraPreview.start();
            scanView.resumeScan();
        });
        View view = activity.getLayoutInflater().inflate(R.layout.bz, null);
        // 170 dp wide, as high as its content. Focusable, so the popup takes touches and the back
        // key while open.
        helpMenu = new PopupWindow(view, ViewUtils.dpToPx(170.0f, activity), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        helpMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        helpMenu.setTouchable(true);
        helpMenu.setOutsideTouchable(true);
        helpItem = view.findViewById(R.id.kk);
        historyItem = view.findViewById(R.id.kl);
        settingsItem = view.findViewById(R.id.km);
        okText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        openLinkText.setOnClickListener(this);
        helpItem.setOnClickListener(this);
        historyItem.setOnClickListener(this);
        settingsItem.setOnClickListener(this);
        // Assigned last, but still before any click or result can arrive. onClick and
        // ScanResultListener both use it.
        appSettings = AppSettings.getInstance(activity);
    }

    /**
     * Resets both flags, shows the loading dialog, sets a 4-second timeout and starts the request.
     * Whichever comes first, ScanRequestCallback or DismissTask, closes the dialog.
     */
    private void requestOnlineInfo(String content) {
        resultReceived = false;
        timedOut = false;
        loadingDialog.showWithContent(loadingView);
        // Closes the loading dialog after 4 seconds unless a response came first.
        uiHandler.postDelayed(new DismissTask(this), 4000);
        // ScanRequestCallback handles the response and closes the loading dialog.
        RequestManager.getInstance(activity).request(activity, buildAdRequest(null, content, false), new ScanRequestCallback(this));
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        // The request code is 1, but onActivityResult accepts any code that comes with RESULT_OK.
        startActivityForResult(intent, 1);
    }

    /**
     * Parses the stored array, appends {"content": content, "date": the current time in
     * milliseconds as a string}, and writes the whole array back. For example, "[]" becomes
     * [{"content":"abc","date":"…"}]. A parse or JSON error is printed and the entry is dropped.
     */
    private void saveHistory(String content) {
        try {
            JSONArray history = new JSONArray(AppSettings.getInstance(activity).getHistory());
            // An empty array is replaced by a fresh one; both are empty.
            if (history.toString().equals("[]") || history.length() == 0) {
                history = new JSONArray();
            }
            JSONObject entry = new JSONObject();
            entry.put("content", content);
            entry.put("date", String.valueOf(System.currentTimeMillis()));
            history.put(entry);
            AppSettings.getInstance(activity).setHistory(history.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A static way in, so ScanResultListener can reach the private saveHistory.
     */
    static void storeHistory(ScanFragment fragment, String content) {
        fragment.saveHistory(content);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. The picked image URI is passed as a string extra under
        // "bitmap".
        if (resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            startActivity(new Intent(activity, ImageViewActivity.class).putExtra("bitmap", imageUri.toString()));
        }
    }

    @Override
    public void onClick(View view) {
        // Handles every click by view id. The gift button starts the online lookup with
        // PLACEMENT_GIF.
        if (view.getId() == R.id.o9) {
            requestOnlineInfo(StringConstants.PLACEMENT_GIF);
        } else if (view.getId() == R.id.o7) {
            // The count is logged before it is incremented, so the first pick logs 1 (the stored
            // default) and stores 2.
            int pickCount = appSettings.getGalleryCount();
            ViewUtils.logEvent(StringConstants.GALLERY_COUNT, new StringBuilder().append(pickCount).toString());
            appSettings.setGalleryCount(pickCount + 1);
            // Stops the preview and pauses scanning while the picker is open. onResume restarts
            // both when the fragment comes back.
            if (cameraPreview != null) {
                cameraPreview.stop();
            }
            scanView.pauseScan();
            openGallery();
        } else if (view.getId() == R.id.o8) {
            ViewUtils.logEvent(StringConstants.EVENT_FLASH);
            if (cameraPreview != null) {
                cameraPreview.setFlash();
            }
        } else if (view.getId() == R.id.o5) {
            // The menu opens below the header image, right-aligned as HistoryFragment places its own.
            int[] location = new int[]{0, 0};
            menuButton.getLocationOnScreen(location);
            // x is the screen width minus the popup width minus 5 dp, and y is the button's bottom
            // edge plus 5 dp. On a 1080 px wide screen at density 3, the popup is 510 px, 5 dp is
            // 15 px, and x = 1080 − 510 − 15 = 555.
            helpMenu.showAtLocation(menuButton, Gravity.NO_GRAVITY,
                    ViewUtils.getScreenWidth(activity) - helpMenu.getWidth() - ViewUtils.dpToPx(5.0F, activity),
                    location[1] + menuButton.getHeight() + ViewUtils.dpToPx(5.0F, activity));
        } else if (view.getId() != R.id.o_) {
            // OK on the error dialog starts the preview and scanning again before closing the
            // dialog.
            if (view.getId() == R.id.hu) {
                if (cameraPreview != null) {
                    cameraPreview.start();
                }
                scanView.resumeScan();
                errorDialog.dismiss();
            } else if (view.getId() == R.id.hw) {
                // Cancel on the result dialog: dismiss() skips the cancel listener, so the preview
                // and scan are restarted here directly.
                resultDialog.dismiss();
                cameraPreview.start();
                scanView.resumeScan();
            } else if (view.getId() == R.id.hx) {
                // Scanning stays paused here until onResume runs after the viewer returns. A link
                // that no app opens is shown in the result screen instead.
                resultDialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(lastResult));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(activity, ScanningResultActivity.class).putExtra("content", lastResult));
                }
            } else if (view.getId() == R.id.kk) {
                // The three menu items each set the flag, close the popup and open their screen.
                // The flag makes the next onResume load the return banner.
                hasPendingReturn = true;
                helpMenu.dismiss();
                Intent intent = new Intent(activity, HelpInfoActivity.class);
                startActivity(intent);
            } else if (view.getId() == R.id.kl) {
                hasPendingReturn = true;
                helpMenu.dismiss();
                Intent intent = new Intent(activity, HistoryListActivity.class);
                startActivity(intent);
            } else if (view.getId() == R.id.km) {
                hasPendingReturn = true;
                helpMenu.dismiss();
                Intent intent = new Intent(activity, SettingsActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ag, null);
        activity = getActivity();
        initViews();
        // The first creation ever only clears the flag and loads no banner. Every later creation
        // loads the creation banner.
        if (AppSettings.getInstance(activity).isFirstRun()) {
            AppSettings.getInstance(activity).setFirstRun(false);
        } else {
            loadBanner(null, StringConstants.PLACEMENT_CREATE, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Flash is turned off before the preview stops so the torch is not left on after the screen
        // goes away.
        if (cameraPreview != null) {
            cameraPreview.setFlash(false);
            cameraPreview.stop();
        }
        // Frees the pool's loaded sounds; a new pool is made only when the view is created again.
        soundPool.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the scan view is paused here; onResume resumes it.
        scanView.pauseScan();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so scanning restarts after coming back from the result screen, the
        // gallery or a viewer.
        scanView.resumeScan();
        if (cameraPreview != null) {
            // The callback is reattached on every resume, before the preview starts.
            cameraPreview.setScanCallback(scanCallback);
            cameraPreview.start();
        }
        if (hasPendingReturn) {
            hasPendingReturn = false;
            loadBanner(null, StringConstants.PLACEMENT_RETURN, false);
        }
        setPrimaryImage(R.drawable.gt, this);
        setTitle(R.string.b7);
    }
}
