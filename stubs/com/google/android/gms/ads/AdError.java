// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: only what the app calls.
package com.google.android.gms.ads;

/**
 * Handed to a full-screen callback when a loaded ad could not show.
 */
public class AdError {
}
