/*
 * Robolectric tests of the schedule, teams and team-players screens. Each test writes JSON at the
 * address a screen requests, builds the activity and waits in list() until an adapter appears. It
 * then lays the rows out and compares their texts, or checks the intent a tap started. Cases cover
 * converting "Sep" times to the device's time zone, the two-column grids, a rejected feed and a
 * failed request.
 */
package com.dornerio.cricketlivetv;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.cricketlivetv.ui.Model.ScheduleModel;
import com.dornerio.cricketlivetv.ui.ui.ScheduleScreen;
import com.dornerio.cricketlivetv.ui.ui.TeamPlayers;
import com.dornerio.cricketlivetv.ui.ui.TeamScreen;
import com.dornerio.cricketlivetv.ui.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

import feedserver.FeedServer;

public class FeedScreensTest extends FeedTestBase {

    /**
     * Used both to write the feed and to fetch the same LiveData from ScheduleModel, so both refer
     * to the one address the schedule screen loads.
     */
    static final String SCHEDULE = "https://feed.example/cricket/schedule";

    /**
     * Serves three matches. The first has scores and both logos, the second has empty scores and a
     * "Tomorrow" time, and the third has a "Sep" time that cannot be parsed. firstTeam lets a test
     * empty the first entry's team name.
     */
    private ScheduleScreen schedule(String firstTeam) throws Exception {
        // Files.copy without a replace option throws if logo.png already exists, so this helper
        // can run only once per test; the temporary folder is new for each test.
        Files.copy(Paths.get("src/main/res/drawable/teams.png"), folder.getRoot().toPath().resolve("logo.png"));
        // Only the first match's logos point at this loopback address, so only row 0 loads real
        // images.
        String logo = FeedServer.address("logo.png");
        feed(SCHEDULE, "[{\"matchType\": \"1st T20\", \"fastTeam\": \"" + firstTeam + "\", \"fastScore\": \"180/4\","
                + " \"secondTeam\": \"Nepal\", \"secondScore\": \"120/9\", \"time\": \"Sep 05, 02:30 PM\","
                + " \"url\": \"https://feed.example/match/1\", \"fastImage\": \"" + logo + "\", \"secondImage\": \"" + logo + "\"},"
                + " {\"matchType\": \"2nd ODI\", \"fastTeam\": \"Oman\", \"fastScore\": \"\", \"secondTeam\": \"Namibia\","
                + " \"secondScore\": \"\", \"time\": \"Tomorrow, 10:00 AM\", \"url\": \"https://feed.example/match/2\"},"
                + " {\"matchType\": \"Test\", \"fastTeam\": \"Ireland\", \"fastScore\": \"\", \"secondTeam\": \"Scotland\","
                + " \"secondScore\": \"\", \"time\": \"Sep TBC\", \"url\": \"https://feed.example/match/3\"}]");
        // setup() takes the activity through create, start and resume, but the feed answer arrives
        // later, so callers wait through list().
        return Robolectric.buildActivity(ScheduleScreen.class).setup().get();
    }

