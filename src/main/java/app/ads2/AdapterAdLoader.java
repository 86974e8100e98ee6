/*
 * Loads through an adapter with requestAd and builds the ad with createAd. Both take the same
 * request, response and holder, and both may throw AdapterException.
 */
package app.ads2;

/**
 * Loads an ad through a mediation adapter and creates it once loaded.
 */
public interface AdapterAdLoader {
    void requestAd(AdRequestInfo request, AdResponse response, AdapterHolder holder) throws AdapterException;

    Object createAd(AdRequestInfo request, AdResponse response, AdapterHolder holder) throws AdapterException;
}
