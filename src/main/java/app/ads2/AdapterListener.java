package app.ads2;

/**
 * Listens to a mediation adapter's load.
 */
public interface AdapterListener {
}
