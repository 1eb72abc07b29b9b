/*
 * Closes the activity that hosts a given BannerFragment when the clicked view is tapped.
 * BannerFragment installs it on the primary header image whenever no other listener is supplied.
 */
package org.galvevex;

import android.app.Activity;
import android.view.View;
import android.view.Window;

class BackButtonListener implements View.OnClickListener {
    final BannerFragment fragment;

    BackButtonListener(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Window w = fragment.getActivity().getWindow();
        Activity parent = (Activity) w.getContext();
        parent.finish();
    }
}
