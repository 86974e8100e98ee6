package app.measurement;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UnsafeLazyImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ads2.ArgChecks;
import app.ads2.ListenerCall;
import app.ads2.SdkUtil;
import app.bridge.ResourceProvider;
import app.holders.ValueHolder;
import app.sdk.LongFlagValues;
import app.values.StoredValue;

/**
 * Supplies a long flag value and hosts helpers for lazy values and listener calls.
 */
public class LazyDelegates implements ResourceProvider {
    /**
     * Shared instance for callers that need this class as a ResourceProvider.
     */
    public static final ResourceProvider INSTANCE = new LazyDelegates();

    /**
     * Returns the first value of the long flag set.
     */
    @Override
    public Object get() {
        CachedFlag<Long> flag = ConfigFlags.INIT_FLAG;
        return LongFlagValues.SOURCE.get().firstValue();
    }

    /**
     * The holder is checked for null before its stored value is read.
     */
    public static final StoredValue getFieldValue(final ValueHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return holder.storedValue;
    }


    /**
     * Passes the referenced object to the given call, logging remote and null pointer failures.
     */
    public static void notifyListener(final AtomicReference listenerRef, final ListenerCall call) {
        // Nothing is called when the reference holds no object.
        final Object listener = listenerRef.get();
        if (listener == null) {
            return;
        }
        try {
            // keeps the RemoteException handler below reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            // Only RemoteException and NullPointerException are caught; any other exception from
            // the call reaches the caller.
            call.invoke(listener);
        } catch (RemoteException e) {
            SdkUtil.logError("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            SdkUtil.logException("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    /**
     * Modes 1 to 3 choose the lazy implementation. Mode 0 throws a NullPointerException and any
     * other mode throws NoWhenBranchMatchedException.
     */
    public static final Lazy createLazy(final int mode, Function0 initializer) {
        Lazy lazy;

        ArgChecks.checkEnumArg(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // a zero mode is rejected with a NullPointerException
        if (mode == 0) {
            throw null;
        }
        switch (mode) {
            case 1 -> lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
            case 2 -> lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
            case 3 -> lazy = new UnsafeLazyImpl<>(initializer);
            default -> throw new NoWhenBranchMatchedException();
        }

        return lazy;
    }

    /**
     * Builds the same kind of lazy value as mode 1 of createLazy.
     */
    public static final Lazy lazyOf(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(initializer);
    }
}
