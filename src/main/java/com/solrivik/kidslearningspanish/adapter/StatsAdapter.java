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
        boolean byWrong = orderKey.equals(context.getString(R.string.wrong));
        boolean byRight = orderKey.equals(context.getString(R.string.right));
        List<TestItem.Entry> entries = new ArrayList<>(testItem.entries);
        Collections.sort(entries, (a, b) -> byWrong ? b.wrong - a.wrong
                : byRight ? b.right - a.right : a.title.compareToIgnoreCase(b.title));
        List<Map<String, String>> rows = new ArrayList<>();
        for (TestItem.Entry e : entries) {
            Map<String, String> row = new HashMap<>();
            row.put("title", e.title);
            row.put("score", context.getString(R.string.right) + ": " + e.right + "  "
                    + context.getString(R.string.wrong) + ": " + e.wrong);
            rows.add(row);
        }
        return rows;
    }
}
