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
 * Serializable wrapper for a list of strings; keys falls back to the empty list when absent.
 */
@g_2
public final class ApiKeys {
    public final List<String> keys;

    /**
     * Used by deserialize: bit 0 of seenMask is set only when keys was read.
     */
    public ApiKeys(int seenMask, List keys) {
        if ((seenMask & 0) != 0) {
            ae.g_2.r0(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.keys = t_2.D;
        } else {
            this.keys = keys;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiKeys)) {
            return false;
        }
        // Equality and hash depend only on the list contents.
        return ph1.R(this.keys, ((ApiKeys) other).keys);
    }

    @Override
    public int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public String toString() {
        return b_2.a("ApiKeys(keys=").append(this.keys).append(')').toString();
    }

    public ApiKeys() {
        t_2 emptyList = t_2.D;
        keys = emptyList;
    }

    public static final class Companion {
        public final KSerializer<ApiKeys> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements w_2<ApiKeys> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            x0_2 serialDescriptor = new x0_2("com.velnedex.common.entity.ApiKeys", INSTANCE, 1);
            // Marked optional, so input without keys still decodes.
            serialDescriptor.k("keys", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, ApiKeys value) {
            SerialDescriptor descriptor = getDescriptor();
            eb.a_2 output = encoder.b(descriptor);
            // The list is skipped when it equals the empty default, unless defaults are encoded.
            if (output.q7(descriptor, 0) || !ph1.R(value.keys, t_2.D)) {
                output.pe(descriptor, 0, new e_2<>(j1_2.a), value.keys);
            }
            output.U0(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new e_2<>(j1_2.a)};
        }

        @Override
        public ApiKeys deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            be.a_2 input = decoder.b(descriptor);
            // The sequential path reads field 0 directly and keeps mask at 1.
            boolean sequential = input.m1();
            int mask = 1;
            Object keys = null;
            if (sequential) {
                keys = input.k1(descriptor, 0, new e_2<>(j1_2.a), null);
            } else {
                int readMask = 0;
                while (mask != 0) {
                    // -1 ends the object, any index other than 0 is rejected, and a repeated keys
                    // entry is decoded again with the earlier value passed in.
                    int index = input.l1(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new j_2(index);
                        }
                        keys = input.k1(descriptor, 0, new e_2<>(j1_2.a), keys);
                        readMask |= 1;
                        continue;
                    }
                    mask = 0;
                }
                // Stays 0 when keys never appeared, which makes the constructor use the empty
                // default.
                mask = readMask;
            }
            input.U0(descriptor);
            return new ApiKeys(mask, (List) keys);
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
