package app.ads2;

/**
 * Stand-in for the ad SDK's mediation adapter creator, which is not served here: the stand-in
 * has no mediation, so it holds nothing.
 */
public final class AdapterCreator {
}
