/*
 * Holds the size parcel and request parcel of one ad request, both fixed at construction.
 */
package app.ads2;

/**
 * The parameters of an ad request: the requested size and the request parcel.
 */
public final class AdRequestParameters {
    public final AdSizeParcel adSize;
    public final AdRequestParcel requestParcel;

    public AdRequestParameters(AdSizeParcel adSize, AdRequestParcel requestParcel) {
        this.adSize = adSize;
        this.requestParcel = requestParcel;
    }
}
