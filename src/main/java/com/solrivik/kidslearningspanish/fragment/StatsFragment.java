/*
 * Shows the results for one saved test as a sortable list. onCreate reads the test position from
 * the arguments and loads a serif typeface from assets. onCreateView applies that typeface to the
 * heading and sort buttons, fetches the TestItem for the position from SharedPreference, and hands
 * it to a StatsAdapter. Each change of the sort radio button swaps in a new adapter over the same
 * TestItem, and the back row pops the back stack.
 */
package com.solrivik.kidslearningspanish.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrivik.kidslearningspanish.R;
import com.solrivik.kidslearningspanish.adapter.StatsAdapter;
import com.solrivik.kidslearningspanish.bean.TestItem;
import com.solrivik.kidslearningspanish.utilty.SharedPreference;

public class StatsFragment extends Fragment {

    /**
     * Arguments key for the int position that is later passed to SharedPreference.getTestObject.
     */
    public static final String POSITION_KEY = "positionResultKey";
    int position;
    TestItem testItem;
    ListView listView;
    RadioGroup orderBy;
    RadioButton wrongRadio, rightRadio, nameRadio;
    RelativeLayout backRlayout;
    /**
     * Kept as a field so the sort listener can look up the checked button by id after onCreateView
     * has returned.
     */
    View view;

    Typeface custom_font;
    TextView statsHeadingTxt;

    public StatsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, or no value under the key, position stays 0.
            position = args.getInt(POSITION_KEY);
        }
        if (getActivity() != null) {
            // Loaded once per creation and reused for the four text views set in onCreateView; it
            // stays null if no activity is attached.
            custom_font = Typeface.createFromAsset(getActivity().getAssets(), "DroidSerif.ttf");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stats, container, false);
        listView = view.findViewById(R.id.list_stats);
        orderBy = view.findViewById(R.id.radio_grp_sort);
        wrongRadio = view.findViewById(R.id.radio_wrong);
        rightRadio = view.findViewById(R.id.radio_right);
        nameRadio = view.findViewById(R.id.radio_title);
        backRlayout = view.findViewById(R.id.back_rlayout);

        wrongRadio.setTypeface(custom_font);
        rightRadio.setTypeface(custom_font);
        nameRadio.setTypeface(custom_font);

        statsHeadingTxt = view.findViewById(R.id.title_txt);
        statsHeadingTxt.setTypeface(custom_font);

        SharedPreference sessionPref = new SharedPreference(getActivity());
        testItem = sessionPref.getTestObject(position);

        String wrongString = getResources().getString(R.string.wrong);
        // The first list is built with the wrong string resource as its order argument, the same
        // kind of value the listener later takes from a button label.
        StatsAdapter statsAdapter = new StatsAdapter(getActivity(), testItem, wrongString);
        // the checked button's label selects the sort order
        orderBy.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = view.findViewById(checkedId);
            // A fresh adapter is created on every change instead of re-sorting the current one;
            // testItem is shared, not reloaded from preferences.
            listView.setAdapter(new StatsAdapter(getActivity(), testItem, radioButton.getText().toString()));
        });
        listView.setAdapter(statsAdapter);

        // As on the settings screen, the pop is skipped when the fragment has no activity.
        backRlayout.setOnClickListener(v -> {
            if (getActivity() != null)
                getActivity()
                        .getSupportFragmentManager()
                        .popBackStackImmediate();
        });

        return view;
    }
}
