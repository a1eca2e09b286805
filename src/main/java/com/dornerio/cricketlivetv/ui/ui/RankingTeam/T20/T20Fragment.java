/*
 * Builds the T20 team ranking screen by inflating its layout, starting a banner through AdsSystem,
 * and observing ranking data that RankingModel serves for a fixed address. When a usable array
 * arrives, the spinner is hidden and the list is filled through RankingAdapter.
 */
package com.dornerio.cricketlivetv.ui.ui.RankingTeam.T20;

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

public class T20Fragment extends Fragment {
    RecyclerView recyclerView;
    ProgressBar progressBar;


    FrameLayout frameLayout;
    AdsSystem adsSystem;

    RankingModel model;
    /**
     * Passed to model.myData, so it decides which ranking set this screen asks for.
     */
    String url = "https://raw.githubusercontent.com/example-user/example-data/main/RankingT20";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_t20 , container,false);

        adsSystem = new AdsSystem(getContext(), getActivity());
        adsSystem.loadBanner(frameLayout);

        // Scoped to this fragment, so the same model instance is returned when the view is
        // recreated while the fragment lives.
        model = ViewModelProviders.of(this).get(RankingModel.class);
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        // Tied to the view lifecycle owner, so updates stop once this view is destroyed and a
        // fresh observer is added on each onCreateView.
        model.myData(url).observe(getViewLifecycleOwner(), new Observer<Ranking[]>() {
            @Override
            public void onChanged(Ranking[] rankings) {
                // An empty array, or a first entry with an empty getTestPosition, is ignored; the
                // progress bar then stays visible and the list stays empty.
                if (rankings.length > 0 && !TextUtils.isEmpty(rankings[0].getTestPosition())) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // A new adapter is set on every accepted update, replacing the previous list
                    // contents.
                    recyclerView.setAdapter(new RankingAdapter(rankings));
                }
            }
        });
        return view;
    }
}
