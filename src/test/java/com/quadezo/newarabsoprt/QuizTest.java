/*
 * Robolectric tests for the quiz: the level picker QuizActivity and the seven level screens, all
 * of which take their questions from ConstantsQ1's shared bank. Scores and result lines are kept
 * in the SharedPreferences file "key", under "mRo" and "string" for level 1 and "mRoN" and
 * "stringN" for level N. The picker reads them to show results and to unlock levels. A level is
 * over once AppHost.openDialog returns its result dialog, whose end button goes back to the
 * picker. To answer, the tests look up the question on screen in the bank to find its right
 * option, then press the answer button twice: once to grade and once to move on.
 */
package com.quadezo.newarabsoprt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The level picker and the seven quiz levels. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Option numbers from Quiz.getRo run from 1 to 3, so option n is OPTIONS[n - 1].
     */
    private static final int[] OPTIONS = {R.id.ag1, R.id.ag2, R.id.ag3};
    /**
     * Level n is LEVELS.get(n - 1).
     */
    private static final List<Class<? extends Activity>> LEVELS = List.of(Quiz1Activity.class, Quiz2Activity.class,
        Quiz3Activity.class, Quiz4Activity.class, Quiz5Activity.class, Quiz6Activity.class, Quiz7Activity.class);

    @Before
    public void host() throws Exception {
        AppHost.install();
    }

    /**
     * The preferences file that the picker reads and the levels write. Tests seed it before a
     * screen starts and read scores back from it afterwards.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("key", Context.MODE_PRIVATE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The resource that the view's background drawable was created from. The tests use it to tell
     * the option states apart: selected, correct, wrong.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The right option (1 to 3) of the question on screen. */
    private static int rightOption(Activity quiz) {
        // An entry must match both the question text and the first option on screen. The first
        // entry that matches supplies the answer.
        for (Quiz question : ConstantsQ1.INSTANCE.getQuiz()) {
            if (question.getQ().equals(text(quiz, R.id.qtv)) && question.getO1().equals(text(quiz, R.id.ag1))) {
                return question.getRo();
            }
        }
        // A question on screen that is not in the bank fails the test here rather than producing a
        // wrong click.
        throw new AssertionError("question not in ConstantsQ1: " + text(quiz, R.id.qtv));
    }

    @Test
    public void levelPickerShowsResultsAndUnlocksFromEight() {
        // The seeded scores drive the unlock rule. mRo is 8, which is at least 8, so level 2
        // opens. mRo2 is 7, so level 3 stays locked, and level 4 stays locked because it has no
        // score for level 3.
        prefs().edit().putString("string", "level 1: 8/15").putString("mRo", "8").putString("mRo2", "7").commit();
        Activity picker = Robolectric.setupActivity(QuizActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("level 1: 8/15", text(picker, R.id.RQ1));
        assertTrue(picker.findViewById(R.id.lvl_1).isEnabled());
        assertTrue(picker.findViewById(R.id.lvl_2).isEnabled());
        // An unlocked level button gets the normal button background.
        assertEquals(R.drawable.btn_backgruond, background(picker.findViewById(R.id.lvl_2)));
        assertFalse(picker.findViewById(R.id.lvl_3).isEnabled());
        assertFalse(picker.findViewById(R.id.lvl_4).isEnabled());
        // The ad is here only because the looper was idled above, which let the stub loader's
        // posted delivery run.
        NativeAdView ad = (NativeAdView) ((FrameLayout) picker.findViewById(R.id.ad_frame)).getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.getHeadlineView()).getText().toString());

        picker.findViewById(R.id.lvl_2).performClick();
        assertEquals(Quiz2Activity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachLevelPlaysItsQuestionsSavesTheScoreAndReturnsToThePicker() {
        // first holds the bank index of each level's first question, and questions holds how many
        // questions that level asks. Level 4, for example, starts at 44 and asks 16, which covers
        // indices 44 to 59, and 59 is also level 5's first question.
        int[] first = {0, 15, 29, 44, 59, 74, 89};
        int[] questions = {15, 15, 16, 16, 16, 16, 16}; // the levels' own bounds overlap by one
        for (int level = 1; level <= 7; level++) {
            Activity quiz = Robolectric.setupActivity(LEVELS.get(level - 1));
            assertEquals(ConstantsQ1.INSTANCE.getQuiz().get(first[level - 1]).getQ(), text(quiz, R.id.qtv));
            // The progress bar counts the question on screen, starting from 1.
            assertEquals(1, ((ProgressBar) quiz.findViewById(R.id.progressBar)).getProgress());
            int asked = 0;
            // Each pass answers one question correctly, and the loop ends when the result dialog
            // opens.
            while (AppHost.openDialog() == null) {
                Button answer = quiz.findViewById(R.id.bq);
                // The answer button stays disabled until an option is picked.
                assertFalse(answer.isEnabled());
                quiz.findViewById(OPTIONS[rightOption(quiz) - 1]).performClick();
                assertTrue(answer.isEnabled());
                answer.performClick(); // grade
                assertFalse(quiz.findViewById(OPTIONS[0]).isEnabled()); // graded once, the last question too
                answer.performClick(); // next question, or the end
                asked++;
            }
            assertEquals(questions[level - 1], asked);
            String suffix = level == 1 ? "" : String.valueOf(level);
            // Every answer was right, so the saved score equals the number of questions asked.
            // Level 1's keys have no suffix.
            assertEquals(String.valueOf(asked), prefs().getString("mRo" + suffix, null));
            // The result line always uses a total of 15, even for the 16-question levels, which
            // store a line containing "16/15".
            assertTrue(prefs().getString("string" + suffix, "").contains(asked + "/15"));
            Dialog result = AppHost.openDialog();
            assertTrue(((TextView) result.findViewById(R.id.tv2)).getText().toString().endsWith(String.valueOf(asked)));
            result.findViewById(R.id.endBtn).performClick();
            assertEquals(QuizActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
            // The end button both starts the picker and finishes the level.
            assertTrue(quiz.isFinishing());
        }
        Activity picker = Robolectric.setupActivity(QuizActivity.class);
        // After all seven levels, level 7's result line is shown and its button is enabled, since
        // level 6 scored 16, which is at least 8.
        assertTrue(text(picker, R.id.RQ7).contains("/15"));
        assertTrue(picker.findViewById(R.id.lvl_7).isEnabled());
    }

    @Test
    public void aWrongPickIsMarkedAndNotCountedWhileARightOneIs() {
        Activity quiz = Robolectric.setupActivity(Quiz1Activity.class);
        int right = rightOption(quiz);
        // This maps 1 to 2, 2 to 3 and 3 to 1, so it always names an option other than the right
        // one.
        int wrong = right % 3 + 1;
        quiz.findViewById(OPTIONS[wrong - 1]).performClick();
        // Before grading, the picked option shows only the selected background.
        assertEquals(R.drawable.selcted_option_backgruond, background(quiz.findViewById(OPTIONS[wrong - 1])));
        quiz.findViewById(R.id.bq).performClick();
        assertEquals(R.drawable.wrong_option_backgruond, background(quiz.findViewById(OPTIONS[wrong - 1])));
        assertEquals(R.drawable.correct_option_backgruond, background(quiz.findViewById(OPTIONS[right - 1])));
        // Grading a wrong pick marks it as wrong, shows the right option as correct and turns the
        // wrong indicator red. All options are then disabled.
        assertEquals(R.color.red, background(quiz.findViewById(R.id.wrong)));
        assertFalse(quiz.findViewById(OPTIONS[0]).isEnabled());
        quiz.findViewById(R.id.bq).performClick();
        // progressText reads total/right: "15/0" after one wrong answer, then "15/1" after a right
        // one. The progress bar moves to 2 when the next question appears.
        assertEquals("15/0", text(quiz, R.id.progressText));
        assertEquals(2, ((ProgressBar) quiz.findViewById(R.id.progressBar)).getProgress());

        right = rightOption(quiz);
        quiz.findViewById(OPTIONS[right - 1]).performClick();
        quiz.findViewById(R.id.bq).performClick();
        assertEquals(R.drawable.correct_option_backgruond, background(quiz.findViewById(OPTIONS[right - 1])));
        assertEquals(R.color.purple_500, background(quiz.findViewById(R.id.right)));
        quiz.findViewById(R.id.bq).performClick();
        assertEquals("15/1", text(quiz, R.id.progressText));
    }

    @Test
    public void theTimerCountsDownAndItsEndSavesTheScoreAndShowsTheResult() {
        for (int level = 1; level <= 7; level++) {
            Activity quiz = Robolectric.setupActivity(LEVELS.get(level - 1));
            // After 5 seconds, levels 1 to 3 show a clock starting "01:5" and levels 4 to 7 one
            // starting "02:2", so the later levels run longer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(text(quiz, R.id.timer).startsWith(level <= 3 ? "01:5" : "02:2"));
            quiz.findViewById(OPTIONS[rightOption(quiz) - 1]).performClick();
            quiz.findViewById(R.id.bq).performClick();
            // 150 more seconds outlast either clock. When it runs out, the level saves the one
            // right answer as score 1 and opens the result dialog with no further clicks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
            Dialog result = AppHost.openDialog();
            assertTrue(((TextView) result.findViewById(R.id.tv2)).getText().toString().endsWith("1"));
            assertEquals("1", prefs().getString(level == 1 ? "mRo" : "mRo" + level, null));
            result.dismiss();
        }
    }

    @Test
    public void aLevelLeftEarlyStopsItsTimer() {
        for (Class<? extends Activity> level : LEVELS) {
            ActivityController<? extends Activity> quiz = Robolectric.buildActivity(level).setup();
            // The level is destroyed before its clock ends. Idling past the clock's end must then
            // bring neither a dialog nor a toast, so leaving a level cancels its timer.
            quiz.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
            assertNull(AppHost.openDialog());
            assertNull(ShadowToast.getLatestToast());
        }
    }

    @Test
    public void answerKeysMarkTheTrueAnswers() {
        List<Quiz> bank = ConstantsQ1.INSTANCE.getQuiz();
        // Each pair holds a bank index and a piece of text that the option marked right must
        // contain.
        String[][] keyed = {{"34", "بروسيا دور تموند"}, {"60", "المنتخب المصري"}, {"68", "رونغرادو"}, {"80", "كورينثيانز"}, {"87", "1930"}};
        for (String[] key : keyed) {
            Quiz question = bank.get(Integer.parseInt(key[0]));
            // getRo is 1-based, so it picks from O1 to O3 at getRo minus 1.
            String answer = new String[] {question.getO1(), question.getO2(), question.getO3()}[question.getRo() - 1];
            assertTrue(question.getQ() + " -> " + answer, answer.contains(key[1]));
        }
    }

    @Test
    public void backIsRefusedWithAMessage() {
        Activity quiz = Robolectric.setupActivity(Quiz5Activity.class);
        // Back on a level screen does not finish it. It shows this toast instead, for every level.
        quiz.onBackPressed();
        assertFalse(quiz.isFinishing());
        assertEquals("لا يمكن العوده حتي الانتهاء من حل كل الاساله", ShadowToast.getTextOfLatestToast());
    }
}
