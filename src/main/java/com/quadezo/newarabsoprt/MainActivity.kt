/*
 * Shows a five-tab sports screen with a header and a native ad. setupTabs fills a ViewPager with
 * five fragments and gives each tab an icon and an id from 1 to 5. A tab listener uses that id to
 * change the header title, icon and time visibility. nativeAd loads one ad, binds it through
 * populateNativeAdView and shows it in ad_frame. currentNativeAd holds the ad on screen so it can
 * be destroyed when a new one replaces it or when the activity ends.
 */
package com.quadezo.newarabsoprt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quadezo.newarabsoprt.adapter.ViewPagerAdapter
import com.quadezo.newarabsoprt.fragmnets.AfricaFragment
import com.quadezo.newarabsoprt.fragmnets.AsiaFragment
import com.quadezo.newarabsoprt.fragmnets.DailyMathFragment
import com.quadezo.newarabsoprt.fragmnets.EuropeFragment
import com.quadezo.newarabsoprt.fragmnets.MatchsFragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.native_ad_layout.view.*

class MainActivity : AppCompatActivity() {
    // Null until the first ad loads, and afterwards always the ad whose view is in ad_frame.
    private var currentNativeAd: NativeAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupTabs()
        nativeAd()
        img_info.setOnClickListener {
            startActivity(Intent(this,Info::class.java))
        }
    }

    private fun setupTabs() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(MatchsFragment() , "")
        adapter.addFragment(DailyMathFragment() , "")
        adapter.addFragment(AfricaFragment() , "")
        adapter.addFragment(EuropeFragment() , "")
        adapter.addFragment(AsiaFragment() , "")
        viewPager.adapter = adapter
        // This makes one tab per adapter page, using the empty titles given above, so the icons
        // set below are the only tab labels.
        tabs.setupWithViewPager(viewPager)
        // The ids 1 to 5 set here are what onTabSelected switches on, so tab position 0 has id 1.
        // getTabAt returns null for a missing position, and the safe calls then skip it.
        tabs.getTabAt(0)?.setIcon(R.drawable.fire)?.setId(1)
        tabs.getTabAt(1)?.setIcon(R.drawable.l_icon)?.setId(2)
        tabs.getTabAt(2)?.setIcon(R.drawable.caf)?.setId(3)
        tabs.getTabAt(3)?.setIcon(R.drawable.ufi)?.setId(4)
        tabs.getTabAt(4)?.setIcon(R.drawable.asi)?.setId(5)
        tabs.setTabGravity(TabLayout.GRAVITY_CENTER)
        // This listener is added after the first tab is already selected, so the first page keeps
        // the header from the layout until another tab is selected. Reselecting a tab changes
        // nothing.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Activity.title would shadow the synthetic view, so look the header views up directly
                val title = findViewById<TextView>(R.id.title)
                val imageView6 = findViewById<ImageView>(R.id.imageView6)
                // A null tab or an id outside 1 to 5 matches no branch and leaves the header as it
                // is. Only id 1 shows the time view.
                when (tab?.id){
                    1 ->{
                        time.visibility = View.VISIBLE
                        title.text = "مباريات اليوم"
                        imageView6.setImageResource(R.drawable.fire)
                    }
                    2 ->{
                        time.visibility = View.INVISIBLE
                        title.text = "اخر الاخبار"
                        imageView6.setImageResource(R.drawable.l_icon)
                    }
                    3 ->{
                        time.visibility = View.INVISIBLE
                        title.text = "افريقيا"
                        imageView6.setImageResource(R.drawable.caf)
                    }
                    4 ->{
                        time.visibility = View.INVISIBLE
                        title.text = "اوروبا"
                        imageView6.setImageResource(R.drawable.ufi)
                    }
                    5 ->{
                        time.visibility = View.INVISIBLE
                        title.text = "اسيا"
                        imageView6.setImageResource(R.drawable.asi)
                    }
                }
            }
        })
    }
    private fun nativeAd() {
        // The completion callback is empty and the ad request below does not wait for it.
        MobileAds.initialize(this) { }
        val adRequest = AdRequest.Builder()
            .build()
        val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { ad: NativeAd ->
                val adView = layoutInflater.inflate(R.layout.native_ad_layout, null) as NativeAdView
                populateNativeAdView(ad, adView)
                // The old ad view is cleared first so that ad_frame holds only the newest ad.
                ad_frame.removeAllViews()
                ad_frame.addView(adView)
                // The previous ad is destroyed only after its view is gone, and the new ad is kept
                // for a later destroy.
                currentNativeAd?.destroy()
                currentNativeAd = ad
            }
            .build()
        adLoader.loadAd(adRequest)
    }
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView){
        // These calls register which child view holds each asset before setNativeAd runs.
        adView.mediaView = adView.ad_media
        adView.headlineView = adView.ad_headline
        adView.bodyView = adView.ad_body
        adView.callToActionView = adView.ad_call_to_action
        adView.iconView = adView.ad_app_icon
        adView.priceView = adView.ad_price
        adView.starRatingView = adView.ad_stars
        adView.storeView = adView.ad_store
        adView.advertiserView = adView.ad_advertiser
        (adView.headlineView as TextView).text = nativeAd.headline
        // When an asset is null its view keeps whatever the layout gave it. Only the icon view is
        // hidden.
        if (nativeAd.body == null) {
        } else {
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.callToAction == null) {

        } else {
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.price == null) {

        } else {
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {

        } else {
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {

        } else {
            (adView.starRatingView as RatingBar).rating =
                nativeAd.starRating!!.toFloat()
        }
        if (nativeAd.advertiser == null) {
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
        }
        // This is called last, after every asset view is filled.
        adView.setNativeAd(nativeAd)
    }
    override fun onDestroy() {
        // Frees the shown ad before the activity itself is torn down.
        currentNativeAd?.destroy()
        super.onDestroy()
    }
}
