/*
 * Links a callback to its ad component and an int kind, both fixed at construction.
 */
package app.ads2;

/**
 * The callback of a ComponentTask, with the kind of task it reports for.
 */
public final class ComponentCallback {
    public final AdComponent component;
    public final int kind;

    public ComponentCallback(AdComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
