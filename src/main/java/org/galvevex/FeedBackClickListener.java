/*
 * Holds the activity and on each click passes it to the activity's static submitFeedback, which
 * does the checking and sending.
 */
package org.galvevex;

import android.view.View;

import com.qr.app.FeedBackActivity;

/**
 * The submit button's listener: runs the form's checks and, when they pass, sends the feedback.
 */
public class FeedBackClickListener implements View.OnClickListener {
    private final FeedBackActivity activity;

    public FeedBackClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FeedBackActivity.submitFeedback(activity);
    }
}
