/*
 * Keeps at most one app-open ad at a time. onCreate starts the Mobile Ads SDK and requests the
 * first ad. Every path through showAdIfAvailable ends by calling loadAd, so a later caller usually
 * finds an ad ready.
 */
package com.quadezo.newarabsoprt

import android.app.Activity
import android.app.Application

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads an app-open ad when the app starts; SplashActivity shows it through showAdIfAvailable.
 */
class MyApplication : Application() {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) {}
        loadAd()
    }

    private fun loadAd() {
        // Stops a second request while one is in flight or while an ad is already held.
        if (isLoadingAd || appOpenAd != null) {
            return
        }
        isLoadingAd = true
        AppOpenAd.load(this, AD_UNIT_ID, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }
            })
    }

    /**
     * Shows the loaded ad and completes when it is dismissed; with no ad loaded it completes at
     * once and loads one for the next time.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        // Copied to a local so that the null check and the show act on the same ad.
        val ad = appOpenAd
        if (ad == null) {
            onShowAdCompleteListener.onShowAdComplete()
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Cleared before loadAd is called, because loadAd returns early while an ad is
                // still held.
                appOpenAd = null
                onShowAdCompleteListener.onShowAdComplete()
                loadAd()
            }
        }
        ad.show(activity)
    }

    companion object {
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
