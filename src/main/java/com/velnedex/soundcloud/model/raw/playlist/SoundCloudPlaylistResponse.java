/*
 * Converts one playlist payload of 33 named elements into an immutable value object, and converts
 * it back. The nested serializer declares the element names and which of them may be missing. It
 * decodes the elements either in one fixed order or by index in any order, and records each
 * element it saw as a bit in two int masks. The mask-taking constructor rejects a payload that
 * lacks any required element, and stores null for absent optional ones. Encoding writes the fields
 * in the same index order and skips optional nulls unless the format asks for defaults.
 */
package com.velnedex.soundcloud.model.raw.playlist;

import com.velnedex.soundcloud.model.raw.SoundCloudTrack;
import com.velnedex.soundcloud.model.raw.SoundCloudUser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.runtime.ToStringHelper;

/**
 * Field order here matches element indices 0 to 32 in the descriptor, the child serializer array,
 * both decode paths and serialize. A new field has to take the same position in each of them and
 * get its own bit in the masks the constructor checks.
 */
@Serializable
public final class SoundCloudPlaylistResponse {

    /**
     * Element 0, optional and nullable. It holds null both when the key is absent and when the
     * payload gives an explicit null.
     */
    public final String artworkUrl;

    /**
     * Element 1, required. Decoding fails when it is missing, so a decoded object never leaves it
     * unset.
     */
    public final String createdAt;

    /**
     * Element 2, optional and nullable, handled the same way as artworkUrl.
     */
    public final String description;

    /**
     * Element 3, a required int. No default stands in when the key is missing; the constructor
     * check throws instead.
     */
    public final int duration;

    /**
     * Elements 4 and 5 (genre below) are required strings.
     */
    public final String embeddableBy;

    public final String genre;

    /**
     * Element 6, a required int.
     */
    public final int id;

    public final String kind;

    /**
     * Element 8, optional and nullable.
     */
    public final String labelName;

    public final String lastModified;

    public final String license;

    /**
     * Element 11, a required int.
     */
    public final int likesCount;

    /**
     * Element 12, a required boolean. A missing key makes decoding fail rather than fall back to
     * false.
     */
    public final boolean managedByFeeds;

    public final String permalink;

    public final String permalinkUrl;

    /**
     * Element 15. Its wire key is "public", and toString prints it under that name too.
     */
    public final boolean isPublic;

    /**
     * Element 16, optional and nullable. purchaseUrl just below is element 17 and is handled the
     * same way.
     */
    public final String purchaseTitle;

    public final String purchaseUrl;

    /**
     * Element 18, optional and nullable.
     */
    public final String releaseDate;

    /**
     * Element 19, a required int.
     */
    public final int repostsCount;

    /**
     * Element 20, optional and nullable.
     */
    public final String secretToken;

    public final String sharing;

    public final String tagList;

    /**
     * Element 23, a required string whose seen bit is 0x800000.
     */
    public final String title;

    public final String uri;

    /**
     * Element 25, a required int. It is decoded on its own, and no code here compares it with the
     * user element.
     */
    public final int userId;

    /**
     * Elements 26 to 29 are all required: a string, a boolean and two strings.
     */
    public final String setType;

    public final boolean isAlbum;

    public final String publishedAt;

    public final String displayDate;

    /**
     * Element 30, required. It is decoded by the user class's own serializer and is hashed without
     * a null check.
     */
    public final SoundCloudUser user;

    /**
     * Element 31, required. It is decoded into a list by ArrayListSerializer over the track
     * serializer, so an empty array gives an empty list, not null.
     */
    public final List<SoundCloudTrack> tracks;

    /**
     * Element 32 is the 33rd element and no longer fits in the 32-bit seen1, so its presence is
     * tracked in bit 0 of seen2. It is decoded on its own and is not derived from tracks.size().
     */
    public final int trackCount;

