/*
 * Stand-in for the ad SDK's feed ad in this project (the SDK is not served by Maven Central and an
 * ad service is not rebuilt): an ad is only the view that shows it.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTFeedAd {

    View getAdView();
}
