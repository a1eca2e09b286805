/*
 * Fetches a JSON array of player records over HTTP with Volley, maps it to Players objects with
 * Gson, and publishes it through one LiveData. Callers use myData or loadData. Each call sends a
 * fresh GET, while the LiveData and the queue are created once and reused. The queue is stopped in
 * onCleared.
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
import com.dornerio.cricketlivetv.ui.POJO.Players;

public class PlayerModel extends AndroidViewModel {
    /**
     * Created on the first load and returned by every later call, so observers attached earlier
     * also get the results of later requests.
     */
    MutableLiveData<Players[]> mutableLiveData;
    RequestQueue queue;
    Players[] players;

    public PlayerModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Players[]> myData(String url){
        return loadData(url);
    }

    /**
     * Returns at once, before the request ends, and the value arrives later in onResponse. Two
     * quick calls send two requests, and whichever response arrives last is the value left in the
     * LiveData.
     */
    public MutableLiveData<Players[]> loadData(String url) {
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
                players = gson.fromJson(response,Players[].class);
                // setValue is used directly because Volley delivers its callbacks on the main
                // thread.
                mutableLiveData.setValue(players);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a toast appears, and the LiveData keeps its earlier value, or
                // stays empty if none has arrived.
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
