/*
 * Holds one user record as immutable public fields and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. The serializer's descriptor lists
 * 19 required elements under snake_case keys. Each element's position fixes three things together:
 * its index in serialize and deserialize, its slot in childSerializers, and its bit in the seen1
 * mask. deserialize gathers the values plus a bitmask of which keys arrived, then passes both to
 * the 20-argument constructor, which throws if any bit is missing. Companion.serializer() hands
 * out the single shared serializer instance.
 */
package com.velnedex.soundcloud.model.min;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Every field is final and assigned only in the constructor, and that constructor refuses to
 * finish unless the caller's seen1 mask has all 19 bits set.
 */
@Serializable
public final class UserX {
    public final String avatarUrl;
    public final String firstName;
    public final int followersCount;
    public final String fullName;
    public final int id;
    public final String kind;
    public final String lastModified;
    public final String lastName;
    public final String permalink;
    public final String permalinkUrl;
    public final String uri;
    public final String urn;
    public final String username;
    public final boolean verified;
    /**
     * Read and written under the key city, though the constructor names this parameter cityName.
     */
    public final String city;
    public final String countryCode;
    /**
     * A nested object handled by Badges.$serializer rather than a primitive encoder; its equality
     * and hash come from Badges itself.
     */
    public final Badges badges;
    public final String stationUrn;
    public final String stationPermalink;

