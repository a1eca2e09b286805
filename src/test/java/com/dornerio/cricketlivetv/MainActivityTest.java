package com.dornerio.cricketlivetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.cricketlivetv.ui.Model.RankingModel;
import com.dornerio.cricketlivetv.ui.Model.ScoresModel;
import com.dornerio.cricketlivetv.ui.ui.RankingScreen;
import com.dornerio.cricketlivetv.ui.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Tests the home screen as the manifest launches it against a served scores feed. They check the
 * eight labels and logos, the web links behind Live TV and Point Table, and that each ranking item
 * opens RankingScreen with that ranking's list. They also check that the spinner stays when a
 * ranking feed or the live link is rejected.
 */
public class MainActivityTest extends FeedTestBase {

    /**
     * Must equal the address in MainActivity, or the home screen would get a 404 instead of this
     * feed.
     */
    static final String SCORES = "https://feed.example/cricket/scores";
    static final String TEST = "https://raw.githubusercontent.com/example-user/example-data/main/RankingTest";
    static final String T20 = "https://raw.githubusercontent.com/example-user/example-data/main/RankingT20";

    /**
     * Writes a one-entry scores feed whose live link is the argument; an empty string exercises
     * the rejected case. launch() is used so the cast also checks that the manifest names
     * MainActivity as the launcher.
     */
    private MainActivity home(String live) throws Exception {
        feed(SCORES, "[{\"live\": \"" + live + "\", \"livescore\": \"https://feed.example/livescore\","
                + " \"pointtable\": \"https://feed.example/pointtable\"}]");
        return (MainActivity) launch();
    }

    /**
     * Two entries whose first team varies per call, so each ranking screen's data can be told
     * apart. All three formats use the same "test" field names.
     */
    private void ranking(String address, String team) throws Exception {
        feed(address, "[{\"testPosition\": \"1\", \"testTeam\": \"" + team + "\", \"testMatch\": \"30\","
                + " \"testPoint\": \"3720\", \"testRatting\": \"124\"}, {\"testPosition\": \"2\", \"testTeam\": \"Oman\","
                + " \"testMatch\": \"20\", \"testPoint\": \"1800\", \"testRatting\": \"90\"}]");
    }

    @Test
    public void theLauncherListsTheEightItemsWithTheirLogos() throws Exception {
        MainActivity home = home("https://feed.example/live");
        RecyclerView list = list(home, R.id.recyclerView);
        String[] items = {"Live TV", "Live Score", "Schedule", "Teams", "Test Ranking", "ODI Ranking", "T20 Ranking", "Point Table"};
        int[] logos = {R.drawable.live_tv, R.drawable.live_score, R.drawable.schedule, R.drawable.teams,
                R.drawable.test_ranking, R.drawable.odi_ranking, R.drawable.t20_ranking, R.drawable.point_table};
        assertEquals(items.length, list.getAdapter().getItemCount());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], texts(list, i, R.id.homeTextView).get(0));
            ImageView logo = row(list, i).findViewById(R.id.imageView2);
            // The shadow keeps the resource id the drawable was created from, which ties each
            // row's logo to its position.
            assertEquals(logos[i], shadowOf(logo.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void liveTvAndPointTableOpenTheScoresFeedsLinks() throws Exception {
        RecyclerView list = list(home("https://feed.example/live"), R.id.recyclerView);
        // Each click is followed by started(), which takes the next started intent, so the intents
        // are consumed in the order of the taps.
        row(list, 0).performClick();
        assertEquals("https://feed.example/live", started(WebViewActivity.class).getStringExtra("url"));
        row(list, 7).performClick();
        assertEquals("https://feed.example/pointtable", started(WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void eachRankingItemShowsThatRanking() throws Exception {
        ranking(TEST, "Australia");
        ranking("https://feed.example/cricket/RankingODI", "India");
        ranking(T20, "England");
        RecyclerView home = list(home("https://feed.example/live"), R.id.recyclerView);
        // Each entry holds the home position, the list id inside the fragment (the ODI fragment
        // uses its own id) and the team expected first.
        Object[][] choices = {{4, R.id.recyclerView, "Australia"}, {5, R.id.odiRecyclerView, "India"},
                {6, R.id.recyclerView, "England"}};
        for (Object[] choice : choices) {
            row(home, (int) choice[0]).performClick();
            // The activity is built from the intent the tap produced, so the "ranking" extra
            // follows the app's own path.
            RankingScreen screen = Robolectric.buildActivity(RankingScreen.class, started(RankingScreen.class)).setup().get();
            RecyclerView list = list(screen, (int) choice[1]);
            // The checked views show position, team, matches and rating; the points value 3720 is
            // not among them.
            assertEquals(List.of("1", choice[2], "30", "124"), texts(list, 0, R.id.team_raking_position,
                    R.id.team_ranking_name, R.id.team_ranking_Match, R.id.teamRankingRatting));
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void anEmptyRankingOrOneWithoutPositionsKeepsTheSpinner() throws Exception {
        // The T20 feed is empty, and the Test feed's only entry has no testPosition.
        feed(T20, "[]");
        feed(TEST, "[{\"testTeam\": \"India\"}]");
        for (String ranking : new String[] {"T20", "Test"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingScreen.class).putExtra("ranking", ranking);
            RankingScreen screen = Robolectric.buildActivity(RankingScreen.class, intent).setup().get();
            // The ranking fragments own RankingModel, so the model, and with it the LiveData the
            // screen observed, is looked up from the fragment rather than the activity.
            Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.container);
            assertIgnored(screen, ViewModelProviders.of(fragment).get(RankingModel.class).myData(ranking.equals("T20") ? T20 : TEST));
        }
    }

    @Test
    public void anEmptyLiveLinkKeepsTheSpinner() throws Exception {
        MainActivity home = home("");
        // With an empty live link the scores feed still arrives in the model, but the home list
        // must not appear.
        assertIgnored(home, ViewModelProviders.of(home).get(ScoresModel.class).myData(SCORES));
    }
}
