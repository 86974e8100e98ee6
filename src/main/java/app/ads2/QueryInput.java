package app.ads2;

/**
 * The input of a query.
 */
public interface QueryInput {
}
