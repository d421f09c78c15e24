// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: only what the app calls.
package com.google.android.gms.ads;

/**
 * Handed to a load callback when no ad could be loaded.
 */
public class LoadAdError {
}
