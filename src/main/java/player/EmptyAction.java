package player;

import id.j_2;

import wc.p_2;

/**
 * No-op callback that replaces onPlay when that argument is omitted.
 */
public final class EmptyAction extends j_2 implements hd.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object j() {
        return p_2.a;
    }
}
