package org.galvevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.free.qr.scanner.reader.flashlight.R;

public class HelpFragment extends BannerFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a3, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // -16777216 is 0xFF000000, which is opaque black. This runs after super.onResume, so the
        // header views already exist.
        setHeaderBackgroundColor(-16777216);
        setTitle(R.string.cu);
    }
}
