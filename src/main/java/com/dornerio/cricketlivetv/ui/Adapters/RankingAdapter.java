/*
 * Binds an array of Ranking records to row_team_ranking rows, one per entry, showing position,
 * team, match count and rating in four text views. The holder caches the views by id,
 * onBindViewHolder copies the four getter values for index i, and getItemCount returns the array's
 * length, so the array is read by reference and must be non-null.
 */
package com.dornerio.cricketlivetv.ui.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.cricketlivetv.R;
import com.dornerio.cricketlivetv.ui.POJO.Ranking;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {

    Ranking[] rankings;

    public RankingAdapter(Ranking[] rankings) {
        this.rankings = rankings;
    }

    @NonNull
    @Override
    public RankingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_team_ranking, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingAdapter.ViewHolder viewHolder, int i) {
        viewHolder.testPosition.setText(rankings[i].getTestPosition());
        viewHolder.testTeam.setText(rankings[i].getTestTeam());
        viewHolder.testMatch.setText(rankings[i].getTestMatch());
        viewHolder.testRatting.setText(rankings[i].getTestRatting());
    }

    @Override
    public int getItemCount() {
        return rankings.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView testPosition;
        TextView testTeam;
        TextView testMatch;
        TextView testRatting;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in row_team_ranking, since findViewById returns null otherwise
            // and setText during binding would throw NullPointerException.
            testPosition = itemView.findViewById(R.id.team_raking_position);
            testTeam = itemView.findViewById(R.id.team_ranking_name);
            testMatch = itemView.findViewById(R.id.team_ranking_Match);
            testRatting = itemView.findViewById(R.id.teamRankingRatting);
        }
    }
}
