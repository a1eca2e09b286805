/*
 * Builds the Test team ranking screen by inflating its layout, starting a banner through
 * AdsSystem, and observing ranking data that RankingModel serves for a fixed address. Each usable
 * update hides the spinner and shows the rankings in a vertical list.
 */
package com.dornerio.cricketlivetv.ui.ui.RankingTeam.Test;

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

public class TestFragment extends Fragment {
    RecyclerView testRecyclerView;
    ProgressBar progressBar;


    FrameLayout frameLayout;
    AdsSystem adsSystem;

    RankingModel model;
    /**
     * Passed to model.myData, so it selects the ranking set this screen requests.
     */
    String url = "https://raw.githubusercontent.com/example-user/example-data/main/RankingTest";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_test , container,false);

        adsSystem = new AdsSystem(getContext(), getActivity());
        adsSystem.loadBanner(frameLayout);

        // Fragment-scoped, so the same model survives view recreation while this fragment lives.
        model = ViewModelProviders.of(this).get(RankingModel.class);
        testRecyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);

        // Bound to the view lifecycle owner, so callbacks stop when this view is destroyed and
        // each new view registers its own observer.
        model.myData(url).observe(getViewLifecycleOwner(), new Observer<Ranking[]>() {
            @Override
            public void onChanged(Ranking[] rankings) {
                // Updates are accepted only when at least one entry exists and the first entry's
                // getTestPosition is non-empty; otherwise the spinner keeps showing.
                if (rankings.length > 0 && !TextUtils.isEmpty(rankings[0].getTestPosition())) {
                    progressBar.setVisibility(View.GONE);
                    testRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // Every accepted update installs a new adapter over the whole array.
                    testRecyclerView.setAdapter(new RankingAdapter(rankings));
                }
            }
        });

        return view;
    }

}
