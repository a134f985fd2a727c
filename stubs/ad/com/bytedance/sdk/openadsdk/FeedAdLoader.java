/*
 * Stand-in for the ad SDK's feed ad loading in this project (no ad service is reached): it makes a
 * plain placeholder ad, a TextView on a solid background saying that it is an ad placeholder, and
 * shows it in a container.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FeedAdLoader {

    public static final String PLACEHOLDER_TEXT = "Ad placeholder";

    private FeedAdLoader() {
    }

    /** A placeholder feed ad whose view is made once. */
    public static TTFeedAd loadFeedAd(Context context) {
        TextView view = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(PLACEHOLDER_TEXT);
        view.setTextColor(Color.parseColor("#333333"));
        view.setBackgroundColor(Color.parseColor("#E0E0E0"));
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return () -> view;
    }

    /** Replaces what the container shows with a new placeholder feed ad. */
    public static TTFeedAd showFeedAd(FrameLayout container) {
        TTFeedAd ad = loadFeedAd(container.getContext());
        container.removeAllViews();
        container.addView(ad.getAdView());
        return ad;
    }
}
