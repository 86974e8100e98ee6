package app.measurement;

import app.ads2.SdkUtil;

import app.bridge.ResourceProvider;
import app.sdk.FeatureFlagValues;

public final class UndeliveredHandler implements ResourceProvider {
    public static final ResourceProvider INSTANCE = new UndeliveredHandler();

    @Override
    public Object provide() {
        CachedFlag<Long> flag = ConfigFlags.INIT_FLAG;
        return FeatureFlagValues.SOURCE.get().value();
    }

    /**
     * Runs the handler for the element and returns the exception to report. The given exception is
     * returned unchanged when the handler succeeds.
     */
    public static final wd.u_2 callUndeliveredHandler(final hd.l_2 onUndeliveredElement, final Object element, wd.u_2 undeliveredElementException) {
        try {
            onUndeliveredElement.d(element);
        } catch (Throwable ex) {
            // An existing exception whose cause is not ex is passed with ex to c0.k2_2.y and
            // returned. Otherwise a new wd.u_2 wraps ex.
            if (undeliveredElementException != null && undeliveredElementException.getCause() != ex) {
                c0.k2_2.y(undeliveredElementException, ex);
                return undeliveredElementException;
            }

            return new wd.u_2(SdkUtil.concat("Exception in undelivered element handler for ", element), ex);
        }

        return undeliveredElementException;
    }

    /**
     * flags and the given exception are ignored, and the call always starts from null.
     */
    public static wd.u_2 callUndeliveredHandlerDefault(hd.l_2 onUndeliveredElement, Object element, wd.u_2 undeliveredElementException, int flags) {
        return callUndeliveredHandler(onUndeliveredElement, element, null);
    }
}
