/*
 * Runs a timed round of three-option questions taken from index 44 up to index size-47 of the list
 * from ConstantsQ1. onCreate loads the list, shows the first question, wires the listeners, and
 * starts a 150-second countdown along with a looping tick sound. The bottom button takes two
 * presses per question: with an option selected it grades and reveals the answer, and with none
 * selected it advances. Passing the last question and running out of time both end the same way:
 * the score is saved, the timer is cancelled, and a result dialog leads back to QuizActivity.
 */
package com.quadezo.newarabsoprt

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

class Quiz4Activity : AppCompatActivity() {

    /**
     * Holds the chosen option as 1 to 3, or 0 when none is chosen. The bottom button treats 0 as
     * "advance" and any other value as "grade".
     */
    private var mSelectedPosition: Int = 0
    /**
     * Index into mQuiz of the question on screen. This round starts at 44, and the progress bar
     * subtracts 44 to get a 1-based count.
     */
    private  var mCurrentPosition:Int = 44
    private var mQuiz :ArrayList<Quiz>? = null
    /**
     * Counts correct answers. It rises once per graded question whose ro matches the selection.
     */
    private var mRO4:Int=0
    private var mp: MediaPlayer? = null
    private var timer: TextView? = null
    /**
     * Counts down 150000 ms (2.5 minutes) in 1000 ms ticks. isStart starts it in onCreate, and
     * close cancels it when the round ends or the activity is destroyed.
     */
    private val countDownTimer = object : CountDownTimer(150000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            Log.d(TAG, "onTick:" + millisUntilFinished / 1000.0F)
            // For example, 95000 ms left gives 1 minute and 95 % 60 = 35 seconds.
            timer?.text = getString(
                R.string.formatted_time,
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, // Calculate minutes
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60  // Calculate remaining seconds
            )
        }

        override fun onFinish() {
            // The countdown is finished
            Log.d(TAG, "onFinish:called")
            Toast.makeText(this@Quiz4Activity, "انتهى الاختبار", Toast.LENGTH_SHORT).show()
            // Follows the same ending as passing the last question: save the score, cancel the
            // timer, then show the dialog.
            setData()
            close()
            mp?.stop()
            alert()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quizes)

        // The list must be loaded before setQuiz runs, because setQuiz indexes it with !!.
        mQuiz=ConstantsQ1.getQuiz()

        setQuiz()
        click()

        timer = findViewById(R.id.timer)

        isStart()

