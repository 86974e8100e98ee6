/*
 * Holds three packed ARGB colour values built with Compose's Color. accentColor is used by both
 * SurfaceDefaults palettes, while backgroundColor and highlightColor fill the first two slots of
 * its light palette.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorTokens {
    public static final long accentColor;
    public static final long backgroundColor;
    public static final long highlightColor;

    static {
        // Only three of the evaluated palette colors are kept.
        ColorKt.Color(4290479868L);
        ColorKt.Color(4284612846L);
        ColorKt.Color(4281794739L);
        accentColor = ColorKt.Color(4278442693L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278716424L);
        backgroundColor = ColorKt.Color(4294913365L);
        ColorKt.Color(4294956509L);
        ColorKt.Color(4294950859L);
        highlightColor = ColorKt.Color(4294934937L);
    }

}
