/*
 * Lazily supplies a playlist's artwork URL as a zero-argument Kotlin function. It prefers
 * artworkUrl and falls back to calculatedArtworkUrl, then rewrites the size, so "x-large.jpg"
 * becomes "x-t500x500.jpg".
 */
package app.artwork;

import com.velnedex.soundcloud.model.min.PlaylistResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class PlaylistImageSource extends Lambda implements Function0 {
    public final PlaylistResponse response;

    @Override
    public Object invoke() {
        String artworkUrl = this.response.artworkUrl;
        if (artworkUrl == null) {
            artworkUrl = this.response.calculatedArtworkUrl;
        }
        // Reached only when both fields are null; the fixed default image is returned without the
        // size rewrite.
        if (artworkUrl == null) {
            return "https://community.spotify.com/t5/image/serverpage/image-id/25294i2836BD1C1A31BDF2?v=v2";
        }
        // Switch to the 500x500 artwork variant.
        return StringsKt.replace(artworkUrl, "-large.", "-t500x500.", false);
    }

    public PlaylistImageSource(PlaylistResponse response) {
        super(0);
        this.response = response;
    }
}
