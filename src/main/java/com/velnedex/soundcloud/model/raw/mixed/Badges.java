/*
 * Holds three boolean flags read from and written to a structure with the keys pro, pro_unlimited
 * and verified through kotlinx.serialization. The nested $serializer owns a descriptor built once
 * in its static block. deserialize fills locals and a seen bitmask, then hands them to the
 * four-argument constructor, which rejects the object unless all three bits are set. serialize
 * writes the three flags in descriptor order, and equals, hashCode and toString work on the flags
 * in that same order.
 */
package com.velnedex.soundcloud.model.raw.mixed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.runtime.ToStringHelper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Badges {
    public final boolean pro;
    public final boolean proUnlimited;
    public final boolean verified;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Badges)) {
            return false;
        }
        Badges badges = (Badges) obj;
        return this.pro == badges.pro &&
                this.proUnlimited == badges.proUnlimited &&
                this.verified == badges.verified;
    }

    public int hashCode() {
        // Each flag counts as 1 or 0 and is folded in with the multiplier 31, so pro=true,
        // proUnlimited=false, verified=true gives ((1*31)+0)*31+1 = 962. Keep this in step with
        // equals, which compares the same three fields.
        return  ((((this.pro ? 1 : 0) * 31) + (this.proUnlimited ? 1 : 0)) * 31) + (this.verified ? 1 : 0);
    }

    public String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("Badges(pro=")
                .append(this.pro)
                .append(", proUnlimited=")
                .append(this.proUnlimited)
                .append(", verified="), this.verified, ')');
    }


    public static final class Companion {
        /**
         * Hands out the single shared serializer instance rather than building a new one.
         */
        public final KSerializer<Badges> serializer() {
            return $serializer.INSTANCE;
        }
    }


    public static final class $serializer implements GeneratedSerializer<Badges> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 3 must match the number of addElement calls below, and the order of those
            // calls fixes the indices 0 to 2 that deserialize and serialize use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.mixed.Badges", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("pro", false);
            // The key pro_unlimited differs from the field name proUnlimited; only this string
            // decides which key is read and written.
            pluginGeneratedSerialDescriptor.addElement("pro_unlimited", false);
            pluginGeneratedSerialDescriptor.addElement("verified", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        public KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // One serializer per element in descriptor order; the same boolean serializer serves
            // all three.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public Badges deserialize(Decoder decoder) {
            boolean pro;
            boolean proUnlimited;
            boolean verified;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the decoder reports that elements come in order with none missing, each is read
            // by its index and all three bits are taken as set.
            if (input.decodeSequentially()) {
                pro = input.decodeBooleanElement(serialDescriptor, 0);
                proUnlimited = input.decodeBooleanElement(serialDescriptor, 1);
                verified = input.decodeBooleanElement(serialDescriptor, 2);
                // 7 is binary 111, one bit per element.
                seen = 7;
            } else {
                // These defaults only matter if a key is absent, and in that case the constructor
                // throws anyway.
                pro = false;
                verified = false;
                proUnlimited = false;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's end-of-structure signal; until it arrives, keys may come
                    // in any order.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        pro = input.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        proUnlimited = input.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        verified = input.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                }
            }
            // endStructure has to follow the last element read and must run before the object is
            // built.
            input.endStructure(serialDescriptor);
            return new Badges(seen, pro, proUnlimited, verified);
        }

        public void serialize(Encoder encoder, Badges badges) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(badges, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Every flag is written unconditionally because no element is marked optional in the
            // descriptor.
            output.encodeBooleanElement(serialDescriptor, 0, badges.pro);
            output.encodeBooleanElement(serialDescriptor, 1, badges.proUnlimited);
            output.encodeBooleanElement(serialDescriptor, 2, badges.verified);
            output.endStructure(serialDescriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}
    }

    public Badges( int seen,  boolean pro,  boolean proUnlimited,  boolean verified) {
        // Bit n of seen is set when field n was present; all three fields are required.
        if (7 != (seen & 7)) {
            // Example: if verified was missing, seen is 3, and 3 & 7 is 3, not 7, so this call
            // throws and names the absent element; the throw null below is never reached and only
            // ends the branch.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.pro = pro;
            this.proUnlimited = proUnlimited;
            this.verified = verified;
        }
    }}
