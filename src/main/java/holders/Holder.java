package holders;

/** A value that a HolderSource finds under a key. */
public interface Holder {
}
