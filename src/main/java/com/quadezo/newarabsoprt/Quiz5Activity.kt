/*
 * Runs one timed level of a three-option quiz, walking the shared quiz list from index 59 up to
 * mQuiz.size - 32 and counting correct answers in mRO5. Tapping an option records it in
 * mSelectedPosition and enables the main button. The first press checks the answer, marks the
 * choices and locks the options. The next press, with nothing selected, moves on to the next
 * question. When the questions run out or the 150-second CountDownTimer finishes, setData saves
 * the score to SharedPreferences, close cancels the timer, and alert shows a dialog that opens
 * QuizActivity with the score and list size.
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
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
class Quiz5Activity : AppCompatActivity() {
    // This level covers the questions from index 59 up to mQuiz.size - 32
    private var mCurrentPosition = 59
    private var mQuiz: ArrayList<Quiz>?= null
    /**
     * Holds 0 when no option is chosen, or 1 to 3 for ag1 to ag3. The button handler uses 0 to
     * tell "advance" apart from "check answer".
     */
    private var mSelectedPosition = 0
    /**
     * Counts correct answers in this level. It is only increased in the check branch, so each
     * question can add at most one.
     */
    private var mRO5 = 0
    /**
     * Holds the looping tick sound for the whole level. onFinish, alert and onDestroy stop or
     * release it.
     */
    private var mp : MediaPlayer?= null

    companion object {
        const val TAG = "Quiz5Activity"
    }
    private var timer : TextView ?= null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quizes)
        mQuiz = ConstantsQ1.getQuiz()
        setQuiz()
        click()
        // This is looked up before isStart, so the first onTick already has a view to write to.
        timer = findViewById(R.id.timer)
        isStart()
        mp = MediaPlayer.create(this,R.raw.tick_tock)
        mp?.start()
        mp?.isLooping = true
    }
    /**
     * The timer is created with the activity but only runs once isStart is called. For example,
     * 150000 ms shows as 2 minutes, and 150 % 60 = 30 seconds.
     */
    private val countDownTimer = object : CountDownTimer(150000, 1000){
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            Log.d(TAG, "onTick:${millisUntilFinished / 1000f}")
            timer?.text = getString(
                R.string.formatted_time,
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            )
        }
        // On timeout this saves the score and cancels the timer before the dialog, just as the
        // button path does after the last question.
        override fun onFinish() {
            Log.d(TAG, "onFinish:called")
            Toast.makeText(this@Quiz5Activity, "انتهى الاختبار", Toast.LENGTH_SHORT).show()
            setData()
            close()
            mp?.stop()
            alert()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setQuiz() {
        // Every redraw plays a short click. Its own player releases itself when done, separate
        // from the tick sound in mp.
        mouseClick()
        defaultView()
        val quiz = mQuiz!![mCurrentPosition]
        // This turns the list index into a 1-based step, so index 59 gives 1 and index 60 gives 2.
        findViewById<ProgressBar>(R.id.progressBar).progress = mCurrentPosition - 59 + 1
        findViewById<TextView>(R.id.progressText).text = "15/${mRO5}"
        findViewById<TextView>(R.id.qtv).text = quiz.q
        findViewById<TextView>(R.id.ag1).text = quiz.o1
        findViewById<TextView>(R.id.ag2).text = quiz.o2
        findViewById<TextView>(R.id.ag3).text = quiz.o3
        // Only the button label changes on the last question. Both branches re-enable the options
        // that the previous check locked.
        if(mCurrentPosition == mQuiz!!.size - 32){
            findViewById<Button>(R.id.bq).text = "أنهاء الاسالة"
            agTrue()
        }else{
            findViewById<Button>(R.id.bq).text = "جواب نهائي"
            agTrue()
        }
         // The button stays disabled until selectedOption calls btnTrue, so a new question can't
         // be skipped without picking an option.
         btnFalse()
    }
    /**
     * This resets all three options and clears both right/wrong marks. It runs before each new
     * question and before each selection, so only one option looks selected.
     */
    private fun defaultView(){
        val options = ArrayList<TextView>()
        options.add(0, findViewById(R.id.ag1))
        options.add(1, findViewById(R.id.ag2))
        options.add(2, findViewById(R.id.ag3))
        for (option in options){
            option.setTextColor(Color.WHITE)
            option.typeface = Typeface.DEFAULT
            option.background = ContextCompat.getDrawable(this, R.drawable.default_option_backgruond)
        }
        findViewById<ImageView>(R.id.wrong).background = null
        findViewById<ImageView>(R.id.right).background = null


    }
    private fun selectedOption(tv : TextView, selectedOption : Int){
        val mp = MediaPlayer.create(this,R.raw.btn_effect)
        mp.setOnCompletionListener { it.release() }
        // The selection styling must come after defaultView, or it would be wiped out.
        defaultView()
        mSelectedPosition = selectedOption
        tv.setTextColor(Color.WHITE)
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = ContextCompat.getDrawable(this, R.drawable.selcted_option_backgruond)
        btnTrue()
        mp.start()
    }
    @SuppressLint("SetTextI18n")
    private fun click(){
        findViewById<TextView>(R.id.ag1).setOnClickListener {
            selectedOption(findViewById(R.id.ag1),1)

        }
        findViewById<TextView>(R.id.ag2).setOnClickListener {
            selectedOption(findViewById(R.id.ag2),2)
        }
        findViewById<TextView>(R.id.ag3).setOnClickListener {
            selectedOption(findViewById(R.id.ag3),3)
        }
        findViewById<Button>(R.id.bq).setOnClickListener {
            // With no selection this press comes after a check, so it advances. Past the last
            // index it ends the level.
            if (mSelectedPosition == 0){
                mCurrentPosition++
                if (mCurrentPosition <= mQuiz!!.size - 32){
                    setQuiz()
                }else{
                    setData()
                    close()
                    alert()
                }
            }else{
                val quiz = mQuiz!![mCurrentPosition]
                // quiz.ro uses the same 1 to 3 numbering as mSelectedPosition. On a wrong pick the
                // chosen option turns red and the correct one is still shown below.
                if (quiz.ro != mSelectedPosition){
                    setOptionBackground(mSelectedPosition,R.drawable.wrong_option_backgruond)
                    findViewById<ImageView>(R.id.wrong).background = ContextCompat.getDrawable(this, R.color.red)
                }else{
                    mRO5++
                    findViewById<ImageView>(R.id.right).background = ContextCompat.getDrawable(this, R.color.purple_500)
                }
                setOptionBackground(quiz.ro,R.drawable.correct_option_backgruond)
                if(mCurrentPosition == mQuiz!!.size - 32){
                    findViewById<Button>(R.id.bq).text = "إنهاء الاختبار"
                    // Options are locked after a check so the answer can't be changed. The button
                    // stays enabled so the next press can advance.
                    agFalse()
                }else{
                    findViewById<Button>(R.id.bq).text = "السؤال التالي"
                    agFalse()
                }
            }
            // The reset runs on both paths, so the press after a check always takes the advance
            // branch.
            mSelectedPosition = 0
        }
    }
    /**
     * Values other than 1 to 3 change nothing.
     */
    private fun setOptionBackground(option : Int,drawableRes : Int) {
        when (option) {
            1 -> {
                findViewById<TextView>(R.id.ag1).background = ContextCompat.getDrawable(this, drawableRes)
            }
            2 -> {
                findViewById<TextView>(R.id.ag2).background = ContextCompat.getDrawable(this, drawableRes)
            }
            3 -> {
                findViewById<TextView>(R.id.ag3).background = ContextCompat.getDrawable(this, drawableRes)
            }
        }
    }
    private fun btnFalse(){
        findViewById<Button>(R.id.bq).isEnabled = false
        findViewById<Button>(R.id.bq).background = ContextCompat.getDrawable(this, R.drawable.btn_test_f)
    }
    private fun btnTrue(){
        findViewById<Button>(R.id.bq).isEnabled = true
        findViewById<Button>(R.id.bq).background = ContextCompat.getDrawable(this, R.drawable.btn_test)
    }
    private fun agFalse(){
        findViewById<TextView>(R.id.ag1).isEnabled = false
        findViewById<TextView>(R.id.ag2).isEnabled = false
        findViewById<TextView>(R.id.ag3).isEnabled = false
    }
    private fun agTrue(){
        findViewById<TextView>(R.id.ag1).isEnabled = true
        findViewById<TextView>(R.id.ag2).isEnabled = true
        findViewById<TextView>(R.id.ag3).isEnabled = true
    }
    private fun setData (){
        // The saved values are a display string and the raw count as a string. Both are written
        // with apply, which saves in the background.
        val scoreText = " نتيجة المستوي الخامس"+mRO5 + "/15"
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("string5", scoreText)
        editor.putString("mRo5",mRO5.toString())
        editor.apply()

    }
    private fun isStart(){
        countDownTimer.start()
    }
    private fun close(){
        countDownTimer.cancel()
    }

    @SuppressLint("SetTextI18n")
    private fun alert(){
        mp?.stop()
        // The dialog view is inflated without a parent and attached through setView.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.quiz_alart, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        dialog.show()
        dialogView.findViewById<TextView>(R.id.tv2).text = "عدد الاجابت الصحيحه هي ${mRO5}"
        dialogView.findViewById<Button>(R.id.endBtn).setOnClickListener {
            // The extras pass the correct count and the full list size, not the number of
            // questions in this level. finish removes this activity from the back stack.
            val intent = Intent(this@Quiz5Activity,QuizActivity::class.java)
            intent.putExtra("الاجابات الصحيحه",mRO5)
            intent.putExtra("عدد الاساله",mQuiz!!.size)
            startActivity(intent)
            finish()
            dialog.cancel()
        }
    }
    private fun mouseClick (){
        val mp = MediaPlayer.create(this,R.raw.mouse_click)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }

    /**
     * Because super is not called, Back only shows a toast and never leaves the quiz.
     */
    override fun onBackPressed() {
        Toast.makeText(this, "لا يمكن العوده حتي الانتهاء من حل كل الاساله", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from showing a dialog or saving after the activity is
        // gone. Releasing mp frees the looping player.
        close()
        mp?.release()
        super.onDestroy()
    }
}
