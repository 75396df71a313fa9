/*
 * Stand-in for Google Mobile Ads (an ad service, not served here): only the members the app
 * calls. Loading delivers one plain test ad.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
