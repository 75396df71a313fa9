/*
 * Shows an animated splash for four seconds, then passes control to the application's ad display
 * and opens the welcome screen when that completes. The countdown starts in onCreate alongside
 * four view animations. Both completion paths end in startMainActivity.
 */
package com.quadezo.newarabsoprt

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    /**
     * In seconds; createTimer multiplies by 1000, so 4 gives a 4000 ms countdown ticking every
     * 1000 ms.
     */
    private val COUNTER_TIME:Long = 4
    private val LOG_TAG = "SplashActivity"
    private var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        createTimer(COUNTER_TIME)


        val splash1 = AnimationUtils.loadAnimation(this, R.anim.splash_1)
        val splash2 = AnimationUtils.loadAnimation(this, R.anim.splash_2)
        val splash3 = AnimationUtils.loadAnimation(this, R.anim.splash_3)
        val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate)

        findViewById<ImageView>(R.id.ball).startAnimation(rotate)

        findViewById<ImageView>(R.id.ufi).startAnimation(splash1)
        findViewById<ImageView>(R.id.cha).startAnimation(splash2)
        findViewById<ImageView>(R.id.live).startAnimation(splash3)

    }


    private fun createTimer(seconds: Long) {
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // If the application object is not a MyApplication, the ad step is skipped and the
                // welcome screen opens at once.
                val app = application as? MyApplication
                if (app == null) {
                    Log.e(LOG_TAG, "Failed to cast application to MyApplication.")
                    startMainActivity()
                    return
                }
                // startMainActivity runs only when MyApplication reports through the listener that
                // the ad flow is complete.
                app.showAdIfAvailable(
                    this@SplashActivity,
                    object : MyApplication.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            startMainActivity()
                        }
                    }
                )
            }
        }.start()
    }

    // Leaving the splash early, by Back or rotation, stops its timer.
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Finishes the splash after starting WelcomeActivity, so Back does not return to it.
     */
    public fun startMainActivity() {
        startActivity(Intent(this, WelcomeActivity::class.java))
        finish()
    }
}
