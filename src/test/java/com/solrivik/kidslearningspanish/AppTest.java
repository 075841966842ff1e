/*
 * Robolectric tests that drive the real activity. They click views and idle the main looper so
 * fragment transactions run, then check what the screens show and what SharedPreference stores.
 */
package com.solrivik.kidslearningspanish;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.solrivik.kidslearningspanish.fragment.StatsFragment;
import com.solrivik.kidslearningspanish.utilty.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final SharedPreference preference = new SharedPreference(activity);

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the committed transaction or back-stack pop before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean checked(int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private String titles() {
        ListView list = activity.findViewById(R.id.list_stats);
        StringBuilder titles = new StringBuilder();
        // Each item is the row map that StatsAdapter built, so the joined titles give the list
        // order as a string such as "bac".
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            titles.append(((Map<?, ?>) list.getAdapter().getItem(i)).get("title"));
        return titles.toString();
    }

    @Test
    public void mainScreenOpensEachScreenAndBackReturns() {
        for (int button : new int[]{R.id.btn_settings, R.id.btn_stats}) {
            click(button);
            // back_rlayout is expected on the opened screen, then gone after it is clicked, with
            // the back stack empty again.
            assertNotNull(activity.findViewById(R.id.back_rlayout));
            click(R.id.back_rlayout);
            assertNull(activity.findViewById(R.id.back_rlayout));
            assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Test
    public void settingsShowStoredValuesAndStoreChanges() {
        preference.setContentStatsVisiblity(true);
        preference.setTestQuestionType(true);
        // 1001 is the vertical radio's value, so radio_ver should start checked.
        preference.setFlipType(1001);
        click(R.id.btn_settings);
        assertTrue(checked(R.id.check_content_stats) && checked(R.id.check_test_random_question) && checked(R.id.radio_ver));
        assertFalse(checked(R.id.check_test_voice) || checked(R.id.radio_hor));

        // Each click toggles the box and must write its new state straight to preferences.
        click(R.id.check_test_voice);
        assertTrue(preference.getTestSoundEnable());
        click(R.id.check_test_voice);
        assertFalse(preference.getTestSoundEnable());
        click(R.id.check_content_stats);
        assertFalse(preference.getContentStatsVisiblity());
        click(R.id.check_test_random_question);
        assertFalse(preference.getTestQuestionType());

        click(R.id.radio_hor);
        assertEquals(1000, preference.getFlipType());
        click(R.id.radio_ver);
        assertEquals(1001, preference.getFlipType());
    }

    @Test
    public void statsListStoredTestInChosenOrder() {
        // Position 0 is an empty test, and position 1 holds b (1 right, 4 wrong), c (5, 0) and a
        // (3, 2).
        activity.getSharedPreferences(SharedPreference.PREFS_NAME, 0).edit().putString(SharedPreference.TESTS_KEY,
                "[{},{'entries':[{'title':'b','right':1,'wrong':4},"
                + "{'title':'c','right':5,'wrong':0},{'title':'a','right':3,'wrong':2}]}]").apply();
        StatsFragment fragment = new StatsFragment();
        Bundle args = new Bundle();
        args.putInt(StatsFragment.POSITION_KEY, 1);
        fragment.setArguments(args);
        // commitNow shows the fragment at once, without a back stack entry.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        // Before any click the list is ordered by wrong count, highest first: b 4, a 2, c 0.
        assertEquals("bac", titles());
        click(R.id.radio_right);
        // By right count: c 5, a 3, b 1.
        assertEquals("cab", titles());
        click(R.id.radio_title);
        // By title, ignoring case.
        assertEquals("abc", titles());
    }

    @Test
    public void statsWithNothingStoredListNothing() {
        click(R.id.btn_stats);
        // With nothing stored, the list must have no rows.
        assertEquals("", titles());
    }
}
