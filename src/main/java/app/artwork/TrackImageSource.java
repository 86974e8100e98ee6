/*
 * Supplies a track's artwork URL on invoke, replacing every case-sensitive "-large." with
 * "-t500x500.". A null artworkUrl yields a fixed default image, and there is no second field to
 * fall back on.
 */
package app.artwork;

import com.velnedex.soundcloud.model.min.Track;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class TrackImageSource extends Lambda implements Function0 {
    public final Track track;

    @Override
    public Object invoke() {
        String artworkUrl = this.track.artworkUrl;
        if (artworkUrl == null) {
            return "https://community.spotify.com/t5/image/serverpage/image-id/25294i2836BD1C1A31BDF2?v=v2";
        }
        // Switch to the 500x500 artwork variant.
        return StringsKt.replace(artworkUrl, "-large.", "-t500x500.", false);
    }

    public TrackImageSource(Track track) {
        // Arity zero matches Function0.
        super(0);
        this.track = track;
    }
}
