package com.velnedex.soundcloud.model.min;

import android.support.v4.media.b_2;

import app.serialization.h_2;
import app.serialization.w_2;
import app.serialization.x0_2;
import app.serialization.y0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ads2.ph1;

import p8.n4_2;

import zd.g_2;
import zd.j_2;

/**
 * Holds three required booleans. In the constructor mask that deserialize passes, bit 0x1 marks
 * pro, 0x2 marks proUnlimited and 0x4 marks verified.
 */
@g_2
public final  class Badges
{
    public final boolean pro;
    public final boolean proUnlimited;
    public final boolean verified;

    public Badges(final int n, final boolean pro, final boolean proUnlimited, final boolean verified) {
        // All three bits must be set. A mask of 0x5, where pro_unlimited was absent, fails 0x5 &
        // 0x7 == 0x7 and throws before any field is assigned.
        if (0x7 != (n & 0x7)) {
            ae.g_2.r0(n, 0x7, Badges.$serializer.INSTANCE.getDescriptor());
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
        if (!(o instanceof Badges)) {
            return false;
        }
        final Badges badges = (Badges)o;
        return this.pro == badges.pro && this.proUnlimited == badges.proUnlimited && this.verified == badges.verified;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1, giving (pro * 31 + proUnlimited) * 31 + verified. With all
        // three true this is (31 + 1) * 31 + 1 = 993. It uses the same three fields as equals.
        int proHash;
        if ((proHash = (this.pro ? 1 : 0)) != 0) {
            proHash = 1;
        }
        int result;
        if ((result = (this.proUnlimited ? 1 : 0)) != 0) {
            result = 1;
        }
        result = (proHash * 31 + result) * 31;
        final int verified = this.verified ? 1 : 0;
        return result + verified;
    }

    @Override
    public String toString() {
        final StringBuilder builder = b_2.a("Badges(pro=");
        builder.append(this.pro);
        builder.append(", proUnlimited=");
        builder.append(this.proUnlimited);
        builder.append(", verified=");
        return n4_2.c(builder, this.verified, ')');
    }

    public static final class $serializer implements w_2<Badges>
    {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element order here fixes indices 0, 1 and 2, which serialize and deserialize
            // refer to by number. Reordering one place without the others would swap fields.
            final x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.velnedex.soundcloud.model.min.Badges", $serializer.INSTANCE, 0x3);
            pluginGeneratedSerialDescriptor.k("pro", false);
            pluginGeneratedSerialDescriptor.k("pro_unlimited", false);
            pluginGeneratedSerialDescriptor.k("verified", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final Badges self) {
            ph1.g0(encoder, "encoder");
            ph1.g0(self, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final eb.a_2 beginStructure = encoder.b(descriptor);
            ph1.g0(beginStructure, "output");
            ph1.g0(descriptor, "serialDesc");
            // Every field is written each time; none is skipped for holding false.
            beginStructure.rd(descriptor, 0, self.pro);
            beginStructure.rd(descriptor, 1, self.proUnlimited);
            beginStructure.rd(descriptor, 2, self.verified);
            beginStructure.U0(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            final h_2 instance = h_2.a;
            return new KSerializer[] { instance, instance, instance };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return y0_2.D;
        }

        @Override
        public Badges deserialize(final Decoder decoder) {
            ph1.g0(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final be.a_2 beginStructure = decoder.b(descriptor);
            // When m1() is true, all three elements are read in index order and the mask is set to
            // 0x7 outright.
            if (beginStructure.m1()) {
                final boolean pro = beginStructure.h1(descriptor, 0);
                final boolean proUnlimited = beginStructure.h1(descriptor, 1);
                final boolean verified = beginStructure.h1(descriptor, 2);
                final Badges badges = new Badges(0x7, pro, proUnlimited, verified);
                beginStructure.U0(descriptor);

                return badges;
            }
            boolean pro = false;
            boolean proUnlimited = false;
            boolean verified = false;
            int mask = 0;
            int i = 1;
            // Elements may arrive in any order. -1 ends the loop, any index outside 0 to 2 throws
            // j_2, and a repeated index overwrites the earlier value.
            while (i != 0) {
                final int elementIndex = beginStructure.l1(descriptor);
                int nextMask;
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                throw new j_2(elementIndex);
                            }
                            verified = beginStructure.h1(descriptor, 2);
                            nextMask = mask | 0x4;
                        }
                        else {
                            proUnlimited = beginStructure.h1(descriptor, 1);
                            nextMask = (mask | 0x2);
                        }
                    }
                    else {
                        pro = beginStructure.h1(descriptor, 0);
                        nextMask = (mask | 0x1);
                    }
                }
                else {
                    i = 0;
                    nextMask = mask;
                }
                mask = nextMask;
            }
            beginStructure.U0(descriptor);
            // A field that was never seen leaves its bit clear, so the constructor's check rejects
            // the result.
            final Badges badges = new Badges(mask, pro, proUnlimited, verified);
            return badges;
        }
    }
    public static final class Companion
    {
        public final KSerializer<Badges> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
