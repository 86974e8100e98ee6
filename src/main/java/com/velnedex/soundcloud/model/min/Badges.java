/*
 * Serializable set of three boolean flags with the serial names pro, pro_unlimited and verified,
 * at descriptor indices 0, 1 and 2. $serializer.deserialize records each index it reads as a bit
 * in a mask and passes that mask to the constructor. The constructor throws a missing-field
 * exception unless all three bits are set, so no flag may be absent from the input. Encoding
 * writes all three flags every time, in index order. equals, hashCode and toString use the flags
 * in that same order.
 */
package com.velnedex.soundcloud.model.min;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.ToStringHelper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final  class Badges
{
    /**
     * Index 0, bit 0x1, serial name pro.
     */
    public final boolean pro;
    /**
     * Index 1, bit 0x2, serial name pro_unlimited.
     */
    public final boolean proUnlimited;
    /**
     * Index 2, bit 0x4, serial name verified.
     */
    public final boolean verified;

    /**
     * seen1 holds one bit per decoded element, and all three bits are required. For example, seen1
     * = 0x5 means proUnlimited was never read: 0x5 & 0x7 is 0x5, not 0x7, so the constructor
     * throws.
     */
    public Badges(final int seen1, final boolean pro, final boolean proUnlimited, final boolean verified) {
        if (0x7 != (seen1 & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0x7, Badges.$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This line only ends the branch for the
            // compiler.
            throw null;
        }
        this.pro = pro;
        this.proUnlimited = proUnlimited;
        this.verified = verified;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null. Badges is final, so no subclass instance can reach the field
        // comparison.
        if (!(o instanceof Badges)) {
            return false;
        }
        final Badges badges = (Badges)o;
        return this.pro == badges.pro && this.proUnlimited == badges.proUnlimited && this.verified == badges.verified;
    }

    @Override
    public int hashCode() {
        int proHash;
        if ((proHash = (this.pro ? 1 : 0)) != 0) {
            proHash = 1;
        }
        int result;
        if ((result = (this.proUnlimited ? 1 : 0)) != 0) {
            result = 1;
        }
        // Each flag hashes to 1 or 0. They combine as (pro * 31 + proUnlimited) * 31 + verified,
        // so true, false, true gives (31 + 0) * 31 + 1 = 962.
        result = (proHash * 31 + result) * 31;
        return result + (this.verified ? 1 : 0);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Badges(pro=");
        builder.append(this.pro);
        builder.append(", proUnlimited=");
        builder.append(this.proUnlimited);
        builder.append(", verified=");
        return ToStringHelper.appendAndClose(builder, this.verified, ')');
    }

    /**
     * Stateless singleton that both Companion.serializer() and the constructor's missing-field
     * path use for the descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<Badges>
    {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor constructor receives it.
            INSTANCE = new $serializer();
            // The serial name is the full class name, with three elements. Passing false marks
            // each element as required, which matches the constructor's 0x7 check.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.min.Badges", $serializer.INSTANCE, 0x3);
            pluginGeneratedSerialDescriptor.addElement("pro", false);
            pluginGeneratedSerialDescriptor.addElement("pro_unlimited", false);
            pluginGeneratedSerialDescriptor.addElement("verified", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final Badges self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // All three flags are written in index order, with no default check, because none of
            // them has a default.
            beginStructure.encodeBooleanElement(descriptor, 0, self.pro);
            beginStructure.encodeBooleanElement(descriptor, 1, self.proUnlimited);
            beginStructure.encodeBooleanElement(descriptor, 2, self.verified);
            beginStructure.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one serializer per element, in descriptor order. Changing the element list
            // means changing this array too.
            final BooleanSerializer instance = BooleanSerializer.INSTANCE;
            return new KSerializer[] { instance, instance, instance };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // Badges has no type parameters, so this array is always empty. The result of the
            // DefaultImpls call is discarded.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Badges deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // When decodeSequentially() is true, all three elements are read in index order and the mask is set to
            // 0x7 outright.
            if (beginStructure.decodeSequentially()) {
                final boolean pro = beginStructure.decodeBooleanElement(descriptor, 0);
                final boolean proUnlimited = beginStructure.decodeBooleanElement(descriptor, 1);
                final boolean verified = beginStructure.decodeBooleanElement(descriptor, 2);
                // The mask 0x7 satisfies the constructor's check.
                final Badges badges = new Badges(0x7, pro, proUnlimited, verified);
                beginStructure.endStructure(descriptor);

                return badges;
            }
            // An unread flag stays false, but its bit also stays clear, so the constructor throws
            // instead of accepting that false. For example, input with only pro and verified ends
            // with mask 0x5.
            boolean pro = false;
            boolean proUnlimited = false;
            boolean verified = false;
            int mask = 0;
            int reading = 1;
            // Elements may arrive in any order. -1 ends the loop, any index outside 0 to 2 throws
            // UnknownFieldException, and a repeated index overwrites the earlier value.
            while (reading != 0) {
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                int nextMask;
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            verified = beginStructure.decodeBooleanElement(descriptor, 2);
                            nextMask = mask | 0x4;
                        }
                        else {
                            proUnlimited = beginStructure.decodeBooleanElement(descriptor, 1);
                            nextMask = (mask | 0x2);
                        }
                    }
                    else {
                        pro = beginStructure.decodeBooleanElement(descriptor, 0);
                        nextMask = (mask | 0x1);
                    }
                }
                else {
                    reading = 0;
                    nextMask = mask;
                }
                mask = nextMask;
            }
            // The input structure is closed before construction, so a missing-field error is
            // raised only after the whole object has been consumed.
            beginStructure.endStructure(descriptor);
            final Badges badges = new Badges(mask, pro, proUnlimited, verified);
            return badges;
        }
    }
    public static final class Companion
    {
        /**
         * Returns the shared singleton rather than a new serializer.
         */
        public final KSerializer<Badges> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