    @Test
    public void scheduleShowsEachMatchWithSepTimesMovedToTheDeviceZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The previous default zone is saved first and restored in the finally block so later
        // tests do not inherit this one.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            ScheduleScreen screen = schedule("India");
            RecyclerView list = list(screen, R.id.recyclerView);
            int[] views = {R.id.matchType, R.id.fastText, R.id.fastScore, R.id.secondText, R.id.secondScore, R.id.dateTextView};
            // The feed's 02:30 PM becomes 08:00 PM, which is 02:30 PM plus the +5:30 offset of
            // Kolkata, so the feed time is read as UTC. "Tomorrow, 10:00 AM" does not start with
            // "Sep" and stays as received.
            assertEquals(List.of("1st T20", "India", "180/4", "Nepal", "120/9", "Sep 05, 08:00 PM"), texts(list, 0, views));
            assertEquals(List.of("2nd ODI", "Oman", "", "Namibia", "", "Tomorrow, 10:00 AM"), texts(list, 1, views));
            // A "Sep" time that does not parse shows as received.
            assertEquals("Sep TBC", texts(list, 2, R.id.dateTextView).get(0));
            // Today's rules of the zone apply, not those of 1970, when Paris kept no summer time.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
            // Rebinding row 0 runs the conversion again under the new default zone. In September
            // Paris is at +2:00, so 02:30 PM gives 04:30 PM.
            list.getAdapter().notifyItemChanged(0);
            // list() is called again so the rebound row is laid out before its text is read.
            assertEquals("Sep 05, 04:30 PM", texts(list(screen, R.id.recyclerView), 0, R.id.dateTextView).get(0));
            assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());

            // Each logo's spinner goes once Picasso has loaded it.
            View row = row(list, 0);
            // idle returns silently when the limit passes, so the two asserts below are what make
            // the test fail if a logo never loads.
            idle(Duration.ofSeconds(10), () -> row.findViewById(R.id.secondProgress).getVisibility() == View.GONE
                    && row.findViewById(R.id.fastProgress).getVisibility() == View.GONE);
            assertEquals(View.GONE, row.findViewById(R.id.fastProgress).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.secondProgress).getVisibility());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void tappingAMatchOpensItsPage() throws Exception {
        RecyclerView list = list(schedule("India"), R.id.recyclerView);
        // Row 1 is the second match, so its url, and not the first match's, must arrive as the
        // "url" extra.
        row(list, 1).performClick();
        assertEquals("https://feed.example/match/2", started(WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void teamsShowInTwoColumnsAndATapOpensTheTeamsPlayers() throws Exception {
        feed("https://feed.example/cricket/teams", "[{\"teamName\": \"India\", \"teamSquad\": \"15 players\","
                + " \"teamRatting\": \"121\", \"teamClick\": \"https://feed.example/cricket/team/india\"},"
                + " {\"teamName\": \"Oman\", \"teamSquad\": \"14 players\", \"teamRatting\": \"45\","
                + " \"teamClick\": \"https://feed.example/cricket/team/oman\"}]");
        RecyclerView list = list(Robolectric.buildActivity(TeamScreen.class).setup().get(), R.id.recyclerView);
        // Two columns, checked through the grid's span count.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The team rows reuse the player row ids: name, squad and rating appear in playerName,
        // role and best.
        assertEquals(List.of("India", "15 players", "121"), texts(list, 0, R.id.playerName, R.id.role, R.id.best));
        assertEquals(List.of("Oman", "14 players", "45"), texts(list, 1, R.id.playerName, R.id.role, R.id.best));

        row(list, 1).performClick();
        // started() consumes the next started intent and checks its class; the "team" extra
        // carries the tapped team's teamClick address.
        assertEquals("https://feed.example/cricket/team/oman", started(TeamPlayers.class).getStringExtra("team"));
    }

    @Test
    public void teamPlayersShowsThePlayersOfTheTeamsAddress() throws Exception {
        // The feed is written at the same address that the intent's "team" extra names, which is
        // where TeamPlayers loads its list from.
        feed("https://feed.example/cricket/team/india", "[{\"playerName\": \"Virat\", \"playerRatting\": \"890\","
                + " \"playerBest\": \"183\"}, {\"playerName\": \"Rohit\", \"playerRatting\": \"850\", \"playerBest\": \"264\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamPlayers.class)
                .putExtra("team", "https://feed.example/cricket/team/india");
        RecyclerView list = list(Robolectric.buildActivity(TeamPlayers.class, intent).setup().get(), R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(List.of("Virat", "890", "183"), texts(list, 0, R.id.playerName, R.id.role, R.id.best));
        assertEquals(List.of("Rohit", "850", "264"), texts(list, 1, R.id.playerName, R.id.role, R.id.best));
    }

    @Test
    public void aFeedWhoseFirstNameIsEmptyKeepsTheSpinner() throws Exception {
        ScheduleScreen screen = schedule("");
        // The wait inside assertIgnored ends when the model holds the answer, so the spinner check
        // comes after the feed has arrived, not before.
        assertIgnored(screen, ViewModelProviders.of(screen).get(ScheduleModel.class).MyData(SCHEDULE));
    }

    @Test
    public void aFailedFeedRequestSaysSoAndKeepsTheSpinner() throws Exception {
        // The served folder has no teams feed: the stand-in answers 404.
        Activity screen = Robolectric.buildActivity(TeamScreen.class).setup().get();
        // The failed request shows a toast asynchronously, so the test waits up to ten seconds for
        // one to appear.
        idle(Duration.ofSeconds(10), () -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.feed_failed), ShadowToast.getTextOfLatestToast());
        assertSpinnerAndNoList(screen);
    }
}
