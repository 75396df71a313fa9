/*
 * Robolectric tests that write a JSON array of posts to one file, open a label screen and wait on
 * the main looper until its RecyclerView fills. Each post carries one label. The tests check that
 * a screen lists only the posts of its own label and strips the HTML from their bodies. They also
 * check that it loads a body's first img with Picasso or shows ic_image, leaves the list without
 * an adapter on a server error, and opens a dialog from a row's button.
 */
package com.quadezo.newarabsoprt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The six Blogger label screens, against the Blogger stand-in server, and the post dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Picasso decodes the test image as on a device
public class BloggerScreensTest {
    /**
     * One file serves the whole JVM, because AppHost.startBlogger starts the server only once;
     * each test overwrites it before opening a screen.
     */
    private static final File POSTS = new File("target/blogger-test-posts.json");
    /**
     * A file URI of a drawable in the project, so Picasso can decode it without the network.
     */
    private static final String IMAGE = new File("src/main/res/drawable/fire.png").getAbsoluteFile().toURI().toString();

    @Before
    public void host() throws Exception {
        AppHost.startBlogger(POSTS);
        AppHost.install();
    }

    /**
     * Replaces the whole file, so a test sees only the posts it wrote.
     */
    private static void posts(String json) throws Exception {
        Files.write(POSTS.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static String post(String title, String content, String label) {
        // Only the content has its quotes escaped; a title or label containing a quote would break
        // the JSON.
        return "{\"title\":\"" + title + "\",\"content\":\"" + content.replace("\"", "\\\"") + "\",\"labels\":[\"" + label + "\"]}";
    }

    /** Lets the main looper run until the condition holds or two seconds pass. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds, each a 20 ms sleep plus a main looper idle, which lets replies
        // from other threads be delivered. The final check reports whether the condition held in
        // time.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    private static RecyclerView rows(Activity activity) throws InterruptedException {
        RecyclerView rows = activity.findViewById(R.id.rec_v);
        // Rows appear only after the response is bound, so this waits for the first child. A false
        // result is left to the caller's assertions.
        await(() -> rows.getChildCount() > 0);
        return rows;
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void eachLabelScreenListsItsOwnPosts() throws Exception {
        // Each screen class is paired with the one label it is expected to show.
        Object[][] screens = {
            {ApiAfricaLeg.class, "كأس الامم الافريقيه"}, {AsiaCamp.class, "دوري ابطال اسيا"},
            {AsiaCup.class, "كأس الكؤوس الآسيوية"}, {AsiaLeg.class, "كأس الأمم الآسيوية"},
            {EuorbLeg.class, "الدوري الاوروبي"}, {UefaLeg.class, "دوري الأمم الأوروبية"},
        };
        StringBuilder all = new StringBuilder("[");
        for (Object[] screen : screens) {
            // Each body holds a local image first and an unreachable one second. A bitmap loaded
            // later shows that the first img is the one used.
            all.append(post("عن " + screen[1], "<p>نص <b>الخبر</b></p><img src='" + IMAGE + "'><img src='http://images.invalid/2.png'>", (String) screen[1])).append(',');
        }
        // A post whose label no screen shows, which must be left out of every list.
        posts(all.append(post("بلا تصنيف", "<p>اخر</p>", "غير ذلك")).append(']').toString());
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.setupActivity((Class<? extends Activity>) screen[0]);
            RecyclerView rows = rows(activity);
            // There is one post per label, so every screen must count exactly one row out of the
            // seven posts in the file.
            assertEquals(1, rows.getAdapter().getItemCount());
            assertEquals(1, ((StaggeredGridLayoutManager) rows.getLayoutManager()).getSpanCount());
            assertEquals("عن " + screen[1], text(rows.getChildAt(0), R.id.title_news));
            // The HTML tags are dropped and only the text is kept.
            assertEquals("نص الخبر", text(rows.getChildAt(0), R.id.content_news));
            ImageView image = rows.getChildAt(0).findViewById(R.id.news_img);
            assertTrue(await(() -> image.getDrawable() instanceof BitmapDrawable));
        }
    }

    @Test
    public void aBodyWithoutAnImageShowsThePlaceholder() throws Exception {
        posts("[" + post("بلا صورة", "<p>نص فقط</p>", "الدوري الاوروبي") + "]");
        RecyclerView rows = rows(Robolectric.setupActivity(EuorbLeg.class));
        ImageView image = rows.getChildAt(0).findViewById(R.id.news_img);
        assertEquals(R.drawable.ic_image, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anErrorStatusLeavesTheScreenEmpty() throws Exception {
        posts("not json"); // the server cannot read its posts and answers 500
        Activity activity = Robolectric.setupActivity(AsiaCamp.class);
        RecyclerView rows = activity.findViewById(R.id.rec_v);
        // await ends at false: the adapter is never set on an error response.
        assertFalse(await(() -> rows.getAdapter() != null));
        assertNull(rows.getAdapter());
    }

    @Test
    public void theRowButtonOpensThePostDialogAndButton2ClosesIt() throws Exception {
        posts("[" + post("العنوان", "<p>النص <i>كاملا</i></p>", "دوري الأمم الأوروبية") + "]");
        RecyclerView rows = rows(Robolectric.setupActivity(UefaLeg.class));
        // The row's button opens the post dialog directly, with no looper idle needed before it
        // shows.
        rows.getChildAt(0).findViewById(R.id.btn_news).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("العنوان", text(dialog.getWindow().getDecorView(), R.id.textView6));
        assertEquals("النص كاملا", text(dialog.getWindow().getDecorView(), R.id.textView3));
        ImageView image = dialog.findViewById(R.id.imageView4);
        // With no image in the body, the dialog also falls back to ic_image.
        assertEquals(R.drawable.ic_image, shadowOf(image.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.button2).performClick();
        assertFalse(dialog.isShowing());
    }
}
