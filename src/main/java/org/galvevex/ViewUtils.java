/*
 * Stateless static helpers for the screens: dp-to-pixel conversion, screen width, timestamp text,
 * logging under one tag, a connectivity check and opening the store page. Each reads only the
 * given Context or its display metrics and keeps nothing between calls.
 */
package org.galvevex;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers for the screens. All of them run on the UI thread and return at once.
 */
public class ViewUtils {
    private static final String TAG = "QrEvents";

    public static int dpToPx(float dp, Context context) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 is 4.5, plus 0.5 is 5.0, giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The day, a space, then the time: the history groups its entries by the text before the space.
     */
    public static String formatDate(long epochMillis) {
        // A new formatter on each call means no SimpleDateFormat instance is shared, since that
        // class is not thread-safe. Locale.US keeps the digits ASCII on any device, and the text
        // uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(epochMillis));
    }

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logEvent(String event, String value) {
        Log.i(TAG, event + "=" + value);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a null manager and the absence of an active network give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens this app's page in the store, where the user can rate it.
     */
    public static void rateApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a Context that is not an Activity start the activity. If no app handles
        // market: URIs, startActivity throws ActivityNotFoundException, and nothing here catches
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
