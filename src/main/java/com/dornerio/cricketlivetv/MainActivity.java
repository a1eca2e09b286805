/*
 * Loads the scores feed through ScoresModel, and accepts the first result whose first entry has a
 * non-empty live link. On that result it keeps the array, hides the spinner and fills the list
 * with HomeAdapter, built from two parallel arrays of labels and logos. Taps come back through the
 * Interface callback as a list position. The position picks either a page from the first feed
 * entry in WebViewActivity, a ranking kind in RankingScreen, or the schedule or teams screen.
 */
package com.dornerio.cricketlivetv;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.cricketlivetv.ui.Adapters.HomeAdapter;
import com.dornerio.cricketlivetv.ui.AdsSystem;
import com.dornerio.cricketlivetv.ui.Interface;
import com.dornerio.cricketlivetv.ui.Model.ScoresModel;
import com.dornerio.cricketlivetv.ui.POJO.Scores;
import com.dornerio.cricketlivetv.ui.ui.RankingScreen;
import com.dornerio.cricketlivetv.ui.ui.ScheduleScreen;
import com.dornerio.cricketlivetv.ui.ui.TeamScreen;
import com.dornerio.cricketlivetv.ui.ui.WebViewActivity;

/**
 * The launcher. Shows the home list once the scores feed has given the live links.
 */
public class MainActivity extends AppCompatActivity implements Interface {

    ScoresModel model;

    private RecyclerView recyclerView;

    private ProgressBar progressBar;

    /**
     * The address handed to myData; the tests write the scores feed at this same address.
     */
    String url = "https://feed.example/cricket/scores";

    AdsSystem adsSystem;

    FrameLayout frameLayout;

    /**
     * Null until a result is accepted, and set in the same step that installs the adapter, so any
     * tap that reaches the click handler finds it filled.
     */
    Scores[] scores;

    /**
     * Index i here, itemLogo[i] and case i of the click handler all describe one item, so
     * reordering one array or case without the others mismatches labels, logos and actions.
     */
    String[] itemList = {"Live TV", "Live Score", "Schedule", "Teams", "Test Ranking", "ODI Ranking",
            "T20 Ranking", "Point Table"};

    int[] itemLogo = {R.drawable.live_tv, R.drawable.live_score, R.drawable.schedule, R.drawable.teams,
            R.drawable.test_ranking, R.drawable.odi_ranking, R.drawable.t20_ranking, R.drawable.point_table};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adsSystem = new AdsSystem(getApplicationContext(), this);

        adsSystem.loadBanner(frameLayout);

        model = ViewModelProviders.of(this).get(ScoresModel.class);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);

        // LiveData calls back on the main thread and only while the activity is active, so the
        // views are changed directly here.
        model.myData(url).observe(this, new Observer<Scores[]>() {
            @Override
            public void onChanged(Scores[] scores) {
                // As on the other screens, only the first entry decides. If its live link is
                // empty, the result is ignored and the spinner stays.
                if (scores.length > 0 && !TextUtils.isEmpty(scores[0].getLive())) {
                    // The parameter shadows the field, so the qualified name is needed; a plain
                    // assignment would leave the field null.
                    MainActivity.this.scores = scores;
                    progressBar.setVisibility(View.GONE);
                    // Runs on every accepted result, so a later accepted result replaces the
                    // adapter with a fresh one.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    recyclerView.setAdapter(new HomeAdapter(itemLogo, itemList, MainActivity.this));
                }
            }
        });
    }

    /**
     * For example, position 4 passes "Test" to openRanking, and RankingScreen then shows
     * TestFragment.
     */
    @Override
    public void onItemClickLisener(int pos) {
        // A position of -1 matches no case and does nothing.
        switch (pos) {
            case 0:
                // Only the live link of the first entry was checked; the livescore and pointtable
                // links are passed on as received, empty or not.
                openPage(scores[0].getLive());
                break;
            case 1:
                openPage(scores[0].getLivescore());
                break;
            case 2:
                startActivity(new Intent(this, ScheduleScreen.class));
                break;
            case 3:
                startActivity(new Intent(this, TeamScreen.class));
                break;
            case 4:
                openRanking("Test");
                break;
            case 5:
                openRanking("ODI");
                break;
            case 6:
                openRanking("T20");
                break;
            case 7:
                openPage(scores[0].getPointtable());
                break;
        }
    }

    /**
     * WebViewActivity reads the address from the "url" extra, so the key must stay the same on
     * both sides.
     */
    void openPage(String link) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", link);
        startActivity(intent);
    }

    /**
     * The value must be one of the strings RankingScreen compares against: "Test", "ODI" or "T20".
     */
    void openRanking(String ranking) {
        Intent intent = new Intent(this, RankingScreen.class);
        intent.putExtra("ranking", ranking);
        startActivity(intent);
    }
}
