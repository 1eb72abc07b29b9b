package org.galvevex;

import android.app.Activity;

/**
 * Stand-in for the ad service's native ad view builder, which names the layout and the views that a
 * native ad fills. The stand-in serves no ads, so nothing is filled and the ids are not kept.
 */
public class NativeAdViewBuilder {
    public NativeAdViewBuilder(Activity activity) {
    }

    public NativeAdViewBuilder setLayout(int layout) {
        return this;
    }

    public NativeAdViewBuilder setHeadlineId(int headlineId) {
        return this;
    }

    public NativeAdViewBuilder setBodyId(int bodyId) {
        return this;
    }

    public NativeAdViewBuilder setCallToActionId(int callToActionId) {
        return this;
    }

    public NativeAdViewBuilder setIconId(int iconId) {
        return this;
    }

    public NativeAdViewBuilder setAdvertiserId(int advertiserId) {
        return this;
    }

    public NativeAdViewBuilder setPriceId(int priceId) {
        return this;
    }

    public NativeAdViewBuilder setStoreId(int storeId) {
        return this;
    }

    public NativeAdViewBuilder setStarRatingId(int starRatingId) {
        return this;
    }

    public NativeAdViewBuilder setMediaId(int mediaId) {
        return this;
    }
}
