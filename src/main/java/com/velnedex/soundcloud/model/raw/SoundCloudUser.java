/*
 * Holds an immutable user record of nineteen required properties, one of them a nested Badges
 * object with three required flags, together with the kotlinx.serialization serializers that turn
 * each type into a structured format and back. Each serializer's static descriptor fixes the
 * serial names in an index order. serialize writes the elements in that order. deserialize reads
 * them either in that order or by index, and sets one bit in a presence mask for each element it
 * sees. The mask is passed to the constructor, which throws unless every bit is set, so missing
 * input fails decoding instead of leaving a property unset. equals, hashCode and toString cover
 * every property.
 */
package com.velnedex.soundcloud.model.raw;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.runtime.ToStringHelper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Each field maps to the serial name at the same index in the descriptor below, and the data uses
 * snake_case keys; the field userId is read from and written under the key id.
 */
@Serializable
public final class SoundCloudUser {
    public final String avatarUrl;
    public final Badges badges;
    public final String city;
    public final String countryCode;
    public final String firstName;
    /**
     * Read and written as an int element at index 5, so its range is that of a Java int.
     */
    public final int followersCount;
    public final String fullName;
    /**
     * Stored under serial name id at index 7, and toString labels it id as well.
     */
    public final int userId;
    public final String kind;
    public final String lastModified;
    public final String lastName;
    public final String permalink;
    public final String permalinkUrl;
    public final String stationPermalink;
    public final String stationUrn;
    public final String uri;
    public final String urn;
    public final String username;
    /**
     * Independent of Badges.verified; the two come from different keys, at different nesting
     * levels, and nothing here relates one to the other.
     */
    public final boolean verified;

