package com.dornerio.cricketlivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import feedserver.FeedServer;

/**
 * Runs the app's screens against the feed stand-in, which serves a folder that each test fills.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FeedTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void serveFeeds() throws IOException {
        FeedServer.serve(folder.getRoot().toPath());
        // Robolectric creates no content provider of the manifest; Picasso.get() needs this one.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dornerio.cricketlivetv.com.squareup.picasso");
    }

    /** Writes the answer to a feed address, https://host/path, into the served folder. */
    void feed(String address, String json) throws IOException {
        Path file = folder.getRoot().toPath().resolve(address.substring("https://".length()));
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Idles the main looper, where Volley delivers, until done holds or the limit has passed. */
    static void idle(Duration limit, BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + limit.toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Waits until the list has its adapter, then lays it out tall enough to bind every row. */
    static RecyclerView list(Activity screen, int id) throws InterruptedException {
        RecyclerView list = screen.findViewById(id);
        idle(Duration.ofSeconds(10), () -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the given views in one row. */
    static List<String> texts(RecyclerView list, int position, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) row(list, position).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Waits for the feed's answer in the screen's model, which the screen is to have ignored. */
    static void assertIgnored(Activity screen, LiveData<?> data) throws InterruptedException {
        idle(Duration.ofSeconds(10), () -> data.getValue() != null);
        assertNotNull(data.getValue());
        assertSpinnerAndNoList(screen);
    }

    static void assertSpinnerAndNoList(Activity screen) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        assertNull(((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter());
    }

    /** The activity that the last tap started, if it is of the given class. */
    static Intent started(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
