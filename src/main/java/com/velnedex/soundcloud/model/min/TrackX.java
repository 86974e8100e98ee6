/*
 * Holds four required properties, id, kind, monetizationModel and policy, together with their
 * serializer. It has no superclass part and no optional elements. serialize writes all four in
 * index order every time. deserialize reads them either sequentially or by key into a mask, and
 * the constructor requires that mask to be 0x0F. equals, hashCode and toString cover the same four
 * fields.
 */
package com.velnedex.soundcloud.model.min;

import java.util.Objects;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TrackX {

    /**
     * Index 0 and mask bit 0, encoded as an int rather than the long used for Track.id.
     */
    public final int id;
    public final String kind;
    public final String monetizationModel;
    public final String policy;

    /**
     * Used by the serializer; each bit of seenMask marks a property present in the input.
     */
    public TrackX(int seenMask, int id, String kind, String monetizationModel, String policy) {
        // All four bits must be set. For example, input lacking policy gives 0x07, and 0x07 & 15 =
        // 7, not 15, so the constructor throws before assigning anything.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
        }
        // With every bit required, there is no default substitution: each argument is stored as
        // passed.
        this.id = id;
        this.kind = kind;
        this.monetizationModel = monetizationModel;
        this.policy = policy;
    }

    /**
     * Expands to id*29791 + kind*961 + monetizationModel*31 + policy in int arithmetic, so two
     * values that differ only by an id of 1 have hashes 29791 apart.
     */
    @Override public int hashCode() {
        int result = id;
        result = 31 * result + kind.hashCode();
        result = 31 * result + monetizationModel.hashCode();
        result = 31 * result + policy.hashCode();
        return result;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackX)) return false;
        TrackX otherTrackX = (TrackX) other;
        if (id != otherTrackX.id) return false;
        if (!Objects.equals(kind, otherTrackX.kind)) return false;
        if (!Objects.equals(monetizationModel, otherTrackX.monetizationModel)) return false;
        return Objects.equals(policy, otherTrackX.policy);
    }

    @Override public String toString() {
        StringBuilder sb;

        sb = new StringBuilder();
        sb.append("TrackX(");
        sb.append("id=");
        sb.append(id);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", monetizationModel=");
        sb.append(monetizationModel);
        sb.append(", policy");
        sb.append('=');
        sb.append(policy);
        sb.append(')');
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer<TrackX> {
        @Override public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final TrackX.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TrackX value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // All four elements are written each time, because the descriptor marks none of them
            // optional and there is no default to skip.
            output.encodeIntElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.kind);
            output.encodeStringElement(serialDesc, 2, value.monetizationModel);
            output.encodeStringElement(serialDesc, 3, value.policy);
            output.endStructure(serialDesc);
        }

        /**
         * Order follows indices 0 to 3. Unlike Track's reference elements, none of these is
         * wrapped in getNullable.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public TrackX deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seenMask;
            int id;
            String kind;
            String monetizationModel;
            String policy;
            // The sequential path reads all four elements at once and sets all four bits: 15 is
            // 0b1111.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(serialDesc, 0);
                kind = input.decodeStringElement(serialDesc, 1);
                monetizationModel = input.decodeStringElement(serialDesc, 2);
                policy = input.decodeStringElement(serialDesc, 3);
                seenMask = 15;
            } else {
                // Any string still null after the loop means its bit is clear, and the constructor
                // then throws.
                id = 0;
                kind = null;
                monetizationModel = null;
                policy = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // Returns -1 at the end of the structure; indices outside 0 to 3 reach the
                    // default branch and throw.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(serialDesc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            kind = input.decodeStringElement(serialDesc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            monetizationModel = input.decodeStringElement(serialDesc, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            policy = input.decodeStringElement(serialDesc, 3);
                            seenMask |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // The constructor enforces that id, kind, monetizationModel and policy all arrived.
            return new TrackX(seenMask, id, kind, monetizationModel, policy);
        }

        private $serializer() {
        }

        static {
            TrackX.$serializer serializer = new TrackX.$serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and all four elements are added
            // as non-optional, in the order that fixes indices 0 to 3.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.min.TrackX", serializer, 4);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("kind", false);
            serialDescriptor.addElement("monetization_model", false);
            serialDescriptor.addElement("policy", false);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Returns the shared $serializer wherever a KSerializer<TrackX> is needed.
     */
    public static final class Companion {
        public final KSerializer<TrackX> serializer() {return TrackX.$serializer.INSTANCE;}

    }

}
