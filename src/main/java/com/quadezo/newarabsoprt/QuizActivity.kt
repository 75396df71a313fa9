/*
 * Builds a level-selection screen with seven level buttons. In onCreate it first reads a saved
 * text and a saved number for each of seven levels from the "key" preferences file. It shows each
 * text, and for levels one to six it turns on the next level's button once that number reaches 8.
 * It then requests one native ad, fills a layout with it and shows it in ad_frame, keeping the ad
 * so it can be destroyed later. Finally each level button is wired to its own quiz activity.
 */
package com.quadezo.newarabsoprt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class QuizActivity : AppCompatActivity() {
    /**
     * mRO to mRO7 hold the parsed saved number of levels one to seven; each is written by its
     * matching loadQnData during onCreate.
     */
    private var mRO = 0
    private var mRO2 = 0
    private var mRO3 = 0
    private var mRO4 = 0
    private var mRO5 = 0
    private var mRO6 = 0
    private var mRO7 = 0
    /**
     * The ad now shown in ad_frame, or null until a load succeeds; kept so it can be destroyed
     * when replaced and in onDestroy.
     */
    private var currentNativeAd: NativeAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)
        // The loaders must run after setContentView because they look up views of activity_quiz.
        loadQ1Data()
        loadQ2Data()
        loadQ3Data()
        loadQ4Data()
        loadQ5Data()
        loadQ6Data()
        loadQ7Data()
        nativeAd()

        click()

    }
    private fun nativeAd(){
        // The initialization callback is empty, and the load below starts without waiting for it.
        MobileAds.initialize(this) {}

        val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd ->

                val adView = layoutInflater.inflate(R.layout.native_ad_layout, null) as NativeAdView

                populateNativeAdView(nativeAd, adView)

                findViewById<FrameLayout>(R.id.ad_frame).removeAllViews()
                findViewById<FrameLayout>(R.id.ad_frame).addView(adView)
                // The old ad is destroyed only after its view has left the frame; then the
                // reference moves to the new ad.
                currentNativeAd?.destroy()
                currentNativeAd = nativeAd
            }
            .build()

        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)

    }
    /**
     * Registers each asset view with the NativeAdView so the SDK knows which view shows which
     * asset, then copies the ad's values in. The headline is always set; each optional asset is
     * written only when the ad supplies it, otherwise the view keeps its layout content.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline



        nativeAd.body?.let {
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // The icon is the only asset whose absence hides its view: with no icon the view is set to
        // GONE.
        nativeAd.icon?.let {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        } ?: run {
            adView.iconView?.visibility = View.GONE
        }

        nativeAd.callToAction?.let {
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        nativeAd.price?.let {
            (adView.priceView as TextView).text = nativeAd.price
        }

        nativeAd.store?.let {
            (adView.storeView as TextView).text = nativeAd.store
        }

        // The rating is a Double on the ad and becomes a Float for the RatingBar, so 4.5 gives
        // 4.5f.
        nativeAd.starRating?.let {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
        }

        nativeAd.advertiser?.let {
            (adView.advertiserView as TextView).text = nativeAd.advertiser

        }


        // Bound last, after every asset view is filled.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Each level button opens the matching Quiz1Activity to Quiz7Activity and finishes this
     * screen, so it does not stay under the quiz in the back stack.
     */
    private fun click() {
        this.findViewById<Button>(R.id.lvl_1).setOnClickListener {
            startActivity(Intent(this, Quiz1Activity::class.java))
            finish()
        }
        this.findViewById<Button>(R.id.lvl_2).setOnClickListener {
            startActivity(Intent(this, Quiz2Activity::class.java))
            finish()
        }
        this.findViewById<Button>(R.id.lvl_3).setOnClickListener {
            startActivity(Intent(this, Quiz3Activity::class.java))
            finish()
        }
        this.findViewById<Button>(R.id.lvl_4).setOnClickListener {
            startActivity(Intent(this, Quiz4Activity::class.java))
            finish()
        }
        this.findViewById<Button>(R.id.lvl_5).setOnClickListener {
            startActivity(Intent(this, Quiz5Activity::class.java))
            finish()
        }
        this.findViewById<Button>(R.id.lvl_6).setOnClickListener {
            startActivity(Intent(this, Quiz6Activity::class.java))
            finish()
        }
        this.findViewById<Button>(R.id.lvl_7).setOnClickListener {
            startActivity(Intent(this, Quiz7Activity::class.java))
            finish()

        }


    }

    override fun onDestroy() {
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * The number is kept as a string; a missing entry defaults to "1", and a non-integer value
     * makes toInt throw NumberFormatException during onCreate. A missing text leaves RQ1 empty.
     */
    private fun loadQ1Data() {
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val savedString = sharedPreferences.getString("string", null)
        val savedRo = sharedPreferences.getString("mRo", "1")
        findViewById<TextView>(R.id.RQ1).text = savedString
        mRO = savedRo!!.toInt()
        // A saved 8 or more enables lvl_2 and gives it the btn_backgruond drawable, so "8" unlocks
        // it while "1" or "7" leaves the button as the layout defines it. Nothing here ever
        // disables a button.
        if (mRO >= 8) {
            this.findViewById<Button>(R.id.lvl_2).isEnabled = true
            this.findViewById<Button>(R.id.lvl_2).background = ContextCompat.getDrawable( this, R.drawable.btn_backgruond)

        }


    }

    /**
     * Same steps as loadQ1Data with keys "string2" and "mRo2"; 8 or more unlocks lvl_3.
     */
    private fun loadQ2Data() {
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val savedString2 = sharedPreferences.getString("string2", null)
        val savedRo2 = sharedPreferences.getString("mRo2", "1")
        findViewById<TextView>(R.id.RQ2).text = savedString2
        mRO2 = savedRo2!!.toInt()
        if (mRO2 >= 8) {
            this.findViewById<Button>(R.id.lvl_3).isEnabled = true
            this.findViewById<Button>(R.id.lvl_3).background = ContextCompat.getDrawable( this, R.drawable.btn_backgruond)

        }

    }

    /**
     * Keys "string3" and "mRo3"; 8 or more unlocks lvl_4.
     */
    private fun loadQ3Data() {
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val savedString3 = sharedPreferences.getString("string3", null)
        val savedRo3 = sharedPreferences.getString("mRo3", "1")
        findViewById<TextView>(R.id.RQ3).text = savedString3
        mRO3 = savedRo3!!.toInt()
        if (mRO3 >= 8) {
            this.findViewById<Button>(R.id.lvl_4).isEnabled = true
            this.findViewById<Button>(R.id.lvl_4).background = ContextCompat.getDrawable( this, R.drawable.btn_backgruond)

        }
    }

    /**
     * Keys "string4" and "mRo4"; 8 or more unlocks lvl_5.
     */
    private fun loadQ4Data() {
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val savedString4 = sharedPreferences.getString("string4", null)
        val savedRo4 = sharedPreferences.getString("mRo4", "1")
        findViewById<TextView>(R.id.RQ4).text = savedString4
        mRO4 = savedRo4!!.toInt()
        if (mRO4 >= 8) {
            this.findViewById<Button>(R.id.lvl_5).isEnabled = true
            this.findViewById<Button>(R.id.lvl_5).background = ContextCompat.getDrawable( this, R.drawable.btn_backgruond)

        }
    }

    /**
     * Keys "string5" and "mRo5"; 8 or more unlocks lvl_6.
     */
    private fun loadQ5Data() {
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val savedString5 = sharedPreferences.getString("string5", null)
        val savedRo5 = sharedPreferences.getString("mRo5", "1")
        findViewById<TextView>(R.id.RQ5).text = savedString5
        mRO5 = savedRo5!!.toInt()
        if (mRO5 >= 8) {
            this.findViewById<Button>(R.id.lvl_6).isEnabled = true
            this.findViewById<Button>(R.id.lvl_6).background = ContextCompat.getDrawable( this, R.drawable.btn_backgruond)

        }
    }
    /**
     * Keys "string6" and "mRo6"; 8 or more unlocks lvl_7.
     */
    private fun loadQ6Data() {
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val savedString6 = sharedPreferences.getString("string6", null)
        val savedRo6 = sharedPreferences.getString("mRo6", "1")
        findViewById<TextView>(R.id.RQ6).text = savedString6
        mRO6 = savedRo6!!.toInt()
        if (mRO6 >= 8) {
            this.findViewById<Button>(R.id.lvl_7).isEnabled = true
            this.findViewById<Button>(R.id.lvl_7).background = ContextCompat.getDrawable( this, R.drawable.btn_backgruond)

        }
    }
    /**
     * Level seven has no following button, so its number is parsed into mRO7 but unlocks nothing.
     */
    private fun loadQ7Data() {
        val sharedPreferences = getSharedPreferences("key", Context.MODE_PRIVATE)
        val savedString7 = sharedPreferences.getString("string7", null)
        val savedRo7 = sharedPreferences.getString("mRo7", "1")
        findViewById<TextView>(R.id.RQ7).text = savedString7
        mRO7 = savedRo7!!.toInt()

    }

}
