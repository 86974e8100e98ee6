package app.ads2;

/**
 * The engine used when no other is available; like EngineDefaults, it does nothing.
 */
public final class FallbackEngine extends EngineDefaults {
}
