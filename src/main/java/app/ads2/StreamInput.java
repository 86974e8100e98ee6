package app.ads2;

/**
 * The input a renderer reads its stream from.
 */
public interface StreamInput {
}
