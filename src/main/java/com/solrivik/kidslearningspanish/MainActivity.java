/*
 * Hosts a fragment container and two buttons. Each click builds a fresh settings or stats fragment
 * and swaps it into the container.
 */
package com.solrivik.kidslearningspanish;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrivik.kidslearningspanish.fragment.SettingsFragment;
import com.solrivik.kidslearningspanish.fragment.StatsFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_settings).setOnClickListener(v -> open(new SettingsFragment()));
        findViewById(R.id.btn_stats).setOnClickListener(v -> open(new StatsFragment()));
    }

    /**
     * Pushing the replace onto the back stack lets Back restore what the container held before.
     */
    private void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
