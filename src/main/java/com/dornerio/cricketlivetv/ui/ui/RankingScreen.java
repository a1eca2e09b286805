/*
 * Reads the "ranking" extra and adds the matching fragment to the container; any other value,
 * including a missing extra, gets TestFragment.
 */
package com.dornerio.cricketlivetv.ui.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dornerio.cricketlivetv.R;
import com.dornerio.cricketlivetv.ui.ui.RankingTeam.ODI.ODIFragment;
import com.dornerio.cricketlivetv.ui.ui.RankingTeam.T20.T20Fragment;
import com.dornerio.cricketlivetv.ui.ui.RankingTeam.Test.TestFragment;

/**
 * Hosts the ranking fragment chosen by the "ranking" extra: "Test", "ODI" or "T20".
 */
public class RankingScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_screen);

        // After a configuration change the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            String ranking = getIntent().getStringExtra("ranking");
            Fragment fragment;
            // Calling equals on the constant keeps a null extra from throwing.
            if ("ODI".equals(ranking)) {
                fragment = new ODIFragment();
            } else if ("T20".equals(ranking)) {
                fragment = new T20Fragment();
            } else {
                fragment = new TestFragment();
            }
            // The fragment is added rather than replaced because the container is empty on a first
            // creation.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