    /**
     * seen1 carries one bit per element in descriptor order: bit 0 (value 1) is avatarUrl and bit
     * 18 (value 262144) is stationPermalink. 524287 is 2^19 - 1, all nineteen bits set.
     */
    public UserX(int seen1, String avatarUrl, String firstName, int followersCount, String fullName, int id, String kind, String lastModified, String lastName, String permalink, String permalinkUrl, String uri, String urn, String username, boolean verified, String cityName, String countryCode, Badges badges, String stationUrn, String stationPermalink) {
        // Any clear bit means a required element was absent. For example, a mask missing only
        // followersCount (bit value 4) is 524283, the AND yields 524283 rather than 524287, and
        // the helper throws with the descriptor so the bits can be mapped back to key names.
        if ((seen1 & 524287) != 524287) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 524287, $serializer.INSTANCE.getDescriptor());
        }
        this.avatarUrl = avatarUrl;
        this.firstName = firstName;
        this.followersCount = followersCount;
        this.fullName = fullName;
        this.id = id;
        this.kind = kind;
        this.lastModified = lastModified;
        this.lastName = lastName;
        this.permalink = permalink;
        this.permalinkUrl = permalinkUrl;
        this.uri = uri;
        this.urn = urn;
        this.username = username;
        this.verified = verified;
        this.city = cityName;
        this.countryCode = countryCode;
        this.badges = badges;
        this.stationUrn = stationUrn;
        this.stationPermalink = stationPermalink;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserX)) {
            return false;
        }
        UserX userX = (UserX) other;
        if (!Intrinsics.areEqual(this.avatarUrl, userX.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, userX.firstName)) {
            return false;
        }
        if (this.followersCount != userX.followersCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, userX.fullName)) {
            return false;
        }
        if (this.id != userX.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, userX.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModified, userX.lastModified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userX.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permalink, userX.permalink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permalinkUrl, userX.permalinkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, userX.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urn, userX.urn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, userX.username)) {
            return false;
        }
        if (this.verified != userX.verified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, userX.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, userX.countryCode)) {
            return false;
        }
        // Badges is compared through its own equals, so its definition of equality carries into
        // this one.
        if (!Intrinsics.areEqual(this.badges, userX.badges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationUrn, userX.stationUrn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationPermalink, userX.stationPermalink)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with h = h * 31 + fieldHash, starting from
     * avatarUrl's hash, so equal instances hash alike. Int fields add their raw value, verified
     * adds 1 or 0, and overflow wraps as ordinary int arithmetic. Each reference field is
     * dereferenced directly, so a null field throws NullPointerException here even though equals
     * tolerates it.
     */
    @Override
    public int hashCode() {
        int result = this.avatarUrl.hashCode();
        return (((((((((((((((((((((((((((((((((((result * 31) + this.firstName.hashCode()) * 31) + this.followersCount) * 31) + this.fullName.hashCode()) * 31) + this.id) * 31) + this.kind.hashCode()) * 31) + this.lastModified.hashCode()) * 31) + this.lastName.hashCode()) * 31) + this.permalink.hashCode()) * 31) + this.permalinkUrl.hashCode()) * 31) + this.uri.hashCode()) * 31) + this.urn.hashCode()) * 31) + this.username.hashCode()) * 31) + (this.verified ? 1 : 0)) * 31) + this.city.hashCode()) * 31) + this.countryCode.hashCode()) * 31) + this.badges.hashCode()) * 31) + this.stationUrn.hashCode()) * 31) + this.stationPermalink.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order using the Java names (city, not a
        // serial key); a null field appears as the text null through string concatenation.
        return "UserX(avatarUrl=" + this.avatarUrl + ", firstName=" + this.firstName + ", followersCount=" + this.followersCount + ", fullName=" + this.fullName + ", id=" + this.id + ", kind=" + this.kind + ", lastModified=" + this.lastModified + ", lastName=" + this.lastName + ", permalink=" + this.permalink + ", permalinkUrl=" + this.permalinkUrl + ", uri=" + this.uri + ", urn=" + this.urn + ", username=" + this.username + ", verified=" + this.verified + ", city=" + this.city + ", countryCode=" + this.countryCode + ", badges=" + this.badges + ", stationUrn=" + this.stationUrn + ", stationPermalink=" + this.stationPermalink + ")";
    }

    /**
     * Public accessor for the serializer; each call returns the same shared instance and creates
     * nothing.
     */
    public static final class Companion {
        public final KSerializer<UserX> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton that implements both directions; every method reads the one static
     * descriptor built below.
     */
    public static final class $serializer implements GeneratedSerializer<UserX> {
        /**
         * Declared before the static block, and static initializers run in textual order, so
         * INSTANCE is already assigned when it is handed to the descriptor's constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The 19 here must match the number of addElement calls, the mask width of 524287 and
            // the length of the childSerializers array.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.min.UserX", INSTANCE, 19);
            // Each addElement appends at the next index, so this order is the contract that
            // serialize, deserialize and the mask bits rely on. The false flag marks the element
            // as not optional, which is why the constructor demands every bit.
            serialDesc.addElement("avatar_url", false);
            serialDesc.addElement("first_name", false);
            serialDesc.addElement("followers_count", false);
            serialDesc.addElement("full_name", false);
            serialDesc.addElement("id", false);
            serialDesc.addElement("kind", false);
            serialDesc.addElement("last_modified", false);
            serialDesc.addElement("last_name", false);
            serialDesc.addElement("permalink", false);
            serialDesc.addElement("permalink_url", false);
            serialDesc.addElement("uri", false);
            serialDesc.addElement("urn", false);
            serialDesc.addElement("username", false);
            serialDesc.addElement("verified", false);
            serialDesc.addElement("city", false);
            serialDesc.addElement("country_code", false);
            serialDesc.addElement("badges", false);
            serialDesc.addElement("station_urn", false);
            serialDesc.addElement("station_permalink", false);
            // The descriptor is published only after all nineteen elements are added.
            descriptor = serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, UserX value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, value.avatarUrl);
            output.encodeStringElement(serialDesc, 1, value.firstName);
            output.encodeIntElement(serialDesc, 2, value.followersCount);
            output.encodeStringElement(serialDesc, 3, value.fullName);
            output.encodeIntElement(serialDesc, 4, value.id);
            output.encodeStringElement(serialDesc, 5, value.kind);
            output.encodeStringElement(serialDesc, 6, value.lastModified);
            output.encodeStringElement(serialDesc, 7, value.lastName);
            output.encodeStringElement(serialDesc, 8, value.permalink);
            output.encodeStringElement(serialDesc, 9, value.permalinkUrl);
            output.encodeStringElement(serialDesc, 10, value.uri);
            output.encodeStringElement(serialDesc, 11, value.urn);
            output.encodeStringElement(serialDesc, 12, value.username);
            output.encodeBooleanElement(serialDesc, 13, value.verified);
            output.encodeStringElement(serialDesc, 14, value.city);
            output.encodeStringElement(serialDesc, 15, value.countryCode);
            // Delegates Badges to its own serializer, which writes a nested structure inside this
            // one.
            output.encodeSerializableElement(serialDesc, 16, Badges.$serializer.INSTANCE, value.badges);
            output.encodeStringElement(serialDesc, 17, value.stationUrn);
            output.encodeStringElement(serialDesc, 18, value.stationPermalink);
            // Closing the structure lets the format finish the object, for example emitting the
            // closing brace in JSON.
            output.endStructure(serialDesc);
        }

        /**
         * Private so that INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, Badges.$serializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public UserX deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen1 = 0;
            // Typed as Object because decodeSerializableElement is generic; it is cast to Badges
            // at construction.
            Object badges = null;
            String avatarUrl = null;
            String firstName = null;
            String fullName = null;
            String kind = null;
            String lastModified = null;
            String lastName = null;
            String permalink = null;
            String permalinkUrl = null;
            String uri = null;
            String urn = null;
            String username = null;
            String city = null;
            String countryCode = null;
            String stationUrn = null;
            String stationPermalink = null;
            int followersCount = 0;
            int id = 0;
            boolean verified = false;
            // A format may report sequential decoding when it guarantees every element in
            // declaration order. Each index is then read directly without asking for the next key,
            // and the mask is set to full because nothing can be absent.
            if (input.decodeSequentially()) {
                avatarUrl = input.decodeStringElement(serialDesc, 0);
                firstName = input.decodeStringElement(serialDesc, 1);
                followersCount = input.decodeIntElement(serialDesc, 2);
                fullName = input.decodeStringElement(serialDesc, 3);
                id = input.decodeIntElement(serialDesc, 4);
                kind = input.decodeStringElement(serialDesc, 5);
                lastModified = input.decodeStringElement(serialDesc, 6);
                lastName = input.decodeStringElement(serialDesc, 7);
                permalink = input.decodeStringElement(serialDesc, 8);
                permalinkUrl = input.decodeStringElement(serialDesc, 9);
                uri = input.decodeStringElement(serialDesc, 10);
                urn = input.decodeStringElement(serialDesc, 11);
                username = input.decodeStringElement(serialDesc, 12);
                verified = input.decodeBooleanElement(serialDesc, 13);
                city = input.decodeStringElement(serialDesc, 14);
                countryCode = input.decodeStringElement(serialDesc, 15);
                // null is passed as the previous value because nothing has been read yet on this
                // path.
                badges = input.decodeSerializableElement(serialDesc, 16, Badges.$serializer.INSTANCE, null);
                stationUrn = input.decodeStringElement(serialDesc, 17);
                stationPermalink = input.decodeStringElement(serialDesc, 18);
                seen1 = 524287;
            } else {
                boolean reading = true;
                // Otherwise the format reports which element comes next, in any order, until it
                // signals the end.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 is the end-of-structure signal; continue re-tests the loop condition,
                        // which is now false.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            avatarUrl = input.decodeStringElement(serialDesc, 0);
                            // Each case ORs in bit 2^index. A repeated key leaves the mask
                            // unchanged while its later value overwrites the earlier one.
                            seen1 |= 1;
                            continue;
                        case 1:
                            firstName = input.decodeStringElement(serialDesc, 1);
                            seen1 |= 2;
                            continue;
                        case 2:
                            followersCount = input.decodeIntElement(serialDesc, 2);
                            seen1 |= 4;
                            continue;
                        case 3:
                            fullName = input.decodeStringElement(serialDesc, 3);
                            seen1 |= 8;
                            continue;
                        case 4:
                            id = input.decodeIntElement(serialDesc, 4);
                            seen1 |= 16;
                            continue;
                        case 5:
                            kind = input.decodeStringElement(serialDesc, 5);
                            seen1 |= 32;
                            continue;
                        case 6:
                            lastModified = input.decodeStringElement(serialDesc, 6);
                            seen1 |= 64;
                            continue;
                        case 7:
                            lastName = input.decodeStringElement(serialDesc, 7);
                            seen1 |= 128;
                            continue;
                        case 8:
                            permalink = input.decodeStringElement(serialDesc, 8);
                            seen1 |= 256;
                            continue;
                        case 9:
                            permalinkUrl = input.decodeStringElement(serialDesc, 9);
                            seen1 |= 512;
                            continue;
                        case 10:
                            uri = input.decodeStringElement(serialDesc, 10);
                            seen1 |= 1024;
                            continue;
                        case 11:
                            urn = input.decodeStringElement(serialDesc, 11);
                            seen1 |= 2048;
                            continue;
                        case 12:
                            username = input.decodeStringElement(serialDesc, 12);
                            seen1 |= 4096;
                            continue;
                        case 13:
                            verified = input.decodeBooleanElement(serialDesc, 13);
                            seen1 |= 8192;
                            continue;
                        case 14:
                            city = input.decodeStringElement(serialDesc, 14);
                            seen1 |= 16384;
                            continue;
                        case 15:
                            countryCode = input.decodeStringElement(serialDesc, 15);
                            seen1 |= 32768;
                            continue;
                        case 16:
                            // The badges value already read is passed as the previous one, so a
                            // repeated badges key hands the earlier object to the Badges
                            // serializer.
                            badges = input.decodeSerializableElement(serialDesc, 16, Badges.$serializer.INSTANCE, badges);
                            seen1 |= 65536;
                            continue;
                        case 17:
                            stationUrn = input.decodeStringElement(serialDesc, 17);
                            seen1 |= 131072;
                            continue;
                        case 18:
                            stationPermalink = input.decodeStringElement(serialDesc, 18);
                            seen1 |= 262144;
                            continue;
                        default:
                            // Any index other than -1 through 18 throws, carrying the offending
                            // index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before construction, so a missing-field error is raised only after
            // the whole input structure has been consumed.
            input.endStructure(serialDesc);
            // Example: input lacking station_permalink leaves bit 262144 clear, seen1 is 262143,
            // and the constructor throws. With every key present, seen1 is 524287 and the object
            // is built.
            return new UserX(seen1, avatarUrl, firstName, followersCount, fullName, id, kind, lastModified, lastName, permalink, permalinkUrl, uri, urn, username, verified, city, countryCode, (Badges) badges, stationUrn, stationPermalink);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
