/*
 * Turns an array of Schedules into row_schedule rows showing match type, both teams' names and
 * scores, both team logos and the match time. Logos load through Picasso, each with its own
 * spinner hidden on success. Times that start with "Sep" are read as UTC and rewritten in the
 * device's zone; every other time is shown as given. A tap opens WebViewActivity with that match's
 * url and then asks the one AdsSystem, built in the constructor from the passed context and
 * activity, for a possible interstitial.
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
import com.dornerio.cricketlivetv.ui.POJO.Schedules;
import com.dornerio.cricketlivetv.ui.ui.WebViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    Schedules[] schedules;
    Activity activity;
    Context context;
    AdsSystem adsSystem;

    public ScheduleAdapter(Schedules[] schedules, Activity activity, Context context) {
        this.schedules = schedules;
        this.activity = activity;
        this.context = context;

        // One AdsSystem serves every row's click listener, so all taps share its activity.
        adsSystem = new AdsSystem(context, activity);
    }

    @NonNull
    @Override
    public ScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_schedule, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleAdapter.ViewHolder viewHolder, int i) {
        viewHolder.matchType.setText(schedules[i].getMatchType());
        viewHolder.fastText.setText(schedules[i].getFastTeam());
        viewHolder.secondText.setText(schedules[i].getSecondTeam());
        viewHolder.fastScore.setText(schedules[i].getFastScore());
        viewHolder.secondScore.setText(schedules[i].getSecondScore());

        // The two logo loads run independently; each callback hides only its own spinner, so one
        // logo can appear before the other.
        Picasso.get().load(schedules[i].getFastImage()).into(viewHolder.fastImage, new Callback() {
            @Override
            public void onSuccess() {
                viewHolder.fastProgress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {

            }
        });
        Picasso.get().load(schedules[i].getSecondImage()).into(viewHolder.secondImage, new Callback() {
            @Override
            public void onSuccess() {
                viewHolder.secondProgress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {

            }
        });

        // Only strings starting with "Sep" go through the parse and zone shift; any other month or
        // format falls to the else branch and is displayed raw.
        if(schedules[i].getTime().startsWith("Sep")){

            String dateString = schedules[i].getTime();
            // Locale.ENGLISH lets "Sep" and "PM" parse whatever the device language. The pattern
            // has no year, so the parsed date falls in 1970 and is moved to the current year below.
            SimpleDateFormat sdfLocal = new SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH);
            // Setting UTC before parsing makes the wall-clock text count as UTC time; the zone is
            // swapped to the device's only after parsing.
            sdfLocal.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date utcDate = null;
            try {
                utcDate = sdfLocal.parse(dateString);
            } catch (ParseException e) {
                // On a parse failure utcDate stays null, which sends the row to the raw-string
                // branch below.
                e.printStackTrace();
            } // Parsing the string

            if (utcDate != null) {
                // The zone's offsets of this year apply, not those of 1970.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // The year is taken from the current instant before setTime overwrites the
                // calendar; reading it afterwards would give 1970.
                int year = calendar.get(Calendar.YEAR);
                calendar.setTime(utcDate);
                // Example: "Sep 12, 02:30 PM" parses to 12 Sep 1970 14:30 UTC; with the year set
                // to the current one and a device zone of UTC+05:30, the formatting below gives
                // "Sep 12, 08:00 PM".
                calendar.set(Calendar.YEAR, year);
                utcDate = calendar.getTime();
                // Reusing the same formatter keeps the English, year-less "MMM dd, hh:mm a" shape,
                // so only the hour and possibly the day change.
                sdfLocal.setTimeZone(TimeZone.getDefault());
                viewHolder.time.setText(sdfLocal.format(utcDate));
            } else {
                viewHolder.time.setText(dateString);
            }

        }else {

            viewHolder.time.setText(schedules[i].getTime());
        }

    }

    @Override
    public int getItemCount() {
        return schedules.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView fastImage;
        public ImageView secondImage;
        public TextView fastText;
        public TextView secondText;
        public TextView fastScore;
        public TextView secondScore;
        public TextView matchType;
        public TextView time;

        public ProgressBar fastProgress;
        public ProgressBar secondProgress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            fastImage = itemView.findViewById(R.id.fastImage);
            secondImage = itemView.findViewById(R.id.secondImage);
            fastText = itemView.findViewById(R.id.fastText);
            secondText = itemView.findViewById(R.id.secondText);
            fastScore = itemView.findViewById(R.id.fastScore);
            secondScore = itemView.findViewById(R.id.secondScore);
            matchType = itemView.findViewById(R.id.matchType);
            time = itemView.findViewById(R.id.dateTextView);

            fastProgress = itemView.findViewById(R.id.fastProgress);
            secondProgress = itemView.findViewById(R.id.secondProgress);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is -1 once the row is unbound: such a tap does nothing.
                    // The "url" key must match what WebViewActivity reads.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(itemView.getContext(), WebViewActivity.class);
                    intent.putExtra("url", schedules[getAdapterPosition()].getUrl());
                    itemView.getContext().startActivity(intent);
                    // The interstitial request comes after startActivity and uses the activity
                    // held by AdsSystem, not the one just started.
                    adsSystem.loadInterstitial();
                }
            });
        }
    }
}
