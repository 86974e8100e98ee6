/*
 * Defines a dark and a light Material colour set, plus ThemedSurface, a composable that picks one
 * by darkTheme. darkTheme defaults to the system dark setting. ThemedSurface wraps content in
 * MaterialTheme with AppTypography.typography and ShapeDefaults.shapes. Its body follows Compose's
 * restart protocol: it folds the caller's change flags into dirty, skips the work when nothing
 * changed, and registers a lambda that re-enters ThemedSurface on invalidation.
 */
package app.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;

import graphics.ContentColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.ColorsKt;

public final class SurfaceDefaults {
    public static final Colors darkColors;
    public static final Colors lightColors;

    static {
        long primary = ColorKt.Color(4278235903L);
        long primaryVariant = ColorKt.Color(4278217471L);
        long accent = ColorTokens.accentColor;
        long background = ColorKt.Color(4279374354L);
        long surface = ColorKt.Color(4279374354L);
        long error = ColorKt.Color(4291782265L);
        long black = ContentColors.Black;
        long white = ContentColors.White;

        // background and surface share one value and accent is passed twice; black, black, white,
        // white and black fill the next five slots.
        darkColors = ColorsKt.Colors(primary, primaryVariant, accent, accent, background, surface, error, black, black, white, white, black, false, null);
        // ColorTokens.backgroundColor and highlightColor fill the first two slots, accent the
        // third and white the eighth, with zeros in the other colour slots.
        lightColors = ColorsKt.lightColors(ColorTokens.backgroundColor, ColorTokens.highlightColor, accent, 0L, 0L, 0L, 0L, white, 0L, 0L, 0L, 0L, 3960);
    }

    public static final void ThemedSurface(boolean darkTheme, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {

        Colors colors;
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1702010856);
        // Change flags for the two parameters.
        if((changed & 14) == 0) {
            // Bit 0 of defaults means darkTheme was omitted. Otherwise 4 marks it changed and
            // 2 unchanged, in bits 1–3.
            dirty = ((defaults & 1) == 0 && restartComposer.changed(darkTheme) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((defaults & 2) != 0) {
            // 48 keeps bit 4 and adds bit 5. In the skip test, 91 masks out bit 5, so an omitted
            // content counts as unchanged.
            dirty |= 48;
        }
        else if((changed & 112) == 0) {
            // changedInstance compares by identity, so a new lambda instance marks content changed
            // with 32, and the same instance gives 16.
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // Skips only when both parameters are unchanged: dirty = 2 | 16 = 18 gives (18 & 91) ^ 18 = 0.
        if((dirty & 91 ^ 18) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            // Bit 0 is set by the restart lambda. Skipping the defaults group then keeps the
            // darkTheme it passes in, which was captured after defaults were resolved.
            if((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipCurrentGroup();
                if((defaults & 1) != 0) {
                    // -15 clears bits 1–3 (value 14), dropping darkTheme's flags once its value
                    // comes from the default.
                    dirty &= -15;
                }
            }
            else {
                // startDefaults and endDefaults bracket the default computation so a later restart
                // can skip it as one group.
                restartComposer.startDefaults();
                if((defaults & 1) != 0) {
                    darkTheme = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0);
                    dirty &= -15;
                }

                restartComposer.endDefaults();
            }

            if(darkTheme) {
                colors = SurfaceDefaults.darkColors;
            }
            else {

                colors = SurfaceDefaults.lightColors;
            }

            // Shifting by 6 moves content's bits 4–6 into bits 10–12, which 7168 keeps. 432 is 48
            // | 384, setting the low two bits of the second and third parameter slots.
            MaterialThemeKt.MaterialTheme(colors, AppTypography.typography, ShapeDefaults.shapes, content, restartComposer, dirty << 6 & 7168 | 432, 0);
        }

        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        // A restart lambda is registered only when endRestartGroup returns a scope.
        if(scopeUpdateScope != null) {
            final boolean isDark = darkTheme;
            // Re-runs this composable when its scope is invalidated.
            final class ThemedSurfaceRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer rerunComposer = (Composer) composerArg;
                    // Passing changed | 1 sends the rerun through the skipCurrentGroup branch, so
                    // the resolved isDark is reused.
                    SurfaceDefaults.ThemedSurface(isDark, content, rerunComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public ThemedSurfaceRestart() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new ThemedSurfaceRestart());
        }
    }
}
