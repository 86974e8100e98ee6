/*
 * Decides whether a token counts as expired against the system clock, through a lazily created
 * shared instance.
 */
package app.util;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.ads2.AppUtils;

import nb.d_2;

public final class ExpirationChecker {

    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static ExpirationChecker instance;

    public final AppUtils clock;

    public long currentTimeMillis() {
        Objects.requireNonNull(clock);
        return System.currentTimeMillis();
    }

    public static ExpirationChecker getInstance() {
        if (AppUtils.lastInstance == null) {
            AppUtils.lastInstance = new AppUtils();
        }
        AppUtils clock = AppUtils.lastInstance;
        // Later calls return the first instance, even if AppUtils.lastInstance changes.
        if (instance == null) {
            instance = new ExpirationChecker(clock);
        }
        return instance;
    }

    public ExpirationChecker(AppUtils clock) {
        this.clock = clock;
    }

    public long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis());
    }

    public boolean isExpired(d_2 authToken) {
        // An empty or null a() counts as expired without reading the clock.
        if (TextUtils.isEmpty(authToken.a())) {
            return true;
        }
        long lifetime = authToken.g();
        // Expired means ending within the next hour: with b()=1000, lifetime 5000 and now 3000,
        // 6000 < 3000+3600=6600 gives true; with lifetime 7000, 8000 < 6600 gives false.
        return authToken.b() + lifetime < currentTimeSeconds() + ONE_HOUR_SECONDS;
    }
}
