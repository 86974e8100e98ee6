/*
 * A Parcelable value object for one track that travels between the app and its media service
 * inside a Bundle. Every field is written and read as a string, in one fixed order.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One track handed to the media service in a command's extras ("playback_item"): the ids and texts
 * the session's metadata shows, and the stream URL the player loads.
 */
public final class PlaybackItem implements Parcelable {
    public final String id;
    public final String title;
    public final String artist;
    public final String artUri;
    public final String url;

    public PlaybackItem(String id, String title, String artist, String artUri, String url) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.artUri = artUri;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order id, title, artist, artUri, url must match the read order in
        // createFromParcel. Changing one without the other shifts every value into the wrong
        // field.
        out.writeString(id);
        out.writeString(title);
        out.writeString(artist);
        out.writeString(artUri);
        out.writeString(url);
    }

    public static final Creator<PlaybackItem> CREATOR = new Creator<PlaybackItem>() {
        @Override
        public PlaybackItem createFromParcel(Parcel in) {
            return new PlaybackItem(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public PlaybackItem[] newArray(int size) {
            return new PlaybackItem[size];
        }
    };
}
