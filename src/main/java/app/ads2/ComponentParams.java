/*
 * Holds the request, response and adapter name that a BannerComponentFactory builds from. All
 * three are fixed at construction, and none is checked for null.
 */
package app.ads2;

/**
 * What a banner component is built from: the request, the response and the adapter name.
 */
public final class ComponentParams {
    public final AdRequestInfo request;
    public final AdResponse response;
    public final String adapterName;

    public ComponentParams(AdRequestInfo request, AdResponse response, String adapterName) {
        this.request = request;
        this.response = response;
        this.adapterName = adapterName;
    }
}
