package app.nativeads;

/**
 * A native ad whose work a remote delegate does.
 */
public interface NativeDelegate {
}
