// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: only what the app calls.
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad closes, or could not show. It does nothing unless overridden. The
 * stand-in's ads always show, so only the first is ever called here.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
