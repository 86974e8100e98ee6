package app.ads2;

/**
 * How one renderer is bound to another.
 */
public interface BindingOptions {
}
