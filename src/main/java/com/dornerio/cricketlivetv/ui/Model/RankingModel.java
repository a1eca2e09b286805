/*
 * Loads ranking rows as a JSON array with a Volley GET, parses them with Gson into Ranking
 * objects, and exposes them through a single LiveData shared across calls. myData simply forwards
 * to loadData. The one request queue lives as long as the model and is stopped once the model is
 * cleared.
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
import com.dornerio.cricketlivetv.ui.POJO.Ranking;

public class RankingModel extends AndroidViewModel {

    /**
     * Made lazily and reused, so repeated loads push new arrays into the same observable rather
     * than handing out a new one.
     */
    MutableLiveData<Ranking[]> mutableLiveData;
    RequestQueue queue;
    /**
     * Holds the last parsed array, which is the same array just set on the LiveData.
     */
    Ranking[] rankings;

    public RankingModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Ranking[]> myData(String url){
        return loadData(url);
    }

    /**
     * Each call enqueues a new request even if an earlier one is still pending. The returned
     * LiveData is empty until the first successful response, and later ones replace its value in
     * the order they arrive.
     */
    public MutableLiveData<Ranking[]> loadData(String url) {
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
                rankings = gson.fromJson(response,Ranking[].class);
                mutableLiveData.setValue(rankings);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request leaves the LiveData untouched, so observers see no change, only
                // this toast.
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