        mp = MediaPlayer.create(this, R.raw.tick_tock)
        mp?.start()
        mp?.isLooping = true
    }
    /**
     * Plays a click, clears option styling, and then fills in the question at mCurrentPosition.
     * Options are re-enabled after grading locked them, and the answer button stays disabled until
     * an option is tapped.
     */
    private fun setQuiz(){
        mouseClick()
        defaultView()
        val quiz = mQuiz!![mCurrentPosition]
        // At the first question, 44 - 44 + 1 gives progress 1.
        findViewById<ProgressBar>(R.id.progressBar).setProgress(mCurrentPosition - 44+1)
        findViewById<TextView>(R.id.progressText).text="15/" + mRO4
        findViewById<TextView>(R.id.qtv).text=quiz.q
        findViewById<TextView>(R.id.ag1).text=quiz.o1
        findViewById<TextView>(R.id.ag2).text=quiz.o2
        findViewById<TextView>(R.id.ag3).text=quiz.o3

        // size - 47 is the index of the round's last question. For example, a 105-item list ends
        // at 58, so positions 44 to 58 make fifteen questions.
        if(mCurrentPosition==mQuiz!!.size-47){
            findViewById<Button>(R.id.bq).text="أنهاء الاسالة"
            agTrue()
        }else{
            findViewById<Button>(R.id.bq).text="جواب نهائي"
            agTrue()

        }
        btnFalse()
    }
    private fun defaultView(){
        // Resets all three options and clears both right/wrong indicators, so each selection or
        // new question starts from the neutral look.
        val views = ArrayList<TextView>()
                views.add(0,findViewById(R.id.ag1))
                views.add(1,findViewById(R.id.ag2))
                views.add(2,findViewById(R.id.ag3))
            for (view in views) {
                view.setTextColor(Color.WHITE)
                view.typeface = Typeface.DEFAULT
                view.background= ContextCompat.getDrawable(this, R.drawable.default_option_backgruond)
            }
            findViewById<ImageView>(R.id.wrong).background=null
            findViewById<ImageView>(R.id.right).background=null
    }

    /**
     * Records the tapped option's 1-based number and highlights it. Because defaultView runs
     * first, only one option ever looks selected. The sound player releases itself once playback
     * completes.
     */
    private fun selectedOption(tv : TextView, selectedOption: Int){
        val btnEffect = MediaPlayer.create(this,R.raw.btn_effect)
        btnEffect.setOnCompletionListener { it.release() }
        defaultView()
        mSelectedPosition = selectedOption
        tv.setTextColor(Color.WHITE)
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = ContextCompat.getDrawable(this,R.drawable.selcted_option_backgruond)
        btnTrue()
        btnEffect.start()
        }
    private fun click(){
        findViewById<TextView>(R.id.ag1).setOnClickListener{
            selectedOption(findViewById(R.id.ag1),1)
        }
        findViewById<TextView>(R.id.ag2).setOnClickListener{
            selectedOption(findViewById(R.id.ag2),2)
        }
        findViewById<TextView>(R.id.ag3).setOnClickListener{
            selectedOption(findViewById(R.id.ag3),3)
        }
        // A press with a selection grades the question. The reset to 0 at the end of this handler
        // makes the following press advance.
        findViewById<Button>(R.id.bq).setOnClickListener{
            if(mSelectedPosition==0){
                // Moving past the last index ends the round instead of loading a question.
                mCurrentPosition++

                if(mCurrentPosition<= mQuiz!!.size-47){
                    setQuiz()
                }else{
                    setData()
                    close()
                    alert()
                }
            }else{
                val question = mQuiz!![mCurrentPosition]
                // ro is compared with the 1..3 values set by the option listeners.
                if(question.ro!=mSelectedPosition){
                    // Marks the chosen option as wrong. The correct option is marked just below in
                    // either case, so a wrong answer shows both.
                    setOptionBackground(mSelectedPosition,R.drawable.wrong_option_backgruond)
                    findViewById<ImageView>(R.id.wrong).background=ContextCompat.getDrawable(this,R.color.red)
                }else{
                    mRO4++
                    findViewById<ImageView>(R.id.right).background= ContextCompat.getDrawable(this,R.color.purple_500)
                }
                setOptionBackground(question.ro,R.drawable.correct_option_backgruond)
                if(mCurrentPosition== mQuiz!!.size-47){
                    findViewById<Button>(R.id.bq).text="إنهاء الاختبار"
                    // Locks the options after grading, so the choice can't change before
                    // advancing.
                    agFalse()
                }else{
                    findViewById<Button>(R.id.bq).text="السؤال التالي"
                    agFalse()
                }
            }
            mSelectedPosition = 0

        }
    }
    /**
     * Maps option numbers 1 to 3 to their views. Any other value, such as 0, changes nothing.
     */
    private fun setOptionBackground(option:Int,drawableRes: Int){
        when(option){
            1->{
                findViewById<TextView>(R.id.ag1).background = ContextCompat.getDrawable(this, drawableRes)

            }
            2->{
                findViewById<TextView>(R.id.ag2).background = ContextCompat.getDrawable(this, drawableRes)
            }
            3->{
                findViewById<TextView>(R.id.ag3).background = ContextCompat.getDrawable(this, drawableRes)
            }
        }
    }
    private fun btnFalse(){
        findViewById<Button>(R.id.bq).isEnabled=false
        findViewById<Button>(R.id.bq).background=ContextCompat.getDrawable(this, R.drawable.btn_test_f)
    }
    private fun btnTrue(){
        findViewById<Button>(R.id.bq).isEnabled=true
        findViewById<Button>(R.id.bq).background=ContextCompat.getDrawable(this, R.drawable.btn_test)
    }
    private fun agFalse(){
        findViewById<TextView>(R.id.ag1).isEnabled=false
        findViewById<TextView>(R.id.ag2).isEnabled=false
        findViewById<TextView>(R.id.ag3).isEnabled=false
    }
    private fun agTrue(){
        findViewById<TextView>(R.id.ag1).isEnabled=true
        findViewById<TextView>(R.id.ag2).isEnabled=true
        findViewById<TextView>(R.id.ag3).isEnabled=true
    }
    /**
     * Saves a display string and the raw count as text in the preferences file "key". apply writes
     * them in the background.
     */
    private  fun setData(){
        val scoreText=" نتيجة المستوي الرابع"+mRO4+"/15"
        val sharedPrefs = getSharedPreferences("key", MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putString("string4", scoreText)
        editor.putString("mRo4", mRO4.toString())

        editor.apply()
    }


    private fun isStart() {
        countDownTimer.start()
    }
    private fun close() {
        countDownTimer.cancel()
    }
    /**
     * Stops the tick sound and shows the result dialog. Its button opens QuizActivity with the
     * correct count and the full list size as extras, then finishes this activity.
     */
    private fun alert(){
        mp?.stop()
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.quiz_alart, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.show()
        dialogView.findViewById<TextView>(R.id.tv2).text = "عدد الاجابت الصحيحه هي $mRO4"
        dialogView.findViewById<Button>(R.id.endBtn).setOnClickListener {
            val intent=Intent(this, QuizActivity::class.java)
            intent.putExtra("الاجابات الصحيحه", mRO4)
            intent.putExtra("عدد الاساله", mQuiz!!.size)
            startActivity(intent)
            finish()
            dialog.cancel()
        }
    }

    private fun mouseClick(){
        val mouseClick = MediaPlayer.create(this, R.raw.mouse_click)
        mouseClick.setOnCompletionListener { it.release() }
        mouseClick.start()
    }


    /**
     * Back presses only show a toast, so the back key can't leave the round early.
     */
    override fun onBackPressed() {
        Toast.makeText(this, "لا يمكن العوده حتي الانتهاء من حل كل الاساله", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Cancels the countdown so onFinish can't run after destruction, then frees the looping
     * player.
     */
    override fun onDestroy() {
        close()
        mp?.release()
        super.onDestroy()
    }

    companion object{
        const val TAG="Quiz4Activity"
    }

}
