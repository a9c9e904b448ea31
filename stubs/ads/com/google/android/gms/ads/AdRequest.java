/*
 * Stand-in for Google's ads SDK, which no registry here serves: an ad request carries nothing,
 * and no ad ever loads (see InterstitialAd, AdView).
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
