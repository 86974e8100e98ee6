/*
 * A plain holder of one final mode value, with no methods of its own.
 */
package internal;

/**
 * The function SpanStyles.MODE_FUNCTION holds, made for one mode.
 */
public final class ModeFunction {
    public final int mode;

    public ModeFunction(int mode) {
        this.mode = mode;
    }
}
