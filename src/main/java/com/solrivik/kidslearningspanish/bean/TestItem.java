/*
 * Plain data read from the stored JSON; entries starts as an empty list, so a new TestItem has no
 * rows.
 */
package com.solrivik.kidslearningspanish.bean;

import java.util.ArrayList;
import java.util.List;

/** One stored test: each entry's title with how often it was answered right and wrong. */
public class TestItem {

    public List<Entry> entries = new ArrayList<>();

    public static class Entry {
        public String title;
        public int right, wrong;
    }
}
