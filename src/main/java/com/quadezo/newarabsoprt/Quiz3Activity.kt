/*
 * Runs a timed three-option quiz over one fixed slice of the shared question list, from index 29
 * up to index size minus 62. onCreate loads the list, shows the first question, wires the
 * listeners, then starts a two-minute countdown and a looping tick sound. Each question takes two
 * presses of the main button. The first press grades the picked option and locks the options. The
 * second press advances, or, past the last index, saves the score, stops the timer and shows the
 * end dialog. Running out of time takes that same end path, and the dialog's button opens
 * QuizActivity with the score.
 */
package com.quadezo.newarabsoprt

import android.annotation.SuppressLint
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

class Quiz3Activity : AppCompatActivity() {

    /**
     * Question list read by every step. It is filled in onCreate before setQuiz runs, and every
     * read uses !!, so it must not be null after that.
     */
    private var mQuiz: ArrayList<Quiz>? = null

    /**
     * Option number 1 to 3 picked for the current question, or 0 when none is picked. click() uses
     * 0 to tell the grade press from the advance press.
     */
    private var mSelectedPosition: Int = 0
    /**
     * Index into mQuiz of the question on screen. It starts at 29 and only the advance press
     * increases it.
     */
    private var mCurrentPosition: Int = 29
    private var timer: TextView? = null
    /**
     * Looping player for the ticking sound. It is stopped when the quiz ends and released in
     * onDestroy. Option and page sounds use their own short-lived players.
     */
    private var mp: MediaPlayer? = null
    /**
     * Counts down 120000 ms in 1000 ms steps. isStart starts it once and close cancels it.
     */
    private var countDownTimer = object : CountDownTimer(120000, 1000) {
        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
            Log.d(TAG, "onTick:" + millisUntilFinished / 1000f)
            if (timer != null) {
                // Minutes and seconds are each taken modulo 60 for the format string. For example,
                // 95000 ms left gives 1 and 35.
                timer!!.text =
                    getString(
                        R.string.formatted_time,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(
                            millisUntilFinished
                        ) % 60
                    )
            }
        }
        override fun onFinish() {
            Log.d(TAG, "onFinish:called")
            Toast.makeText(
                this@Quiz3Activity, "انتهى الاختبار", Toast.LENGTH_SHORT
            ).show()
            // Running out of time saves the score reached so far and ends the quiz the same way
            // the last question does, with no further button press.
            setData()
            close()
            mp?.stop()
            alert()
        }
    }
    //calculate
    private var mRO3: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quizes)

        // The list must be loaded before setQuiz, which indexes it at once.
        mQuiz = ConstantsQ1.getQuiz()
        setQuiz()
        click()
        timer = findViewById(R.id.timer)
        // The timer starts only after the timer view is found, so the first tick can show. onTick
        // also skips the update while timer is null.
        isStart()
        mp = MediaPlayer.create(this, R.raw.tick_tock)
        mp?.start()
        mp?.isLooping=true
    }

    /** ------------------------ set question --------------------------------------------------- */
    @SuppressLint("SetTextI18n")
    private fun setQuiz() {
        mouseClick()
        defaultView()

        val quiz: Quiz = mQuiz!![mCurrentPosition]

        //تغير حجم البروجرس
        findViewById<ProgressBar>(R.id.progressBar).progress = mCurrentPosition - 29 + 1
        // Shows the fixed total 15 followed by the current count of correct answers.
        findViewById<TextView>(R.id.progressText).text = "15/$mRO3"

        findViewById<TextView>(R.id.qtv).text = quiz.q
        findViewById<TextView>(R.id.ag1).text = quiz.o1
        findViewById<TextView>(R.id.ag2).text = quiz.o2
        findViewById<TextView>(R.id.ag3).text = quiz.o3

        // This is the last index this level uses. It must match the bound checked in the button
        // handler in click().
        if (mCurrentPosition == mQuiz!!.size - 62){
            findViewById<Button>(R.id.bq).text = "أنهاء الاسالة"
            agTrue()
        }else{
            findViewById<Button>(R.id.bq).text = "جواب نهائي"
            agTrue()
        }
        // Both branches re-enable the options, but the main button stays disabled until
        // selectedOption enables it. This way it cannot be pressed with no pick.
        btnFalse()
    }
    /** ------------------------ to default all option ------------------------------------------ */
    private fun defaultView() {
        val options = ArrayList<TextView>()

        options.add(0, findViewById(R.id.ag1))
        options.add(1, findViewById(R.id.ag2))
        options.add(2, findViewById(R.id.ag3))

        for (op in options) {
            op.setTextColor(Color.WHITE)
            op.typeface = Typeface.DEFAULT
            op.background = ContextCompat.getDrawable(
                this, R.drawable.default_option_backgruond
            )
        }
        // Clearing both markers removes the red or purple mark left from grading the previous
        // question.
        findViewById<ImageView>(R.id.wrong).background = null
        findViewById<ImageView>(R.id.right).background = null
    }
    /** ------------------------ select question by user ---------------------------------------- */
    @SuppressLint("ResourceAsColor", "UseCompatLoadingForDrawables")
    private fun selectedOption(tv: TextView, selectedOption: Int) {
        //остальные вызываются в the main button setOnClickListener
        val mp = MediaPlayer.create(this, R.raw.btn_effect)
        // Each pick makes a new player that frees itself once the sound ends. This local shadows
        // the field mp, so the tick sound is untouched.
        mp.setOnCompletionListener { it.release() }
        // Resetting all options first leaves only the latest pick highlighted when the user picks
        // again.
        defaultView()//to default all option
        mSelectedPosition = selectedOption//بدنا نعرف على اي اختيار ضغط عليه المستخدم
        tv.setTextColor(Color.WHITE)
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = ContextCompat.getDrawable(
            this, R.drawable.selcted_option_backgruond)
        btnTrue()
        mp.start()
    }
    /** ------------------------ the main button ------------------------------------------------ */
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
            // A value of 0 means no option is picked. The button is disabled until a pick is made,
            // so this branch runs only on the second press, after the answer was shown and the end
            // of this handler reset the value to 0.
            if (mSelectedPosition == 0) {
                mCurrentPosition++

                when {
                    mCurrentPosition <= mQuiz!!.size - 62 -> {
                        setQuiz() //لمتابعة الي قدام من الاسئلة
                    }
                    else -> {
                        setData()
                        close()
                        alert()//show alert - رسالة الإنتهاء
                    }
                }

            } else {
                val quiz: Quiz = mQuiz!![mCurrentPosition]
                //لتأكد ما اذا الاجابة صحيحة
                if (quiz.ro != mSelectedPosition) {
                    setOptionBackground(mSelectedPosition, R.drawable.wrong_option_backgruond)
                    findViewById<ImageView>(R.id.wrong)
                        .background = ContextCompat.getDrawable(this@Quiz3Activity, R.color.red)
                } else {
                    mRO3++
                    findViewById<ImageView>(R.id.right)
                        .background = ContextCompat.getDrawable(
                        this@Quiz3Activity, R.color.purple_500)
                }
                // Painted after the wrong mark, so a wrong pick shows both the wrong option and
                // the correct one.
                setOptionBackground(quiz.ro, R.drawable.correct_option_backgruond)
                //لتحديد زر التقديم نفسه
                if (mCurrentPosition == mQuiz!!.size - 62) {
                    findViewById<Button>(R.id.bq).text = "إنهاء الاختبار"
                    agFalse()
                } else {
                    findViewById<Button>(R.id.bq).text = "السؤال التالي"
                    agFalse()
                }
            }
            mSelectedPosition = 0
        }
    }
    /** ------------------------ to select right or wrong answer -------------------------------- */
    private fun setOptionBackground(option: Int, drawableRes: Int) {
        // Any value other than 1, 2 or 3 changes nothing.
        when (option) {
            1 -> {
                findViewById<TextView>(
                    R.id.ag1)
                    .background = ContextCompat.getDrawable(this@Quiz3Activity, drawableRes)
            }
            2 -> {
                findViewById<TextView>(
                    R.id.ag2)
                    .background = ContextCompat.getDrawable(this@Quiz3Activity, drawableRes)
            }
            3 -> {
                findViewById<TextView>(
                    R.id.ag3)
                    .background = ContextCompat.getDrawable(this@Quiz3Activity, drawableRes)
            }
        }
    }
    /** ------------------------ with button ---------------------------------------------------- */
    private fun btnFalse(){
        // btnFalse and btnTrue set both the enabled state and the drawable, so the look always
        // matches whether the button can be pressed.
        findViewById<Button>(R.id.bq).isEnabled = false
        findViewById<Button>(R.id.bq).background =
            ContextCompat.getDrawable(this, R.drawable.btn_test_f)
    }
    private fun btnTrue(){
        findViewById<Button>(R.id.bq).isEnabled = true
        findViewById<Button>(R.id.bq).background =
            ContextCompat.getDrawable(this, R.drawable.btn_test)
    }
    /** ------------------------ with all options ----------------------------------------------- */
    private fun agFalse(){
        findViewById<TextView>(R.id.ag1).isEnabled =false
        findViewById<TextView>(R.id.ag2).isEnabled =false
        findViewById<TextView>(R.id.ag3).isEnabled =false
    }
    private fun agTrue(){
        findViewById<TextView>(R.id.ag1).isEnabled =true
        findViewById<TextView>(R.id.ag2).isEnabled =true
        findViewById<TextView>(R.id.ag3).isEnabled =true
    }
    @SuppressLint("ApplySharedPref")
    private fun setData() {

        val scoreText = " نتيجة المستوي الثالث" + "$mRO3/15" //ما الاجابات الصحيحة
        // Stores, in the private file named key, a display string and also the raw count as a
        // string under mRo3. apply writes in the background.
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("string3", scoreText)
        editor.putString("mRo3",mRO3.toString())
        editor.apply() //to save it
    }
    /** ------------------------ alert --------------------------------------------------------- */
    private fun isStart() {

        countDownTimer.start()
    }
    private fun close() {

        // Cancelling stops onFinish from firing later, so the end path does not run a second time
        // after the button has already ended the quiz.
        countDownTimer.cancel()
    }
    @SuppressLint("SetTextI18n")
    private fun alert() {
        // Stopped here as well because on the button path onFinish never runs to stop the tick
        // sound.
        mp?.stop()
        val dialogView = LayoutInflater.from(this).inflate(R.layout.quiz_alart, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        dialog.show()

        dialogView.findViewById<TextView>(R.id.tv2).text = "عدد الاجابت الصحيحه هي " + mRO3

        dialogView.findViewById<Button>(R.id.endBtn).setOnClickListener {
            val intent = Intent(this, QuizActivity::class.java)
            // The extra keys are these Arabic strings, so the receiving screen must read the same
            // keys. The count passed is the full list size, not the 15 questions of this level.
            intent.putExtra("الاجابات الصحيحه", mRO3)
            intent.putExtra("عدد الاساله", mQuiz!!.size)
            startActivity(intent)
            // finish removes this screen, so back does not return to a finished quiz.
            finish()
            dialog.cancel()
        }
    }
    /** ------------------------ mouse click sound ---------------------------------------------- */
    private fun mouseClick() {
        val mp = MediaPlayer.create(this, R.raw.mouse_click)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }
    /** ------------------------ onBackPressed -------------------------------------------------- */
    override fun onBackPressed() {
        // super is not called, so the back key only shows this message and cannot leave the quiz.
        Toast.makeText(this, "لا يمكن العوده حتي الانتهاء من حل كل الاساله", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onDestroy() {
        // Cancelling here keeps onFinish from acting on this activity after it is destroyed. The
        // looping player is then released.
        close()
        mp?.release()
        super.onDestroy()
    }
    companion object {
        const val TAG = "Quiz3Activity"
    }
}
