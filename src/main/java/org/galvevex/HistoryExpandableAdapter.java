/*
 * SectionedAdapter asks for sections and rows by index, and each answer is read straight from the
 * shared list, which must hold only HistoryGroup objects whose children are JSONObjects. Rows and
 * headers inflate their layout once and then rebind recycled views, so the root of both layouts
 * must be a TextView.
 */
package org.galvevex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.free.qr.scanner.reader.flashlight.R;

import java.util.List;

import org.json.JSONObject;

/**
 * One section per HistoryGroup, headed by its date, with one row per entry showing its content.
 * The adapter keeps the caller's list, so clearing that list and calling notifyDataSetChanged
 * empties it.
 */
public class HistoryExpandableAdapter extends SectionedAdapter {
    private final LayoutInflater inflater;
    private final List<Object> groups;

    public HistoryExpandableAdapter(Context context, List<Object> groups) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
    }

    private HistoryGroup getGroup(int section) {
        return (HistoryGroup) groups.get(section);
    }

    @Override
    public int getSectionCount() {
        return groups.size();
    }

    @Override
    public int getItemCountInSection(int sect) {
        return getGroup(sect).children.size();
    }

    @Override
    public Object getItemAt(int sect, int posInSect) {
        return getGroup(sect).children.get(posInSect);
    }

    @Override
    public long getItemIdAt(int sect, int posInSect) {
        // Ids are positions inside the section, so rows in different sections share ids.
        return posInSect;
    }

    @Override
    public View getItemView(int sect, int posInSect, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : inflater.inflate(R.layout.history_row, parent, false));
        // optString gives an empty text when an entry has no "content".
        row.setText(((JSONObject) getItemAt(sect, posInSect)).optString("content"));
        return row;
    }

    @Override
    public View getSectionView(int section, View convertView, ViewGroup parent) {
        TextView header = (TextView) (convertView != null ? convertView
                : inflater.inflate(R.layout.history_section, parent, false));
        // The header shows the formatted date, not the key.
        header.setText(getGroup(section).date);
        return header;
    }
}
