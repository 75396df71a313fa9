/*
 * Runs a timed three-option quiz. Questions come from ConstantsQ1.getQuiz() and are shown one at a
 * time, and each press of the answer button either grades the chosen option or moves to the next
 * question. mSelectedPosition decides which of the two a press does, mCurrentPosition indexes the
 * question list and mRO counts correct answers. The two-minute CountDownTimer and the last answer
 * both end the quiz the same way: setData stores the score in shared preferences, close cancels
 * the timer, and alert shows a dialog that opens QuizActivity with the result. The looping tick
 * sound starts in onCreate, is stopped when the quiz ends and is released in onDestroy.
 */
package com.quadezo.newarabsoprt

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

import java.util.concurrent.TimeUnit

class Quiz1Activity : AppCompatActivity() {
    /**
     * Looping background tick player. The short effect sounds use their own local players, each of
     * which releases itself after playback.
     */
    private var mp: MediaPlayer? = null
    private  var timer: TextView?=null
    private var mQuiz: ArrayList<Quiz>? =null
    private var mCurrentPosition: Int = 0
    /**
     * 0 means no option is waiting to be graded, so the next press of bq advances. Values 1 to 3
     * name ag1 to ag3 and make the next press grade that option.
     */
    private  var mSelectedPosition :Int=0
    /**
     * Raised once per graded answer that matches Quiz.ro and never lowered, so changing the
     * selection before grading cannot count an answer twice.
     */
    private var mRO:Int=0
    /**
     * Runs for 120000 ms and ticks every 1000 ms. isStart is the only place that starts it and
     * close the only place that cancels it.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(120000,1000){
        override fun onTick(millisUntilFinished: Long) {
            Log.d(TAG,"onTick:${millisUntilFinished.toFloat()/1000}")
            // Minutes and seconds are both taken from the same remaining time. For example, 75000
            // ms gives 1 minute and 75 % 60 = 15 seconds.
            timer?.text = getString(
                R.string.formatted_time,
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)%60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)%60
            )
        }

        // On timeout the score is written by setData, then the result dialog appears.
        override fun onFinish() {
            Log.d(TAG, "onFinish:called")
            Toast.makeText(this@Quiz1Activity, "انتهى الاختبار", Toast.LENGTH_SHORT).show()
            setData()
            // Cancelling here has no effect once the timer has run out. The tick player is also
            // stopped a second time inside alert.
            close()
            mp?.stop()
            alert()

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quizes)
        // The list must be loaded before setQuiz, which dereferences it with !!.
        mQuiz= ConstantsQ1.getQuiz()
         setQuiz()
            click()
        // The timer view is assigned before isStart, so the first onTick has a view to write into.
        timer = findViewById(R.id.timer)
        isStart()
        mp= MediaPlayer.create(this, R.raw.tick_tock)
        mp?.start()
        mp?.isLooping=true







    }

    private fun setQuiz(){
        mouseClick()
        defaultView()
        // Throws if mCurrentPosition is past the end of the list. The button handler checks the
        // bound before calling here.
        val quiz: Quiz = mQuiz!![mCurrentPosition]
        findViewById<ProgressBar>(R.id.progressBar).progress=mCurrentPosition+1
        findViewById<TextView>(R.id.progressText).text="15/$mRO"
        findViewById<TextView>(R.id.qtv).text=quiz.q
        findViewById<TextView>(R.id.ag1).text=quiz.o1
        findViewById<TextView>(R.id.ag2).text=quiz.o2
        findViewById<TextView>(R.id.ag3).text=quiz.o3
        // The question at index size - 92 is treated as the last one; with 100 entries, for
        // example, that is index 8. Both branches re-enable the options that grading disabled.
        if (mCurrentPosition == mQuiz!!.size-92){
            findViewById<Button>(R.id.bq).text="أنهاء الاساله"
            agTrue()
        }else{
            findViewById<Button>(R.id.bq).text="جواب نهائي"
            agTrue()

        }
        // The answer button stays disabled until selectedOption enables it, so a question cannot
        // be passed without choosing an option.
        btnFalse()

    }
    private fun defaultView(){
        val options: ArrayList<TextView> = ArrayList()
        options.add(0,findViewById(R.id.ag1))
        options.add(1,findViewById(R.id.ag2))
        options.add(2,findViewById(R.id.ag3))
        for (op in options){
            op.setTextColor(Color.WHITE)
            op.typeface=Typeface.DEFAULT
            op.background=
                ContextCompat.getDrawable(this, R.drawable.default_option_backgruond)
        }
        findViewById<ImageView>(R.id.wrong).background=null
        findViewById<ImageView>(R.id.right).background=null

    }
    private fun selectedOption(tv: TextView,selectedOption: Int){
        // Each tap creates a new player that frees itself after playback.
        val mp:MediaPlayer=MediaPlayer.create(this, R.raw.btn_effect)
        mp.setOnCompletionListener { it.release() }
        // Clears the highlight on any previously chosen option before the new one is styled.
        defaultView()
        mSelectedPosition=selectedOption
        tv.setTextColor(Color.WHITE)
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background=
            ContextCompat.getDrawable(this,R.drawable.selcted_option_backgruond)
        btnTrue()
        mp.start()


    }

    private fun click(){
        findViewById<TextView>(R.id.ag1).setOnClickListener {
            selectedOption(findViewById<TextView>(R.id.ag1),1)

        }
        findViewById<TextView>(R.id.ag2).setOnClickListener {
            selectedOption(findViewById<TextView>(R.id.ag2),2)

        }
        findViewById<TextView>(R.id.ag3).setOnClickListener {
            selectedOption(findViewById<TextView>(R.id.ag3),3)

        }
        findViewById<Button>(R.id.bq).setOnClickListener {
            // After a grading press, mSelectedPosition has been reset to 0, so this branch
            // advances.
            if (mSelectedPosition==0){
                // After the increment, indices up to size - 92 show another question. Going past
                // that ends the quiz the same way the timer does.
                mCurrentPosition++
                if (mCurrentPosition <= mQuiz!!.size-92){
                    setQuiz()

                }else{

                    setData()
                    close()
                    alert()

                }

            }else{
                val q: Quiz = mQuiz!![mCurrentPosition]

                if (q.ro != mSelectedPosition){
                    setOptionBackground(mSelectedPosition,R.drawable.wrong_option_backgruond)

                    findViewById<ImageView>(R.id.wrong).background=
                        ContextCompat.getDrawable(this,R.color.red)
                }else{
                    mRO++
                    findViewById<ImageView>(R.id.right).background=
                        ContextCompat.getDrawable(this,R.color.purple_500)
                }
                setOptionBackground(q.ro,R.drawable.correct_option_backgruond)
                // Options are locked after grading so the choice cannot change. The button stays
                // enabled from selectedOption and now acts as the continue control.
                if (mCurrentPosition==mQuiz!!.size-92){
                    findViewById<Button>(R.id.bq).text="إنهاء الاختبار"
                    agFalse()
                }else{
                    findViewById<Button>(R.id.bq).text="السؤال التالي"
                    agFalse()
                }

            }
            // Resetting here makes grading and advancing alternate on successive presses of bq.
            mSelectedPosition=0

        }


    }
    private fun setOptionBackground(option:Int,drawableRes:Int){
        // Any value outside 1 to 3, such as 0, changes nothing.
        when(option){
            1-> findViewById<TextView>(R.id.ag1).background=
                ContextCompat.getDrawable(this,drawableRes)
            2-> findViewById<TextView>(R.id.ag2).background=
                ContextCompat.getDrawable(this,drawableRes)
            3-> findViewById<TextView>(R.id.ag3).background=
                ContextCompat.getDrawable(this,drawableRes)

        }

    }
    private fun btnFalse(){
        findViewById<Button>(R.id.bq).isEnabled=false
        findViewById<Button>(R.id.bq).background=
            ContextCompat.getDrawable(this,R.drawable.btn_test_f)

    }
    private fun btnTrue(){
        findViewById<Button>(R.id.bq).isEnabled=true
        findViewById<Button>(R.id.bq).background=
            ContextCompat.getDrawable(this,R.drawable.btn_test)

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
    private fun setData(){
        val scoreText = " نتيجة المستوي الاول$mRO/15"
        // The score goes into the "key" preferences twice: as display text under "string" and as a
        // number in string form under "mRo". apply writes it asynchronously.
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("key", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor =sharedPreferences.edit()
        editor.putString("string",scoreText)
        editor.putString("mRo",mRO.toString())
        editor.apply()

    }
    private fun isStart(){
        countDownTimer.start()
    }
    private fun close(){
        countDownTimer.cancel()
    }
    private fun alert(){
        mp?.stop()
        val dialogView: View = LayoutInflater.from(this).inflate(
            R.layout.quiz_alart,
            null
        )
        val dialog: AlertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        dialog.show()
        // The dialog shows the number of correct answers.
        dialogView.findViewById<TextView>(R.id.tv2).text = "عدد الاجابت الصحيحه هي " + mRO
        dialogView.findViewById<Button>(R.id.endBtn).setOnClickListener {
            // The extras carry the correct count and the size of the whole question list, not the
            // number of questions shown.
            val intent = Intent(this, QuizActivity::class.java).apply {
                putExtra("الاجابات الصحيحه", mRO)
                putExtra("عدد الاساله", mQuiz!!.size)
            }
            startActivity(intent)
            // finish removes this activity, so going back from QuizActivity does not return to the
            // finished quiz.
            finish()
            dialog.cancel()
        }





    }
    private fun mouseClick(){
        val mp: MediaPlayer = MediaPlayer.create(this, R.raw.mouse_click)
        mp.setOnCompletionListener { it.release() }
        mp.start()

    }

    /**
     * super is not called, so Back only shows a message and the quiz stays open.
     */
    override fun onBackPressed() {
       Toast.makeText(this,"لا يمكن العوده حتي الانتهاء من حل كل الاساله",Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Cancelling the timer keeps onFinish from running setData and alert after the activity is
        // gone.
        close()
        mp?.release()
        super.onDestroy()
    }


    companion object {
        const val TAG: String = "Quiz1Activity"
    }

}
