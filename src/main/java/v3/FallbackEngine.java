package v3;

import app.ads2.EngineDefaults;

/**
 * The engine used when no other is available; like EngineDefaults, it does nothing.
 */
public final class FallbackEngine extends EngineDefaults {
}
