/*
 * Static helpers for the ads, holding no state except the one interstitial. loadIntestial must
 * run, and its ad must finish loading, before displayIntestial can show anything. An earlier call
 * to displayIntestial does nothing.
 */
package com.alvibex.whatsappgroup.utils;

import android.content.Context;
import android.widget.RelativeLayout;

import com.alvibex.whatsappgroup.BuildConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Banner and interstitial ads with the unit ids of BuildConfig. One interstitial is kept at a time.
 */
public class AdUtils {

    /**
     * Shared by all screens. Each loadIntestial replaces it, so only the latest one can be shown.
     */
    private static InterstitialAd interstitialAd;

    public static void displayBanner(RelativeLayout rlAds, Context context) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(BuildConfig.BANNER_SMART_ID);
        // Each call adds a new AdView to the container, so two calls on the same layout show two
        // banners.
        rlAds.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadIntestial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(BuildConfig.INTERSTITIAL_ID);
        // Loading runs in the background, and isLoaded stays false until it completes.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial only if one has loaded.
     */
    public static void displayIntestial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
