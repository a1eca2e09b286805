/*
 * Lists one team's players in a two-column grid, fetched from a URL the caller passes in the
 * intent extra "team". The activity starts a banner ad, gets a PlayerModel scoped to itself, and
 * observes myData for that URL. The first update whose leading player has a non-empty name hides
 * the progress bar and installs a PlayerAdapter.
 */
package com.dornerio.cricketlivetv.ui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.cricketlivetv.R;
import com.dornerio.cricketlivetv.ui.Adapters.PlayerAdapter;
import com.dornerio.cricketlivetv.ui.AdsSystem;
import com.dornerio.cricketlivetv.ui.Model.PlayerModel;
import com.dornerio.cricketlivetv.ui.POJO.Players;

public class TeamPlayers extends AppCompatActivity {


    PlayerModel model;

    RecyclerView recyclerView;

    private ProgressBar progressBar;

    String url;

    AdsSystem adsSystem;

    FrameLayout frameLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_players);

         adsSystem = new AdsSystem(getApplicationContext(),this);

        adsSystem.loadBanner(frameLayout);

        model = ViewModelProviders.of(this).get(PlayerModel.class);

        // The caller must put the player feed URL under the key "team". getStringExtra returns
        // null when that extra is missing.
        url = getIntent().getStringExtra("team");

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);

        model.myData(url).observe(this, new Observer<Players[]>() {
            @Override
            public void onChanged(Players[] players) {
                // Only index 0 is checked, so an empty array or a nameless first player leaves the
                // spinner running.
                if (players.length > 0 && !TextUtils.isEmpty(players[0].getPlayerName())) {
                    progressBar.setVisibility(View.GONE);
                    // The grid has two columns per row. For example, 11 players fill 6 rows, with
                    // a single card in the last row.
                    recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
                    recyclerView.setAdapter(new PlayerAdapter(players));
                }
            }
        });

    }

}
