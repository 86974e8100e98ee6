/*
 * A plain holder of the one mode it was made for, fixed at construction; it defines no behavior.
 */
package handlers;

/**
 * The callback SpanStyles.MODE_CALLBACK holds, made for one mode.
 */
public final class ModeCallback {
    public final int mode;

    public ModeCallback(int mode) {
        this.mode = mode;
    }
}
