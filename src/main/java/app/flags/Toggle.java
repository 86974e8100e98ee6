/*
 * Holds one boolean flag, fixed at construction and publicly readable.
 */
package app.flags;

public class Toggle {
    public final boolean enabled;

    public Toggle(final boolean enabled) {
        this.enabled = enabled;
    }
}
