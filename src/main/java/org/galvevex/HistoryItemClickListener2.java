/*
 * Handles history list clicks: a child click is mapped back to its JSON entry in
 * HistoryFragment.historyGroups, and that entry's "content" opens either in a browser or in
 * ScanningResultActivity. Header clicks do nothing.
 */
package org.galvevex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.qr.app.ScanningResultActivity;

import org.json.JSONException;
import org.json.JSONObject;

class HistoryItemClickListener2 extends ItemClickDispatcher {
    final HistoryFragment fragment;

    HistoryItemClickListener2(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSectionHeaderClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onSubItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {
        try {
            // Group and child positions index the fragment's list directly, so they assume the
            // adapter shows historyGroups in that same order.
            HistoryGroup group = (HistoryGroup) fragment.historyGroups.get(groupPosition);
            JSONObject item = (JSONObject) group.children.get(childPosition);
            String content = item.getString("content");
            MiscUtils.pauseCounted(3, 4, 5);
            // Web links open in a browser, anything else (or a link no app opens) in the result screen
            if (content.contains("http") || content.contains("www")) {
                Intent browseIntent = new Intent();
                browseIntent.setData(Uri.parse(content));
                browseIntent.setAction(Intent.ACTION_VIEW);
                try {
                    fragment.hostActivity.startActivity(browseIntent);
                    MiscUtils.currentHour();
                    return;
                } catch (ActivityNotFoundException e) {
                    // Such as a bare domain or text without a scheme: shown as text below.
                }
            }

            MiscUtils.itemName(2);
            MiscUtils.pause(2, 2, 2);
            Intent scanResultIntent = new Intent(fragment.hostActivity, ScanningResultActivity.class)
                    .putExtra("content", content);
            fragment.startActivity(scanResultIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
