// Stand-in for the ad SDK, for running the game under Robolectric.
package com.google.ads;

/**
 * A request for an ad.
 */
public class AdRequest {
    /**
     * Why no ad came.
     */
    public enum ErrorCode {
        /** No ad was available; the only answer here, as no ad service is reachable. */
        NO_FILL
    }
}
