/*
 * Sorts a copy of a test's entries by the chosen key, then maps each entry to a title line and a
 * score line for a two-line list item.
 */
package com.solrivik.kidslearningspanish.adapter;

import android.content.Context;
import android.widget.SimpleAdapter;

import com.solrivik.kidslearningspanish.R;
import com.solrivik.kidslearningspanish.bean.TestItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One row per entry of a test, ordered by the sort radio's label that orderKey holds. */
public class StatsAdapter extends SimpleAdapter {

    public StatsAdapter(Context context, TestItem testItem, String orderKey) {
        super(context, rows(context, testItem, orderKey), android.R.layout.simple_list_item_2,
                new String[]{"title", "score"}, new int[]{android.R.id.text1, android.R.id.text2});
    }

    private static List<Map<String, String>> rows(Context context, TestItem testItem, String orderKey) {
        String wrong = context.getString(R.string.wrong), right = context.getString(R.string.right);
        // Sorting a copy leaves the order of testItem's own list untouched.
        List<TestItem.Entry> entries = new ArrayList<>(testItem.entries);
        // An orderKey equal to the wrong label sorts by wrong count, highest first, and one equal
        // to the right label sorts by right count; anything else sorts by title, ignoring case.
        // For example, b (1 right, 4 wrong), c (5, 0) and a (3, 2) sorted by wrong give b, a, c.
        Collections.sort(entries, (a, b) -> orderKey.equals(wrong) ? b.wrong - a.wrong
                : orderKey.equals(right) ? b.right - a.right : a.title.compareToIgnoreCase(b.title));
        List<Map<String, String>> rows = new ArrayList<>();
        for (TestItem.Entry e : entries) {
            Map<String, String> row = new HashMap<>();
            row.put("title", e.title);
            row.put("score", right + ": " + e.right + "  " + wrong + ": " + e.wrong);
            rows.add(row);
        }
        return rows;
    }
}
