/*
 * Provides a feature flag value and runs an undelivered element handler. Exceptions the handler
 * throws are gathered into one UndeliveredElementException, so the caller can keep passing the
 * result back in across several elements.
 */
package app.measurement;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.UndeliveredElementException;

import app.bridge.ResourceProvider;
import app.sdk.FeatureFlagValues;

public final class UndeliveredHandler implements ResourceProvider {
    public static final ResourceProvider INSTANCE = new UndeliveredHandler();

    @Override
    public Object get() {
        CachedFlag<Long> flag = ConfigFlags.INIT_FLAG;
        // Returns the feature flag value; the cached flag read just above is not used in the
        // result.
        return FeatureFlagValues.SOURCE.get().value();
    }

    public static final UndeliveredElementException callUndeliveredHandler(final Function1 onUndeliveredElement, final Object element, UndeliveredElementException undeliveredElementException) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable ex) {
            // An existing exception whose cause is not ex gets ex added as suppressed and is
            // returned. Otherwise a new UndeliveredElementException wraps ex.
            if (undeliveredElementException != null && undeliveredElementException.getCause() != ex) {
                ExceptionsKt.addSuppressed(undeliveredElementException, ex);
                return undeliveredElementException;
            }

            return new UndeliveredElementException(Intrinsics.stringPlus("Exception in undelivered element handler for ", element), ex);
        }

        // When the handler succeeds, the incoming exception is returned unchanged, which may be
        // null.
        return undeliveredElementException;
    }

    public static UndeliveredElementException callUndeliveredHandlerDefault(Function1 onUndeliveredElement, Object element, UndeliveredElementException undeliveredElementException, int flags) {
        // The flags and the passed exception are ignored and null is sent on, so a failing handler
        // always yields a new exception and a successful one returns null.
        return callUndeliveredHandler(onUndeliveredElement, element, null);
    }
}
