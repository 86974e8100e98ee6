package app.ads2;

/**
 * Holds the int it is built with.
 */
public final class xc0 {
    public final int value;

    public xc0(int value) {
        this.value = value;
    }
}
