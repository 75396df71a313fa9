/*
 * Runs one timed quiz level of three-option questions, starting at index 74 of the shared question
 * list and stopping at index size-17. onCreate loads the list, shows the first question, wires the
 * click handlers, starts the countdown and starts a looping tick sound. Each question takes two
 * presses of the same button: the first grades the chosen option, and the second moves on.
 * mSelectedPosition tells the two presses apart. The level ends when the last question is passed
 * or the timer runs out; either way the score is saved, the timer is cancelled and a result dialog
 * leads back to QuizActivity.
 */
package com.quadezo.newarabsoprt

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Keeps all quiz state in fields and reads every view again through findViewById when it is
 * needed, so none of the methods hold view references between calls.
 */
class Quiz6Activity : AppCompatActivity(){
    companion object{
        const val TAG = "Quiz6Activity"
    }
    /**
     * Stays null until onCreate fills it, and the later `!!` calls depend on that.
     */
    private var mQuiz:ArrayList<Quiz>? = null
    /**
     * Index into mQuiz of the question on screen; the progress bar shows it minus 73, so the
     * starting value of 74 shows as 1.
     */
    private var mCurrentPosition:Int = 74
    private var mSelectedPosition :Int = 0
    /**
     * Count of correct answers in this level; it only grows, and setData and alert report it.
     */
    private var mRO6 = 0
    private var timer: TextView? =null
    private var mp: MediaPlayer? = null

