package com.velnedex.common.entity;

import android.support.v4.media.b_2;

import app.serialization.e_2;
import app.serialization.j1_2;
import app.serialization.w_2;
import app.serialization.x0_2;
import app.serialization.y0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ads2.ph1;

import xc.t_2;

import zd.g_2;
import zd.j_2;

/**
 * Serializable wrapper for a list of strings; ids falls back to the empty list when absent.
 */
@g_2
public final class ClientIds {
    public final List<String> ids;

    /**
     * Used by deserialize: bit 0 of seenMask is set only when ids was read.
     */
    public ClientIds(int seenMask, List ids) {
        if ((seenMask & 0) != 0) {
            ae.g_2.r0(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.ids = t_2.D;
        } else {
            this.ids = ids;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientIds)) {
            return false;
        }
        // Equality and hash depend only on the list contents.
        return ph1.R(this.ids, ((ClientIds) other).ids);
    }

    @Override
    public int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public String toString() {
        return b_2.a("ClientIds(ids=").append(this.ids).append(')').toString();
    }

    public ClientIds() {
        t_2 emptyList = t_2.D;
        ids = emptyList;
    }

    public static final class Companion {
        public final KSerializer<ClientIds> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements w_2<ClientIds> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            x0_2 serialDescriptor = new x0_2("com.velnedex.common.entity.ClientIds", INSTANCE, 1);
            // Marked optional, so input without ids still decodes.
            serialDescriptor.k("ids", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, ClientIds value) {
            SerialDescriptor descriptor = getDescriptor();
            eb.a_2 output = encoder.b(descriptor);
            // The list is skipped when it equals the empty default, unless defaults are encoded.
            if (output.q7(descriptor, 0) || !ph1.R(value.ids, t_2.D)) {
                output.pe(descriptor, 0, new e_2<>(j1_2.a), value.ids);
            }
            output.U0(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new e_2<>(j1_2.a)};
        }

        @Override
        public ClientIds deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            be.a_2 input = decoder.b(descriptor);
            // The sequential path reads field 0 directly and keeps mask at 1.
            boolean sequential = input.m1();
            int mask = 1;
            Object ids = null;
            if (sequential) {
                ids = input.k1(descriptor, 0, new e_2<>(j1_2.a), null);
            } else {
                int readMask = 0;
                while (mask != 0) {
                    // -1 ends the object, any index other than 0 is rejected, and a repeated ids
                    // entry is decoded again with the earlier value passed in.
                    int index = input.l1(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new j_2(index);
                        }
                        ids = input.k1(descriptor, 0, new e_2<>(j1_2.a), ids);
                        readMask |= 1;
                        continue;
                    }
                    mask = 0;
                }
                // Stays 0 when ids never appeared, which makes the constructor use the empty
                // default.
                mask = readMask;
            }
            input.U0(descriptor);
            return new ClientIds(mask, (List) ids);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return y0_2.D;
        }
    }
}
