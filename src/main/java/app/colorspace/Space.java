/*
 * An abstract base that stores a name and a packed model; RgbSpace passes ColorModelType.RGB.
 */
package app.colorspace;

/**
 * A named colour space of one colour model (see ColorModelType).
 */
public abstract class Space {
    public final String name;
    public final long model;

    public Space(String name, long model) {
        this.name = name;
        this.model = model;
    }
}
