/*
 * Help screen that inflates its layout and, on each resume, paints the shared header black and
 * sets its title through the BannerFragment setters.
 */
package org.galvevex;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.free.qr.scanner.reader.flashlight.R;

public class HelpFragment extends BannerFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout attributes on the inflated root view are not applied.
        return inflater.inflate(R.layout.a3, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after super.onResume, so the header views already exist.
        setHeaderBackgroundColor(Color.BLACK);
        setTitle(R.string.cu);
    }
}
