/*
 * Holds one track entry, with an integer id and three strings, and converts it to and from
 * kotlinx.serialization formats. Its $serializer reads the four elements either sequentially or by
 * index and records a presence mask. It passes the mask to the constructor, which throws if any
 * element is missing. Serialization writes all four elements in descriptor order.
 */
package com.velnedex.soundcloud.model.raw.mixed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Track {
    /**
     * Fields are declared in a different order from the element order; the constructor parameters
     * and the serializer go by element index, not by this order.
     */
    public final String monetizationModel;
    public final String policy;
    public final int id;
    public final String kind;

    /**
     * Mask 15 covers bits 0-3, one per element index: id, kind, monetization_model and policy.
     * Example: a payload without policy yields mask 7, and 7 & 15 = 7, so
     * throwMissingFieldException reports the missing element from the descriptor.
     */
    public Track(int seen, int id, String kind, String monetizationModel, String policy) {
        // All four elements are required.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.kind = kind;
        this.monetizationModel = monetizationModel;
        this.policy = policy;
    }

    @Override
    public String toString() {
        return "Track(id=" + id + ", kind=" + kind + ", monetizationModel=" + monetizationModel + ", policy=" + policy + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        // id is a primitive int, so it is compared with != instead of areEqual.
        if (this.id != track.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, track.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monetizationModel, track.monetizationModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, track.policy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expands to ((id * 31 + kind) * 31 + monetizationModel) * 31 + policy, with each string
        // contributing its hashCode and int overflow wrapping silently; for id 2 the innermost
        // step is 62. Each string is dereferenced, so a null one would throw.
        return this.policy.hashCode() + (this.monetizationModel.hashCode() + (this.kind.hashCode() + this.id * 31) * 31) * 31;
    }

    public static final class Companion {
        public final KSerializer<Track> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps Track to a four-element descriptor; INSTANCE and descriptor
     * are fixed by the static block.
     */
    public static final class $serializer implements GeneratedSerializer<Track> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public Track deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int id;
            String kind;
            String monetizationModel;
            String policy;
            int seen;
            // The sequential path reads all four elements in order, so every bit is set.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(serialDescriptor, 0);
                kind = input.decodeStringElement(serialDescriptor, 1);
                monetizationModel = input.decodeStringElement(serialDescriptor, 2);
                policy = input.decodeStringElement(serialDescriptor, 3);
                seen = 15;
            } else {
                // Keyed mode starts with id 0 and null strings. Any element that never arrives
                // keeps its starting value, but its missing bit makes the constructor throw.
                kind = null;
                id = 0;
                policy = null;
                monetizationModel = null;
                seen = 0;
                boolean running = true;
                while (running) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // DECODE_DONE ends the loop; any index other than 0-3 throws
                        // UnknownFieldException.
                        case -1:
                            running = false;
                            continue;
                        case 0:
                            id = input.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            kind = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            monetizationModel = input.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            policy = input.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the object before construction, so the decoder has consumed it even if the
            // constructor then rejects the mask.
            input.endStructure(serialDescriptor);
            return new Track(seen, id, kind, monetizationModel, policy);
        }

        private $serializer() {
        }

        static {
            // Element names are the serial keys, added in index order. false marks each element as
            // required, so the descriptor agrees with mask 15.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.mixed.Track", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("monetization_model", false);
            pluginGeneratedSerialDescriptor.addElement("policy", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 uses IntSerializer for the primitive id; the other three elements are plain
            // strings.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all four elements unconditionally in index order; none is optional, so
         * shouldEncodeElementDefault is never consulted.
         */
        @Override
        public void serialize(Encoder encoder, Track track) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeIntElement(serialDescriptor, 0, track.id);
            output.encodeStringElement(serialDescriptor, 1, track.kind);
            output.encodeStringElement(serialDescriptor, 2, track.monetizationModel);
            output.encodeStringElement(serialDescriptor, 3, track.policy);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Track has no type parameters, so this returns the shared empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
