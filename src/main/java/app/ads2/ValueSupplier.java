/*
 * One untyped get, so callers must cast the Object they receive.
 */
package app.ads2;

/**
 * Supplies a value on each get.
 */
public interface ValueSupplier {
    Object get();
}
