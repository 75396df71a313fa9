/*
 * Runs one timed quiz level over a slice of the ConstantsQ1 question list, starting at index 89,
 * with a 150-second countdown and a looping ticking sound. The answer button does two jobs, chosen
 * by mSelectedPosition: with an option chosen it checks and marks the answer, and with none chosen
 * it moves to the next question. The level ends either when the index passes size - 2 or when the
 * timer runs out. Both paths save the score to shared preferences, cancel the timer and show a
 * result dialog that returns to QuizActivity.
 */
package com.quadezo.newarabsoprt

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit

class Quiz7Activity : AppCompatActivity() {

    private var mQuiz: ArrayList<Quiz>? = null
    /**
     * Index of the shown question in mQuiz; questions run from 89 up to mQuiz.size - 2.
     */
    private var mCurrentPosition: Int = 89
    /**
     * Number of correct answers in this level, saved by setData and passed to QuizActivity from
     * the dialog.
     */
    private var mRO7: Int = 0
    /**
     * 0 means no option is chosen, and 1 to 3 mean ag1 to ag3. The bq handler resets it to 0 after
     * a check, so the next press advances.
     */
    private var mSelectedPosition: Int = 0
    private var mp: MediaPlayer? = null
    private var timer: TextView? = null
    /**
     * Counts down 150000 ms, ticking every 1000 ms. For example, with 95000 ms left, toMinutes
     * gives 1 and toSeconds gives 95 % 60 = 35, which are passed to formatted_time.
     */
    private var countDownTimer = object : CountDownTimer(150000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            Log.d(TAG, "onTick:" + millisUntilFinished / 1000F)
            timer?.text = getString(
                R.string.formatted_time,
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            )
        }

