package org.galvevex;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's request manager. It serves no ads: every load and every request
 * is answered with its failure callback, on the main thread.
 */
public class RequestManager {
    public static final int NO_FILL = 3;
    private static RequestManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void load(Activity activity, AdRequest request, RequestCallback2<RequestResponse> callback) {
        mainHandler.post(() -> callback.onLoadFailed(null, NO_FILL, "no ad", request));
    }

    public void request(Activity activity, AdRequest request, RequestCallback2 callback) {
        mainHandler.post(() -> callback.onFailed(null, NO_FILL, "no ad", request));
    }
}
