package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad SDK's app-open ad (AppOpenAd), which is not served here: showing it opens a
 * plain full-screen placeholder over the activity, a solid colour with the word "Ad" and a close
 * button, and runs the full-screen content callback as it opens and as the user closes it.
 */
public final class AppOpenAd {
    private FullScreenContentCallback callback;

    // Sets the full-screen content callback.
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Shows the ad over the activity.
    public void show(Activity activity) {
        // Unlike the SDK, which shows its full-screen ads in its own ad activity, this stub shows
        // a Dialog owned by the given activity, which stays resumed underneath.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOwnerActivity(activity);
        FrameLayout content = new FrameLayout(activity);
        content.setBackgroundColor(Color.rgb(0x1A, 0x47, 0x8A));
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(48);
        content.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(view -> dialog.dismiss());
        content.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(content);
        dialog.setOnDismissListener(closed -> this.callback.onAdDismissedFullScreenContent());
        dialog.show();
        this.callback.onAdShowedFullScreenContent();
    }

    /**
     * Stand-in for the ad SDK's app-open ad load callback (AppOpenAdLoadCallback).
     */
    public abstract static class AppOpenAdLoadCallback {
        // An ad was loaded.
        public abstract void onAdLoaded(AppOpenAd ad);

        // The load failed.
        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
