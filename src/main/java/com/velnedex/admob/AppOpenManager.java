/*
 * Keeps at most one app-open ad loaded and shows it whenever the whole app returns to the
 * foreground. The constructor hooks the instance into the activity callbacks and into the process
 * lifecycle. The activity callbacks keep currentActivity pointing at the last started or resumed
 * activity, and the process lifecycle's ON_START runs showAdIfAvailable. loadAd requests an ad,
 * and its load callback stores the ad in appOpenAd along with loadTime; isAdAvailable checks those
 * two fields for freshness. Dismissal or a failed show clears the ad, resets isShowingAd and
 * starts the next load, so showing and loading alternate.
 */
package com.velnedex.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;

import app.ads2.AdFormatSize;
import app.ads2.AdLogger;
import app.ads2.AdManager;
import app.ads2.AdManagerCreator;
import app.ads2.AdRequestConfig;
import app.ads2.AdRequestConfigBuilder;
import app.ads2.AdRequestParcelFactory;
import app.ads2.AdapterCreator;
import app.ads2.AppOpenAdLoadListener;
import app.ads2.AppOpenAdOptions;
import app.ads2.ClientApiBroker;
import app.ads2.ClientSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final String adUnitId;
    /**
     * Holds the single loaded ad; set only by the load callback and cleared to null when an ad is
     * dismissed or fails to show.
     */
    public AppOpenAd appOpenAd;
    /**
     * Last activity reported as started or resumed, and the one the ad is shown on; it becomes
     * null when any activity is destroyed, until another starts or resumes.
     */
    public Activity currentActivity;
    /**
     * True from the showed callback until dismissal; while set, showAdIfAvailable will not show
     * again.
     */
    public boolean isShowingAd;
    /**
     * Wall-clock milliseconds at the last successful load; zero until then.
     */
    public long loadTime;

    public AppOpenManager(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
        // Both registrations happen here, so each instance gets its own callbacks and loads its
        // own ads.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Returns at once while a fresh ad is held, so calls after a skipped show do not request
        // another ad.
        if (!isAdAvailable()) {
            Application application = this.application;
            String adUnitId = this.adUnitId;
            AdRequestConfigBuilder requestConfigBuilder = new AdRequestConfigBuilder();
            requestConfigBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestConfig adRequest = new AdRequestConfig(requestConfigBuilder);
            // Built with flag 1, so its continuation is the no-op UnitCallback and a load only
            // updates appOpenAd and loadTime.
            AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAdLoadCallback(null, 1);
            // Both checks throw before any SDK object is built when the application or unit id is
            // null.
            Preconditions.checkNotNull(application, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            AdapterCreator adapterCreator = new AdapterCreator();
            AdRequestParcelFactory requestParcelFactory = AdRequestParcelFactory.INSTANCE;
            try {
                AdFormatSize adSize = AdFormatSize.fullScreen();
                ClientApiBroker clientApiBroker = ClientSingletons.INSTANCE.clientApiBroker;
                // If create returns null, nothing is requested and no load callback fires.
                AdManager adManager = new AdManagerCreator(clientApiBroker, application, adSize, adUnitId, adapterCreator).create(application, false);
                AppOpenAdOptions adOptions = new AppOpenAdOptions(1);
                if (adManager != null) {
                    adManager.setAppOpenAdOptions(adOptions);
                    adManager.setAppOpenAdLoadListener(new AppOpenAdLoadListener(appOpenAdLoadCallback, adUnitId));
                    adManager.loadAd(requestParcelFactory.create(application, adRequest));
                }
            } catch (RemoteException e) {
                // A remote failure is only logged; appOpenAd stays as it was and nothing is
                // retried until the next loadAd call.
                AdLogger.logException("#007 Could not call remote method.", e);
            }
        }
    }

    // A loaded ad is only used within four hours of loading.
    public final boolean isAdAvailable() {
        if (this.appOpenAd != null) {
            return new Date().getTime() - this.loadTime < 14400000;
        }
        return false;
    }

    /**
     * isImmediate bypasses the two-second guard; onAdDismiss runs after a dismissal or a failed
     * show, or at once when nothing can be shown.
     */
    public final void showAdIfAvailable(boolean isImmediate, Function0<Unit> onAdDismiss) {
        boolean loadedLongEnoughAgo;
        // Unless shown immediately, an ad loaded in the last two seconds is skipped.
        if (!isImmediate && new Date().getTime() - this.loadTime <= 2000) {
            loadedLongEnoughAgo = false;
        } else {
            loadedLongEnoughAgo = true;
        }
        if (!this.isShowingAd && isAdAvailable() && loadedLongEnoughAgo) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.this.isShowingAd = false;
                    onAdDismiss.invoke();
                    // Reloading after the ad is cleared keeps an ad ready for the next foreground.
                    AppOpenManager.this.loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show ends as a dismissal does: the ad is dropped and a new one loads.
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    AppOpenManager.this.isShowingAd = true;
                }
            };
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                // The callback is attached before show so this show's outcome reaches it.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            }
            Activity activity = this.currentActivity;
            // With no current activity the ad is kept and onAdDismiss is not called, so a caller
            // waiting on it gets no continuation from this call.
            if (activity != null) {
                if (appOpenAd != null) {
                    appOpenAd.show(activity);
                    return;
                }
                return;
            }
            return;
        }
        // Reached when an ad is showing, missing, stale or too new; the caller continues, and a
        // load starts unless a fresh ad is held.
        onAdDismiss.invoke();
        loadAd();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed, so a show tried before the next start or resume
        // does nothing.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // The process-wide ON_START fires when the app as a whole comes to the foreground, not for
        // each activity, so an ad is offered once per return.
        showAdIfAvailable(false, UnitCallback.INSTANCE);
    }

    /**
     * Load callback bound to the enclosing manager; both outcomes run onContinue, so a caller can
     * proceed whether or not an ad arrived.
     */
    public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        public final Function0<Unit> onContinue;

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            AppOpenManager.this.appOpenAd = ad;
            // This timestamp starts both the four-hour freshness window and the two-second guard
            // in showAdIfAvailable.
            AppOpenManager.this.loadTime = new Date().getTime();
            this.onContinue.invoke();
        }

        public AppOpenAdLoadCallback(Function0<Unit> onContinue) {
            this.onContinue = onContinue;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load leaves any earlier ad and its loadTime in place.
            this.onContinue.invoke();
        }

        // Bit 0 of defaults selects the no-op callback in place of the given one.
        public AppOpenAdLoadCallback(Function0 onContinue, int defaults) {
            this((defaults & 1) != 0 ? UnitCallback.INSTANCE : onContinue);
        }
    }
}
