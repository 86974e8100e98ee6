/*
 * Carries what a mediation adapter needs from one ad response; every field is fixed at
 * construction.
 */
package app.ads2;

import java.util.List;

import org.json.JSONObject;

/**
 * An ad response for a mediation adapter: its sizes, parameters and whether it is an interscroller ad.
 */
public final class AdResponse {
    /**
     * When this list is passed to AdSizeMapper.toParcel, only its first entry is used, and an
     * empty list throws.
     */
    public final List<ResponseAdSize> adSizes;
    public final JSONObject serverParams;
    public final JSONObject adapterParams;
    public final boolean isInterscroller;

    public AdResponse(List<ResponseAdSize> adSizes, JSONObject serverParams, JSONObject adapterParams, boolean isInterscroller) {
        this.adSizes = adSizes;
        this.serverParams = serverParams;
        this.adapterParams = adapterParams;
        this.isInterscroller = isInterscroller;
    }
}
