/*
 * Requests a JSON array of schedule entries with Volley, converts it to Schedules objects with
 * Gson, and delivers it through one LiveData that every call returns. MyData, with its capital M,
 * just calls loadData. The queue is built on first use and shared by all requests, then stopped in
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
import com.dornerio.cricketlivetv.ui.POJO.Schedules;

public class ScheduleModel extends AndroidViewModel {

    /**
     * Null until the first loadData call, then kept for the life of the model, so callers must
     * observe the returned object rather than expect a new one per call.
     */
    MutableLiveData<Schedules[]> mutableLiveData;
    RequestQueue queue;
    Schedules[] schedules;

    public ScheduleModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Schedules[]> MyData(String url){
        return loadData(url) ;
    }

    /**
     * Returns the shared LiveData before any network work is done. The parsed array is set later
     * on the main thread, where Volley runs its listeners. Calling again with another url sends a
     * new request, and the latest response to arrive overwrites the value.
     */
    public MutableLiveData<Schedules[]> loadData(String url) {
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
                schedules = gson.fromJson(response,Schedules[].class);
                mutableLiveData.setValue(schedules);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors produce only a toast, so the previous schedule list, if any, stays in
                // place.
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
