/*
 * Shows the list of teams as a two-column grid. The activity starts a banner ad, gets a TeamModel
 * scoped to itself, and observes myData for a fixed teams feed URL. Once an update arrives whose
 * first team has a non-empty name, the progress bar is hidden. The array then goes to a
 * TeamsAdapter, together with this activity and the application context.
 */
package com.dornerio.cricketlivetv.ui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.cricketlivetv.R;
import com.dornerio.cricketlivetv.ui.Adapters.TeamsAdapter;
import com.dornerio.cricketlivetv.ui.AdsSystem;
import com.dornerio.cricketlivetv.ui.Model.TeamModel;
import com.dornerio.cricketlivetv.ui.POJO.Teams;

public class TeamScreen extends AppCompatActivity {

    CardView netherlands, ireland, scotland, sri_lanka , oman, namibia, papua_new_guinea , bangladesh;

    TeamModel model;

    private RecyclerView recyclerView;

    private ProgressBar progressBar;

    String url = "https://feed.example/cricket/teams";

    AdsSystem adsSystem;

    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_screen);

         adsSystem = new AdsSystem(getApplicationContext(),this);

        adsSystem.loadBanner(frameLayout);

        // ViewModelProviders keeps one TeamModel per activity across configuration changes, so a
        // rotation reuses the model instead of creating a fresh one.
        model = ViewModelProviders.of(this).get(TeamModel.class);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);


        model.myData(url).observe(this, new Observer<Teams[]>() {
            @Override
            public void onChanged(Teams[] teams) {
                // An empty array or a nameless first team leaves the spinner running. Only index 0
                // is read, so later entries are not inspected.
                if (teams.length > 0 && !TextUtils.isEmpty(teams[0].getTeamName())) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
                    recyclerView.setAdapter(new TeamsAdapter(teams,TeamScreen.this,getApplicationContext()));
                }
            }
        });

    }

}
