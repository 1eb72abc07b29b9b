/*
 * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sent the
 * message; the message's contents are ignored.
 */
package org.galvevex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.free.qr.scanner.reader.flashlight.R;
import com.qr.app.FeedBackActivity;

/**
 * On the UI thread, tells the user whether the feedback was sent, from the recorded HTTP status.
 */
public class FeedBackHandler extends Handler {
    private final FeedBackActivity activity;

    public FeedBackHandler(FeedBackActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int code = FeedBackActivity.getResponseCode(activity);
        // Any 2xx status counts as sent; -1 from a failed connection, or any other status, shows
        // the failure text.
        boolean sent = code >= 200 && code < 300;
        FeedBackActivity.showToast(activity, activity.getString(sent ? R.string.feedback_sent : R.string.feedback_failed));
    }
}
