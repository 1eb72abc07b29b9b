/*
 * Lists saved scan history grouped by day, newest first, with a popup menu to clear it or open
 * settings. initViews parses the JSON array from AppSettings and walks it backwards. It files each
 * entry under a HistoryGroup keyed by the date text before the first space, using findGroupByDate
 * to reuse a group. Clearing empties both the in-memory list and the stored history.
 */
package com.qr.app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.qr.scanner.reader.flashlight.R;
import com.qr.app.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.galvevex.AppSettings;
import org.galvevex.BaseActivity;
import org.galvevex.HistoryExpandableAdapter;
import org.galvevex.HistoryGroup;
import org.galvevex.HistoryItemClickListener;
import org.galvevex.StringConstants;
import org.galvevex.ViewUtils;

public class HistoryListActivity extends BaseActivity implements View.OnClickListener{
	
	private RelativeLayout container;
	
	/* menu popup */
	private PopupWindow menuPopup;
	private TextView clearButton;
	private TextView settingsButton;
	
	/** history item list */
	private List<Object> historyItems;
	private HistoryExpandableAdapter adapter;
	private PinnedHeaderListView listView;
	
	/** empty view */
	private ViewGroup emptyView;
	
	private void initViews() {
		ViewUtils.logEvent(StringConstants.EVENT_HISTORY_LIST);
		container = findViewById(R.id.dt);
		
		// menu popup window
		View popView = this.getLayoutInflater().inflate(R.layout.by, null);
		// The popup is 170dp wide and focusable (last argument); with a background set and outside
		// touches allowed, a tap outside dismisses it.
		menuPopup = new PopupWindow(popView, ViewUtils.dpToPx(170, this), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		menuPopup.setTouchable(true);
		menuPopup.setOutsideTouchable(true);
		clearButton = popView.findViewById(R.id.ki);
		settingsButton = popView.findViewById(R.id.kj);
		clearButton.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
		
		/* empty view */
		emptyView = findViewById(R.id.in);

		// list
		historyItems = new ArrayList<Object>();
		try {
			JSONArray jsonArray = new JSONArray(AppSettings.getInstance(this).getHistory());
			// With no entries the empty view is shown and the method returns before the adapter
			// and list view are set up, leaving both fields null.
			if(jsonArray.toString().equals("[]") || jsonArray.length()==0) {
				emptyView.setVisibility(View.VISIBLE);
				return;
			} else {
				// Entries are appended oldest first, so counting down from length and reading
				// index i-1 visits newest first, and groups are created newest day first; a
				// three-entry array is read at indexes 2, 1, 0.
				for(int i=jsonArray.length();i>0;i--) {
					JSONObject jsonObj = jsonArray.getJSONObject(i-1);
					String date = ViewUtils.formatDate(jsonObj.getLong("date"));
					// A formatted date with no space makes indexOf return -1 and substring throw;
					// the catch below ends the loop, keeping the groups already built.
					String key = date.substring(0,date.indexOf(" "));
					HistoryGroup group = findGroupByDate(key);
					if(group != null) {
						group.children.add(jsonObj);
					} else {
						List<Object> child = new ArrayList<Object>();
						child.add(jsonObj);
						historyItems.add(new HistoryGroup(date,key,child));
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		adapter = new HistoryExpandableAdapter(this, historyItems);
		listView = findViewById(R.id.io);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HistoryItemClickListener(this));
	}

	/**
	 * Linear scan on each group's key; historyItems holds only HistoryGroup objects, so the cast
	 * holds. An empty or null key returns null, which makes the caller start a new group.
	 */
	private HistoryGroup findGroupByDate(final String date) {
		if(!TextUtils.isEmpty(date)) {
			for(Iterator<Object> it=historyItems.iterator();it.hasNext();) {
				HistoryGroup group = (HistoryGroup)it.next();
				if(group.key.equals(date)) {
					return group;
				}
			}
		}
		return null;
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.o_) {
			int loc[] = {0, 0};
			ImageView view = findViewById(R.id.o_);
			view.getLocationOnScreen(loc);
			// Right-aligns the popup 5dp from the screen edge and 5dp below the button; on a
			// 1080px screen at 3px per dp, x = 1080 - 510 - 15 = 555.
			menuPopup.showAtLocation(view, Gravity.NO_GRAVITY, ViewUtils.getScreenWidth(this) 
					- menuPopup.getWidth() - ViewUtils.dpToPx(5, this)
					, loc[1] + view.getHeight() + ViewUtils.dpToPx(5, this));
		} else if(v.getId() == R.id.ki) {
			menuPopup.dismiss();
			historyItems.clear();
			// no adapter exists when the history was empty on start
			if(adapter != null) {
				adapter.notifyDataSetChanged();
			}
			emptyView.setVisibility(View.VISIBLE);
			// Resets the store to an empty JSON array, which initViews treats as no history.
			AppSettings.getInstance(this).setHistory("[]");
		} else if(v.getId() == R.id.kj) {
			menuPopup.dismiss();
			Intent intent = new Intent(this, SettingsActivity.class);
			this.startActivity(intent);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.bi);
		initViews();
		// Runs after initViews because container is assigned there.
		showInContainer(container, StringConstants.HISTORY_LIST_CONTAINER, true);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		setLeftButton(R.drawable.fk, null);
		setHeaderTitle(R.string.cv);
		setRightButton(R.drawable.h3, this);
	}
	
	public static List getHistoryItems(HistoryListActivity activity) {
		return activity.historyItems;
	}
}
