/*
 * Shows scan history as entries grouped by day in a pinned-header list, with an options popup and
 * a native banner ad. onCreateView inflates the root, keeps the activity, runs loadHistory and
 * then loads the banner into the container that loadHistory looked up, so that order must stay.
 * loadHistory parses the stored JSON array into HistoryGroup objects in historyGroups, which the
 * adapter and HistoryItemClickListener2 both index by position. onResume puts the "more" image in
 * the header with this fragment as its listener, and onClick opens the popup, whose clear and
 * settings entries also route back to onClick.
 */
package org.galvevex;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.free.qr.scanner.reader.flashlight.R;
import com.qr.app.SettingsActivity;
import com.qr.app.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryFragment extends BannerFragment {
    /**
     * Holds HistoryGroup objects, the newest day first. The item click listener indexes into it by
     * position, so it must match what the list shows.
     */
    ArrayList<Object> historyGroups;
    private View rootView;
    private PinnedHeaderListView historyList;
    private HistoryExpandableAdapter historyAdapter;
    private TextView clearButton;
    private PopupWindow optionsPopup;
    private TextView settingsButton;
    private ViewGroup emptyView;
    private ClipboardManager clipboardManager;
    private Toast copiedToast;
    private RelativeLayout bannerContainer;
    Activity hostActivity;

    /**
     * Linear search that returns the first group whose key equals date. It returns null for a null
     * or empty date and when no group matches.
     */
    private HistoryGroup findGroupByDate(String date) {
        HistoryGroup result = null;
        MiscUtils.formatMinuteSecond();
        if (!TextUtils.isEmpty(date)) {
            MiscUtils.pause(1, 3, 5);
            for (Object group : this.historyGroups) {
                if (((HistoryGroup) group).key.equals(date)) {
                    result = (HistoryGroup) group;
                    break;
                }
            }
            MiscUtils.formatDateTime();
        }
        return result;
    }

    private void loadHistory() {
        clipboardManager = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        copiedToast = Toast.makeText(hostActivity, "text has been copied", Toast.LENGTH_SHORT);
        MiscUtils.formatMinuteSecond();
        bannerContainer = rootView.findViewById(R.id.dt);
        View popupContent = hostActivity.getLayoutInflater().inflate(R.layout.by, null);
        // Focusable popup 170 dp wide whose height wraps its content. The transparent background
        // set below gives it a drawable, so outside touches can dismiss it.
        optionsPopup = new PopupWindow(popupContent, ViewUtils.dpToPx(170.0F, hostActivity), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        optionsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        optionsPopup.setTouchable(true);
        optionsPopup.setOutsideTouchable(true);
        clearButton = popupContent.findViewById(R.id.ki);
        settingsButton = popupContent.findViewById(R.id.kj);
        clearButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        emptyView = rootView.findViewById(R.id.in);
        historyGroups = new ArrayList<Object>();
        MiscUtils.pause(1, 1, 1);
        MiscUtils.itemName(2);

        try {
            JSONArray historyArray = new JSONArray(AppSettings.getInstance(hostActivity).getHistory());
            // An empty stored array shows the empty view and returns before the list and adapter
            // are set up. That is why the clear action checks the adapter for null.
            if (!historyArray.toString().equals("[]") && historyArray.length() != 0) {
                MiscUtils.formatMinuteSecond();
                MiscUtils.formatMinuteSecond();
                // Newest entries first, grouped by the day part of the formatted date
                for (int i = historyArray.length(); i > 0; i--) {
                    JSONObject item = historyArray.getJSONObject(i - 1);
                    String formatted = ViewUtils.formatDate(item.getLong("date"));
                    // The key is the text before the first space. For formatted values "A B" and
                    // "A C", both entries share key "A" and join one group, named by whichever
                    // value was seen first. A value with no space makes substring throw, and the
                    // catch below absorbs it.
                    String key = formatted.substring(0, formatted.indexOf(" "));
                    HistoryGroup existing = this.findGroupByDate(key);
                    if (existing != null) {
                        existing.children.add(item);
                    } else {
                        List<Object> children = new ArrayList<Object>();
                        children.add(item);
                        this.historyGroups.add(new HistoryGroup(formatted, key, children));
                    }
                }
            } else {
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MiscUtils.currentHour();
        historyList = rootView.findViewById(R.id.io);
        historyAdapter = new HistoryExpandableAdapter(hostActivity, this.historyGroups);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(new HistoryItemClickListener2(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.o_) {
            // The popup goes to absolute screen coordinates: right-aligned with a 5 dp margin and
            // placed 5 dp below the more image. For example, a 1080 px screen, a 510 px popup and
            // a 15 px margin give x = 555.
            int[] location = new int[]{0, 0};
            ImageView moreView = rootView.findViewById(R.id.o_);
            moreView.getLocationOnScreen(location);
            optionsPopup.showAtLocation(moreView, Gravity.NO_GRAVITY,
                    ViewUtils.getScreenWidth(hostActivity) - optionsPopup.getWidth() - ViewUtils.dpToPx(5.0F, hostActivity),
                    location[1] + moreView.getHeight() + ViewUtils.dpToPx(5.0F, hostActivity));
        } else if (v.getId() == R.id.ki) {
            optionsPopup.dismiss();
            // The list is cleared in memory and the view refreshed, then "[]" is stored. That is
            // the exact value loadHistory treats as empty, so the next load also shows the empty
            // view.
            historyGroups.clear();
            MiscUtils.itemName(1);
            if (historyAdapter != null) {
                historyAdapter.notifyDataSetChanged();
            }
            emptyView.setVisibility(View.VISIBLE);
            MiscUtils.formatMinuteSecond();
            AppSettings.getInstance(hostActivity).setHistory("[]");
        } else if (v.getId() == R.id.kj) {
            optionsPopup.dismiss();
            Intent settingsIntent = new Intent(hostActivity, SettingsActivity.class);
            startActivity(settingsIntent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bi, null);
        hostActivity = getActivity();
        this.loadHistory();
        this.loadBanner(bannerContainer, StringConstants.HISTORY_BANNER_UNIT, true);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setTitle(R.string.cv);
        this.setSecondaryImage(R.drawable.h3, this);
    }
}
