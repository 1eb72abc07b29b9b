/*
 * Only afterTextChanged acts: after each edit it rebuilds the title from two string resources and
 * the text's current length.
 */
package org.galvevex;

import android.text.Editable;
import android.text.TextWatcher;

import com.free.qr.scanner.reader.flashlight.R;
import com.qr.app.FeedBackActivity;

/**
 * Keeps the count of typed characters, out of the 400 allowed, in the form's title.
 */
public class FeedBackTextWatcher implements TextWatcher {
    private static final int MAX_LENGTH = 400;
    private final FeedBackActivity activity;

    public FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: 57 characters give the two texts followed by " (57/400)"; this watcher only
        // shows the count and does not cut longer text.
        FeedBackActivity.getTitleView(activity).setText(activity.getString(R.string.dd) + " "
                + activity.getString(R.string.h9) + " (" + s.length() + "/" + MAX_LENGTH + ")");
    }
}
