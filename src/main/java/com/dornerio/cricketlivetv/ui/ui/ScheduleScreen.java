/*
 * Displays the match schedule as a vertical list in its own activity. After inflating the layout
 * it starts a banner ad, gets a ScheduleModel scoped to the activity, and observes what MyData
 * returns for a fixed feed URL. When an update's first schedule has a non-empty first team, the
 * progress bar is removed and the array goes to a ScheduleAdapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.cricketlivetv.R;
import com.dornerio.cricketlivetv.ui.Adapters.ScheduleAdapter;
import com.dornerio.cricketlivetv.ui.AdsSystem;
import com.dornerio.cricketlivetv.ui.Model.ScheduleModel;
import com.dornerio.cricketlivetv.ui.POJO.Schedules;

public class ScheduleScreen extends AppCompatActivity {

    ScheduleModel model;

    private RecyclerView recyclerView;

    private ProgressBar progressBar;

    String url = "https://feed.example/cricket/schedule";


    AdsSystem adsSystem;

    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This call must come before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_schedule_screen);

         adsSystem = new AdsSystem(getApplicationContext(),this);

        adsSystem.loadBanner(frameLayout);


        model = ViewModelProviders.of(this).get(ScheduleModel.class);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);


        model.MyData(url).observe(this, new Observer<Schedules[]>() {
            @Override
            public void onChanged(Schedules[] schedules) {
                // With zero schedules or a blank first team, the spinner stays and no adapter is
                // set. Each qualifying update replaces both the adapter and the layout manager.
                if (schedules.length > 0 && !TextUtils.isEmpty(schedules[0].getFastTeam())) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    recyclerView.setAdapter(new ScheduleAdapter(schedules,ScheduleScreen.this,getApplicationContext()));
                }
            }
        });

    }

}
