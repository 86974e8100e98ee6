/*
 * Declares behaviour only; each implementation decides what the int returned by readInto counts.
 */
package app.ads2;

/**
 * A part that renders one track type and reads bytes under a name.
 */
public interface TrackRenderer {
    int getTrackType();

    int readInto(byte[] buffer, int offset, int length);

    void setName(String name);

    void reset();

    void disable();
}
