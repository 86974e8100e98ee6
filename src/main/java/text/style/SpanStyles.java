package text.style;

import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.appcompat.widget.m_2;

import collections.EmptyItems;

import colors.ColorValue;

import composition.GroupComposer;

import config.FlagSource;

import cookies.CookieStore;

import app.measurement.CachedFlag;
import app.measurement.ConfigFlags;

import graphics.ColorConversions;

import handlers.ModeCallback;

import internal.EventHandler;
import internal.ModeEventHandler;
import internal.ModeFunction;
import internal.NullChecks;
import app.ads2.PlaybackRenderer;

import java.util.List;

import lists.ListScrollState;
import lists.ScrollStateFactory;

import locale.LocaleDelegates;
import locale.PlatformTextLocale;
import locale.TextLocale;
import locale.TextLocaleList;

import localeconvert.LocaleConverter;

import localespan.LocaleSpanHelper;

import network.Url;

import app.bridge.ResourceProvider;

import saveable.Saveables;

import units.ScreenDensity;
import units.TextUnitTypes;
import units.TextUnits;

public class SpanStyles implements PlaybackRenderer, CookieStore, ResourceProvider {
   public static final ModeCallback MODE_CALLBACK = new ModeCallback(0);
   public static final ModeFunction MODE_FUNCTION = new ModeFunction(3);
   public static final ResourceProvider RESOURCE_PROVIDER = new SpanStyles();

   public static final void setColor(Spannable spannable, long color, int start, int end) {
      NullChecks.checkParameter(spannable, "$this$setColor");
      ColorValue.Companion companion = ColorValue.Companion;
      // An unspecified color adds no span.
      if (color != ColorValue.UNSPECIFIED) {
         SpanStyles.setSpan(spannable, new ForegroundColorSpan(ColorConversions.toArgb(color)), start, end);
      }
   }

   public static final void setLocale(Spannable spannable, TextLocaleList localeList, int start, int end) {
      Object localeSpan;
      NullChecks.checkParameter(spannable, "<this>");
      // A null list adds no span at all.
      if (localeList != null) {
         // From API 24 a single LocaleSpan can carry the whole list.
         if (Build.VERSION.SDK_INT >= 24) {
            localeSpan = LocaleSpanHelper.INSTANCE.localeSpan(localeList);
         } else {
            TextLocale locale;
            // Before API 24 only a single locale can be applied, so the first one is used.
            if (localeList.isEmpty()) {
               // An empty list falls back to the first current platform locale, so a span is still
               // added.
               locale = new TextLocale((PlatformTextLocale) LocaleDelegates.platformDelegate.currentLocales().get(0));
            } else {
               locale = localeList.get(0);
            }
            localeSpan = new LocaleSpan(LocaleConverter.toJavaLocale(locale));
         }
         SpanStyles.setSpan(spannable, localeSpan, start, end);
      }
   }

   public static final ListScrollState rememberInsets(int defaultStart, int defaultEnd, GroupComposer composer, int changed) {
      composer.startGroup(690738113);
      // Set bits in changed mark defaulted arguments. Bit 0 resets defaultStart and bit 1 resets
      // defaultEnd, so changed = 3 gives (0, 0).
      if ((changed & 1) != 0) {
         defaultStart = 0;
      }
      if ((changed & 2) != 0) {
         defaultEnd = 0;
      }
      ListScrollState defaultState = ListScrollState.DEFAULT;
      ListScrollState state = (ListScrollState) Saveables.remember(new Object[0], ListScrollState.SAVER, null, new ScrollStateFactory(defaultStart, defaultEnd), composer, 4);
      // No path returns between startGroup and endGroup, which keeps the composer's groups paired.
      composer.endGroup();
      return state;
   }

   public static final void setBackgroundColor(Spannable spannable, long color, int start, int end) {
      NullChecks.checkParameter(spannable, "$this$setBackground");
      ColorValue.Companion companion = ColorValue.Companion;
      if (color != ColorValue.UNSPECIFIED) {
         SpanStyles.setSpan(spannable, new BackgroundColorSpan(ColorConversions.toArgb(color)), start, end);
      }
   }

   @Override
   public Object get() {
      CachedFlag<Long> cachedFlag = ConfigFlags.longFlag;
      return FlagSource.INSTANCE.get().spanFlag();
   }

   @Override
   public void saveCookies(Url url, List list) {
   }

   /**
    * Cookies are never kept: saving discards them, and loading always returns the empty list after
    * rejecting a null url.
    */
   @Override
   public List loadCookies(Url url) {
      NullChecks.checkParameter(url, "url");
      return EmptyItems.INSTANCE;
   }

   public static final void setFontSize(Spannable spannable, long fontSize, ScreenDensity density, int start, int end) {
      Object sizeSpan;
      NullChecks.checkParameter(spannable, "$this$setFontSize");
      NullChecks.checkParameter(density, "density");
      long unitType = TextUnits.getType(fontSize);
      // The first unit type is converted to pixels through density. The second uses the raw value
      // as a relative multiplier. Any other type returns without adding a span.
      if (TextUnitTypes.isSame(unitType, 4294967296L)) {
         sizeSpan = new AbsoluteSizeSpan(m_2.y2(density.toPx(fontSize)), false);
      } else {
         if (TextUnitTypes.isSame(unitType, 8589934592L)) {
            sizeSpan = new RelativeSizeSpan(TextUnits.getValue(fontSize));
         } else {
            return;
         }
      }
      SpanStyles.setSpan(spannable, sizeSpan, start, end);
   }

   /**
    * Every styling method here goes through this call, so all spans get the same flags.
    */
   public static final void setSpan(Spannable spannable, Object what, int start, int end) {
      NullChecks.checkParameter(spannable, "<this>");
      NullChecks.checkParameter(what, "span");
      spannable.setSpan(what, start, end, 33);
   }

   @Override
   public EventHandler[] createEventHandlers() {
      return new EventHandler[]{new ModeEventHandler(0)};
   }
}