        // Runs the same end sequence as the button path after the last question.
        override fun onFinish() {
            Log.d(TAG, "onFinish:called")
            Toast.makeText(this@Quiz7Activity, "انتهى الاختبار", Toast.LENGTH_SHORT).show()
            setData()
            close()
            mp?.stop()
            alert()
        }
    }

    companion object {
        const val TAG = "Quiz7Activity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quizes)
        mQuiz = ConstantsQ1.getQuiz()
        setQuiz()
        click()
        // Looked up before isStart, so ticks write into the view. Until then onTick skips the text
        // update.
        timer = findViewById(R.id.timer)


        isStart()

        // Looping ticking sound for the whole level. alert stops it and onDestroy releases it.
        mp = MediaPlayer.create(this, R.raw.tick_tock)
        mp?.start()
        mp?.isLooping = true

    }

    /**
     * Fills the screen for mCurrentPosition, re-enables the options and disables bq until
     * selectedOption turns it back on. Because of this, a press with mSelectedPosition 0 can only
     * happen after a check.
     */
    private fun setQuiz() {
        mouseClick()
        defaultView()
        val q: Quiz = mQuiz!![mCurrentPosition]
        // Maps the index to a 1-based step: index 89 gives 1 and index 103 gives 15.
        findViewById<ProgressBar>(R.id.progressBar).progress = mCurrentPosition - 89 + 1
        findViewById<TextView>(R.id.progressText).text = "15/$mRO7"
        findViewById<TextView>(R.id.qtv).text = q.q
        findViewById<TextView>(R.id.ag1).text = q.o1
        findViewById<TextView>(R.id.ag2).text = q.o2
        findViewById<TextView>(R.id.ag3).text = q.o3
        // On the last question (size - 2) the button label changes to the finishing text.
        if (mCurrentPosition == mQuiz!!.size - 2) findViewById<Button>(R.id.bq).text = "أنهاء الاسالة" else findViewById<Button>(
            R.id.bq
        ).text = "جواب نهائي"
        agTrue()
        btnFalse()
    }

    private fun defaultView() {

        val options = ArrayList<TextView>()
        options.add(0, findViewById(R.id.ag1))
        options.add(1, findViewById(R.id.ag2))
        options.add(2, findViewById(R.id.ag3))
        for (opt in options) {
            opt.setTextColor(Color.WHITE)
            opt.typeface = Typeface.DEFAULT
            opt.background = ContextCompat.getDrawable(
                this, R.drawable.default_option_backgruond
            )

        }
        findViewById<ImageView>(R.id.wrong).background = null
        findViewById<ImageView>(R.id.right).background = null
    }

    /**
     * Records the chosen option, resets the other highlights, marks this one and enables bq. Each
     * press creates a new click player that releases itself on completion.
     */
    private fun selectedOption(tv: TextView, selectedOption: Int) {
        val btnEffect = MediaPlayer.create(this, R.raw.btn_effect)
        btnEffect.setOnCompletionListener { it.release() }
        defaultView()
        mSelectedPosition = selectedOption
        tv.setTextColor(Color.WHITE)
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = ContextCompat.getDrawable(this, R.drawable.selcted_option_backgruond)
        btnTrue()
        btnEffect.start()


    }

    private fun click() {
        findViewById<TextView>(R.id.ag1).setOnClickListener {
            selectedOption(findViewById(R.id.ag1), 1)
        }
        findViewById<TextView>(R.id.ag2).setOnClickListener {
            selectedOption(findViewById(R.id.ag2), 2)
        }
        findViewById<TextView>(R.id.ag3).setOnClickListener {
            selectedOption(findViewById(R.id.ag3), 3)
        }
        findViewById<Button>(R.id.bq).setOnClickListener {
            // Nothing is selected, so this press follows a check: step forward, or finish the
            // level past size - 2.
            if (mSelectedPosition == 0) {
                mCurrentPosition++
                if (mCurrentPosition <= mQuiz!!.size - 2) setQuiz() else {
                    setData()
                    close()
                    alert()
                }
            } else {
                val q: Quiz = mQuiz!![mCurrentPosition]
                // q.ro holds the correct option number (1 to 3) and is compared with the chosen
                // one.
                if (q.ro != mSelectedPosition) {
                    setOptionBackground(mSelectedPosition, R.drawable.wrong_option_backgruond)
                    findViewById<ImageView>(R.id.wrong).background =
                        ContextCompat.getDrawable(this, R.color.red)
                } else {
                    mRO7++
                    findViewById<ImageView>(R.id.right).background =
                        ContextCompat.getDrawable(this, R.color.purple_500)
                }
                // Runs in both cases. On a wrong answer the chosen option shows the wrong
                // background and the correct one is highlighted as well.
                setOptionBackground(q.ro, R.drawable.correct_option_backgruond)
                /**use finish btn to view the mark and do any thing*/
                if (mCurrentPosition == mQuiz!!.size - 2) {
                    findViewById<Button>(R.id.bq).text = "إنهاء الاختبار"
                    // The options are locked on the last question too, so only the button press
                    // that ends the level remains.
                    agFalse()
                } else {
                    findViewById<Button>(R.id.bq).text = "السؤال التالي"
                    // Options are locked after a check so the answer can't be changed before
                    // moving on.
                    agFalse()
                }
            }
            // Clearing the selection makes the next press take the advance branch.
            mSelectedPosition = 0
        }
    }

    /**
     * Option numbers outside 1 to 3 leave every background unchanged.
     */
    private fun setOptionBackground(option: Int, drawableRes: Int) {
        when (option) {
            1 -> {
                findViewById<TextView>(R.id.ag1).background =
                    ContextCompat.getDrawable(this, drawableRes)
            }
            2 -> {
                findViewById<TextView>(R.id.ag2).background =
                    ContextCompat.getDrawable(this, drawableRes)
            }
            3 -> {
                findViewById<TextView>(R.id.ag3).background =
                    ContextCompat.getDrawable(this, drawableRes)
            }
        }
    }

    private fun btnFalse() {
        findViewById<Button>(R.id.bq).isEnabled = false
        findViewById<Button>(R.id.bq).background =
            ContextCompat.getDrawable(this, R.drawable.btn_test_f)
    }

    private fun btnTrue() {
        findViewById<Button>(R.id.bq).isEnabled = true
        findViewById<Button>(R.id.bq).background =
            ContextCompat.getDrawable(this, R.drawable.btn_test)
    }

    private fun agFalse() {
        findViewById<TextView>(R.id.ag1).isEnabled = false
        findViewById<TextView>(R.id.ag2).isEnabled = false
        findViewById<TextView>(R.id.ag3).isEnabled = false
    }

    private fun agTrue() {
        findViewById<TextView>(R.id.ag1).isEnabled = true
        findViewById<TextView>(R.id.ag2).isEnabled = true
        findViewById<TextView>(R.id.ag3).isEnabled = true
    }

    private fun setData() {
        // Stores a display string and the raw count under "string7" and "mRo7" in the "key"
        // preferences file. apply writes asynchronously.
        val scoreText = " نتيجة المستوي السابع" + mRO7 + "/15"
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("string7", scoreText)
        editor.putString("mRo7", mRO7.toString())
        editor.apply()
    }

    private fun isStart() {
        countDownTimer.start()
    }

    private fun close() {
        // Stops the countdown so onFinish does not fire later. It is called from both end paths
        // and from onDestroy.
        countDownTimer.cancel()
    }

    /**
     * Shows the result dialog. The end button opens QuizActivity, finishes this activity and
     * dismisses the dialog.
     */
    private fun alert() {
        mp?.stop()
        val dialogView =
            LayoutInflater.from(this@Quiz7Activity).inflate(R.layout.quiz_alart, null)
        //AlertDialogBuilder
        val builder = AlertDialog.Builder(this@Quiz7Activity).setView(dialogView)
        //show dialog
        val dialog = builder.create()
        dialog.show()
        dialogView.findViewById<TextView>(R.id.tv2).text = "عدد الاجابت الصحيحه هي $mRO7"
        dialogView.findViewById<Button>(R.id.endBtn).setOnClickListener {
            val intent = Intent(this@Quiz7Activity, QuizActivity::class.java)
            intent.putExtra("الاجابات الصحيحه", mRO7)
            // Sends the size of the whole question list, not the number of questions in this
            // level.
            intent.putExtra("عدد الاساله", mQuiz!!.size)
            startActivity(intent)
            finish()
            dialog.cancel()
        }
    }

    private fun mouseClick() {
        val mc = MediaPlayer.create(this, R.raw.mouse_click)
        mc.setOnCompletionListener { it.release() }
        mc.start()

    }
    /**
     * super is not called, so back presses only show a toast and never leave the quiz.
     */
    override fun onBackPressed() {
        Toast.makeText(this, "لا يمكن العوده حتي الانتهاء من حل كل الاساله", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Cancels the timer and frees the looping player before the activity goes away.
        close()
        mp?.release()
        super.onDestroy()
    }
}
