/*
 * Wraps one private SharedPreferences file. Each setting is a boolean or int under its own key,
 * and every setter saves with apply. Tests are read by parsing the whole stored JSON array on
 * every call.
 */
package com.solrivik.kidslearningspanish.utilty;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solrivik.kidslearningspanish.bean.TestItem;

/** The app's settings and stored test results, in one SharedPreferences file. */
public class SharedPreference {

    /** TESTS_KEY holds the stored tests, a JSON list of TestItem. */
    public static final String PREFS_NAME = "kids_learning_spanish", TESTS_KEY = "tests";

    private final SharedPreferences prefs;

    public SharedPreference(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getContentStatsVisiblity() {
        return prefs.getBoolean("contentStats", false);
    }

    public void setContentStatsVisiblity(boolean visible) {
        prefs.edit().putBoolean("contentStats", visible).apply();
    }

    public boolean getTestSoundEnable() {
        return prefs.getBoolean("testSound", false);
    }

    public void setTestSoundEnable(boolean enable) {
        prefs.edit().putBoolean("testSound", enable).apply();
    }

    public boolean getTestQuestionType() {
        return prefs.getBoolean("questionType", false);
    }

    /**
     * True stores random question order; false is the default.
     */
    public void setTestQuestionType(boolean random) {
        prefs.edit().putBoolean("questionType", random).apply();
    }

    public int getFlipType() {
        // Defaults to 1000, the value the horizontal radio stores; the vertical radio stores 1001,
        // as the tests show.
        return prefs.getInt("flipType", 1000);
    }

    public void setFlipType(int flipType) {
        prefs.edit().putInt("flipType", flipType).apply();
    }

    /** The stored test at position, or an empty one when none is stored there. */
    public TestItem getTestObject(int position) {
        // A missing key parses as "[]", which gives an empty array rather than null.
        TestItem[] tests = new Gson().fromJson(prefs.getString(TESTS_KEY, "[]"), TestItem[].class);
        // Negative or too-large positions get a fresh empty TestItem, and so does any position
        // when nothing is stored.
        return position >= 0 && position < tests.length ? tests[position] : new TestItem();
    }
}
