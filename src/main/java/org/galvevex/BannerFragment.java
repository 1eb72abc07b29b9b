/*
 * Base fragment that drives a header bar in the host activity's layout and loads an ad into a
 * container the caller supplies. onResume looks up the header's image and title views in the
 * activity window. The setters then change those views, and they do nothing while a view is still
 * null, so subclasses call them after super.onResume. loadBanner builds a request, hands it to
 * RequestManager and lets a BannerLoadListener show or hide the container when the load ends.
 */
package org.galvevex;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.qr.scanner.reader.flashlight.R;

public class BannerFragment extends Fragment implements View.OnClickListener {
    /**
     * These header views are refreshed on every onResume and are null before the first one, so
     * until then each setter below is a no-op.
     */
    private ImageView primaryImage;
    private ImageView secondaryImage;
    private TextView titleText;

    /**
     * Colors the view that contains the primary image rather than the image itself.
     */
    public void setHeaderBackgroundColor(int color) {
        if (primaryImage != null) {
            View parent = (View) primaryImage.getParent();
            parent.setBackgroundColor(color);
        }
    }

    public void setPrimaryImage(int img, View.OnClickListener listener) {
        if (primaryImage != null) {
            primaryImage.setImageResource(img);
            primaryImage.setVisibility(View.VISIBLE);
            if (listener != null) {
                primaryImage.setOnClickListener(listener);
            } else {
                // With no listener given, tapping the image finishes the host activity.
                primaryImage.setOnClickListener(new BackButtonListener(this));
            }

        }
    }

    /**
     * The same container goes to the listener, so a failed load collapses it and a successful one
     * shows it.
     */
    public void loadBanner(ViewGroup container, String adUnitId, boolean nativeAd) {
        RequestManager.getInstance(getActivity()).load(getActivity(), buildAdRequest(container, adUnitId, nativeAd), new BannerLoadListener(this, container));
    }

    public AdRequest buildAdRequest(ViewGroup container, String adUnitId, boolean nativeAd) {
        return buildAdRequest(getActivity(), container, adUnitId, nativeAd);
    }

    /**
     * Static so a request can be built from any Activity without a fragment instance; the instance
     * overload above passes getActivity().
     */
    static AdRequest buildAdRequest(Activity activity, ViewGroup container, String adUnitId, boolean nativeAd) {
        // If nativeAd is true, the ad is rendered into layout cf, using the listed view ids.
        // Otherwise a plain request is built.
        return nativeAd ? new RequestBuilder(activity, adUnitId).setContainer(container)
                .setNativeAdViewBuilder(new NativeAdViewBuilder(activity).setLayout(R.layout.cf)
                        .setHeadlineId(R.id.gg).setBodyId(R.id.gf).setCallToActionId(R.id.gh)
                        .setIconId(R.id.gb).setAdvertiserId(R.id.ia).setPriceId(R.id.gi)
                        .setStoreId(R.id.gc).setStarRatingId(R.id.gd).setMediaId(R.id.ge)).build()
                : new RequestBuilder(activity, adUnitId).build();
    }

    public void setTitle(int title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void setSecondaryImage(int img, View.OnClickListener listener) {
        if (secondaryImage != null) {
            secondaryImage.setImageResource(img);
            secondaryImage.setVisibility(View.VISIBLE);
            if (listener != null) {
                secondaryImage.setOnClickListener(listener);
            }
        }
    }

    /**
     * Does nothing here; HistoryFragment overrides it and passes itself as the secondary image's
     * listener.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lookup searches the whole activity window, not this fragment's view. A header is
        // found only if the activity layout holds these ids, and a missing id leaves its field
        // null.
        View decorView = getActivity().getWindow().getDecorView();
        primaryImage = decorView.findViewById(R.id.o5);
        secondaryImage = decorView.findViewById(R.id.o_);
        titleText = decorView.findViewById(R.id.o6);
    }
}
