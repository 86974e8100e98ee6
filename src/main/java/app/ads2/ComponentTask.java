/*
 * Stores the input, configuration and handler separately from the AdComponent that also carries
 * them. It also holds the provided value and the callback. Every field is fixed at construction,
 * and all but component and callback are plain Object.
 */
package app.ads2;

/**
 * A task of an ad component: the component's input, configuration and handler, the value that
 * was provided for it and its callback.
 */
public final class ComponentTask {
    public final Object input;
    public final Object provided;
    public final Object config;
    public final Object handler;
    public final AdComponent component;
    public final ComponentCallback callback;

    public ComponentTask(Object input, Object provided, Object config, Object handler, AdComponent component, ComponentCallback callback) {
        this.input = input;
        this.provided = provided;
        this.config = config;
        this.handler = handler;
        this.component = component;
        this.callback = callback;
    }
}
