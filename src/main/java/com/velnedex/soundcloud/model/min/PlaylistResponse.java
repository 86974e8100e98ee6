/*
 * Serializable playlist model with the serial name playlist, built on ResponseItem. ResponseItem's
 * constructor also receives the seen mask, and its write$Self runs before this class writes its
 * own fields. Decoding collects up to eight elements and a bit mask, and the constructor turns
 * every clear bit into that field's default. Encoding always writes id, and writes each other
 * field only when it is off its default or the encoder asks for defaults. The constructor creates
 * artworkLazy last, from a PlaylistImageSource over the finished instance. equals, hashCode and
 * toString cover the eight serialized fields but not artworkLazy.
 */
package com.velnedex.soundcloud.model.min;

import app.artwork.PlaylistImageSource;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import app.ads2.AppUtils;

import app.measurement.LazyDelegates;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Only id is required. Bits 0x1 to 0x80 mark id, title, description, user, artworkUrl,
 * calculatedArtworkUrl, tracks and trackCount, in descriptor index order. An absent optional field
 * takes its default, which is null for all except tracks, whose default is CollectionsKt.emptyList().
 */
@Serializable
public final  class PlaylistResponse extends ResponseItem
{
    /**
     * Assigned 0 in the static initializer, and read into a local at the start of serialize.
     */
    public static final int DEFAULT_VERSION;

    /**
     * Index 4, bit 0x10, serial name artwork_url.
     */
    public final String artworkUrl;

    /**
     * Index 5, bit 0x20, serial name calculated_artwork_url.
     */
    public final String calculatedArtworkUrl;

    /**
     * Index 2, bit 0x4, serial name description.
     */
    public final String description;
    /**
     * Index 0, bit 0x1. It is the only required field, and hashCode dereferences it without a null
     * check.
     */
    public final String id;

    /**
     * Index 1, bit 0x2, serial name title.
     */
    public final String title;

    /**
     * Index 3, bit 0x8. It is read and written through User.$serializer.
     */
    public final User user;

    /**
     * Index 6, bit 0x40. It uses a non-nullable list serializer, and its default is an empty list
     * rather than null.
     */
    public final List<Track> tracks;
    /**
     * Index 7, bit 0x80, serial name track_count. It is a boxed Integer so that it can be null.
     */
    public final Integer trackCount;

    /**
     * Not part of the descriptor, equals, hashCode or toString, so two playlists with equal fields
     * compare equal whatever state this holds.
     */
    public final Lazy artworkLazy;

    static {
        DEFAULT_VERSION = 0;
    }

