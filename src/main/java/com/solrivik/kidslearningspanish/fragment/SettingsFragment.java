/*
 * Shows the settings screen and keeps it in step with stored preferences. onCreate opens a
 * SharedPreference before any view exists. onCreateView binds the check boxes and the
 * flip-direction radio group, calls setView to copy the stored values onto them, and then attaches
 * listeners that write each change back. Because setView runs before the listeners are attached,
 * restoring the checked states writes nothing back to storage. The back row pops the current back
 * stack entry.
 */
package com.solrivik.kidslearningspanish.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrivik.kidslearningspanish.R;
import com.solrivik.kidslearningspanish.utilty.SharedPreference;

public class SettingsFragment extends Fragment {

    CheckBox checkContentStats, checkTestSoundEnable, checkTestQuestionType;
    RadioButton horizontalRbtn, verticalRbtn;
    SharedPreference preference;
    RadioGroup flipGroup;
    RelativeLayout backRlayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Built here, before the view, so setView and every listener in onCreateView share this
        // one instance; the activity is attached by the time onCreate runs.
        preference = new SharedPreference(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        checkContentStats = view.findViewById(R.id.check_content_stats);
        checkTestSoundEnable = view.findViewById(R.id.check_test_voice);
        checkTestQuestionType = view.findViewById(R.id.check_test_random_question);
        backRlayout = view.findViewById(R.id.back_rlayout);

        horizontalRbtn = view.findViewById(R.id.radio_hor);
        verticalRbtn = view.findViewById(R.id.radio_ver);
        flipGroup = view.findViewById(R.id.radio_grp_flip_dir);

        // Must run before the listeners below are set: if the group listener were attached first,
        // restoring the checked radio button would call setFlipType again.
        setView();

        backRlayout.setOnClickListener(v -> {
            // The click can arrive when the fragment has no activity and getActivity returns null,
            // so the pop is skipped then.
            if (getActivity() != null)
                getActivity()
                        .getSupportFragmentManager()
                        .popBackStackImmediate();
        });


        // 1000 = horizontal flip, 1001 = vertical flip
        flipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any other id, including -1 when the group is cleared, leaves the stored flip type
            // unchanged.
            if (checkedId == R.id.radio_hor) {
                preference.setFlipType(1000);
            } else if (checkedId == R.id.radio_ver) {
                preference.setFlipType(1001);
            }
        });

        checkContentStats.setOnClickListener(v -> {
            Log.d("Stats", "Stats");
            // Toggles by negating the stored value rather than reading the box's checked state, so
            // a stored true becomes false whatever the box now shows.
            boolean flag = preference.getContentStatsVisiblity();
            preference.setContentStatsVisiblity(!flag);
        });

        checkTestSoundEnable.setOnClickListener(v ->
        {
            boolean flag = preference.getTestSoundEnable();
            Log.d("Sound", "Sound=" + flag);
            preference.setTestSoundEnable(!flag);
        });

        checkTestQuestionType.setOnClickListener(v ->
        {
            Log.d("Type", "Type");
            boolean flag = preference.getTestQuestionType();
            preference.setTestQuestionType(!flag);
        });

        return view;
    }

    /**
     * Only ever sets boxes to checked, so a false value leaves each box as inflated from the
     * layout. A stored flip type other than 1000 or 1001 checks neither radio button.
     */
    private void setView() {
        if (preference.getContentStatsVisiblity()) {
            checkContentStats.setChecked(true);
        }
        if (preference.getTestSoundEnable()) {
            checkTestSoundEnable.setChecked(true);
        }
        if (preference.getTestQuestionType()) {
            checkTestQuestionType.setChecked(true);
        }
        Log.e("Flip",preference.getFlipType()+"");
        if(preference.getFlipType()==1000)
        {
            horizontalRbtn.setChecked(true);

            Log.e("Flip2",preference.getFlipType()+"");
        }
        else if (preference.getFlipType()==1001)
        {
            verticalRbtn.setChecked(true);

            Log.e("Flip3",preference.getFlipType()+"");

        }

    }

}
