/*
 * Looks up a named string resource on the first call, caches its text or null, and returns that
 * cached value on every later call. When the resource is found, it logs the text at verbose level.
 */
package app.crashlytics;

import android.content.Context;
import android.util.Log;

import app.common.ResourceLookup;

/** Provides loaded Unity version if one exists, returns null otherwise. */
public class UnityVersionProvider {

  public String unityVersion;

  /**
   * Set after the first lookup whether or not the resource was found, so a missing resource is not
   * searched for again.
   */
  public boolean unityVersionLoaded = false;

  public final Context context;

  public String getUnityVersion() {
    if (!unityVersionLoaded) {
      int unityVersionResourceId =
          ResourceLookup.findIdentifier(
              context, "com.google.firebase.crashlytics.unity_version", "string");
      // The code treats id 0 as no such resource.
      if (unityVersionResourceId != 0) {
        unityVersion = context.getResources().getString(unityVersionResourceId);
        String message = "Unity Editor version is: " + unityVersion;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
          Log.v("FirebaseCrashlytics", message, null);
        }
      } else {
        unityVersion = null;
      }

      unityVersionLoaded = true;
    }

    return unityVersion != null ? unityVersion : null;
  }

  /** @param context for reading version string resource. */
  public UnityVersionProvider(Context context) {
    this.context = context;
  }
}
