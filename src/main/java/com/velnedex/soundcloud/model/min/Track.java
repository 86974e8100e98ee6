/*
 * Holds a minimal track record together with its own kotlinx.serialization serializer. On
 * decoding, $serializer.deserialize reads the elements either in one sequential pass or by key in
 * any order. It records which of the eight elements arrived in a bitmask and hands the mask and
 * values to the mask constructor, which requires id and resets every unflagged optional property
 * to its default. On encoding, serialize lets ResponseItem write first, then always writes id,
 * then tests each optional element. The static descriptor fixes the element names and indices that
 * serialize, deserialize and childSerializers all rely on, so the three must change together.
 */
package com.velnedex.soundcloud.model.min;

import app.artwork.TrackImageSource;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Optional properties that still hold their default (null, 0 or false) are only written
 * when the format asks for default values.
 */

@Serializable
public final class Track extends ResponseItem {

    /**
     * Required element at descriptor index 0 and mask bit 0; it is the only Track property whose
     * absence makes construction fail.
     */
    public final long id;
    public final String title;
    public final String artworkUrl;
    /**
     * Read and written through User.$serializer as a nested structure; null when the key is
     * absent.
     */
    public final User user;
    /**
     * Read and written through Media.$serializer as a nested structure; null when the key is
     * absent.
     */
    public final Media media;
    public final long playbackCount;
    public final boolean downloadable;
    public final long duration;
    /**
     * A Lazy whose initializer is a TrackImageSource built from this instance; it takes no part in
     * equals, hashCode, toString or serialization.
     */
    public final Lazy<?> lazySerializer;
    public static final int defaultVersion = 0;