    /**
     * Hands callers the single shared serializer instead of creating one per call. The class has
     * no type parameters, so the method takes no arguments.
     */
    public static final class Companion {
        /**
         * Every call returns the same object, and with it the same descriptor.
         */
        public final KSerializer<SoundCloudPlaylistResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton that kotlinx.serialization uses to convert this class. Its descriptor is built
     * once in the static block and reused by every decode and encode call.
     */
    public static final class $serializer implements GeneratedSerializer<SoundCloudPlaylistResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor is given this same object as its owner, so INSTANCE and descriptor
            // describe one serializer.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 33 elements. Element i sets bit 1 << i of seen1 for i from 0 to 31, and element 32
            // sets bit 0 of seen2. The second argument of addElement marks an element optional;
            // only indices 0, 2, 8, 16, 17, 18 and 20 are.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.playlist.SoundCloudPlaylistResponse", serializer, 33);
            // These names are the wire keys, not the Java field names; for example "artwork_url"
            // maps to artworkUrl. Renaming a Java field leaves the wire format alone, while
            // renaming a key here changes it.
            pluginGeneratedSerialDescriptor.addElement("artwork_url", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", false);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("duration", false);
            pluginGeneratedSerialDescriptor.addElement("embeddable_by", false);
            pluginGeneratedSerialDescriptor.addElement("genre", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("label_name", true);
            pluginGeneratedSerialDescriptor.addElement("last_modified", false);
            pluginGeneratedSerialDescriptor.addElement("license", false);
            pluginGeneratedSerialDescriptor.addElement("likes_count", false);
            pluginGeneratedSerialDescriptor.addElement("managed_by_feeds", false);
            pluginGeneratedSerialDescriptor.addElement("permalink", false);
            pluginGeneratedSerialDescriptor.addElement("permalink_url", false);
            pluginGeneratedSerialDescriptor.addElement("public", false);
            pluginGeneratedSerialDescriptor.addElement("purchase_title", true);
            pluginGeneratedSerialDescriptor.addElement("purchase_url", true);
            pluginGeneratedSerialDescriptor.addElement("release_date", true);
            pluginGeneratedSerialDescriptor.addElement("reposts_count", false);
            pluginGeneratedSerialDescriptor.addElement("secret_token", true);
            pluginGeneratedSerialDescriptor.addElement("sharing", false);
            pluginGeneratedSerialDescriptor.addElement("tag_list", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("uri", false);
            pluginGeneratedSerialDescriptor.addElement("user_id", false);
            pluginGeneratedSerialDescriptor.addElement("set_type", false);
            pluginGeneratedSerialDescriptor.addElement("is_album", false);
            pluginGeneratedSerialDescriptor.addElement("published_at", false);
            pluginGeneratedSerialDescriptor.addElement("display_date", false);
            pluginGeneratedSerialDescriptor.addElement("user", false);
            pluginGeneratedSerialDescriptor.addElement("tracks", false);
            // Element 32 is the last one added, which is why its seen bit falls into seen2 rather
            // than seen1.
            pluginGeneratedSerialDescriptor.addElement("track_count", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Builds one serializer per element, in index order, 33 in all. The seven optional
            // elements get the nullable string wrapper; every required string, int and boolean
            // gets the plain serializer.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, intSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, SoundCloudUser.$serializer.INSTANCE, new ArrayListSerializer<>(SoundCloudTrack.$serializer.INSTANCE), intSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Both deserialize and serialize fetch the descriptor through this method, so both use
            // the instance built in the static block.
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default method's return value is discarded. This class has no type parameters,
            // so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SoundCloudPlaylistResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // beginStructure opens the object. Every path below ends with endStructure on the same
            // descriptor once the elements are read.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Nullable and object elements are held as Object because the generic decode calls
            // return Object. They are cast back when the constructor is called.
            Object artworkUrl;
            String createdAt;
            Object description;
            int duration;
            String embeddableBy;
            String genre;
            int id;
            String kind;
            Object labelName;
            String lastModified;
            String license;
            int likesCount;
            boolean managedByFeeds;
            String permalink;
            String permalinkUrl;
            boolean isPublic;
            Object purchaseTitle;
            Object purchaseUrl;
            Object releaseDate;
            int repostsCount;
            Object secretToken;
            String sharing;
            String tagList;
            String title;
            String uri;
            int userId;
            String setType;
            boolean isAlbum;
            String publishedAt;
            String displayDate;
            Object user;
            Object tracks;
            int trackCount;
            // seen1 collects bits for elements 0 to 31, and seen2 bit 0 for element 32. The
            // constructor reads both to decide which elements were present.
            int seen1;
            int seen2;
            // A format returns true here only when it delivers every element in descriptor order.
            // Each index is then read exactly once, with no index lookup.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // On this path the previous value passed is null, since nothing has been read yet.
                artworkUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                // Int and boolean elements use primitive decode calls and are never null.
                duration = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                embeddableBy = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                genre = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                id = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                kind = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                labelName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                lastModified = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                license = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                likesCount = compositeDecoder.decodeIntElement(serialDescriptor, 11);
                managedByFeeds = compositeDecoder.decodeBooleanElement(serialDescriptor, 12);
                permalink = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                permalinkUrl = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                isPublic = compositeDecoder.decodeBooleanElement(serialDescriptor, 15);
                purchaseTitle = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
                purchaseUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
                releaseDate = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
                repostsCount = compositeDecoder.decodeIntElement(serialDescriptor, 19);
                secretToken = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, null);
                sharing = compositeDecoder.decodeStringElement(serialDescriptor, 21);
                tagList = compositeDecoder.decodeStringElement(serialDescriptor, 22);
                title = compositeDecoder.decodeStringElement(serialDescriptor, 23);
                uri = compositeDecoder.decodeStringElement(serialDescriptor, 24);
                userId = compositeDecoder.decodeIntElement(serialDescriptor, 25);
                setType = compositeDecoder.decodeStringElement(serialDescriptor, 26);
                isAlbum = compositeDecoder.decodeBooleanElement(serialDescriptor, 27);
                publishedAt = compositeDecoder.decodeStringElement(serialDescriptor, 28);
                displayDate = compositeDecoder.decodeStringElement(serialDescriptor, 29);
                // Object elements are decoded through their own serializers. A fresh list
                // serializer is built for the tracks here, as in the indexed path and in
                // serialize.
                user = compositeDecoder.decodeSerializableElement(serialDescriptor, 30, SoundCloudUser.$serializer.INSTANCE, null);
                tracks = compositeDecoder.decodeSerializableElement(serialDescriptor, 31, new ArrayListSerializer<>(SoundCloudTrack.$serializer.INSTANCE), null);
                trackCount = compositeDecoder.decodeIntElement(serialDescriptor, 32);
                // Every element was read, so seen1 is -1 (all 32 bits set) and seen2 has bit 0
                // set. The constructor check passes, and the optional fields keep whatever was
                // decoded, including null.
                seen2 = 1;
                seen1 = -1;
            } else {
                // Starts with no bits set and neutral defaults. A required element that never
                // arrives leaves its bit clear, so the constructor throws before any of these
                // defaults can reach an object.
                seen1 = 0;
                seen2 = 0;
                artworkUrl = null;
                createdAt = null;
                description = null;
                duration = 0;
                embeddableBy = null;
                genre = null;
                id = 0;
                kind = null;
                labelName = null;
                lastModified = null;
                license = null;
                likesCount = 0;
                managedByFeeds = false;
                permalink = null;
                permalinkUrl = null;
                isPublic = false;
                purchaseTitle = null;
                purchaseUrl = null;
                releaseDate = null;
                repostsCount = 0;
                secretToken = null;
                sharing = null;
                tagList = null;
                title = null;
                uri = null;
                userId = 0;
                setType = null;
                isAlbum = false;
                publishedAt = null;
                displayDate = null;
                user = null;
                tracks = null;
                trackCount = 0;
                // Reads keys one at a time in whatever order the input holds them, until the
                // decoder reports the end.
                boolean reading = true;
                while (reading) {
                    // -1 is the decoder's end-of-structure marker. Any index other than that and 0
                    // to 32 falls to the default case.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            // The break below only leaves the switch; clearing this flag is what
                            // ends the loop.
                            reading = false;
                            break;
                        case 0:
                            // The value read so far for this index is passed as the previous
                            // value, so a repeated key is handed its earlier result. For plain
                            // string, int and boolean elements, a repeated key just overwrites.
                            artworkUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, artworkUrl);
                            // Each case ORs in 1 << index. For example, title is index 23, so its
                            // case sets 0x800000.
                            seen1 |= 1;
                            break;
                        case 1:
                            createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                            seen1 |= 4;
                            break;
                        case 3:
                            duration = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            embeddableBy = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            seen1 |= 0x10;
                            break;
                        case 5:
                            genre = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            seen1 |= 0x20;
                            break;
                        case 6:
                            id = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                            seen1 |= 0x40;
                            break;
                        case 7:
                            kind = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                            seen1 |= 0x80;
                            break;
                        case 8:
                            labelName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, labelName);
                            seen1 |= 0x100;
                            break;
                        case 9:
                            lastModified = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                            seen1 |= 0x200;
                            break;
                        case 10:
                            license = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                            seen1 |= 0x400;
                            break;
                        case 11:
                            likesCount = compositeDecoder.decodeIntElement(serialDescriptor, 11);
                            seen1 |= 0x800;
                            break;
                        case 12:
                            managedByFeeds = compositeDecoder.decodeBooleanElement(serialDescriptor, 12);
                            seen1 |= 0x1000;
                            break;
                        case 13:
                            permalink = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                            seen1 |= 0x2000;
                            break;
                        case 14:
                            permalinkUrl = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                            seen1 |= 0x4000;
                            break;
                        case 15:
                            isPublic = compositeDecoder.decodeBooleanElement(serialDescriptor, 15);
                            seen1 |= 0x8000;
                            break;
                        case 16:
                            purchaseTitle = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, purchaseTitle);
                            seen1 |= 0x10000;
                            break;
                        case 17:
                            purchaseUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, purchaseUrl);
                            seen1 |= 0x20000;
                            break;
                        case 18:
                            releaseDate = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, releaseDate);
                            seen1 |= 0x40000;
                            break;
                        case 19:
                            repostsCount = compositeDecoder.decodeIntElement(serialDescriptor, 19);
                            seen1 |= 0x80000;
                            break;
                        case 20:
                            secretToken = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, secretToken);
                            seen1 |= 0x100000;
                            break;
                        case 21:
                            sharing = compositeDecoder.decodeStringElement(serialDescriptor, 21);
                            seen1 |= 0x200000;
                            break;
                        case 22:
                            tagList = compositeDecoder.decodeStringElement(serialDescriptor, 22);
                            seen1 |= 0x400000;
                            break;
                        case 23:
                            title = compositeDecoder.decodeStringElement(serialDescriptor, 23);
                            seen1 |= 0x800000;
                            break;
                        case 24:
                            uri = compositeDecoder.decodeStringElement(serialDescriptor, 24);
                            seen1 |= 0x1000000;
                            break;
                        case 25:
                            userId = compositeDecoder.decodeIntElement(serialDescriptor, 25);
                            seen1 |= 0x2000000;
                            break;
                        case 26:
                            setType = compositeDecoder.decodeStringElement(serialDescriptor, 26);
                            seen1 |= 0x4000000;
                            break;
                        case 27:
                            isAlbum = compositeDecoder.decodeBooleanElement(serialDescriptor, 27);
                            seen1 |= 0x8000000;
                            break;
                        case 28:
                            publishedAt = compositeDecoder.decodeStringElement(serialDescriptor, 28);
                            seen1 |= 0x10000000;
                            break;
                        case 29:
                            displayDate = compositeDecoder.decodeStringElement(serialDescriptor, 29);
                            seen1 |= 0x20000000;
                            break;
                        case 30:
                            user = compositeDecoder.decodeSerializableElement(serialDescriptor, 30, SoundCloudUser.$serializer.INSTANCE, user);
                            seen1 |= 0x40000000;
                            break;
                        case 31:
                            tracks = compositeDecoder.decodeSerializableElement(serialDescriptor, 31, new ArrayListSerializer<>(SoundCloudTrack.$serializer.INSTANCE), tracks);
                            // Bit 31 is the sign bit, so seen1 turns negative once tracks is seen.
                            // The constructor mask tests the same bit, so no special case is
                            // needed.
                            seen1 |= 0x80000000;
                            break;
                        case 32:
                            trackCount = compositeDecoder.decodeIntElement(serialDescriptor, 32);
                            // Without this bit the constructor rejects the payload even when all
                            // 32 elements tracked in seen1 are present.
                            seen2 |= 1;
                            break;
                        default:
                            // Any index outside 0 to 32, other than -1, stops decoding with this
                            // exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the constructor's required-element check runs, so a
            // missing element is reported only after the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            // Passes both masks and all 33 values. The casts restore the types of the Object-typed
            // locals, and a null left in an optional local stays null.
            return new SoundCloudPlaylistResponse(seen1, seen2, (String) artworkUrl, createdAt, (String) description, duration,
                    embeddableBy, genre, id, kind, (String) labelName, lastModified, license, likesCount, managedByFeeds,
                    permalink, permalinkUrl, isPublic, (String) purchaseTitle, (String) purchaseUrl, (String) releaseDate,
                    repostsCount, (String) secretToken, sharing, tagList, title, uri, userId, setType, isAlbum, publishedAt,
                    displayDate, (SoundCloudUser) user, (List) tracks, trackCount);
        }

        @Override
        public void serialize(Encoder encoder, SoundCloudPlaylistResponse value) {
            // Both arguments are checked first, and a null fails with an exception that names the
            // argument.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // These checks cover the encoder just returned and the descriptor just fetched;
            // encoding goes on only if both are non-null.
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // An optional element is written when it is non-null or when the format asks for
            // defaults too. For example, with artworkUrl null and a format that skips defaults,
            // the key is left out. Decoding that output leaves bit 0 clear and the constructor
            // stores null again, so the round trip keeps the value.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.artworkUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.artworkUrl);
            }
            // Required elements are written unconditionally, in index order.
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.createdAt);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.description);
            }
            compositeEncoder.encodeIntElement(serialDescriptor, 3, value.duration);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.embeddableBy);
            compositeEncoder.encodeStringElement(serialDescriptor, 5, value.genre);
            compositeEncoder.encodeIntElement(serialDescriptor, 6, value.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 7, value.kind);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.labelName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.labelName);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 9, value.lastModified);
            compositeEncoder.encodeStringElement(serialDescriptor, 10, value.license);
            compositeEncoder.encodeIntElement(serialDescriptor, 11, value.likesCount);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 12, value.managedByFeeds);
            compositeEncoder.encodeStringElement(serialDescriptor, 13, value.permalink);
            compositeEncoder.encodeStringElement(serialDescriptor, 14, value.permalinkUrl);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 15, value.isPublic);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || value.purchaseTitle != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, value.purchaseTitle);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || value.purchaseUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.purchaseUrl);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || value.releaseDate != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, value.releaseDate);
            }
            compositeEncoder.encodeIntElement(serialDescriptor, 19, value.repostsCount);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || value.secretToken != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, value.secretToken);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 21, value.sharing);
            compositeEncoder.encodeStringElement(serialDescriptor, 22, value.tagList);
            compositeEncoder.encodeStringElement(serialDescriptor, 23, value.title);
            compositeEncoder.encodeStringElement(serialDescriptor, 24, value.uri);
            compositeEncoder.encodeIntElement(serialDescriptor, 25, value.userId);
            compositeEncoder.encodeStringElement(serialDescriptor, 26, value.setType);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 27, value.isAlbum);
            compositeEncoder.encodeStringElement(serialDescriptor, 28, value.publishedAt);
            compositeEncoder.encodeStringElement(serialDescriptor, 29, value.displayDate);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 30, SoundCloudUser.$serializer.INSTANCE, value.user);
            // The user and the track list are written through the same serializers that
            // deserialize uses for them.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 31, new ArrayListSerializer<>(SoundCloudTrack.$serializer.INSTANCE), value.tracks);
            // trackCount is written from the stored field, not from tracks.size(), so the output
            // carries whatever the two fields hold, even if they disagree.
            compositeEncoder.encodeIntElement(serialDescriptor, 32, value.trackCount);
            // Closes the object opened by beginStructure, after all 33 indices were considered.
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Constructor used by the serializer. The mask -1507590 equals ~0x170105, and 0x170105 covers
     * exactly bits 0, 2, 8, 16, 17, 18 and 20, the seven optional elements. So (seen1 & mask) ==
     * mask holds only when every other bit from 0 to 31 is set. For example, a payload without
     * "title" lacks 0x800000 (bit 23) and is rejected. seen2 must also contain bit 0, for
     * trackCount.
     */
    public SoundCloudPlaylistResponse(int seen1, int seen2, String artworkUrl, String createdAt, String description, int duration, String embeddableBy, String genre, int id, String kind, String labelName, String lastModified, String license, int likesCount, boolean managedByFeeds, String permalink, String permalinkUrl, boolean isPublic, String purchaseTitle, String purchaseUrl, String releaseDate, int repostsCount, String secretToken, String sharing, String tagList, String title, String uri, int userId, String setType, boolean isAlbum, String publishedAt, String displayDate, SoundCloudUser user, List tracks, int trackCount) {
        // Every required element must be marked as seen; only the optional ones may be absent.
        if ((-1507590 != (seen1 & -1507590) | (1 != (seen2 & 1))) == true) {
            // The helper gets each seen mask next to the required mask for the same word, so it
            // can name the missing elements from the descriptor, and then throws. The throw after
            // it only marks, for Java's flow rules, that this branch does not continue.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen1, seen2}, new int[]{-1507590, 1}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // For an absent optional element, null is stored whatever the argument holds. The decoder
        // above already passes null in that case, so both sources agree.
        if ((seen1 & 1) == 0) {
            this.artworkUrl = null;
        } else {
            this.artworkUrl = artworkUrl;
        }
        // Required fields are copied as given, with no null checks. The mask check at the top is
        // what ensures they were decoded.
        this.createdAt = createdAt;
        if ((seen1 & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.duration = duration;
        this.embeddableBy = embeddableBy;
        this.genre = genre;
        this.id = id;
        this.kind = kind;
        // 256 is 1 << 8, the bit for labelName.
        if ((seen1 & 256) == 0) {
            this.labelName = null;
        } else {
            this.labelName = labelName;
        }
        this.lastModified = lastModified;
        this.license = license;
        this.likesCount = likesCount;
        this.managedByFeeds = managedByFeeds;
        this.permalink = permalink;
        this.permalinkUrl = permalinkUrl;
        this.isPublic = isPublic;
        // 65536, 131072 and 262144 are 1 << 16, 1 << 17 and 1 << 18, the bits for purchaseTitle,
        // purchaseUrl and releaseDate.
        if ((65536 & seen1) == 0) {
            this.purchaseTitle = null;
        } else {
            this.purchaseTitle = purchaseTitle;
        }
        if ((131072 & seen1) == 0) {
            this.purchaseUrl = null;
        } else {
            this.purchaseUrl = purchaseUrl;
        }
        if ((262144 & seen1) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        this.repostsCount = repostsCount;
        // 1048576 is 1 << 20, the bit for secretToken.
        if ((seen1 & 1048576) == 0) {
            this.secretToken = null;
        } else {
            this.secretToken = secretToken;
        }
        this.sharing = sharing;
        this.tagList = tagList;
        this.title = title;
        this.uri = uri;
        this.userId = userId;
        this.setType = setType;
        this.isAlbum = isAlbum;
        this.publishedAt = publishedAt;
        this.displayDate = displayDate;
        // user, tracks and trackCount are stored with no mask test because they are required.
        // seen2 plays no part beyond the check at the top.
        this.user = user;
        this.tracks = tracks;
        this.trackCount = trackCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and the class is final, so the other object is always of
        // exactly this class.
        if (!(obj instanceof SoundCloudPlaylistResponse)) {
            return false;
        }
        SoundCloudPlaylistResponse other = (SoundCloudPlaylistResponse)obj;
        // All 33 fields take part. Nullable ones go through Intrinsics.areEqual, which treats two
        // nulls as equal. Ints and booleans compare with ==, and tracks compares element by
        // element through List.equals.
        return Intrinsics.areEqual(this.artworkUrl, other.artworkUrl) && Intrinsics.areEqual(this.createdAt, other.createdAt) && Intrinsics.areEqual(this.description, other.description) && this.duration == other.duration && Intrinsics.areEqual(this.embeddableBy, other.embeddableBy) && Intrinsics.areEqual(this.genre, other.genre) && this.id == other.id && Intrinsics.areEqual(this.kind, other.kind) && Intrinsics.areEqual(this.labelName, other.labelName) && Intrinsics.areEqual(this.lastModified, other.lastModified) && Intrinsics.areEqual(this.license, other.license) && this.likesCount == other.likesCount && this.managedByFeeds == other.managedByFeeds && Intrinsics.areEqual(this.permalink, other.permalink) && Intrinsics.areEqual(this.permalinkUrl, other.permalinkUrl) && this.isPublic == other.isPublic && Intrinsics.areEqual(this.purchaseTitle, other.purchaseTitle) && Intrinsics.areEqual(this.purchaseUrl, other.purchaseUrl) && Intrinsics.areEqual(this.releaseDate, other.releaseDate) && this.repostsCount == other.repostsCount && Intrinsics.areEqual(this.secretToken, other.secretToken) && Intrinsics.areEqual(this.sharing, other.sharing) && Intrinsics.areEqual(this.tagList, other.tagList) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.uri, other.uri) && this.userId == other.userId && Intrinsics.areEqual(this.setType, other.setType) && this.isAlbum == other.isAlbum && Intrinsics.areEqual(this.publishedAt, other.publishedAt) && Intrinsics.areEqual(this.displayDate, other.displayDate) && Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.tracks, other.tracks) && this.trackCount == other.trackCount;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order. A null optional value
        // counts as 0, a boolean as 1 or 0, and an int is added as-is. Overflow wraps, as Java int
        // arithmetic does.
        int result = (this.artworkUrl == null ? 0 : this.artworkUrl.hashCode()) * 31;
        // Required strings are hashed without a null branch, so they are expected to be non-null
        // here. The decoder guarantees this for decoded objects.
        result = (result + this.createdAt.hashCode()) * 31;
        // An int is folded in right after a multiply. Here the step is ((h + description hash) *
        // 31 + duration) * 31, and the last multiply prepares for the next field.
        result = ((result + (this.description == null ? 0 : this.description.hashCode())) * 31 + this.duration) * 31;
        result = (result + this.embeddableBy.hashCode()) * 31;
        result = ((result + this.genre.hashCode()) * 31 + this.id) * 31;
        result = (result + this.kind.hashCode()) * 31;
        result = (result + (this.labelName == null ? 0 : this.labelName.hashCode())) * 31;
        result = (result + this.lastModified.hashCode()) * 31;
        result = ((result + this.license.hashCode()) * 31 + this.likesCount) * 31;
        result = (result + (this.managedByFeeds ? 1 : 0)) * 31;
        result = (result + this.permalink.hashCode()) * 31;
        result = (result + this.permalinkUrl.hashCode()) * 31;
        result = (result + (this.isPublic ? 1 : 0)) * 31;
        result = (result + (this.purchaseTitle == null ? 0 : this.purchaseTitle.hashCode())) * 31;
        result = (result + (this.purchaseUrl == null ? 0 : this.purchaseUrl.hashCode())) * 31;
        result = ((result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31 + this.repostsCount) * 31;
        result = (result + (this.secretToken == null ? 0 : this.secretToken.hashCode())) * 31;
        result = (result + this.sharing.hashCode()) * 31;
        result = (result + this.tagList.hashCode()) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = ((result + this.uri.hashCode()) * 31 + this.userId) * 31;
        result = (result + this.setType.hashCode()) * 31;
        result = (result + (this.isAlbum ? 1 : 0)) * 31;
        result = (result + this.publishedAt.hashCode()) * 31;
        result = (result + this.displayDate.hashCode()) * 31;
        // user and tracks are required, so they are hashed directly. The final step adds
        // trackCount with no further multiply, giving (h + tracks hash) * 31 + trackCount.
        result = (this.user.hashCode() + result) * 31;
        return (this.tracks.hashCode() + result) * 31 + this.trackCount;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, each labelled with its Java name except isPublic,
        // which is printed as "public". The last value and the closing parenthesis are handed to
        // the helper instead of being appended here.
        return ToStringHelper.appendAndClose(new StringBuilder("SoundCloudPlaylistResponse(artworkUrl=").append(this.artworkUrl)
                .append(", createdAt=").append(this.createdAt)
                .append(", description=").append(this.description)
                .append(", duration=").append(this.duration)
                .append(", embeddableBy=").append(this.embeddableBy)
                .append(", genre=").append(this.genre)
                .append(", id=").append(this.id)
                .append(", kind=").append(this.kind)
                .append(", labelName=").append(this.labelName)
                .append(", lastModified=").append(this.lastModified)
                .append(", license=").append(this.license)
                .append(", likesCount=").append(this.likesCount)
                .append(", managedByFeeds=").append(this.managedByFeeds)
                .append(", permalink=").append(this.permalink)
                .append(", permalinkUrl=").append(this.permalinkUrl)
                .append(", public=").append(this.isPublic)
                .append(", purchaseTitle=").append(this.purchaseTitle)
                .append(", purchaseUrl=").append(this.purchaseUrl)
                .append(", releaseDate=").append(this.releaseDate)
                .append(", repostsCount=").append(this.repostsCount)
                .append(", secretToken=").append(this.secretToken)
                .append(", sharing=").append(this.sharing)
                .append(", tagList=").append(this.tagList)
                .append(", title=").append(this.title)
                .append(", uri=").append(this.uri)
                .append(", userId=").append(this.userId)
                .append(", setType=").append(this.setType)
                .append(", isAlbum=").append(this.isAlbum)
                .append(", publishedAt=").append(this.publishedAt)
                .append(", displayDate=").append(this.displayDate)
                .append(", user=").append(this.user)
                .append(", tracks=").append(this.tracks)
                .append(", trackCount="), this.trackCount, ')');
    }
}
