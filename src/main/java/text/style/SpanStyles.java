/*
 * Applies text styling to an Android Spannable by attaching spans over a start to end range:
 * foreground and background color, locale, and font size. Each setter skips the span when its
 * value is unspecified, null or of an unhandled unit. Every setter goes through setSpan, which
 * uses exclusive-exclusive flags, so text inserted at either edge stays unstyled. The class also
 * acts as a cookie jar that stores nothing and returns no cookies, and as a resource provider
 * backed by FlagSource. It offers a remembered list-state helper for Compose as well.
 */
package text.style;

import android.os.Build;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;

import colors.ColorValue;

import flags.FlagSource;

import app.measurement.CachedFlag;
import app.measurement.ConfigFlags;

import graphics.ColorConversions;

import handlers.ModeCallback;

import internal.EventHandler;
import internal.ModeEventHandler;
import internal.ModeFunction;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import lists.ScrollStateFactory;

import localespan.LocaleSpanHelper;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import app.bridge.ResourceProvider;

import units.ScreenDensity;
import units.TextUnitTypes;
import units.TextUnits;

public class SpanStyles implements CookieJar, ResourceProvider {
   public static final ModeCallback MODE_CALLBACK = new ModeCallback(0);
   public static final ModeFunction MODE_FUNCTION = new ModeFunction(3);
   public static final ResourceProvider RESOURCE_PROVIDER = new SpanStyles();

   /**
    * The color is a packed long. UNSPECIFIED means no color, so no span is added; any other value
    * is converted to an ARGB int for ForegroundColorSpan.
    */
   public static final void setColor(Spannable spannable, long color, int start, int end) {
      Intrinsics.checkNotNullParameter(spannable, "$this$setColor");
      ColorValue.Companion companion = ColorValue.Companion;
      if (color != ColorValue.UNSPECIFIED) {
         SpanStyles.setSpan(spannable, new ForegroundColorSpan(ColorConversions.toArgb(color)), start, end);
      }
   }

   public static final void setLocale(Spannable spannable, LocaleList localeList, int start, int end) {
      Object localeSpan;
      Intrinsics.checkNotNullParameter(spannable, "<this>");
      // A null list leaves the text unchanged.
      if (localeList != null) {
         // From API 24 the whole list goes into one span built by LocaleSpanHelper.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localeSpan = LocaleSpanHelper.INSTANCE.localeSpan(localeList);
         } else {
            Locale locale;
            // Before API 24 only a single locale can be applied, so the first one is used.
            if (localeList.isEmpty()) {
               // An empty list falls back to the current platform locale, so the text still gets a
               // locale span.
               locale = new Locale(Locale.Companion.getCurrent().getPlatformLocale());
            } else {
               locale = localeList.get(0);
            }
            localeSpan = new LocaleSpan(locale.getPlatformLocale());
         }
         SpanStyles.setSpan(spannable, localeSpan, start, end);
      }
   }

   /**
    * Bit 0 of changed forces defaultStart to 0 and bit 1 forces defaultEnd to 0. For example,
    * changed = 3 with (7, 9) builds the state from (0, 0). With an empty key array the state is
    * created once through ScrollStateFactory and then reused, and LazyListState's saver lets it be
    * restored after recreation.
    */
   public static final LazyListState rememberInsets(int defaultStart, int defaultEnd, Composer composer, int changed) {
      // This group start must stay paired with endReplaceableGroup below, or the composer's group
      // structure breaks.
      composer.startReplaceableGroup(690738113);
      if ((changed & 1) != 0) {
         defaultStart = 0;
      }
      if ((changed & 2) != 0) {
         defaultEnd = 0;
      }
      LazyListState.Companion defaultState = LazyListState.Companion;
      LazyListState state = (LazyListState) RememberSaveableKt.rememberSaveable(new Object[0], LazyListState.Companion.getSaver(), null, new ScrollStateFactory(defaultStart, defaultEnd), composer, 0, 4);
      composer.endReplaceableGroup();
      return state;
   }

   /**
    * Behaves like setColor but adds a BackgroundColorSpan.
    */
   public static final void setBackgroundColor(Spannable spannable, long color, int start, int end) {
      Intrinsics.checkNotNullParameter(spannable, "$this$setBackground");
      ColorValue.Companion companion = ColorValue.Companion;
      if (color != ColorValue.UNSPECIFIED) {
         SpanStyles.setSpan(spannable, new BackgroundColorSpan(ColorConversions.toArgb(color)), start, end);
      }
   }

   @Override
   public Object get() {
      CachedFlag<Long> cachedFlag = ConfigFlags.longFlag;
      return FlagSource.INSTANCE.get().value();
   }

   /**
    * Cookies from responses are dropped, and loadForRequest returns an empty list, so this jar
    * adds no cookies to requests.
    */
   @Override
   public void saveFromResponse(HttpUrl url, List list) {
   }

   @Override
   public List loadForRequest(HttpUrl url) {
      Intrinsics.checkNotNullParameter(url, "url");
      return CollectionsKt.emptyList();
   }

   public static final void setFontSize(Spannable spannable, long fontSize, ScreenDensity density, int start, int end) {
      Object sizeSpan;
      Intrinsics.checkNotNullParameter(spannable, "$this$setFontSize");
      Intrinsics.checkNotNullParameter(density, "density");
      // A type matching the first constant is converted to pixels through density and rounded, so
      // 10.4 px becomes 10. The second type uses the raw value as a size multiplier.
      long unitType = TextUnits.getType(fontSize);
      if (TextUnitTypes.isSame(unitType, 4294967296L)) {
         sizeSpan = new AbsoluteSizeSpan(MathKt.roundToInt(density.toPx(fontSize)), false);
      } else {
         if (TextUnitTypes.isSame(unitType, 8589934592L)) {
            sizeSpan = new RelativeSizeSpan(TextUnits.getValue(fontSize));
         } else {
            // Any other unit type leaves the text without a size span.
            return;
         }
      }
      SpanStyles.setSpan(spannable, sizeSpan, start, end);
   }

   public static final void setSpan(Spannable spannable, Object what, int start, int end) {
      Intrinsics.checkNotNullParameter(spannable, "<this>");
      Intrinsics.checkNotNullParameter(what, "span");
      // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its start or
      // end.
      spannable.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
   }

   /**
    * Each call builds a new one-element array.
    */
   public EventHandler[] createEventHandlers() {
      return new EventHandler[]{new ModeEventHandler(0)};
   }
}
