package com.velnedex.soundcloud.model.raw;

import android.support.v4.media.b_2;

import app.serialization.e_2;
import app.serialization.w_2;
import app.serialization.x0_2;
import app.serialization.y0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ads2.ph1;

import zd.g_2;
import zd.j_2;

/**
 * Wrapper for the transcodings list, its single required field.
 */
@g_2
public final class SoundCloudMedia {
    public final List<SoundCloudTranscoding> transcodings;

    public SoundCloudMedia(int seen, List transcodings) {
        // Bit 0 marks the required transcodings field.
        if ((seen & 1) != 1) {
            // If r0 returns, throw null still ends construction, so an instance always has bit 0
            // set.
            ae.g_2.r0(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.transcodings = transcodings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SoundCloudMedia)) return false;
        SoundCloudMedia media = (SoundCloudMedia) o;
        return ph1.R(transcodings, media.transcodings);
    }

    @Override
    public int hashCode() {
        return transcodings.hashCode();
    }

    @Override
    public String toString() {
        return b_2.a("SoundCloudMedia(transcodings=").append(transcodings).append(')').toString();
    }

    public static final class Companion {
        public final KSerializer<SoundCloudMedia> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements w_2<SoundCloudMedia> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SoundCloudMedia deserialize(Decoder decoder) {
            ph1.g0(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            be.a_2 beginStructure = decoder.b(desc);
            Object serializableElement;
            int i2;
            // This branch reads index 0 once and sets the mask to 1 unconditionally.
            if (beginStructure.m1()) {
                serializableElement = beginStructure.k1(desc, 0,
                        new e_2<>(SoundCloudTranscoding.$serializer.INSTANCE), null);

                i2 = 1;
            } else {
                int i3 = 0;
                boolean z = true;
                serializableElement = null;
                while (z) {
                    int index = beginStructure.l1(desc);
                    // -1 ends the loop and any index but 0 throws. If transcodings never appears,
                    // i3 stays 0 and the constructor rejects it.
                    if (index != -1) {
                        if (index != 0) {
                            throw new j_2(index);
                        }

                        // A repeated transcodings element receives the list read earlier as its
                        // previous value.
                        serializableElement = beginStructure.k1(desc, 0,
                                new e_2<>(SoundCloudTranscoding.$serializer.INSTANCE),
                                serializableElement);

                        i3 |= 1;
                    } else {
                        z = false;
                    }
                }

                i2 = i3;
            }

            beginStructure.U0(desc);
            return new SoundCloudMedia(i2, (List) serializableElement);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[1];
            kSerializerArr[0] = new e_2<>(SoundCloudTranscoding.$serializer.INSTANCE);
            return kSerializerArr;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return y0_2.D;
        }

        @Override
        public void serialize(Encoder encoder, SoundCloudMedia value) {
            ph1.g0(encoder, "encoder");
            ph1.g0(value, "value");
            SerialDescriptor desc = getDescriptor();
            eb.a_2 beginStructure = encoder.b(desc);
            ph1.g0(beginStructure, "output");
            ph1.g0(desc, "serialDesc");
            beginStructure.pe(desc, 0,
                    new e_2<>(SoundCloudTranscoding.$serializer.INSTANCE), value.transcodings);

            beginStructure.U0(desc);
        }


        private $serializer() {

        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 1 matches the one-entry childSerializers array and the single
            // index used when reading and writing.
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.velnedex.soundcloud.model.raw.SoundCloudMedia", serializer, 1);
            pluginGeneratedSerialDescriptor.k("transcodings", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
