/*
 * Fetches score records as a JSON array through Volley, turns them into Scores objects with Gson,
 * and republishes each result through the same LiveData. myData only forwards to loadData, and all
 * requests share one queue that is stopped when the model is cleared.
 */
package com.dornerio.cricketlivetv.ui.Model;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dornerio.cricketlivetv.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dornerio.cricketlivetv.ui.POJO.Scores;

public class ScoresModel extends AndroidViewModel {
    /**
     * Made once, so every observer of an earlier returned object also sees later results.
     */
    MutableLiveData<Scores[]> mutableLiveData;
    RequestQueue queue;
    Scores[] scores;

    public ScoresModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Scores[]> myData(String url){
        return loadData(url);
    }


    /**
     * Each call adds a new GET to the shared queue and hands back the LiveData straight away,
     * before the response arrives. Overlapping calls each post their own array, so the value
     * reflects whichever response came back last.
     */
    public MutableLiveData<Scores[]> loadData(String url) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        // One queue serves every call and is stopped when the model is cleared.
        if (queue == null) {
            queue = Volley.newRequestQueue(getApplication());
        }

        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().create();
                scores = gson.fromJson(response,Scores[].class);
                // Runs on the main thread, as Volley delivers responses, so setValue can be used
                // here.
                mutableLiveData.setValue(scores);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only a toast is shown, and the LiveData keeps its last good value.
                Toast.makeText(getApplication(), R.string.feed_failed, Toast.LENGTH_LONG).show();
            }
        });
        queue.add(request);
        return mutableLiveData;
    }

    @Override
    protected void onCleared() {
        if (queue != null) {
            queue.stop();
        }
    }
}
