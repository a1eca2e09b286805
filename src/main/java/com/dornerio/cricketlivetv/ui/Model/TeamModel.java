/*
 * Loads team records as a JSON array via Volley, maps them to Teams objects with Gson, and keeps
 * them in one LiveData that every call returns. Calls go through myData to loadData, and the
 * shared request queue is stopped in onCleared.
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
import com.dornerio.cricketlivetv.ui.POJO.Teams;

public class TeamModel extends AndroidViewModel {

    /**
     * Created only on the first load and never replaced, so all observers share it.
     */
    MutableLiveData<Teams[]> mutableLiveData;
    RequestQueue queue;
    /**
     * The last array parsed from a successful response, the same one set on the LiveData.
     */
    Teams[] teams;

    public TeamModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Teams[]> myData(String url){
        return loadData(url);
   }

    /**
     * Every call queues a fresh GET and returns before it completes. With several requests in
     * flight, their responses overwrite one another in arrival order.
     */
    public MutableLiveData<Teams[]> loadData(String url) {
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
                teams = gson.fromJson(response,Teams[].class);
                mutableLiveData.setValue(teams);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the LiveData is left as it was, and only this toast appears.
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
