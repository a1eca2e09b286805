/*
 * Lists an array of Teams in rows that reuse the row_players layout and its player view ids: team
 * name, squad text, rating and a Picasso-loaded logo with a spinner hidden on success. The
 * constructor keeps the array by reference and builds one AdsSystem shared by every row. A tap
 * launches TeamPlayers with that team's click value and then asks AdsSystem for a possible
 * interstitial, so the flow matches the schedule list but targets a different screen.
 */
package com.dornerio.cricketlivetv.ui.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.dornerio.cricketlivetv.R;
import com.dornerio.cricketlivetv.ui.AdsSystem;
import com.dornerio.cricketlivetv.ui.POJO.Teams;
import com.dornerio.cricketlivetv.ui.ui.TeamPlayers;

public class TeamsAdapter extends RecyclerView.Adapter<TeamsAdapter.ViewHolder> {

    Teams[] teams;
    Activity activity;
    Context context;
    AdsSystem adsSystem;

    public TeamsAdapter(Teams[] teams, Activity activity, Context context) {
        this.teams = teams;
        this.activity = activity;
        this.context = context;

        adsSystem = new AdsSystem(context, activity);
    }

    @NonNull
    @Override
    public TeamsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Teams share the player row layout, so any change to row_players also changes this list.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_players, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamsAdapter.ViewHolder viewHolder, int i) {
        viewHolder.teamName.setText(teams[i].getTeamName());
        // Squad text goes into the view with id role and the rating into the one with id best,
        // following the shared layout's slots.
        viewHolder.teamSquad.setText(teams[i].getTeamSquad());
        viewHolder.teamRanking.setText(teams[i].getTeamRatting());

        // The logo load is asynchronous; only success hides the spinner for this holder.
        Picasso.get().load( teams[i].getTeamImage() ).into(viewHolder.teamImageView, new Callback() {
            @Override
            public void onSuccess() {
                viewHolder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return teams.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView teamImageView;
        public TextView teamName;
        public TextView teamSquad;
        public TextView teamRanking;
        public ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must stay in step with row_players and with PlayerAdapter, which binds the
            // same layout.
            teamImageView = itemView.findViewById(R.id.playerImage);
            teamName = itemView.findViewById(R.id.playerName);
            teamSquad = itemView.findViewById(R.id.role);
            teamRanking = itemView.findViewById(R.id.best);
            progressBar = itemView.findViewById(R.id.playerProgress);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens TeamPlayers with getTeamClick() under "team", then may show an
                    // interstitial. A tap on a row that is unbound (position -1) does nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(itemView.getContext(), TeamPlayers.class);
                    // The extra is stored under "team", so a reader of the intent must use that
                    // same key.
                    intent.putExtra("team", teams[getAdapterPosition()].getTeamClick() );
                    itemView.getContext().startActivity(intent);
                    adsSystem.loadInterstitial();
                }
            });
        }
    }
}
