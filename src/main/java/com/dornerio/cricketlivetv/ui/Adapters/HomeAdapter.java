/*
 * Fills a list of home rows from two parallel arrays, text from itemList and a drawable id from
 * itemLogo at the same index, using the row_home layout. Each ViewHolder finds its two views once
 * and hangs a click listener on its row that hands the tapped adapter position to the Interface
 * given to the constructor, so the screen that owns the adapter decides what a tap does.
 */
package com.dornerio.cricketlivetv.ui.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.cricketlivetv.R;
import com.dornerio.cricketlivetv.ui.Interface;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder>{

    int[] itemLogo;
    String[] itemList;
    Interface anInterface;

    public HomeAdapter(int[] itemLogo, String[] itemList, Interface anInterface) {
        this.itemLogo = itemLogo;
        this.itemList = itemList;
        this.anInterface = anInterface;
    }

    @NonNull
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_home, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.ViewHolder viewHolder, int i) {
        viewHolder.itemText.setText(itemList[i]);
        viewHolder.itemImage.setImageResource(itemLogo[i]);
    }

    @Override
    public int getItemCount() {
        // Only itemList sets the count, so itemLogo needs at least as many entries, or binding a
        // row past its end throws ArrayIndexOutOfBoundsException.
        return itemList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView itemText;
        ImageView itemImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemText  = itemView.findViewById(R.id.homeTextView);
            itemImage = itemView.findViewById(R.id.imageView2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    anInterface.onItemClickLisener( getAdapterPosition() );
                }
            });
        }
    }
}
