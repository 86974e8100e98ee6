/*
 * Holds one selection record from a JSON-like payload as immutable public fields and converts it
 * to and from kotlinx.serialization formats. The nested $serializer reads elements by index
 * through a CompositeDecoder and records which ones arrived in a bit mask. It hands that mask to
 * the constructor, which rejects missing required elements and sets the three optional strings to
 * null when they were absent. Serialization walks the same twelve indices in order and skips the
 * optional strings when they are null, unless the format asks for defaults. The element order
 * built in the descriptor's static block is the index contract that deserialize, serialize and
 * childSerializers all rely on.
 */
package com.velnedex.soundcloud.model.raw.mixed;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SoundCloudSelection {

    /**
     * Expects the presence mask built by deserialize, where bit i is set when element i was read;
     * 3647 is 0xE3F, which is bits 0-5 and 9-11. Example: a payload missing only social_proof
     * gives 4095 - 128 = 3967, which passes the check, and socialProof becomes null. A payload
     * missing items gives 3583; 3583 & 3647 = 3135 lacks bit 9, so throwMissingFieldException
     * reports the element against the descriptor.
     */
    public SoundCloudSelection(int seen, String urn, String queryUrn, String title, String description,
                               String trackingFeatureName, String lastUpdated, String style,
                               String socialProof, String socialProofUsers, PlaylistItems items,
                               String kind, String id) {
        // Every element except style, socialProof and socialProofUsers (bits 6-8) is required.
        if ((seen & 3647) != 3647) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3647, $serializer.INSTANCE.getDescriptor());
        }
        this.urn = urn;
        this.queryUrn = queryUrn;
        this.title = title;
        this.description = description;
        this.trackingFeatureName = trackingFeatureName;
        this.lastUpdated = lastUpdated;
        // Each optional field takes its argument only when its presence bit is set, and is null
        // otherwise.
        this.style = (seen & 0x40) == 0 ? null : style;
        this.socialProof = (seen & 0x80) == 0 ? null : socialProof;
        this.socialProofUsers = (seen & 0x100) == 0 ? null : socialProofUsers;
        this.items = items;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public String toString() {
        return "SoundCloudSelection(urn=" + urn + ", queryUrn=" + queryUrn + ", title=" + title + ", description=" + description + ", trackingFeatureName=" + trackingFeatureName + ", lastUpdated=" + lastUpdated + ", style=" + style + ", socialProof=" + socialProof + ", socialProofUsers=" + socialProofUsers + ", items=" + items + ", kind=" + kind + ", id=" + id + ')';
    }

    /**
     * Only style, socialProof and socialProofUsers may be null; hashCode dereferences every other
     * field, so a null there would throw.
     */
    public final String urn;
    public final String queryUrn;
    public final String title;
    public final String description;
    public final String trackingFeatureName;
    public final String lastUpdated;
    public final String style;
    public final String socialProof;
    public final String socialProofUsers;
    public final PlaylistItems items;
    public final String kind;
    public final String id;

    /**
     * Intrinsics.areEqual treats two nulls as equal, so absent optional fields on both sides still
     * match; the first field that differs returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundCloudSelection)) {
            return false;
        }
        SoundCloudSelection soundCloudSelection = (SoundCloudSelection) obj;
        if (!Intrinsics.areEqual(this.urn, soundCloudSelection.urn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryUrn, soundCloudSelection.queryUrn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, soundCloudSelection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, soundCloudSelection.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingFeatureName, soundCloudSelection.trackingFeatureName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdated, soundCloudSelection.lastUpdated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, soundCloudSelection.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialProof, soundCloudSelection.socialProof)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialProofUsers, soundCloudSelection.socialProofUsers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, soundCloudSelection.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, soundCloudSelection.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, soundCloudSelection.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31, and int overflow wraps silently.
        // The three optional strings add 0 when null. The same fields feed equals, so equal
        // objects get equal hashes.
        int result = (this.queryUrn.hashCode() + this.urn.hashCode() * 31) * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.description.hashCode() + result) * 31;
        result = (this.trackingFeatureName.hashCode() + result) * 31;
        result = (this.lastUpdated.hashCode() + result) * 31;
        result = (result + (this.style == null ? 0 : this.style.hashCode())) * 31;
        result = (result + (this.socialProof == null ? 0 : this.socialProof.hashCode())) * 31;
        result = (result + (this.socialProofUsers == null ? 0 : this.socialProofUsers.hashCode())) * 31;
        result = (this.items.hashCode() + result) * 31;
        result = (this.kind.hashCode() + result) * 31;
        return this.id.hashCode() + result;
    }

    /**
     * Hands callers the single shared serializer, so they can pass it to a format such as Json.
     */
    public static final class Companion {
        public final KSerializer<SoundCloudSelection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps SoundCloudSelection to and from the twelve descriptor
     * elements; INSTANCE and descriptor are set once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<SoundCloudSelection> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        /**
         * Reads one object by either of two paths: the sequential path, where the format promises
         * every element in index order, or the keyed loop. Both build the presence mask, and the
         * constructor then does the missing-field check.
         */
        @Override
        public SoundCloudSelection deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String urn = null;
            String queryUrn;
            String title;
            String description;
            String trackingFeatureName;
            String lastUpdated;
            String style;
            String socialProof;
            String socialProofUsers;
            PlaylistItems items;
            String kind;
            String id;
            int seen;
            // The sequential path reads all twelve elements unconditionally, so the mask is 4095,
            // with bits 0-11 all set.
            if (input.decodeSequentially()) {
                urn = input.decodeStringElement(serialDescriptor, 0);
                queryUrn = input.decodeStringElement(serialDescriptor, 1);
                title = input.decodeStringElement(serialDescriptor, 2);
                description = input.decodeStringElement(serialDescriptor, 3);
                trackingFeatureName = input.decodeStringElement(serialDescriptor, 4);
                lastUpdated = input.decodeStringElement(serialDescriptor, 5);
                style = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
                socialProof = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
                socialProofUsers = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
                items = input.decodeSerializableElement(serialDescriptor, 9, PlaylistItems.$serializer.INSTANCE, null);
                kind = input.decodeStringElement(serialDescriptor, 10);
                id = input.decodeStringElement(serialDescriptor, 11);
                seen = 4095;
            } else {
                queryUrn = null;
                title = null;
                description = null;
                trackingFeatureName = null;
                lastUpdated = null;
                style = null;
                socialProof = null;
                socialProofUsers = null;
                items = null;
                kind = null;
                id = null;
                seen = 0;
                // In keyed mode, elements may arrive in any order and some may be absent; each
                // case stores its value and sets bit 1 << index.
                boolean running = true;
                while (running) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
                        case -1:
                            running = false;
                            continue;
                        case 0:
                            urn = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            queryUrn = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            title = input.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            description = input.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            trackingFeatureName = input.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            lastUpdated = input.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            // The current value is passed as the previous value, so the format can
                            // merge or replace a repeated key. The bit is already set, so a
                            // duplicate leaves the mask unchanged.
                            style = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, style);
                            seen |= 64;
                            continue;
                        case 7:
                            socialProof = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, socialProof);
                            seen |= 128;
                            continue;
                        case 8:
                            socialProofUsers = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, socialProofUsers);
                            seen |= 256;
                            continue;
                        case 9:
                            items = input.decodeSerializableElement(serialDescriptor, 9, PlaylistItems.$serializer.INSTANCE, items);
                            seen |= 512;
                            continue;
                        case 10:
                            kind = input.decodeStringElement(serialDescriptor, 10);
                            seen |= 1024;
                            continue;
                        case 11:
                            id = input.decodeStringElement(serialDescriptor, 11);
                            seen |= 2048;
                            continue;
                        // Any index outside 0-11 from the decoder stops decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so the decoder has finished the object
            // even when the constructor then throws for a missing field.
            input.endStructure(serialDescriptor);
            return new SoundCloudSelection(seen, urn, queryUrn, title, description, trackingFeatureName, lastUpdated,
                    style, socialProof, socialProofUsers, items, kind, id);
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned first because the descriptor is created with this serializer.
            // Elements are added in index order 0-11 under their snake_case serial names. The true
            // flag marks style, social_proof and social_proof_users as optional, matching the bits
            // the constructor lets be absent.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.mixed.SoundCloudSelection", serializer, 12);
            pluginGeneratedSerialDescriptor.addElement("urn", false);
            pluginGeneratedSerialDescriptor.addElement("query_urn", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("tracking_feature_name", false);
            pluginGeneratedSerialDescriptor.addElement("last_updated", false);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("social_proof", true);
            pluginGeneratedSerialDescriptor.addElement("social_proof_users", true);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in the same index order as the descriptor, and the required ones are
         * always written. A null optional string is left out unless shouldEncodeElementDefault
         * asks for defaults, and deserialize turns a missing element back into null.
         */
        @Override
        public void serialize(Encoder encoder, SoundCloudSelection soundCloudSelection) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, soundCloudSelection.urn);
            output.encodeStringElement(serialDescriptor, 1, soundCloudSelection.queryUrn);
            output.encodeStringElement(serialDescriptor, 2, soundCloudSelection.title);
            output.encodeStringElement(serialDescriptor, 3, soundCloudSelection.description);
            output.encodeStringElement(serialDescriptor, 4, soundCloudSelection.trackingFeatureName);
            output.encodeStringElement(serialDescriptor, 5, soundCloudSelection.lastUpdated);
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || soundCloudSelection.style != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, soundCloudSelection.style);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || soundCloudSelection.socialProof != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, soundCloudSelection.socialProof);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || soundCloudSelection.socialProofUsers != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, soundCloudSelection.socialProofUsers);
            }
            output.encodeSerializableElement(serialDescriptor, 9, PlaylistItems.$serializer.INSTANCE, soundCloudSelection.items);
            output.encodeStringElement(serialDescriptor, 10, soundCloudSelection.kind);
            output.encodeStringElement(serialDescriptor, 11, soundCloudSelection.id);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), PlaylistItems.$serializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
