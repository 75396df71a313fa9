/*
 * Robolectric tests that point the firebase.data property at a temporary JSON file before each
 * screen starts, then idle the main looper so the database's callbacks reach the lists. The Match
 * node fills MainActivity's rv with one row per match, in key order. Posts, CAF and Ucl fill rec_v
 * on ApiNews, on ApiAfricaCaf and ApiAfricaChamp, and on ChampLeg. Later setValue calls on a node
 * must reach an open screen but must no longer change one that has been destroyed.
 */
package com.quadezo.newarabsoprt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadezo.newarabsoprt.apiclint.ApiAfricaCaf;
import com.quadezo.newarabsoprt.apiclint.ApiAfricaChamp;
import com.quadezo.newarabsoprt.apiclint.ApiNews;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Today's matches and the post lists read from the database (Firebase stand-in). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so the body wraps into lines
public class DatabaseListsTest {
    /**
     * Eight copies of a sentence, long enough to wrap past the two lines that a folded body shows.
     */
    private static final String BODY = "نص طويل لخبر من اخبار كرة القدم يمتد على عدة اسطر ".repeat(8);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void host() throws Exception {
        AppHost.install();
    }

    private void database(String json) throws Exception {
        // A new file for each call, deleted with the rule's folder after the test; the property
        // points the database at it.
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.data", file.getPath());
    }

    private static String post(String title) {
        // The img value is empty, so every post row must show the ic_image placeholder.
        return "{\"title\":\"" + title + "\",\"post\":\"" + BODY + "\",\"img\":\"\",\"time\":\"18:00\"}";
    }

