package app.ads2;

/**
 * Joins BaseFuture with CallbackFuture and adds no members of its own.
 */
public abstract class AbstractFutureValue<V> extends BaseFuture<V> implements CallbackFuture<V> { }
