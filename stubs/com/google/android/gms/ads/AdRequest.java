// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: only what the app calls.
package com.google.android.gms.ads;

/**
 * An ad request. The stand-in carries nothing: a request is built and handed to a load.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
