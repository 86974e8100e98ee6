/*
 * Bundles event-name tables with several small callbacks behind one class that implements three
 * callback interfaces. toEventName and toShortName translate between the full and short name
 * arrays through NameMapper, so both arrays must keep the same length and order. The interface
 * methods share no state: then logs a failed task, get reads the current value from FlagSource,
 * and accept runs a Function0. The two extra constructors check or take arguments but store
 * nothing in fields.
 */
package app.analytics;

import android.util.Log;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.ui.text.android.CharSequenceCharacterIterator;
import androidx.core.util.Consumer;

import app.bridge.ResourceProvider;

import app.measurement.CachedFlag;
import app.measurement.ConfigFlags;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import flags.FlagSource;

import java.text.BreakIterator;
import java.util.Locale;

import model.Element;

import kotlin.jvm.functions.Function0;

public class AnalyticsEvents implements ResourceProvider, Continuation, Consumer {
    /**
     * Shared instances, each exposed through a single interface, so callers see only the role they
     * need.
     */
    public static final ResourceProvider RENDERER = new AnalyticsEvents();
    public static final Consumer RECEIVER = new AnalyticsEvents();
    // Full event names, index-aligned with EVENT_SHORT_NAMES.
    public static final String[] EVENT_NAMES = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
            "ga_extra_parameter", "firebase_campaign"};
    public static final String[] AD_IMPRESSION_EVENTS = {"ad_impression"};
    /**
     * Same 33 positions as EVENT_NAMES: for example, position 26 holds session_start there and _s
     * here. _cmp sits at two positions (ga_campaign and firebase_campaign), and the four app_store
     * names keep their full form.
     */
    public static final String[] EVENT_SHORT_NAMES = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui",
            "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
            "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no",
            "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp"};
    public static final String[] ECOMMERCE_EVENTS = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
            "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
            "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
            "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};
    /**
     * Shared zero-length array that callers can return instead of allocating a new empty one.
     */
    public static final Element[] EMPTY_ELEMENTS = new Element[0];

    public AnalyticsEvents() {
    }

    @Override
    public Object then(Task task) {
        // A failed task is only logged; the exception is not rethrown, and the result is null
        // either way.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    @Override
    public Object get() {
        CachedFlag<Long> flag = ConfigFlags.longFlag;
        return FlagSource.INSTANCE.get().value();
    }

    public AnalyticsEvents(CharSequence sequence, int start, int end, Locale locale) {
        // Both bounds include the length, so start or end equal to sequence.length() passes; only
        // negative or larger values throw.
        if (!(start >= 0 && start <= sequence.length())) {
            throw new IllegalArgumentException("input start index is outside the CharSequence");
        }
        if (end < 0 || end > sequence.length()) {
            throw new IllegalArgumentException("input end index is outside the CharSequence");
        }
        BreakIterator wordInstance = BreakIterator.getWordInstance(locale);
        Math.max(0, start - 50);
        Math.min(sequence.length(), end + 50);
        wordInstance.setText(new CharSequenceCharacterIterator(sequence, start, end));
    }

    public AnalyticsEvents(AnimationState endState, int endReason) {
    }

    public static String toEventName(String name) {
        return NameMapper.map(name, EVENT_SHORT_NAMES, EVENT_NAMES);
    }

    public static String toShortName(String name) {
        return NameMapper.map(name, EVENT_NAMES, EVENT_SHORT_NAMES);
    }

    @Override
    public void accept(Object value) {
        ((Function0) value).invoke();
    }
}
