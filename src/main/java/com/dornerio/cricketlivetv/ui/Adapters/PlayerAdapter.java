/*
 * Shows an array of Players in row_players rows: name, the value of getPlayerRatting in the role
 * view, the best text, and a photo loaded by Picasso. Each ViewHolder looks up its five views
 * once; binding fills them for position i by indexing the array directly, and the row count is the
 * array's length, so the array must not be null.
 */
package com.dornerio.cricketlivetv.ui.Adapters;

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
import com.dornerio.cricketlivetv.ui.POJO.Players;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.ViewHolder> {

    Players[] players;

    public PlayerAdapter(Players[] players) {
        this.players = players;
    }

    @NonNull
    @Override
    public PlayerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_players, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerAdapter.ViewHolder viewHolder, int i) {
        viewHolder.playerName.setText(players[i].getPlayerName());
        // The role view receives getPlayerRatting, not a role getter.
        viewHolder.playerRole.setText(players[i].getPlayerRatting());
        viewHolder.playerBest.setText(players[i].getPlayerBest());

        // Picasso loads getPlayerImage asynchronously into the image view; the callback hides the
        // row's spinner once the image is shown.
        Picasso.get().load( players[i].getPlayerImage() ).into(viewHolder.playerImageView, new Callback() {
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
        return players.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView playerImageView;
        public TextView playerName;
        public TextView playerRole;
        public TextView playerBest;
        public ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            playerImageView = itemView.findViewById(R.id.playerImage);
            playerName = itemView.findViewById(R.id.playerName);
            playerRole = itemView.findViewById(R.id.role);
            playerBest = itemView.findViewById(R.id.best);

            // Spinner shown while the photo loads; it is found here so the load callback can hide
            // it.
            progressBar = itemView.findViewById(R.id.playerProgress);
        }
    }
}
