/*
 * Runs a timed multiple-choice quiz over part of the list returned by ConstantsQ1.getQuiz(),
 * starting at index 15 and ending at index size - 77. setQuiz fills the screen for
 * mCurrentPosition, option taps record a 1-based choice in mSelectedPosition, and the bq button
 * first grades that choice and then, when pressed again with no choice, moves on. The
 * correct-answer count mRO2 is saved to SharedPreferences by setData and shown in the dialog built
 * by alert. A two-minute CountDownTimer and a looping tick sound run from onCreate, and both the
 * last question and the timer's end lead to that same save-and-alert path.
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
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class Quiz2Activity : AppCompatActivity() {
    /**
     * Starts at 15 because this screen begins partway into the shared question list; the progress
     * bar and the end check are both measured from here.
     */
    private  var mCurrentPosition:Int = 15
    private  var mQuiz:ArrayList<Quiz>?=null
    /**
     * 0 means no option is chosen; 1 to 3 match ag1 to ag3 and are compared with Quiz.ro, so ro
     * uses the same 1-based numbering.
     */
    private var mSelectedPosition:Int = 0
    private var timer: TextView? = null
    private var mp: MediaPlayer? = null
    /**
     * Number of questions answered correctly so far; it is raised only in the grading branch of
     * the bq listener.
     */
    private  var mRO2 = 0
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quizes)
        mQuiz = ConstantsQ1.getQuiz()
        setQuiz()
        click()

        // The timer view is looked up before isStart() so that onTick has a view to write to;
        // timer is read with a safe call.
        timer = findViewById(R.id.timer)
        isStart()

        mp = MediaPlayer. create(this,R.raw.tick_tock)
        mp?.start()
        mp?.isLooping = true

    }
    @SuppressLint("SetTextI18n")
    private fun setQuiz(){
        mouseClick()
        defaultView()
        val quiz = mQuiz!![mCurrentPosition]
        // Maps the list index to a 1-based step, so index 15 shows progress 1 and index 20 shows
        // 6.
        findViewById<ProgressBar>(R.id.progressBar).progress = mCurrentPosition - 15 + 1
        findViewById<TextView>(R.id.progressText).text = "15/${mRO2}"
        findViewById<TextView>(R.id.qtv).text = quiz.q
        findViewById<TextView>(R.id.ag1).text = quiz.o1
        findViewById<TextView>(R.id.ag2).text = quiz.o2
        findViewById<TextView>(R.id.ag3).text = quiz.o3

        // Both branches re-enable the options; only the button label differs on the last index.
        if (mCurrentPosition == mQuiz!!.size - 77){
            findViewById<Button>(R.id.bq).text = "أنهاء الاسالة"
            agTrue()
        } else{
            findViewById<Button>(R.id.bq).text = "جواب نهائي"
            agTrue()
        }
        // Keeps bq disabled until an option is tapped, because selectedOption is what calls
        // btnTrue.
        btnFalse()
    }

    private fun defaultView(){
        val options = ArrayList<TextView>()
        options.add(0,findViewById(R.id.ag1))
        options.add(1,findViewById(R.id.ag2))
        options.add(2,findViewById(R.id.ag3))
        for(option in options){
            option.setTextColor(Color.WHITE)
            option.typeface = Typeface.DEFAULT
            option.background = ContextCompat.getDrawable(
                this, R.drawable.default_option_backgruond
            )
        }
        // Clears the right/wrong markers from the previous grading.
        findViewById<ImageView>(R.id.wrong).background = null
        findViewById<ImageView>(R.id.right).background = null
    }

    private fun selectedOption (tv: TextView, selectedOption:Int){
        val mediaPlayer: MediaPlayer = MediaPlayer. create(this,R.raw.btn_effect)
        // Each tap creates its own player and frees it when the sound ends, so players do not pile
        // up.
        mediaPlayer.setOnCompletionListener { it.release() }
        // Resets all three options first, so only the newest choice stays highlighted.
        defaultView()
        mSelectedPosition = selectedOption
        tv.setTextColor(Color.WHITE)
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = ContextCompat.getDrawable(this,R.drawable.selcted_option_backgruond)
        btnTrue()
        mediaPlayer.start()

    }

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
            // A press with no selection can only follow grading, since bq is disabled until a
            // choice is made. It therefore advances, and it finishes the quiz once the index
            // passes size - 77.
            if (mSelectedPosition == 0){
                mCurrentPosition++
                if (mCurrentPosition <= mQuiz!!.size - 77){
                    setQuiz()
                }else{

                    setData()
                    // Saving comes first, then the timer is stopped so onFinish cannot run a
                    // second save and dialog.
                    close()
                    alert()
                }
            }else{
                val quiz = mQuiz?.get(mCurrentPosition)
                if (quiz!!.ro != mSelectedPosition){
                    setOptionBackground(mSelectedPosition,R.drawable.wrong_option_backgruond)
                    findViewById<ImageView>(R.id.wrong).background = ContextCompat.getDrawable(
                        this,
                        R.color.red
                    )
                }else{
                    mRO2++
                    findViewById<ImageView>(R.id.right).background = ContextCompat.getDrawable(
                        this,
                        R.color.purple_500
                    )
                }
                // Always marks the correct option, even when it was drawn as wrong a line earlier
                // for a missed answer.
                setOptionBackground(quiz.ro,R.drawable.correct_option_backgruond)
                if (mCurrentPosition == mQuiz!!.size - 77){
                    findViewById<Button>(R.id.bq).text = "إنهاء الاختبار"
                    // Locks the options after grading so the answer cannot be changed; bq stays
                    // enabled, so the next press takes the advance branch.
                    agFalse()
                } else{
                    findViewById<Button>(R.id.bq).text = "السؤال التالي"
                    agFalse()
                }
            }
            // Clearing the choice is what makes the next press of bq advance instead of grade
            // again.
            mSelectedPosition = 0

        }
    }

    /**
     * Values other than 1 to 3 change nothing.
     */
    private fun setOptionBackground(option:Int, drawableRes:Int){
        if (option == 1){
            findViewById<TextView>(R.id.ag1).background = ContextCompat.getDrawable(
                this,
                drawableRes
            )
        }else if (option == 2){
            findViewById<TextView>(R.id.ag2).background = ContextCompat.getDrawable(
                this,
                drawableRes
            )
        }else if (option == 3){
            findViewById<TextView>(R.id.ag3).background = ContextCompat.getDrawable(
                this,
                drawableRes
            )
        }

    }
    private fun btnFalse(){
        findViewById<Button>(R.id.bq).isEnabled = false
        findViewById<Button>(R.id.bq).background = ContextCompat.getDrawable(
            this,
            R.drawable.btn_test_f

        )
    }

    private fun btnTrue(){
        findViewById<Button>(R.id.bq).isEnabled = true
        findViewById<Button>(R.id.bq).background = ContextCompat.getDrawable(
            this,
            R.drawable.btn_test

        )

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

    private fun setData(){
        // Saved as display text under "string2" and as the bare count under "mRo2". apply() writes
        // to disk in the background.
        val scoreText = " نتيجة المستوي الثاني${mRO2}/15"
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("string2", scoreText)
        editor.putString("mRo2", mRO2.toString())
        editor.apply()
    }

    private fun isStart(){
        countDownTimer.start()
    }
    private fun close(){
        // Also called from onFinish and onDestroy, when the timer may already be done.
        countDownTimer.cancel()
    }

    private fun alert(){
        // Stops the looping tick sound when the results appear.
        mp?.stop()
        val dialogView = LayoutInflater.from(this).inflate(R.layout.quiz_alart,null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialog.show()
        dialogView.findViewById<TextView>(R.id.tv2).text = "عدد الاجابت الصحيحه هي $mRO2"

        dialogView.findViewById<Button>(R.id.endBtn).setOnClickListener {
            // Sends the score and the full list size, not the number of questions on this screen.
            val intent = Intent(this,QuizActivity::class.java)
            intent.putExtra("الاجابات الصحيحه", mRO2)
            intent.putExtra("عدد الاساله", mQuiz!!.size)
            startActivity(intent)
            finish()
            dialog.cancel()
        }
    }

    /**
     * Total time is 120000 ms with one tick per second. As a property it is built with the
     * activity, before onCreate calls isStart().
     */
    private val countDownTimer = object : CountDownTimer(120000,1000){
        override fun onTick(millisUntilFinished: Long) {
            Log.d(TAG, "onTick:${millisUntilFinished/1000f}")
            // For example, 95000 ms left gives toMinutes 1 and toSeconds 95, and 95 % 60 = 35, so
            // the minutes and seconds passed are 1 and 35.
            timer?.text =
                getString(
                    R.string.formatted_time,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )

        }

        override fun onFinish() {
            Log.d(TAG, "onFinish:called")
            Toast.makeText(this@Quiz2Activity,"انتهى الاختبار",Toast.LENGTH_SHORT).show()
            // Saves whatever score was reached when time ran out, whichever question was showing.
            setData()
            close()
            mp?.stop()
            alert()

        }

    }

    private fun mouseClick(){
        val mediaPlayer: MediaPlayer = MediaPlayer. create(this,R.raw.mouse_click)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    /**
     * Super is not called, so the back key only shows a toast and the quiz cannot be left early.
     */
    override fun onBackPressed() {
        Toast.makeText(this, "لا يمكن العوده حتي الانتهاء من حل كل الاساله", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Cancels the timer so no tick or finish callback reaches a destroyed activity, then
        // releases the looping player.
        close()
        mp?.release()
        super.onDestroy()
    }

    companion object{
        const val TAG = "Quiz2Activity"
    }
}
