/*
 * Shows the ODI team rankings in a fragment. On view creation it starts a banner ad, gets a
 * RankingModel scoped to the fragment, and observes the data that model returns for a fixed feed
 * URL. The progress bar stays up until an update arrives whose first entry has a non-empty test
 * position. Then the bar is hidden and the array is handed to a RankingAdapter in a vertical list.
 */
package com.dornerio.cricketlivetv.ui.ui.RankingTeam.ODI;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.cricketlivetv.R;
import com.dornerio.cricketlivetv.ui.Adapters.RankingAdapter;
import com.dornerio.cricketlivetv.ui.AdsSystem;
import com.dornerio.cricketlivetv.ui.Model.RankingModel;
import com.dornerio.cricketlivetv.ui.POJO.Ranking;

public class ODIFragment extends Fragment {


    RecyclerView recyclerView;

    RankingModel model;

    ProgressBar progressBar;

    String url = "https://feed.example/cricket/RankingODI";

    AdsSystem adsSystem;

    FrameLayout frameLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_o_d_i, container, false);

         adsSystem = new AdsSystem(getContext(),getActivity());

        adsSystem.loadBanner(frameLayout);


        // The model is scoped to this fragment, so the same RankingModel instance comes back after
        // a configuration change instead of a new one.
        model = ViewModelProviders.of(this).get(RankingModel.class);

        recyclerView = v.findViewById(R.id.odiRecyclerView);

        progressBar = v.findViewById(R.id.progressBar);

        // Observing with the view lifecycle owner ties updates to this view, so no update arrives
        // after the view is destroyed.
        model.myData(url).observe(getViewLifecycleOwner(), new Observer<Ranking[]>() {
            @Override
            public void onChanged(Ranking[] rankings) {

                // An empty array, or a first entry without a test position, leaves everything as
                // it is, so the spinner keeps showing. Every update that passes installs a new
                // layout manager and adapter.
                if (rankings.length > 0 && !TextUtils.isEmpty(rankings[0].getTestPosition())) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(new RankingAdapter(rankings));
                }
            }
        });

        return v;
    }
}
