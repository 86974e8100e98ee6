package n7;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the ad SDK's full-screen content callback (FullScreenContentCallback), which is not
 * served here: the placeholder ad calls it as it opens and as the user closes it.
 */
public abstract class k_2 {
    // The ad was closed.
    public abstract void a();

    // The ad could not be shown.
    public abstract void b(AdError adError);

    // The ad was shown.
    public abstract void c();
}
