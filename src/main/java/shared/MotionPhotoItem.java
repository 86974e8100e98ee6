/*
 * Immutable: all four fields are final and set in the constructor without checks, so null strings
 * or negative sizes are kept as given.
 */
package shared;

/** One item of a motion photo's XMP directory: its MIME type, role and byte sizes. */
public final class MotionPhotoItem {
    public final String mime;
    public final String semantic;
    public final long length;
    public final long padding;

    public MotionPhotoItem(String mime, String semantic, long length, long padding) {
        this.mime = mime;
        this.semantic = semantic;
        this.length = length;
        this.padding = padding;
    }
}
