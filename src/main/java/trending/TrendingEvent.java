/*
 * A closed set of events: the private constructors allow only nested subclasses, and Load exists
 * as one shared instance.
 */
package trending;

/**
 * What the Trending screen asks of its view model.
 */
public abstract class TrendingEvent {
    private TrendingEvent() {
    }

    /** Load the trending tracks. */
    public static final class Load extends TrendingEvent {
        public static final Load INSTANCE = new Load();

        private Load() {
        }
    }
}