    /**
     * Used by the serializer; each bit of seenMask marks a property present in the input.
     */
    public Track(int seenMask, long id, String title, String artworkUrl, User user, Media media, long playbackCount,
        boolean downloadable, long duration) {
        super(seenMask);
        // Bit 0 is id. If it is clear, throwMissingFieldException reports the missing field by its
        // descriptor name, so a mask of 0xFE fails even though every other element arrived.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
        }
        // Taken as passed, because the check above has already proved bit 0 is set.
        this.id = id;
        // Each optional element falls back to its declared default when its bit is clear, whatever
        // argument was passed. Bits 0x02 to 0x80 cover title through duration in declaration
        // order, so a mask of 0x23 keeps id, title and playbackCount and leaves the rest at null,
        // 0 or false.
        this.title = (seenMask & 2) == 0 ? null : title;
        this.artworkUrl = (seenMask & 4) == 0 ? null : artworkUrl;
        this.user = (seenMask & 8) == 0 ? null : user;
        this.media = (seenMask & 0x10) == 0 ? null : media;
        this.playbackCount = (seenMask & 0x20) == 0 ? 0L : playbackCount;
        this.downloadable = (seenMask & 0x40) == 0 ? false : downloadable;
        this.duration = (seenMask & 0x80) == 0 ? 0L : duration;
        // Created last, after every property is assigned, so the instance handed to
        // TrackImageSource already holds its final values.
        this.lazySerializer = LazyKt.lazy(new TrackImageSource(this));
    }

    /**
     * Uses the same eight fields as equals. Each long is folded as high word XOR low word, so an
     * id of 0x1_0000_0001 contributes 0.
     */
    @Override public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        // Null references contribute 0. With id 1 and every optional property at its default, the
        // result is 31^7 = 27512614111, which wraps in int arithmetic to 1742810335.
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (artworkUrl == null ? 0 : artworkUrl.hashCode());
        result = 31 * result + (user == null ? 0 : user.hashCode());
        result = 31 * result + (media == null ? 0 : media.hashCode());
        result = 31 * result + (int) (playbackCount ^ (playbackCount>>>32));
        // Folds the flag to 1 for true and 0 for false.
        result = 31 * result + (downloadable ? 1 : 0);
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        return result;
    }

    /**
     * Compares the same eight properties that hashCode uses, with Objects.equals for the four
     * references so that two nulls count as equal; lazySerializer is not compared.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Track)) return false;
        Track otherTrack = (Track) other;
        if (id != otherTrack.id) return false;
        if (!Objects.equals(title, otherTrack.title)) return false;
        if (!Objects.equals(artworkUrl, otherTrack.artworkUrl)) return false;
        if (!Objects.equals(user, otherTrack.user)) return false;
        if (!Objects.equals(media, otherTrack.media)) return false;
        if (playbackCount != otherTrack.playbackCount) return false;
        if (duration != otherTrack.duration) return false;
        return downloadable == otherTrack.downloadable;
    }

    /**
     * Prints every property except lazySerializer, and prints user and media through their own
     * toString, for example Track(id=5, title=null, ..., duration=0).
     */
    @Override public String toString() {
        StringBuilder sb;
        sb = new StringBuilder();
        sb.append("Track(");
        sb.append("id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", artworkUrl=");
        sb.append(artworkUrl);
        sb.append(", user=");
        sb.append(user);
        sb.append(", media=");
        sb.append(media);
        sb.append(", playbackCount=");
        sb.append(playbackCount);
        sb.append(", downloadable");
        sb.append('=');
        sb.append(downloadable);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The one instance lives in INSTANCE and is created in the static block, which also builds the
     * descriptor that every call below reuses.
     */
    public static final class $serializer implements GeneratedSerializer<Track> {
        @Override public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final Track.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements by descriptor index, so each index here must match the addElement order
         * in the static block.
         */
        @Override
        public void serialize(Encoder encoder, Track value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Runs before any Track element is encoded, so ResponseItem's part always comes first
            // in the output.
            ResponseItem.write$Self(value, output, serialDesc);
            // Written unconditionally, since id is required and has no default to skip.
            output.encodeLongElement(serialDesc, 0, value.id);
            // A title of "x" is always written. A null title is written as an explicit null only
            // when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.artworkUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.artworkUrl);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.user != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, User.$serializer.INSTANCE, value.user);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.media != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, Media.$serializer.INSTANCE, value.media);
            }
            // For primitives the default test is a value comparison, so a real playback count of 0
            // looks the same as an absent one and is dropped when defaults are off.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.playbackCount != 0L) {
                output.encodeLongElement(serialDesc, 5, value.playbackCount);
            }
            // With defaults off, only true is written; false is left for the decoder to restore as
            // the default.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.downloadable) {
                output.encodeBooleanElement(serialDesc, 6, value.downloadable);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.duration != 0L) {
                output.encodeLongElement(serialDesc, 7, value.duration);
            }
            // Closes the structure opened by beginStructure and must follow the last element.
            output.endStructure(serialDesc);
        }

        /**
         * The order must follow descriptor indices 0 to 7. The non-nullable entries match the
         * primitive id, playbackCount, downloadable and duration.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Media.$serializer.INSTANCE),
                    LongSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    LongSerializer.INSTANCE
            };
        }

        /**
         * Builds the values and the presence mask, then leaves the required-field check and the
         * default substitution to the mask constructor.
         */
        @Override
        public Track deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seenMask;
            long id;
            String title;
            String artworkUrl;
            User user;
            Media media;
            long playbackCount;
            boolean downloadable;
            long duration;
            // A format that decodes sequentially supplies every element in index order, so all
            // eight bits are set at once: 255 is 0xFF.
            if (input.decodeSequentially()) {
                // No keys are read on this path, so the element calls must stay in index order 0
                // to 7.
                id = input.decodeLongElement(serialDesc, 0);
                title = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE,
                                                                null);
                artworkUrl = input.decodeNullableSerializableElement(serialDesc, 2,
                                                                     StringSerializer.INSTANCE, null);
                user = input.decodeNullableSerializableElement(serialDesc, 3, User.$serializer.INSTANCE,
                                                               null);
                media = input.decodeNullableSerializableElement(serialDesc, 4, Media.$serializer.INSTANCE,
                                                                null);
                playbackCount = input.decodeLongElement(serialDesc, 5);
                downloadable = input.decodeBooleanElement(serialDesc, 6);
                duration = input.decodeLongElement(serialDesc, 7);
                seenMask = 255;
            } else {
                // The starting values equal the declared defaults and also satisfy Java's
                // definite-assignment rule for the loop below.
                id = 0L;
                title = null;
                artworkUrl = null;
                user = null;
                media = null;
                playbackCount = 0L;
                downloadable = false;
                duration = 0L;
                seenMask = 0;
                boolean reading = true;
                // decodeElementIndex returns the index of the next key in input order, or -1
                // (CompositeDecoder.DECODE_DONE) when the structure ends, so keys may arrive in
                // any order.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeLongElement(serialDesc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            // The current title is passed as the previous value. If the key
                            // repeats, the later decode replaces the earlier value and the bit
                            // simply stays set.
                            title = input.decodeNullableSerializableElement(serialDesc, 1,
                                                                            StringSerializer.INSTANCE, title);
                            seenMask |= 2;
                            break;
                        case 2:
                            artworkUrl = input.decodeNullableSerializableElement(serialDesc, 2,
                                                                                 StringSerializer.INSTANCE,
                                                                                 artworkUrl);
                            seenMask |= 4;
                            break;
                        case 3:
                            user = input.decodeNullableSerializableElement(serialDesc, 3,
                                                                           User.$serializer.INSTANCE, user);
                            seenMask |= 8;
                            break;
                        case 4:
                            media = input
                                .decodeNullableSerializableElement(serialDesc, 4, Media.$serializer.INSTANCE,
                                                                   media);
                            seenMask |= 16;
                            break;
                        case 5:
                            playbackCount = input.decodeLongElement(serialDesc, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            downloadable = input.decodeBooleanElement(serialDesc, 6);
                            seenMask |= 64;
                            break;
                        case 7:
                            duration = input.decodeLongElement(serialDesc, 7);
                            seenMask |= 128;
                            break;
                        // Any index outside 0 to 7 is rejected rather than skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Ends the structure before the constructor runs, so the input is fully consumed even
            // when id turns out to be missing.
            input.endStructure(serialDesc);
            // A mask without bit 0, such as 0x02 from input holding only title, makes this
            // constructor throw.
            return new Track(seenMask, id, title, artworkUrl, user, media, playbackCount, downloadable, duration);
        }

        /**
         * Private, so the static block creates the only instance.
         */
        private $serializer() {
        }

        static {
            Track.$serializer serializer = new Track.$serializer();
            INSTANCE = serializer;
            // The serial name is "track" and element names are the snake_case wire keys. The count
            // of 8 and the order of addElement calls fix the indices used above. Only id is added
            // as non-optional, matching the bit 0 check in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("track", serializer, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("artwork_url", true);
            serialDescriptor.addElement("user", true);
            serialDescriptor.addElement("media", true);
            serialDescriptor.addElement("playback_count", true);
            serialDescriptor.addElement("downloadable", true);
            serialDescriptor.addElement("duration", true);
            // Assigned only after all eight elements are added, so getDescriptor never sees a
            // partly built descriptor.
            descriptor = serialDescriptor;
        }
    }

    /**
     * Returns the shared $serializer wherever a KSerializer<Track> is needed.
     */
    public static final class Companion {

        public final KSerializer<Track> serializer() {
            return Track.$serializer.INSTANCE;
        }

    }

}
