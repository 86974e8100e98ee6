/*
 * Stateless singleton that maps an id to a SignalAppender, which writes that id into a Bundle.
 */
package app.ads2;

import android.os.Bundle;

import com.google.common.base.Function;

/**
 * Turns an id into the signal that puts it into the request bundle under "id".
 */
public final class IdTransform implements Function<String, SignalAppender> {
    public static final IdTransform INSTANCE = new IdTransform();

    private IdTransform() {
    }

    @Override
    public SignalAppender apply(String id) {
        // The bundle argument must be a Bundle, or the cast throws.
        return bundle -> ((Bundle) bundle).putString("id", id);
    }
}
