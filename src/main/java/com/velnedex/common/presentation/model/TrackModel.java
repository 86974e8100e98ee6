/*
 * An immutable value type for one track. equals, hashCode and toString all cover the same eight
 * fields, so two tracks are equal only when every field matches. Callers have to know which id
 * field is filled for a given source.
 */
package com.velnedex.common.presentation.model;

import java.util.Objects;

/**
 * The one track type of the app: a row of the trending list, the track a tap plays and the
 * now-playing item. The SoundCloud id sits in trackId for tracks read from the API, and in id for
 * the now-playing item built from the session's metadata.
 */
public final class TrackModel {
    public final long id;
    public final long trackId;
    public final String title;
    public final String subtitle;
    public final String artwork;
    public final long duration;
    public final String url;
    public final boolean favorite;

    public TrackModel(long id, long trackId, String title, String subtitle, String artwork, long duration, String url,
            boolean favorite) {
        this.id = id;
        this.trackId = trackId;
        this.title = title;
        this.subtitle = subtitle;
        this.artwork = artwork;
        this.duration = duration;
        this.url = url;
        this.favorite = favorite;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackModel)) return false;
        TrackModel that = (TrackModel) other;
        // The primitive fields are compared first, so most unequal tracks fail early. The strings
        // go through Objects.equals, so two null fields count as equal.
        return id == that.id && trackId == that.trackId && duration == that.duration && favorite == that.favorite
                && Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle)
                && Objects.equals(artwork, that.artwork) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal tracks always hash alike.
        // The long and boolean values are boxed along the way.
        return Objects.hash(id, trackId, title, subtitle, artwork, duration, url, favorite);
    }

    @Override
    public String toString() {
        // For example, id 1, trackId 5 and title "A" print as "TrackModel(id=1, trackId=5,
        // title=A, ...)", and null strings print as null.
        return "TrackModel(id=" + id + ", trackId=" + trackId + ", title=" + title + ", subtitle=" + subtitle
                + ", artwork=" + artwork + ", duration=" + duration + ", url=" + url + ", favorite=" + favorite + ')';
    }
}