    /**
     * Runs for 150000 ms (2:30) and ticks every second. If time runs out, the quiz ends after
     * calling setData.
     */
    private val countDownTimer = object : CountDownTimer(150000 , 1000){
        // Shows minutes and seconds that are left; for example, 95000 ms gives 1 minute and 95 %
        // 60 = 35 seconds.
        override fun onTick(millisUntilFinished: Long) {
            Log.d(TAG,"onTick:${millisUntilFinished/1000.0f}")
            timer?.text = getString(R.string.formatted_time, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
        }
        override fun onFinish() {
            Log.d(TAG,"onFinish:called")
            Toast.makeText(this@Quiz6Activity, "انتهى الاختبار" ,Toast.LENGTH_SHORT).show()
            setData()
            close()
            mp?.stop()
            alert()
        }
    }

    /**
     * The question views are filled before the timer and sound start, so the countdown only begins
     * once the first question is on screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quizes)
        mQuiz = ConstantsQ1.getQuiz()
        setQuiz()
        click()

        timer = findViewById(R.id.timer)
        isStart()
        // The tick sound loops until onFinish, alert or onDestroy stops or releases it.
        mp = MediaPlayer.create(this, R.raw.tick_tock)
        mp?.start()
        mp?.isLooping = true
    }
    /**
     * Resets the option styles, shows the question at mCurrentPosition, enables the options and
     * disables the button, so nothing can be graded until an option is picked.
     */
    private fun setQuiz() {
        mouseClick()
        defaultView()
        mQuiz!!.let {
            val question = it[mCurrentPosition]
            findViewById<ProgressBar>(R.id.progressBar).progress = mCurrentPosition -73
            findViewById<TextView>(R.id.progressText).text = "15/$mRO6"
            findViewById<TextView>(R.id.qtv).text = question.q
            findViewById<TextView>(R.id.ag1).text = question.o1
            findViewById<TextView>(R.id.ag2).text = question.o2
            findViewById<TextView>(R.id.ag3).text = question.o3

    // Both branches enable the options; they differ only in the button label, which marks the last
    // question of the level at index size-17.
    if(mCurrentPosition == it.size-17){
        findViewById<Button>(R.id.bq).text = "أنهاء الاسالة"
        agTrue()
        }else{
            findViewById<Button>(R.id.bq).text = "جواب نهائي"
            agTrue()
        }
            btnFalse()
        }
    }
    /**
     * Clears any grading marks, so a new selection or a new question never shows the colours of an
     * earlier grading.
     */
    private fun defaultView(){
        val options = ArrayList<TextView>()
        options.add(0,findViewById(R.id.ag1))
        options.add(1,findViewById(R.id.ag2))
        options.add(2,findViewById(R.id.ag3))
        for (option in options) {
            option.setTextColor(Color.WHITE)
            option.typeface = Typeface.DEFAULT
            option.background = ContextCompat.getDrawable(this, R.drawable.default_option_backgruond)
        }
        findViewById<ImageView>(R.id.wrong).background = null
        findViewById<ImageView>(R.id.right).background = null
    }
    /**
     * Plays a short sound, restyles only the tapped option and enables the button; the player
     * releases itself once it completes.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun selectedOption(tv: TextView, selectedOption:Int){
        val btnEffect: MediaPlayer = MediaPlayer.create(this, R.raw.btn_effect)
        btnEffect.setOnCompletionListener { it.release() }
        defaultView()
        // Options are numbered 1..3 to match Quiz.ro and setOptionBackground. A value of 0 means nothing is
        // selected.
        mSelectedPosition = selectedOption
        tv.setTextColor(Color.WHITE)
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = ContextCompat.getDrawable(this, R.drawable.selcted_option_backgruond)
        btnTrue()
        btnEffect.start()
    }

    private fun click(){
        findViewById<TextView>(R.id.ag1).setOnClickListener {
            selectedOption(findViewById(R.id.ag1), 1)
        }
        findViewById<TextView>(R.id.ag2).setOnClickListener {
            selectedOption(findViewById(R.id.ag2), 2)
        }
        findViewById<TextView>(R.id.ag3).setOnClickListener {
            selectedOption(findViewById(R.id.ag3), 3)
        }
        // The first press after a selection grades it, and a press with no selection
        // (mSelectedPosition 0) advances or ends the level.
        findViewById<Button>(R.id.bq).setOnClickListener {
            when{
                mSelectedPosition == 0 ->{
                    mCurrentPosition++
                    when{
                        // Moves on while the new index is still within the level; once it passes
                        // size-17, the score is saved and the result dialog is shown.
                        mCurrentPosition <= mQuiz!!.size-17 ->{
                            setQuiz()
                        }
                        else ->{
                            setData()
                            close()
                            alert()
                        }
                    }
                }
                else ->{
                    // With a selection in place, the answer is compared to question.ro, which uses
                    // the same 1..3 numbering as the options.
                    val question = mQuiz?.get(mCurrentPosition)
                    if(question!!.ro !=mSelectedPosition){
                        setOptionBackground(mSelectedPosition, R.drawable.wrong_option_backgruond)
                        findViewById<ImageView>(R.id.wrong).background = ContextCompat.getDrawable(this, R.color.red)

                    }else{
                        mRO6++
                        findViewById<ImageView>(R.id.right).background = ContextCompat.getDrawable(this, R.color.purple_500)
                    }
                    // Marks the correct option every time, so a wrong pick shows both colours,
                    // while a right pick has its selected style replaced by the correct one.
                    setOptionBackground(question.ro, R.drawable.correct_option_backgruond)
                    when{
                        mCurrentPosition == mQuiz!!.size-17 ->{
                            findViewById<Button>(R.id.bq).text = "إنهاء الاختبار"
                            agFalse()
                        }
                        else ->{
                            findViewById<Button>(R.id.bq).text = "السؤال التالي"
                            agFalse()
                        }
                    }
                }
            }
            // Clearing the selection makes the next press advance, because the button stays
            // enabled after grading.
            mSelectedPosition = 0
        }
    }
    /**
     * Any value outside 1..3 matches no branch, so no option is restyled.
     */
    private fun setOptionBackground(option:Int,drawableRes:Int){
        when(option){
            1 ->{ findViewById<TextView>(R.id.ag1).background = ContextCompat.getDrawable(this, drawableRes)}
            2 ->{ findViewById<TextView>(R.id.ag2).background = ContextCompat.getDrawable(this, drawableRes)}
            3 ->{ findViewById<TextView>(R.id.ag3).background = ContextCompat.getDrawable(this, drawableRes)}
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
    /**
     * Stores a display text and the raw count under the "key" preferences; apply writes them in
     * the background.
     */
    private fun setData(){
        val scoreText = " نتيجة المستوي السادس" + "$mRO6" + "/15"
        val sharedPreferences : SharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val editor : SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString("string6", scoreText)
        editor.putString("mRo6", mRO6.toString())
        editor.apply()
    }
    private fun isStart(){
        countDownTimer.start()
    }
    private fun close(){
        countDownTimer.cancel()
    }

    /**
     * Stops the tick sound and shows the correct count; the dialog's button opens QuizActivity and
     * finishes this activity.
     */
    private fun alert(){
        mp?.stop()
        val dialogView :View = LayoutInflater.from(this).inflate(R.layout.quiz_alart, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.show()
        dialogView.findViewById<TextView>(R.id.tv2).text = "عدد الاجابت الصحيحه هي $mRO6"
        dialogView.findViewById<Button>(R.id.endBtn).setOnClickListener {
            val intent = Intent(this, QuizActivity::class.java)
            intent.putExtra("الاجابات الصحيحه",mRO6)
            // Passes the size of the whole question list, not the number of questions in this
            // level.
            intent.putExtra("عدد الاساله",mQuiz!!.size)
            startActivity(intent)
            finish()
            dialog.cancel()
        }
    }
    /**
     * Plays a click sound each time a question is shown, creating a new player that releases
     * itself once it completes.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun mouseClick() {
        val mp: MediaPlayer = MediaPlayer.create(this, R.raw.mouse_click)
        mp.setOnCompletionListener { it.release() }
        mp.start()

    }
    /**
     * Does not call super, so the back button only shows a message and the user stays on the quiz.
     */
    override fun onBackPressed() {
        Toast.makeText(this,"لا يمكن العوده حتي الانتهاء من حل كل الاساله",Toast.LENGTH_SHORT).show()
    }

    /**
     * Cancels the timer so onFinish cannot run after the activity is gone, then releases the
     * looping player.
     */
    override fun onDestroy() {
        close()
        mp?.release()
        super.onDestroy()
    }
}
