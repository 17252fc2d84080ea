/*
 * Stand-in for the ads SDK's InterstitialAd, which no registry here serves; no ad service is
 * reachable. loadAd loads a blank ad at once; it stays loaded until show() uses it up, and show()
 * displays nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads instantly here; the real SDK fetches asynchronously.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
