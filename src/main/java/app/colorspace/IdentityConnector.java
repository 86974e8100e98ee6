/*
 * Uses one space for both ends and passes no transform, since nothing is converted.
 */
package app.colorspace;

/**
 * Connects a colour space to itself.
 */
public final class IdentityConnector extends SpaceConnector {
    public IdentityConnector(Space space, int renderIntent) {
        super(space, space, renderIntent, null);
    }
}
