/*
 * A single no-argument, no-result action; what handling means is left to each implementation.
 */
package items;

/** Work that RuntimeHelpers.accept hands an item to. */
public interface Item {
    void handle();
}
