/*
 * Converts each Compose locale to its platform Locale, keeping list order, and wraps them all in
 * one android.os.LocaleList inside a LocaleSpan.
 */
package localespan

import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.LocaleList

/**
 * Builds the platform span that carries a whole Compose locale list (API 24 and up).
 */
object LocaleSpanHelper {
    fun localeSpan(localeList: LocaleList): Any =
        LocaleSpan(android.os.LocaleList(*localeList.map { it.platformLocale }.toTypedArray()))
}