    private static RecyclerView list(Activity activity, int id) {
        // Delivers pending database callbacks before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(id);
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void matchesTabListsEachMatchAndPlaysItsOwnLink() throws Exception {
        // Key b comes first in the text but a is checked as row 0, so the rows follow key order.
        database("{\"Match\":{"
            + "\"b\":{\"c_1_name\":\"الهلال\",\"c_2_name\":\"النصر\",\"time\":\"22:00\",\"c_1\":\"\",\"c_2\":\"\",\"webView\":\"https://live.test/2\"},"
            + "\"a\":{\"c_1_name\":\"الاهلي\",\"c_2_name\":\"الزمالك\",\"time\":\"20:00\",\"c_1\":\"\",\"c_2\":\"\",\"webView\":\"https://live.test/1\"}}}");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rows = list(main, R.id.rv);
        assertEquals(2, rows.getChildCount());
        assertEquals("الاهلي", text(rows, 0, R.id.c_1_name));
        assertEquals("الزمالك", text(rows, 0, R.id.c_2_name));
        assertEquals("20:00", text(rows, 0, R.id.time));
        assertEquals("الهلال", text(rows, 1, R.id.c_1_name));
        ImageView logo = rows.getChildAt(0).findViewById(R.id.c_2);
        // An empty logo value shows ic_image.
        assertEquals(R.drawable.ic_image, shadowOf(logo.getDrawable()).getCreatedFromResId());

        rows.getChildAt(1).findViewById(R.id.play).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://live.test/2", intent.getDataString());

        shadowOf(main.getApplication()).checkActivities(true); // no browser on this phone
        rows.getChildAt(0).findViewById(R.id.play).performClick();
        // With nothing to handle the VIEW intent, the click shows this toast instead of failing.
        assertEquals("لا يوجد تطبيق لفتح الرابط", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMatchesTabLeftBehindHearsNoMoreChanges() throws Exception {
        database("{}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView rows = list(main.get(), R.id.rv);
        // The whole lifecycle ends before the write, so the listener attached by the matches tab
        // must not add an adapter.
        main.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference("Match").setValue(new JSONObject(
            "{\"a\":{\"c_1_name\":\"الاهلي\",\"c_2_name\":\"الزمالك\",\"time\":\"20:00\",\"c_1\":\"\",\"c_2\":\"\",\"webView\":\"\"}}"));
        shadowOf(Looper.getMainLooper()).idle(); // a detached fragment has no context to list them in
        assertNull(rows.getAdapter());
    }

    @Test
    public void postListsFollowChangesUntilTheyClose() throws Exception {
        database("{\"Posts\":{\"1\":" + post("خبر") + "},\"CAF\":{\"1\":" + post("خبر") + "},\"Ucl\":{\"1\":" + post("خبر") + "}}");
        // ApiAfricaCaf and ApiAfricaChamp both read the CAF node.
        Object[][] screens = {{ApiNews.class, "Posts"}, {ApiAfricaCaf.class, "CAF"}, {ApiAfricaChamp.class, "CAF"}, {ChampLeg.class, "Ucl"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup();
            DatabaseReference node = FirebaseDatabase.getInstance().getReference((String) screen[1]);
            // Written after setup, so the second post must reach the open screen through its
            // listener.
            node.setValue(new JSONObject("{\"1\":" + post("خبر") + ",\"2\":" + post("ثان") + "}"));
            RecyclerView rows = list(controller.get(), R.id.rec_v);
            assertEquals(2, rows.getAdapter().getItemCount());
            // Row 1 holds key 2, the later post.
            assertEquals("ثان", text(rows, 1, R.id.title_news));

            controller.pause().stop().destroy();
            // After destroy, this write drops a post, but the count must stay at two.
            node.setValue(new JSONObject("{\"1\":" + post("خبر") + "}"));
            assertEquals(2, list(controller.get(), R.id.rec_v).getAdapter().getItemCount());
        }
    }

    @Test
    public void postListsShowEachPostAndFoldItsBody() throws Exception {
        database("{\"Posts\":{\"1\":" + post("خبر") + "},\"CAF\":{\"1\":" + post("افريقيا") + "},\"Ucl\":{\"1\":" + post("اوروبا") + "}}");
        Object[][] screens = {
            {ApiNews.class, "خبر"}, {ApiAfricaCaf.class, "افريقيا"}, {ApiAfricaChamp.class, "افريقيا"}, {ChampLeg.class, "اوروبا"},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.setupActivity((Class<? extends Activity>) screen[0]);
            RecyclerView rows = list(activity, R.id.rec_v);
            assertEquals(1, rows.getAdapter().getItemCount());
            // Each screen shows the title of its own node's post.
            assertEquals(screen[1], text(rows, 0, R.id.title_news));
            assertEquals("18:00", text(rows, 0, R.id.time));
            ImageView image = rows.getChildAt(0).findViewById(R.id.imgNews);
            assertEquals(R.drawable.ic_image, shadowOf(image.getDrawable()).getCreatedFromResId());

            TextView body = rows.getChildAt(0).findViewById(R.id.news_text);
            // While folded, the body is cut to two lines ending with the marker المذيد.
            assertTrue(body.getText().toString().endsWith("المذيد"));
            assertEquals(2, body.getLineCount());
            body.performClick();
            // A click shows the whole BODY followed by a space and اقل; a second click folds it
            // again.
            assertEquals(BODY + " اقل", body.getText().toString());
            body.performClick();
            assertTrue(body.getText().toString().endsWith("المذيد"));
        }
    }

    @Test
    public void aMissingNodeLeavesTheListAsItWas() throws Exception {
        // The database holds only an unrelated node.
        database("{\"Other\":{}}");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // MainActivity sets no adapter without a Match node, whereas each post screen below has an
        // adapter with zero items.
        assertNull(list(main, R.id.rv).getAdapter());
        for (Class<? extends Activity> screen : new Class[] {ApiNews.class, ApiAfricaCaf.class, ApiAfricaChamp.class, ChampLeg.class}) {
            RecyclerView rows = list(Robolectric.setupActivity(screen), R.id.rec_v);
            assertEquals(0, rows.getAdapter().getItemCount());
            assertFalse(rows.getChildCount() > 0);
        }
    }
}
