/*
 * A plain holder with public, mutable fields; the adapter and the click listener read children by
 * position, so their order is the order on screen.
 */
package org.galvevex;

import java.util.List;

/**
 * One day of scan history: the formatted date that heads the section, the day key the entries are
 * matched on, and the stored JSON entries {content, date}, newest first.
 */
public class HistoryGroup {
    public String date;
    public String key;
    public List<Object> children;

    public HistoryGroup(String date, String key, List<Object> children) {
        this.date = date;
        this.key = key;
        this.children = children;
    }
}
