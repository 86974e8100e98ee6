package app.ads2;

/**
 * The state of a player engine.
 */
public interface EngineState {
}
