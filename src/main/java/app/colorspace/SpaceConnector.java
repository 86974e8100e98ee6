/*
 * A plain holder for both ends, the intent and an optional matrix; the subclasses only narrow the
 * constructor's types.
 */
package app.colorspace;

/**
 * Connects a source colour space to a destination one under a rendering intent; transform, when
 * set, is the column-major matrix between them.
 */
public class SpaceConnector {
    public final Space source;
    public final Space destination;
    public final int renderIntent;
    /**
     * Null when IdentityConnector builds the connector, since its source and destination are the
     * same space.
     */
    public final float[] transform;

    public SpaceConnector(Space source, Space destination, int renderIntent, float[] transform) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
        this.transform = transform;
    }

    /**
     * A connector between two RGB spaces.
     */
    public static final class Rgb extends SpaceConnector {
        /**
         * Typed to RgbSpace, so only two RGB spaces can be joined this way.
         */
        public Rgb(RgbSpace source, RgbSpace destination, int renderIntent, float[] transform) {
            super(source, destination, renderIntent, transform);
        }
    }
}