    public PlaylistResponse(final int seen1, final String id, final String title, final String description, final User user, final String artworkUrl, final String calculatedArtworkUrl, final List tracks, final Integer trackCount) {
        // ResponseItem's constructor receives the same mask and runs before the required-id check
        // below.
        super(seen1);
        // For example, seen1 = 0x6 (only title and description read) lacks bit 0x1, so
        // construction fails here.
        if (0x1 != (seen1 & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0x1, PlaylistResponse.$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This line only ends the branch for the
            // compiler.
            throw null;
        }
        this.id = id;
        // A clear bit discards the argument that was passed. For example, seen1 = 0x1 together
        // with a non-null title still leaves title null.
        if ((seen1 & 0x2) == 0x0) {
            this.title = null;
        }
        else {
            this.title = title;
        }
        if ((seen1 & 0x4) == 0x0) {
            this.description = null;
        }
        else {
            this.description = description;
        }
        if ((seen1 & 0x8) == 0x0) {
            this.user = null;
        }
        else {
            this.user = user;
        }
        if ((seen1 & 0x10) == 0x0) {
            this.artworkUrl = null;
        }
        else {
            this.artworkUrl = artworkUrl;
        }
        if ((seen1 & 0x20) == 0x0) {
            this.calculatedArtworkUrl = null;
        }
        else {
            this.calculatedArtworkUrl = calculatedArtworkUrl;
        }
        if ((seen1 & 0x40) == 0x0) {
            // tracks defaults to CollectionsKt.emptyList() rather than null, and serialize compares against the same
            // CollectionsKt.emptyList() when deciding whether to write it.
            this.tracks = CollectionsKt.emptyList();
        }
        else {
            this.tracks = tracks;
        }
        // The last mask bit, 0x80. With all eight bits set (255), every argument is kept as given.
        if ((seen1 & 0x80) == 0x0) {
            this.trackCount = null;
        }
        else {
            this.trackCount = trackCount;
        }
        // Created after every field is assigned, so anything PlaylistImageSource reads from this
        // instance sees its final values.
        this.artworkLazy = LazyDelegates.lazyOf(new PlaylistImageSource(this));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaylistResponse)) {
            return false;
        }
        final PlaylistResponse playlistResponse = (PlaylistResponse)o;
        // Intrinsics.areEqual treats two nulls as equal, and tracks is compared element by element
        // through List.equals.
        return Intrinsics.areEqual(this.id, playlistResponse.id) && Intrinsics.areEqual(this.title, playlistResponse.title) && Intrinsics.areEqual(this.description, playlistResponse.description) && Intrinsics.areEqual(this.user, playlistResponse.user) && Intrinsics.areEqual(this.artworkUrl, playlistResponse.artworkUrl) && Intrinsics.areEqual(this.calculatedArtworkUrl, playlistResponse.calculatedArtworkUrl) && Intrinsics.areEqual(this.tracks, playlistResponse.tracks) && Intrinsics.areEqual(this.trackCount, playlistResponse.trackCount);
    }

    @Override
    public int hashCode() {
        // id must be non-null here. The other fields contribute 0 when null.
        final int hashCode = this.id.hashCode();
        int titleHash;
        if (this.title == null) {
            titleHash = 0;
        }
        else {
            titleHash = this.title.hashCode();
        }
        int descriptionHash;
        if (this.description == null) {
            descriptionHash = 0;
        }
        else {
            descriptionHash = this.description.hashCode();
        }
        int userHash;
        if (this.user == null) {
            userHash = 0;
        }
        else {
            userHash = this.user.hashCode();
        }
        int artworkUrlHash;
        if (this.artworkUrl == null) {
            artworkUrlHash = 0;
        }
        else {
            artworkUrlHash = this.artworkUrl.hashCode();
        }
        int calculatedArtworkUrlHash = 0;
        if (this.calculatedArtworkUrl != null) {
            calculatedArtworkUrlHash = this.calculatedArtworkUrl.hashCode();
        }
        // tracks is hashed directly because the constructor never leaves it null unless a null
        // list was passed with bit 0x40 set.
        final int tracksHash = this.tracks.hashCode();
        int trackCountHash = 0;
        if (this.trackCount != null) {
            trackCountHash = this.trackCount.hashCode();
        }
        // Uses the usual 31-multiplier chain in field order, wrapping on int overflow. With only
        // id set and tracks empty (an empty list hashes to 1), the result is id.hashCode() * 31^7
        // + 31.
        return ((((((titleHash + hashCode * 31) * 31 + descriptionHash) * 31 + userHash) * 31 + artworkUrlHash) * 31 + calculatedArtworkUrlHash) * 31 + tracksHash) * 31 + trackCountHash;
    }

    @Override
    public String toString() {
        // Fields are printed in descriptor index order.
        final StringBuilder builder = new StringBuilder("PlaylistResponse(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", artworkUrl=");
        builder.append(this.artworkUrl);
        builder.append(", calculatedArtworkUrl=");
        builder.append(this.calculatedArtworkUrl);
        builder.append(", tracks=");
        builder.append(this.tracks);
        builder.append(", trackCount=");
        builder.append(this.trackCount);
        builder.append(')');
        return builder.toString();
    }


    /**
     * Stateless singleton. Its descriptor index order must match the mask bits the constructor
     * tests.
     */
    public static final class $serializer implements GeneratedSerializer<PlaylistResponse>
    {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor constructor receives it.
            INSTANCE = new $serializer();
            // Eight elements. The boolean passed to addElement is false only for id, the one field the
            // constructor requires, and true for the seven it can default.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("playlist", $serializer.INSTANCE, 0x8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("user", true);
            pluginGeneratedSerialDescriptor.addElement("artwork_url", true);
            pluginGeneratedSerialDescriptor.addElement("calculated_artwork_url", true);
            pluginGeneratedSerialDescriptor.addElement("tracks", true);
            pluginGeneratedSerialDescriptor.addElement("track_count", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final PlaylistResponse self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final int defaultVersion = PlaylistResponse.DEFAULT_VERSION;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // ResponseItem.write$Self writes to the same output and descriptor before any of this
            // class's elements.
            ResponseItem.write$Self(self, beginStructure, descriptor);
            // id has no default, so it is written every time.
            beginStructure.encodeStringElement(descriptor, 0, self.id);
            // Each optional field is written only if it differs from its constructor default or shouldEncodeElementDefault
            // returns true for its index. A playlist with only id set therefore writes just id,
            // unless shouldEncodeElementDefault says otherwise.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || self.title != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.title);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || self.description != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.description);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || self.user != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, User.$serializer.INSTANCE, self.user);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || self.artworkUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.artworkUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || self.calculatedArtworkUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, self.calculatedArtworkUrl);
            }
            // tracks is compared with CollectionsKt.emptyList(), its default, instead of with null.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(self.tracks, CollectionsKt.emptyList())) {
                // Uses encodeSerializableElement rather than the nullable variant, because tracks
                // is never null after normal construction.
                beginStructure.encodeSerializableElement(descriptor, 6, new ArrayListSerializer<>(Track.$serializer.INSTANCE), self.tracks);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || self.trackCount != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, self.trackCount);
            }
            // Closes the structure even when only id was written.
            beginStructure.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one serializer per descriptor index, in order. Every optional field except
            // tracks is wrapped in AppUtils.nullableSerializer, and id stays a plain
            // StringSerializer.
            return new KSerializer[] { StringSerializer.INSTANCE, AppUtils.nullableSerializer(StringSerializer.INSTANCE), AppUtils.nullableSerializer(StringSerializer.INSTANCE), AppUtils.nullableSerializer(User.$serializer.INSTANCE), AppUtils.nullableSerializer(StringSerializer.INSTANCE), AppUtils.nullableSerializer(StringSerializer.INSTANCE), new ArrayListSerializer<>(Track.$serializer.INSTANCE), AppUtils.nullableSerializer(IntSerializer.INSTANCE) };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }


        @Override
        public PlaylistResponse deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // id starts null. If index 0 never arrives, bit 0x1 stays clear and the constructor
            // throws before this null can be stored.
            Object id = null;
            Object title;
            Object description;
            Object user;
            Object artworkUrl;
            Object calculatedArtworkUrl;
            Object tracks;
            Object trackCount;
            int seen;
            // When decodeSequentially() is true, all eight elements are read in index order and the mask is fixed
            // at 255, with every bit from 0x1 to 0x80 set.
            if (beginStructure.decodeSequentially()) {
                // id uses decodeStringElement, so it is not read as nullable.
                id = beginStructure.decodeStringElement(descriptor, 0);
                title = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                description = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                user = beginStructure.decodeNullableSerializableElement(descriptor, 3, User.$serializer.INSTANCE, null);
                artworkUrl = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                calculatedArtworkUrl = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                // Every element in this path passes null as its previous value, so each is read
                // fresh.
                tracks = beginStructure.decodeSerializableElement(descriptor, 6, new ArrayListSerializer<>(Track.$serializer.INSTANCE), null);
                trackCount = beginStructure.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, null);
                // 255 is 0xFF, every bit from 0x1 to 0x80, so the constructor keeps all eight
                // values.
                seen = 255;
            }
            else {
                boolean reading = true;
                title = null;
                description = null;
                user = null;
                artworkUrl = null;
                calculatedArtworkUrl = null;
                // A null left here for tracks never reaches the field. Bit 0x40 then stays clear,
                // and the constructor substitutes the empty list. For example, input containing
                // only id ends with seen = 1 and tracks empty.
                tracks = null;
                trackCount = null;
                seen = 0;
                while (reading) {
                    final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                    // Elements may arrive in any order. -1 stops the loop, an index outside 0 to 7
                    // throws UnknownFieldException, and each case sets its field's bit.
                    switch (elementIndex) {
                        default: {
                            throw new UnknownFieldException(elementIndex);
                        }
                        case 7: {
                            // The value read so far is passed as the previous value, so a repeated
                            // element is decoded with the earlier one available.
                            trackCount = beginStructure.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, trackCount);
                            seen |= 128;
                            // continue returns to the while test, which keeps looping until -1
                            // clears reading.
                            continue;
                        }
                        case 6: {
                            tracks = beginStructure.decodeSerializableElement(descriptor, 6, new ArrayListSerializer<>(Track.$serializer.INSTANCE), tracks);
                            seen |= 64;
                            continue;
                        }
                        case 5: {
                            calculatedArtworkUrl = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, calculatedArtworkUrl);
                            seen |= 32;
                            continue;
                        }
                        case 4: {
                            artworkUrl = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, artworkUrl);
                            seen |= 16;
                            continue;
                        }
                        case 3: {
                            user = beginStructure.decodeNullableSerializableElement(descriptor, 3, User.$serializer.INSTANCE, user);
                            seen |= 8;
                            continue;
                        }
                        case 2: {
                            description = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                            seen |= 4;
                            continue;
                        }
                        case 1: {
                            title = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                            seen |= 2;
                            continue;
                        }
                        case 0: {
                            // A repeated id simply overwrites the earlier string.
                            id = beginStructure.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        case -1: {
                            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
                            reading = false;
                            continue;
                        }
                    }
                }
            }
            // The structure is closed before construction, so a missing-id error comes after the
            // whole object has been consumed.
            beginStructure.endStructure(descriptor);
            // The Object locals are cast back to their field types. Any field whose bit is clear
            // is replaced by its default, whatever its local held.
            return new PlaylistResponse(seen, (String)id, (String)title, (String) description, (User)user, (String)artworkUrl, (String)calculatedArtworkUrl, (List)tracks, (Integer)trackCount);
        }
    }

    public static final class Companion
    {
        /**
         * Returns the shared singleton rather than a new serializer.
         */
        public final KSerializer<PlaylistResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
