// Stand-in for the ad SDK, for running the game under Robolectric.
package com.google.ads;

/**
 * Told what happens to an ad.
 */
public interface AdListener {
    void onReceiveAd(Ad pAd);

    void onFailedToReceiveAd(Ad pAd, AdRequest.ErrorCode pErrorCode);

    void onPresentScreen(Ad pAd);

    void onDismissScreen(Ad pAd);

    void onLeaveApplication(Ad pAd);
}
