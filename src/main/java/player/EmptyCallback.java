package player;

import id.j_2;

import wc.p_2;

/**
 * No-op callback that replaces onPause when that argument is omitted.
 */
public final class EmptyCallback extends j_2 implements hd.a_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Object j() {
        return p_2.a;
    }
}
