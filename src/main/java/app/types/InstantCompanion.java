/*
 * Exposes one shared marker instance, and the private constructor keeps it the only one.
 */
package app.types;

/**
 * Stands for the Instant type where its serializer is looked up.
 */
public final class InstantCompanion {
    public static final InstantCompanion INSTANCE = new InstantCompanion();

    private InstantCompanion() {
    }
}