    /**
     * Returns the single shared serializer instance, so callers get the same descriptor and the
     * same logic each time.
     */
    public static final class Companion {
        public final KSerializer<SoundCloudUser> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Keeps no per-call state: every call works from the shared INSTANCE and the one static
     * descriptor, and the index order fixed in the static block binds serialize, childSerializers
     * and deserialize together.
     */
    public static final class $serializer implements GeneratedSerializer<SoundCloudUser> {
        public static final SoundCloudUser.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE must be assigned before the descriptor is built, because the descriptor
            // constructor receives it; reversing these two steps would pass null.
            INSTANCE = new SoundCloudUser.$serializer();
            // The count 19 must equal the number of addElement calls below. Each call passes
            // false, marking the element as not optional, which matches the constructor's demand
            // that all nineteen bits be set.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.SoundCloudUser", SoundCloudUser.$serializer.INSTANCE, 19);
            pluginGeneratedSerialDescriptor.addElement("avatar_url", false);
            pluginGeneratedSerialDescriptor.addElement("badges", false);
            pluginGeneratedSerialDescriptor.addElement("city", false);
            pluginGeneratedSerialDescriptor.addElement("country_code", false);
            pluginGeneratedSerialDescriptor.addElement("first_name", false);
            pluginGeneratedSerialDescriptor.addElement("followers_count", false);
            pluginGeneratedSerialDescriptor.addElement("full_name", false);
            // Index 7 under the key id feeds the userId field.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("last_modified", false);
            pluginGeneratedSerialDescriptor.addElement("last_name", false);
            pluginGeneratedSerialDescriptor.addElement("permalink", false);
            pluginGeneratedSerialDescriptor.addElement("permalink_url", false);
            pluginGeneratedSerialDescriptor.addElement("station_permalink", false);
            pluginGeneratedSerialDescriptor.addElement("station_urn", false);
            pluginGeneratedSerialDescriptor.addElement("uri", false);
            pluginGeneratedSerialDescriptor.addElement("urn", false);
            pluginGeneratedSerialDescriptor.addElement("username", false);
            pluginGeneratedSerialDescriptor.addElement("verified", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Writes every property in descriptor index order inside one structure. badges is
         * delegated to the Badges serializer so it comes out as a nested object. endStructure must
         * follow the last element to close the structure.
         */
        @Override
        public void serialize(Encoder encoder, SoundCloudUser value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The index given to each encode call must match the descriptor position; a wrong
            // index would write the value under another key.
            output.encodeStringElement(serialDesc, 0, value.avatarUrl);
            output.encodeSerializableElement(serialDesc, 1, SoundCloudUser.Badges.$serializer.INSTANCE, value.badges);
            output.encodeStringElement(serialDesc, 2, value.city);
            output.encodeStringElement(serialDesc, 3, value.countryCode);
            output.encodeStringElement(serialDesc, 4, value.firstName);
            output.encodeIntElement(serialDesc, 5, value.followersCount);
            output.encodeStringElement(serialDesc, 6, value.fullName);
            output.encodeIntElement(serialDesc, 7, value.userId);
            output.encodeStringElement(serialDesc, 8, value.kind);
            output.encodeStringElement(serialDesc, 9, value.lastModified);
            output.encodeStringElement(serialDesc, 10, value.lastName);
            output.encodeStringElement(serialDesc, 11, value.permalink);
            output.encodeStringElement(serialDesc, 12, value.permalinkUrl);
            output.encodeStringElement(serialDesc, 13, value.stationPermalink);
            output.encodeStringElement(serialDesc, 14, value.stationUrn);
            output.encodeStringElement(serialDesc, 15, value.uri);
            output.encodeStringElement(serialDesc, 16, value.urn);
            output.encodeStringElement(serialDesc, 17, value.username);
            output.encodeBooleanElement(serialDesc, 18, value.verified);
            output.endStructure(serialDesc);
        }

        private $serializer() {}

        /**
         * Returns one serializer per element, in descriptor index order: Badges at 1, ints at 5
         * and 7, a boolean at 18, and strings everywhere else. Adding or moving a property means
         * changing this array, the descriptor, serialize, both decode paths, the bit values and
         * the constructor mask together.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, SoundCloudUser.Badges.$serializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        /**
         * Starts every local at null, 0 or false and records in seen which elements actually
         * arrived, bit i standing for element i. The constructor then checks the mask, so an
         * absent key ends in a missing-field error instead of a record holding those starting
         * values.
         */
        @Override
        public SoundCloudUser deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            String avatarUrl = null;
            Badges badges = null;
            String city = null;
            String countryCode = null;
            String firstName = null;
            int followersCount = 0;
            String fullName = null;
            int userId = 0;
            String kind = null;
            String lastModified = null;
            String lastName = null;
            String permalink = null;
            String permalinkUrl = null;
            String stationPermalink = null;
            String stationUrn = null;
            String uri = null;
            String urn = null;
            String username = null;
            boolean verified = false;
            int seen = 0;
            // When the decoder reports that it will supply every element strictly in index order,
            // all 19 are read in turn with no index lookups, and seen becomes 524287 (0x7ffff),
            // the nineteen low bits set.
            if (input.decodeSequentially()) {
                avatarUrl = input.decodeStringElement(descriptor, 0);
                // null is the previous value because no badges have been read yet on this path.
                badges = input.decodeSerializableElement(descriptor, 1, Badges.$serializer.INSTANCE, null);
                city = input.decodeStringElement(descriptor, 2);
                countryCode = input.decodeStringElement(descriptor, 3);
                firstName = input.decodeStringElement(descriptor, 4);
                followersCount = input.decodeIntElement(descriptor, 5);
                fullName = input.decodeStringElement(descriptor, 6);
                userId = input.decodeIntElement(descriptor, 7);
                kind = input.decodeStringElement(descriptor, 8);
                lastModified = input.decodeStringElement(descriptor, 9);
                lastName = input.decodeStringElement(descriptor, 10);
                permalink = input.decodeStringElement(descriptor, 11);
                permalinkUrl = input.decodeStringElement(descriptor, 12);
                stationPermalink = input.decodeStringElement(descriptor, 13);
                stationUrn = input.decodeStringElement(descriptor, 14);
                uri = input.decodeStringElement(descriptor, 15);
                urn = input.decodeStringElement(descriptor, 16);
                username = input.decodeStringElement(descriptor, 17);
                verified = input.decodeBooleanElement(descriptor, 18);
                seen = 524287;
            } else {
                // Otherwise keys may come in any order. decodeElementIndex maps each key to its
                // descriptor index and returns -1 (CompositeDecoder.DECODE_DONE) when the
                // structure has no more elements, which ends the loop.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        // If a key appears twice, the later value overwrites the earlier one and
                        // the bit, already set, stays set.
                        case 0:
                            avatarUrl = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The badges read so far are passed as the previous value, so on a
                            // repeated badges key the nested serializer receives the earlier
                            // object.
                            badges = input.decodeSerializableElement(descriptor, 1, Badges.$serializer.INSTANCE, badges);
                            seen |= 2;
                            break;
                        case 2:
                            city = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            countryCode = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            firstName = input.decodeStringElement(descriptor, 4);
                            // From index 4 the bits are written in hex, always 1 << index: 0x10 is
                            // 1 << 4, 0x80 is 1 << 7 for the id key, and 0x40000 is 1 << 18 for
                            // verified.
                            seen |= 0x10;
                            break;
                        case 5:
                            followersCount = input.decodeIntElement(descriptor, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            fullName = input.decodeStringElement(descriptor, 6);
                            seen |= 0x40;
                            break;
                        case 7:
                            userId = input.decodeIntElement(descriptor, 7);
                            seen |= 0x80;
                            break;
                        case 8:
                            kind = input.decodeStringElement(descriptor, 8);
                            seen |= 0x100;
                            break;
                        case 9:
                            lastModified = input.decodeStringElement(descriptor, 9);
                            seen |= 0x200;
                            break;
                        case 10:
                            lastName = input.decodeStringElement(descriptor, 10);
                            seen |= 0x400;
                            break;
                        case 11:
                            permalink = input.decodeStringElement(descriptor, 11);
                            seen |= 0x800;
                            break;
                        case 12:
                            permalinkUrl = input.decodeStringElement(descriptor, 12);
                            seen |= 0x1000;
                            break;
                        case 13:
                            stationPermalink = input.decodeStringElement(descriptor, 13);
                            seen |= 0x2000;
                            break;
                        case 14:
                            stationUrn = input.decodeStringElement(descriptor, 14);
                            seen |= 0x4000;
                            break;
                        case 15:
                            uri = input.decodeStringElement(descriptor, 15);
                            seen |= 0x8000;
                            break;
                        case 16:
                            urn = input.decodeStringElement(descriptor, 16);
                            seen |= 0x10000;
                            break;
                        case 17:
                            username = input.decodeStringElement(descriptor, 17);
                            seen |= 0x20000;
                            break;
                        case 18:
                            verified = input.decodeBooleanElement(descriptor, 18);
                            seen |= 0x40000;
                            break;
                        // An index outside 0..18 stops decoding with UnknownFieldException
                        // carrying that index, and no record is built.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure runs before the constructor, so the mask is checked only after the
            // whole structure has been read.
            input.endStructure(descriptor);
            return new SoundCloudUser(seen, avatarUrl, badges, city, countryCode, firstName, followersCount, fullName,
                    userId, kind, lastModified, lastName, permalink, permalinkUrl, stationPermalink, stationUrn, uri,
                    urn, username, verified);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * This type has no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }



    /**
     * The first argument is the presence mask from deserialize, followed by the values in
     * descriptor order. Code that builds a record directly must pass 524287 to mark every property
     * present, or construction throws.
     */
    public SoundCloudUser(
            int seen,
            String avatarUrl,
            Badges badges,
            String city,
            String countryCode,
            String firstName,
            int followersCount,
            String fullName,
            int userId,
            String kind,
            String lastModified,
            String lastName,
            String permalink,
            String permalinkUrl,
            String stationPermalink,
            String stationUrn,
            String uri,
            String urn,
            String username,
            boolean verified
    ) {
        // every one of the 19 properties is required
        if (524287 != (seen & 0x7ffff)) {
            // Example: if only city is absent, bit 2 stays clear, so seen is 524283 and seen &
            // 0x7ffff differs from 524287. The helper compares the two masks against the
            // descriptor to name the missing elements, then throws.
            PluginExceptionsKt.throwMissingFieldException(seen, 524287, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper above throws; it closes the branch for Java's flow
            // analysis.
            throw null;
        }
        // Values are stored as given, with no null checks, so strings and badges are non-null only
        // when the caller passes them that way.
        this.avatarUrl = avatarUrl;
        this.badges = badges;
        this.city = city;
        this.countryCode = countryCode;
        this.firstName = firstName;
        this.followersCount = followersCount;
        this.fullName = fullName;
        this.userId = userId;
        this.kind = kind;
        this.lastModified = lastModified;
        this.lastName = lastName;
        this.permalink = permalink;
        this.permalinkUrl = permalinkUrl;
        this.stationPermalink = stationPermalink;
        this.stationUrn = stationUrn;
        this.uri = uri;
        this.urn = urn;
        this.username = username;
        this.verified = verified;
    }

    /**
     * Compares every property in declaration order and returns false at the first difference.
     * Strings and badges go through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise uses equals, so badges are compared by Badges.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SoundCloudUser)) {
            return false;
        } else {
            SoundCloudUser user = (SoundCloudUser)other;
            if (!Intrinsics.areEqual(this.avatarUrl, user.avatarUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.badges, user.badges)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, user.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryCode, user.countryCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstName, user.firstName)) {
                return false;
            } else if (this.followersCount != user.followersCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullName, user.fullName)) {
                return false;
            } else if (this.userId != user.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.kind, user.kind)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastModified, user.lastModified)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, user.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.permalink, user.permalink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.permalinkUrl, user.permalinkUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stationPermalink, user.stationPermalink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stationUrn, user.stationUrn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, user.uri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.urn, user.urn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, user.username)) {
                return false;
            } else {
                return this.verified == user.verified;
            }
        }
    }

    /**
     * Folds the same properties that equals compares, in declaration order, with multiplier 31:
     * ints are added as they are and verified as 1 or 0. Unlike equals, it calls hashCode on each
     * string and on badges directly, so it needs them all to be non-null.
     */
    @Override
    public int hashCode() {
        int result = (this.avatarUrl.hashCode() * 31 + this.badges.hashCode()) * 31;
        result = (result + this.city.hashCode()) * 31;
        result = (result + this.countryCode.hashCode()) * 31;
        result = ((result + this.firstName.hashCode()) * 31 + this.followersCount) * 31;
        result = ((result + this.fullName.hashCode()) * 31 + this.userId) * 31;
        result = (result + this.kind.hashCode()) * 31;
        result = (result + this.lastModified.hashCode()) * 31;
        result = (result + this.lastName.hashCode()) * 31;
        result = (result + this.permalink.hashCode()) * 31;
        result = (result + this.permalinkUrl.hashCode()) * 31;
        result = (result + this.stationPermalink.hashCode()) * 31;
        result = (result + this.stationUrn.hashCode()) * 31;
        result = (result + this.uri.hashCode()) * 31;
        result = (result + this.urn.hashCode()) * 31;
        result = (result + this.username.hashCode()) * 31;
        return result + (this.verified ? 1 : 0);
    }

    /**
     * Prints the class name followed by each property as name=value in declaration order, with
     * userId labelled id. The final verified value and the closing parenthesis go to
     * ToStringHelper.appendAndClose instead of being appended in the chain.
     */
    @Override
    public String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("SoundCloudUser(avatarUrl=")
                .append(this.avatarUrl).append(", badges=")
                .append(this.badges).append(", city=")
                .append(this.city).append(", countryCode=")
                .append(this.countryCode).append(", firstName=")
                .append(this.firstName).append(", followersCount=")
                .append(this.followersCount).append(", fullName=")
                .append(this.fullName).append(", id=")
                .append(this.userId).append(", kind=")
                .append(this.kind).append(", lastModified=")
                .append(this.lastModified).append(", lastName=")
                .append(this.lastName).append(", permalink=")
                .append(this.permalink).append(", permalinkUrl=")
                .append(this.permalinkUrl).append(", stationPermalink=")
                .append(this.stationPermalink).append(", stationUrn=")
                .append(this.stationUrn).append(", uri=")
                .append(this.uri).append(", urn=")
                .append(this.urn).append(", username=")
                .append(this.username).append(", verified="), this.verified, ')');
    }

    /**
     * A nested object read from the badges key, built the same way as the outer record: a
     * three-element descriptor, a three-bit presence mask and a constructor that requires all
     * three flags.
     */
    @Serializable
    public static final  class Badges {
        public final boolean pro;
        public final boolean proUnlimited;
        public final boolean verified;

        public static final  class $serializer implements GeneratedSerializer<SoundCloudUser.Badges> {
            /**
             * Initialized in its declaration, which Java runs before the static block below, so
             * the descriptor receives a non-null INSTANCE.
             */
            public static final SoundCloudUser.Badges.$serializer INSTANCE = new SoundCloudUser.Badges.$serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The count 3 must equal the number of addElement calls and match the mask 7
                // checked in the constructor.
                PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.SoundCloudUser.Badges", INSTANCE, 3);
                descriptorBuilder.addElement("pro", false);
                descriptorBuilder.addElement("pro_unlimited", false);
                descriptorBuilder.addElement("verified", false);
                descriptor = descriptorBuilder;
            }

            /**
             * Writes pro, pro_unlimited and verified in index order inside their own structure;
             * endStructure closes the nested object before the outer serializer continues.
             */
            @Override
            public void serialize(Encoder encoder, SoundCloudUser.Badges value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                output.encodeBooleanElement(serialDesc, 0, value.pro);
                output.encodeBooleanElement(serialDesc, 1, value.proUnlimited);
                output.encodeBooleanElement(serialDesc, 2, value.verified);
                output.endStructure(serialDesc);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
            }

            /**
             * Sequential decoding reads all three flags and sets seen to 7 (binary 111). Otherwise
             * each index sets bit 1 << index, a repeated key overwrites its flag, -1 ends the
             * loop, and an absent flag leaves its bit clear for the constructor to reject.
             */
            @Override
            public SoundCloudUser.Badges deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean reading = true;
                boolean pro = false;
                boolean proUnlimited = false;
                boolean verified = false;
                int seen = 0;
                if (input.decodeSequentially()) {
                    pro = input.decodeBooleanElement(descriptor, 0);
                    proUnlimited = input.decodeBooleanElement(descriptor, 1);
                    verified = input.decodeBooleanElement(descriptor, 2);
                    seen = 7;
                } else {
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                pro = input.decodeBooleanElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                proUnlimited = input.decodeBooleanElement(descriptor, 1);
                                seen |= 2;
                                break;
                            case 2:
                                verified = input.decodeBooleanElement(descriptor, 2);
                                seen |= 4;
                                break;
                            // Any index other than 0, 1 or 2 stops decoding with
                            // UnknownFieldException.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                input.endStructure(descriptor);
                return new SoundCloudUser.Badges(seen, pro, proUnlimited, verified);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final  class Companion {
            public final KSerializer<SoundCloudUser.Badges> serializer() {
                return SoundCloudUser.Badges.$serializer.INSTANCE;
            }
        }

        /**
         * Example: input with only pro and verified gives seen = 1 | 4 = 5, and 5 & 7 is not 7, so
         * the missing-field error is thrown before any flag is stored.
         */
        public Badges(int seen, boolean pro, boolean proUnlimited, boolean verified){
            // all three flags are required
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.pro = pro;
            this.proUnlimited = proUnlimited;
            this.verified = verified;
        }

       

        /**
         * Equal only when all three flags match; an object of any other class is never equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Badges)) {
                return false;
            } else {
                Badges badges = (Badges)other;
                if (this.pro != badges.pro) {
                    return false;
                } else if (this.proUnlimited != badges.proUnlimited) {
                    return false;
                } else {
                    return this.verified == badges.verified;
                }
            }
        }

        /**
         * Example: pro true, proUnlimited false and verified true give (1 * 31 + 0) * 31 + 1 =
         * 962.
         */
        @Override
        public int hashCode() {
            int proHash = this.pro ? 1 : 0;
            int result = proHash * 31;
            int proUnlimitedHash = this.proUnlimited ? 1 : 0;
            result = (result + proUnlimitedHash) * 31;
            int verifiedHash = this.verified ? 1 : 0;
            return result + verifiedHash;
        }

        /**
         * Prints Badges(pro=..., proUnlimited=..., verified=...), with the last flag and the
         * closing parenthesis passed to ToStringHelper.appendAndClose.
         */
        @Override
        public String toString() {
            return ToStringHelper.appendAndClose(new StringBuilder("Badges(pro=")
                    .append(this.pro).append(", proUnlimited=")
                    .append(this.proUnlimited).append(", verified="), this.verified, ')');
        }
    }
}
