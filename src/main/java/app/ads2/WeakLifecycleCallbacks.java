/*
 * Registered with an Application in place of the real callbacks. Each of the seven lifecycle
 * events looks up the weakly held target and forwards to it. The first event that finds the target
 * collected removes this wrapper from the application. The unregistered flag, shared by all seven
 * methods, stops removal from being repeated once it has succeeded.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

// Forwards lifecycle events to weakly held callbacks and unregisters itself once they are gone.
public final class WeakLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly, so the application's reference to this wrapper does not keep the real callbacks
     * alive.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
    public final Application application;
    
    /**
     * Becomes true only after unregisterActivityLifecycleCallbacks returns, and is never reset
     * afterwards.
     */
    public boolean unregistered = false;

    public WeakLifecycleCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacksRef = new WeakReference<>(callbacks);
        this.application = application;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Any exception, whether thrown by the forwarded callback or by unregistering, is
        // swallowed, so it never reaches the framework's event dispatch.
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityCreated(activity, bundle);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                // Set only after unregister succeeds. If unregister throws, the flag stays false
                // and the next event tries again; if the target is gone and the flag is already
                // true, the event is ignored.
                this.unregistered = true;
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityDestroyed(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityPaused(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityResumed(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivitySaveInstanceState(activity, bundle);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityStarted(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityStopped(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused) {
        }
    }
}
