// Stand-in for the ad SDK, for running the game under Robolectric.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view showing ads. No ad service is reachable, so every loadAd answers the listener with
 * onFailedToReceiveAd(this, NO_FILL) at once; nothing else calls the listener.
 */
public class AdView extends View implements Ad {
    private AdListener mAdListener;

    public AdView(Context pContext) {
        super(pContext);
    }

    public AdView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public void setAdListener(AdListener pAdListener) {
        mAdListener = pAdListener;
    }

    public void loadAd(AdRequest pAdRequest) {
        if (mAdListener != null) {
            mAdListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
        }
    }
}
