package org.galvevex;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service's request builder. The stand-in serves no ads, so the ad unit and
 * the container are not kept.
 */
public class RequestBuilder {
    public RequestBuilder(Activity activity, String adUnitId) {
    }

    public RequestBuilder setContainer(ViewGroup container) {
        return this;
    }

    public RequestBuilder setNativeAdViewBuilder(NativeAdViewBuilder builder) {
        return this;
    }

    public AdRequest build() {
        return new AdRequest();
    }
}
