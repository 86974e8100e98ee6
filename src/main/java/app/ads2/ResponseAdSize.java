/*
 * Immutable width and height pair for one ad size taken from a response.
 */
package app.ads2;

/**
 * An ad size an ad response lists, in dp.
 */
public final class ResponseAdSize {
    public final int width;
    public final int height;

    public ResponseAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
