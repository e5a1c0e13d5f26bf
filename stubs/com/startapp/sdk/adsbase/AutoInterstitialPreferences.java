// Stand-in for the StartApp ad SDK, which no registry reached here serves: it shows no ad.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {

    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        return this;
    }
}
