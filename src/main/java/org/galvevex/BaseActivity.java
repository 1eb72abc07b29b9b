/*
 * Each header setter looks up its view in the current content layout, so calling one before
 * setContentView, or on a layout without that view, finds no view. Showing an image also makes it
 * visible, and nothing here hides it again. Ad loading goes through RequestManager with a request
 * built by BannerFragment, and the listener shows or hides the container.
 */
package org.galvevex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.qr.scanner.reader.flashlight.R;

/**
 * The base for activities that share the header of two images and a title: the activity twin of
 * BannerFragment. The header views are part of the content layout, so the setters run after
 * setContentView.
 */
public class BaseActivity extends Activity implements View.OnClickListener {

    /**
     * A null listener finishes the activity, which acts as a back button.
     */
    public void setLeftButton(int img, View.OnClickListener listener) {
        ImageView leftButton = findViewById(R.id.o5);
        leftButton.setImageResource(img);
        leftButton.setVisibility(View.VISIBLE);
        // The listener is replaced on every call, so a later null brings back the finish
        // behaviour.
        leftButton.setOnClickListener(listener != null ? listener : v -> finish());
    }

    public void setHeaderTitle(int title) {
        ((TextView) findViewById(R.id.o6)).setText(title);
    }

    /**
     * As with BannerFragment's secondary image, a null listener leaves any earlier one in place.
     */
    public void setRightButton(int img, View.OnClickListener listener) {
        ImageView rightButton = findViewById(R.id.o_);
        rightButton.setImageResource(img);
        rightButton.setVisibility(View.VISIBLE);
        if (listener != null) {
            rightButton.setOnClickListener(listener);
        }
    }

    /**
     * The container is shown when the ad loads and hidden when loading fails.
     */
    public void showInContainer(ViewGroup container, String adUnitId, boolean nativeAd) {
        // BannerLoadListener reads only the container, so it is given no fragment.
        RequestManager.getInstance(this).load(this, BannerFragment.buildAdRequest(this, container, adUnitId, nativeAd),
                new BannerLoadListener(null, container));
    }

    /**
     * Empty here; a subclass can override it to handle clicks on views given this activity as
     * their listener.
     */
    @Override
    public void onClick(View v) {
    }
}
