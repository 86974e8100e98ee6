package app.ads2;

/**
 * The format of a stream a renderer attaches to.
 */
public interface StreamFormat {
}
