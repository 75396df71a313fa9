/*
 * Robolectric tests for the entry screens: WelcomeActivity's button, MainActivity's five tabs with
 * the header each one sets, the native ad placed in the main screen's frame, the buttons behind
 * each category tab, the Info screen, and MyApplication's app-open ad call. Each test runs
 * AppHost.install first, builds the activity, clicks a view and then checks the intent recorded by
 * the activity's shadow. The stub ad library delivers ads through posts to the main looper, so a
 * test idles that looper before it checks an ad or a view that changes when a tab is picked.
 */
package com.quadezo.newarabsoprt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.quadezo.newarabsoprt.apiclint.ApiAfricaCaf;
import com.quadezo.newarabsoprt.apiclint.ApiAfricaChamp;
import com.quadezo.newarabsoprt.apiclint.ApiNews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Welcome, the main screen with its tabs, header, info and ad, and the screens the tabs open. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    @Before
    public void host() throws Exception {
        AppHost.install();
    }

    /**
     * Runs every task already queued on the main looper, such as the stub ad loader's posted
     * delivery, so that its effects are visible to the assertions that follow.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next intent that the activity's shadow recorded and returns its target class name.
     * If the click started nothing, getNextStartedActivity gives null and this throws
     * NullPointerException, which fails the test.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void welcomeButtonOpensMain() {
        Activity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        welcome.findViewById(R.id.wel_btn).performClick();
        assertEquals(MainActivity.class.getName(), next(welcome));
    }

    @Test
    public void mainShowsFiveTabsSwitchesTheHeaderAndFillsTheAd() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        TabLayout tabs = main.findViewById(R.id.tabs);
        TextView title = main.findViewById(R.id.title);
        ImageView icon = main.findViewById(R.id.imageView6);
        View time = main.findViewById(R.id.time);
        // Both arrays are indexed by tab position: tab 2 must show the caf icon and the third
        // title.
        int[] icons = {R.drawable.fire, R.drawable.l_icon, R.drawable.caf, R.drawable.ufi, R.drawable.asi};
        String[] titles = {"مباريات اليوم", "اخر الاخبار", "افريقيا", "اوروبا", "اسيا"};
        assertEquals(5, tabs.getTabCount());
        // Tabs 1 to 4 are visited first and tab 0 last, so tab 0's header is checked after
        // switching back to it and not only in its start state. Each tab's id is its position plus
        // one.
        for (int i : new int[] {1, 2, 3, 4, 0}) {
            assertEquals(i + 1, tabs.getTabAt(i).getId());
            tabs.getTabAt(i).select();
            idle();
            assertEquals(titles[i], title.getText().toString());
            // getCreatedFromResId gives the drawable resource the ImageView was set from, so the
            // check compares resource ids rather than bitmaps.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // The clock view is VISIBLE only on tab 0 and INVISIBLE on the others, so it keeps its
            // space in the header.
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, time.getVisibility());
        }
        FrameLayout adFrame = main.findViewById(R.id.ad_frame);
        // The inflated ad layout is the frame's first child. The stub ad carries only a headline
        // and a null icon, and the app must leave the icon view GONE in that case.
        NativeAdView ad = (NativeAdView) adFrame.getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, ad.getIconView().getVisibility());

        main.findViewById(R.id.img_info).performClick();
        assertEquals(Info.class.getName(), next(main));
    }

    @Test
    public void eachCategoryTabOpensItsScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Each row holds a tab position, the id of a button shown under that tab, and the activity
        // that the button must start.
        Object[][] screens = {
            {1, R.id.api_news, ApiNews.class}, {1, R.id.quiz, QuizActivity.class},
            {2, R.id.api_africa_caf, ApiAfricaCaf.class}, {2, R.id.api_africa_champ, ApiAfricaChamp.class},
            {2, R.id.api_africa_leg, ApiAfricaLeg.class},
            {3, R.id.champ_leg, ChampLeg.class}, {3, R.id.euorb_leg, EuorbLeg.class}, {3, R.id.uefa_leg, UefaLeg.class},
            {4, R.id.asia_camp, AsiaCamp.class}, {4, R.id.asia_cup, AsiaCup.class}, {4, R.id.asia_leg, AsiaLeg.class},
        };
        for (Object[] screen : screens) {
            // The tab is selected and the looper idled before every click, so the click lands
            // while that tab's content is shown. The casts undo the boxing that Object[] needs.
            tabs.getTabAt((Integer) screen[0]).select();
            idle();
            main.findViewById((Integer) screen[1]).performClick();
            assertEquals(((Class<?>) screen[2]).getName(), next(main));
        }
    }

    @Test
    public void infoShowsNameAndVersion() {
        Activity info = Robolectric.setupActivity(Info.class);
        assertEquals(info.getString(R.string.app_name), ((TextView) info.findViewById(R.id.title)).getText().toString());
        // The version line must equal BuildConfig.VERSION_NAME exactly, with no prefix.
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) info.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void withNoAdLoadedShowAdIfAvailableCompletesAtOnce() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The flag is an array so that the lambda can set it, since a captured local must be
        // effectively final.
        boolean[] completed = {false};
        // The app-open ad that the app asked for at its start has not arrived yet.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // The looper is never idled here, so the stub's posted app-open load cannot have run. The
        // completion callback must therefore run synchronously inside showAdIfAvailable, before
        // the next line checks it.
        app.showAdIfAvailable(Robolectric.buildActivity(WelcomeActivity.class).get(), () -> completed[0] = true);
        assertTrue(completed[0]);
    }
}
