/*
 * Runs the app under Robolectric as a manual driver. It starts the launcher activity, then
 * repeatedly advances the main looper's clock, picking up activities the app starts and dropping
 * those that finish. The activities are kept as a stack whose last entry is the one on screen.
 * After each step it prints the visible texts and saves a PNG of the screen. A tap names a view
 * id, optionally with #N for the N-th visible match, or back, and it acts on an open dialog before
 * the activity.
 */
package com.quadezo.newarabsoprt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would, with Robolectric as the host; not a test, run by name:
 * mvn -q test -Dtest=Launch [-Dfirebase.data=FILE] [-Dblogger.data=FILE] [-Dtaps=a,b,...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * Controllers in start order; the last one is the activity treated as on screen.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * Counts saved screens and numbers their file names; 0 also means the directory has not been
     * cleared yet in this run.
     */
    private int step;

    @Test
    public void run() throws Exception {
        String posts = System.getProperty("blogger.data");
        // Without blogger.data no server starts, and blogger.url stays unset.
        if (posts != null) {
            AppHost.startBlogger(new File(posts));
        }
        AppHost.install();
        // The intent that the manifest's launcher entry resolves to, as a device home screen would
        // send.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        start(launch);
        // Five seconds of looper time pass before the first screenshot.
        settle(5000);
        show("start");
        String taps = System.getProperty("taps", "");
        // An empty property gives no taps; splitting the empty string would give one empty tap.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            if (!tap(tap.trim())) {
                // A disabled view is reported, and the remaining taps still run.
                System.out.println("== " + tap + " -> not enabled");
                continue;
            }
            settle(1000);
            if (activities.isEmpty()) {
                System.out.println("== " + tap + " -> the app has closed its last screen");
                return;
            }
            show(tap);
        }
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component; settle routes VIEW intents elsewhere.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        activities.add(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity current() {
        return activities.get(activities.size() - 1).get();
    }

    /** Lets the main looper's clock run, following the activities the app starts and finishes. */
    private void settle(long millis) throws Exception {
        for (long passed = 0; passed < millis; passed += 100) {
            // Each round moves the clock 100 ms, so 5000 ms take 50 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // replies of the stand-in servers arrive on other threads
            shadowOf(Looper.getMainLooper()).idle();
            if (!activities.isEmpty()) {
                draw(current().getWindow().getDecorView()); // a display's frame: scrolls move on
            }
            Intent intent;
            // Drains every intent started in this round; VIEW intents are only printed, since no
            // browser runs here.
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                    System.out.println("browser opens: " + intent.getData());
                } else {
                    start(intent);
                }
            }
            // Walks from the end so that removing an entry does not skip the one after it.
            for (int i = activities.size() - 1; i >= 0; i--) {
                if (activities.get(i).get().isFinishing()) {
                    // Finished screens are taken through the rest of their lifecycle and leave the
                    // stack.
                    activities.remove(i).pause().stop().destroy();
                }
            }
        }
    }

    /** Taps as a finger would; false, and nothing happens, when the view is not enabled. */
    private boolean tap(String tap) {
        if (tap.equals("back")) {
            current().onBackPressed();
            return true;
        }
        String[] parts = tap.split("#");
        // For example, play#2 gives n 2, the second matching view; without #, the first is used.
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        int id = app().getResources().getIdentifier(parts[0], "id", app().getPackageName());
        Dialog dialog = AppHost.openDialog();
        List<View> found = new ArrayList<>();
        // When a dialog is open, it is searched instead of the activity.
        collect(dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView(), id, found);
        if (!found.isEmpty() && found.get(0) instanceof TabLayout) {
            ((TabLayout) found.get(0)).getTabAt(n - 1).select(); // tabs#N: the N-th tab
        } else if (found.size() >= n) {
            if (!found.get(n - 1).isEnabled()) {
                return false;
            }
            found.get(n - 1).performClick();
        } else {
            // Asking for more matches than were found, or finding none at all, ends the run with
            // an exception.
            throw new IllegalArgumentException("no view " + tap + " on " + current().getClass().getSimpleName());
        }
        return true;
    }

    private static void collect(View view, int id, List<View> found) {
        // Only views that are shown and have some on-screen area count, gathered in tree order,
        // which fixes what #N means.
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            found.add(view);
        }
        // The tab strip's children are not searched; a tab is picked by index instead.
        if (view instanceof TabLayout) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** Prints the showing activity and its texts, and an open dialog's, and saves the screen. */
    private void show(String what) throws Exception {
        Activity activity = current();
        System.out.println("== " + what + " -> " + activity.getClass().getName());
        System.out.println(String.join(" | ", texts(activity.getWindow().getDecorView(), new ArrayList<>())));
        Dialog dialog = AppHost.openDialog();
        if (dialog != null) {
            System.out.println("dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView(), new ArrayList<>())));
        }
        Bitmap bitmap = draw(activity.getWindow().getDecorView());
        File dir = new File("target/screens");
        // mkdirs is true only for a new directory; on the first screenshot of a run, old files are
        // removed as well.
        if (dir.mkdirs() || step == 0) {
            for (File old : dir.listFiles()) {
                old.delete();
            }
        }
        // For example, step 3 on WelcomeActivity writes 03-WelcomeActivity.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", step++, activity.getClass().getSimpleName())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Bitmap draw(View root) {
        // At least 1 by 1, because a view that has not been laid out yet reports zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static List<String> texts(View view, List<String> texts) {
        // Hidden or off-screen subtrees add nothing, and newlines become spaces so that all the
        // texts fit on one printed line.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts((((ViewGroup) view).getChildAt(i)), texts);
            }
        }
        return texts;
    }
}
