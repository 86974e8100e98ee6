package ads;

/**
 * Listens to a banner's ad events.
 */
public abstract class AdListener {
}
