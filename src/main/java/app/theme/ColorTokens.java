package app.theme;

import color.ColorKt;

/**
 * Values are set once in the static block. SurfaceDefaults reads all three, so this class is
 * initialized before those reads complete.
 */
public final class ColorTokens {
    public static final long accentColor;
    public static final long backgroundColor;
    public static final long highlightColor;

    static {
        // Only three of the evaluated palette colors are kept.
        ColorKt.toColor(4290479868L);
        ColorKt.toColor(4284612846L);
        ColorKt.toColor(4281794739L);
        accentColor = ColorKt.toColor(4278442693L);
        ColorKt.toColor(4294967295L);
        ColorKt.toColor(4278716424L);
        backgroundColor = ColorKt.toColor(4294913365L);
        ColorKt.toColor(4294956509L);
        ColorKt.toColor(4294950859L);
        highlightColor = ColorKt.toColor(4294934937L);
    }

}
