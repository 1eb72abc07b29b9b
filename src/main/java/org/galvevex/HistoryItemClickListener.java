/*
 * Header clicks are ignored and only row clicks act. A row's content is opened by another app when
 * it looks like a link and some app accepts it; otherwise it opens in ScanningResultActivity.
 */
package org.galvevex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.qr.app.HistoryListActivity;
import com.qr.app.ScanningResultActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HistoryListActivity's twin of HistoryItemClickListener2: maps clicks on the pinned-header list
 * back to the stored JSON entries of the activity's history items.
 */
public class HistoryItemClickListener extends ItemClickDispatcher {
    final HistoryListActivity activity;

    public HistoryItemClickListener(HistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSectionHeaderClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onSubItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {
        try {
            // The positions index the history items and the group's children directly, in the
            // order the adapter was built in.
            List<?> groups = HistoryListActivity.getHistoryItems(activity);
            HistoryGroup group = (HistoryGroup) groups.get(groupPosition);
            JSONObject item = (JSONObject) group.children.get(childPosition);
            String content = item.getString("content");
            // Web links open in a browser, anything else (or a link no app opens) in the result screen
            if (content.contains("http") || content.contains("www")) {
                Intent browseIntent = new Intent();
                browseIntent.setData(Uri.parse(content));
                browseIntent.setAction(Intent.ACTION_VIEW);
                try {
                    activity.startActivity(browseIntent);
                    // Returning here keeps the result screen from also opening.
                    return;
                } catch (ActivityNotFoundException e) {
                    // Such as a bare domain or text without a scheme: shown as text below.
                }
            }

            // Any other content opens the result screen, passed under the "content" extra.
            Intent scanResultIntent = new Intent(activity, ScanningResultActivity.class)
                    .putExtra("content", content);
            activity.startActivity(scanResultIntent);
        } catch (JSONException e) {
            // An entry without "content" ends the click with only a log.
            e.printStackTrace();
        }
    }
}
