package com.dornerio.cricketlivetv;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.nio.file.Paths;

import feedserver.FeedServer;

/**
 * The start here, not part of the test run (mvn test -Dtest=StartApp): launches the app's launcher
 * activity under Robolectric against the feed stand-in serving the sample feed of stubs/feed, and
 * prints what the home list shows.
 */
public class StartApp extends FeedTestBase {

    @Test
    public void start() throws Exception {
        FeedServer.serve(Paths.get("stubs/feed").toAbsolutePath());
        RecyclerView list = list(launch(), R.id.recyclerView);
        System.out.println("Home list:");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            System.out.println("  " + texts(list, i, R.id.homeTextView).get(0));
        }
    }
}
