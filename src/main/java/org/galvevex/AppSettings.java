/*
 * A singleton that stores the app's settings. It keeps each on/off option, counter and the scan
 * history under its own key from StringConstants, and PrefsStore holds the values. getInstance
 * must run first, because it hands the context to PrefsStore.init, and every other method reads or
 * writes through PrefsStore's shared preferences. A key that was never written reads back as a
 * default: true for each boolean, 1 for each int, and "[]" for the history. Setters save with
 * apply, so a later read in the same process sees the new value at once.
 */
package org.galvevex;

import android.content.Context;

public class AppSettings {

    /**
     * Replaced by the context passed to each getInstance call, so it always holds the latest
     * caller's context.
     */
    private static Context appContext;
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static AppSettings instance;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private AppSettings() {

    }

    /**
     * Creates the instance only once, but calls PrefsStore.init on every call. That call opens the
     * preferences only the first time, so later contexts do not change which file is used.
     */
    public static AppSettings getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            instance = new AppSettings();
        }
        PrefsStore.init(appContext);
        return instance;
    }

    public void setAutoSearch(boolean enabled) {
        PrefsStore.writeBoolean(StringConstants.AUTO_SEARCH, enabled);
    }

    public boolean isAutoSearch() {
        // Reads true until the first setAutoSearch call.
        return PrefsStore.readBoolean(StringConstants.AUTO_SEARCH, true);
    }

    public void setSaveHistory(boolean enabled) {
        PrefsStore.writeBoolean(StringConstants.SAVE_HISTORY, enabled);
    }

    public boolean isSaveHistory() {
        return PrefsStore.readBoolean(StringConstants.SAVE_HISTORY, true);
    }

    public void setAutoCopy(boolean enabled) {
        PrefsStore.writeBoolean(StringConstants.AUTO_COPY, enabled);
    }

    public boolean isAutoCopy() {
        return PrefsStore.readBoolean(StringConstants.AUTO_COPY, true);
    }

    public void setInfoEnabled(boolean show) {
        PrefsStore.writeBoolean(StringConstants.INFO_ENABLED, show);
    }

    public boolean isInfoEnabled() {
        return PrefsStore.readBoolean(StringConstants.INFO_ENABLED, true);
    }

    public void setVibrate(boolean vibrate) {
        PrefsStore.writeBoolean(StringConstants.VIBRATE, vibrate);
    }

    public boolean isVibrate() {
        return PrefsStore.readBoolean(StringConstants.VIBRATE, true);
    }

    public void setContinuousScan(boolean enable) {
        PrefsStore.writeBoolean(StringConstants.CONTINUOUS_SCAN, enable);
    }

    public void setOpenResultInApp(boolean open) {
        PrefsStore.writeBoolean(StringConstants.OPEN_IN_APP, open);
    }

    public boolean isOpenResultInApp() {
        return PrefsStore.readBoolean(StringConstants.OPEN_IN_APP, true);
    }

    public void setBeep(boolean beep) {
        PrefsStore.writeBoolean(StringConstants.BEEP, beep);
    }

    public boolean isBeep() {
        return PrefsStore.readBoolean(StringConstants.BEEP, true);
    }

    public void setAutoFocus(boolean autofocus) {
        PrefsStore.writeBoolean(StringConstants.AUTO_FOCUS, autofocus);
    }

    public boolean isAutoFocus() {
        return PrefsStore.readBoolean(StringConstants.AUTO_FOCUS, true);
    }

    /**
     * Holds the whole history JSON array.
     */
    public void setHistory(String value) {
        // The caller passes the whole serialized array; ScanFragment.saveHistory appends one entry
        // and rewrites all of it here.
        PrefsStore.writeString(StringConstants.HISTORY, value);

    }

    public String getHistory() {
        // Defaults to "[]", so new JSONArray(getHistory()) gives an empty array on a fresh install
        // and does not throw.
        return PrefsStore.readString(StringConstants.HISTORY, "[]");
    }

    public void setFirstRun(boolean enabled) {
        PrefsStore.writeBoolean(StringConstants.FIRST_RUN, enabled);
    }

    public boolean isFirstRun() {
        // Reads true until ScanFragment.onCreateView sets it to false, which skips the creation
        // banner on the very first screen creation only.
        return PrefsStore.readBoolean(StringConstants.FIRST_RUN, true);
    }

    public void setRatePromptPending(boolean pending) {
        PrefsStore.writeBoolean(StringConstants.RATE_PROMPT_PENDING, pending);
    }

    public boolean isRatePromptPending() {
        // Defaults to true, so ScanResultListener clears it on the first scan and skips that
        // scan's banner. Every later scan loads the banner.
        return PrefsStore.readBoolean(StringConstants.RATE_PROMPT_PENDING, true);
    }

    public void setScanType(int type) {
        PrefsStore.writeInt(StringConstants.SCAN_TYPE, type);
    }

    public void setScanCount(int count) {
        PrefsStore.writeInt(StringConstants.SCAN_COUNT, count);
    }

    public int getScanType() {
        return PrefsStore.readInt(StringConstants.SCAN_TYPE, 1);
    }

    public int getScanCount() {
        // Defaults to 1. ScanResultListener logs the value and then stores value + 1, so the scans
        // log 1, 2, 3 and so on.
        return PrefsStore.readInt(StringConstants.SCAN_COUNT, 1);
    }

    public void setScanFormat(int format) {
        PrefsStore.writeInt(StringConstants.SCAN_FORMAT, format);
    }

    public int getScanFormat() {
        return PrefsStore.readInt(StringConstants.SCAN_FORMAT, 1);
    }

    public void setTutorialShown(boolean shown) {
        PrefsStore.writeBoolean(StringConstants.TUTORIAL_SHOWN, shown);
    }

    public boolean isTutorialShown() {
        // Defaults to true even when setTutorialShown was never called.
        return PrefsStore.readBoolean(StringConstants.TUTORIAL_SHOWN, true);
    }

    public void setGalleryCount(int count) {
        PrefsStore.writeInt(StringConstants.GALLERY_COUNT, count);
    }

    public int getGalleryCount() {
        // Defaults to 1. ScanFragment logs it and then increments it on each gallery button click.
        return PrefsStore.readInt(StringConstants.GALLERY_COUNT, 1);
    }
}
