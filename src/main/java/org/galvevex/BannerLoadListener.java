/*
 * Callback for a banner load started by BannerFragment.loadBanner. It makes the ad container
 * visible when the load succeeds and removes it from the layout when the load fails.
 */
package org.galvevex;

import android.view.View;
import android.view.ViewGroup;

class BannerLoadListener extends RequestCallback2<RequestResponse> {
    final BannerFragment fragment;
    final ViewGroup container;

    BannerLoadListener(BannerFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    /**
     * The response is ignored: only the container's visibility changes, and a null container is
     * skipped.
     */
    public void showContainer(RequestResponse response) {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadFailed(RequestResponse response, int error, String message, Object paramsExtra) {
        super.onLoadFailed(response, error, message, paramsExtra);
        if (container != null) {
            // A failed ad slot takes no space in the layout.
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoaded(RequestResponse response) {
        showContainer(response);
    }
}
