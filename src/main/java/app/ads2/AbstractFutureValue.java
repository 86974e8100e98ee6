package app.ads2;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Joins AbstractFuture with ListenableFuture and adds no members of its own.
 */
public abstract class AbstractFutureValue<V> extends AbstractFuture<V> implements ListenableFuture<V> { }
