/*
 * Bundles an ad component's input, configuration and handler as untyped values fixed at
 * construction.
 */
package app.ads2;

/**
 * An ad component: its input, configuration and handler.
 */
public class AdComponent {
    public final Object input;
    public final Object config;
    public final Object handler;

    public AdComponent(Object input, Object config, Object handler) {
        this.input = input;
        this.config = config;
        this.handler = handler;
    }
}
