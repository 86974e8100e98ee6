package com.velnedex.soundcloud.model.raw;

import android.support.v4.media.b_2;

import app.serialization.f0_2;
import app.serialization.h_2;
import app.serialization.j1_2;
import app.serialization.w_2;
import app.serialization.x0_2;
import app.serialization.y0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ads2.ph1;
import app.ads2.u0_2;

import app.runtime.ToStringHelper;

import zd.g_2;
import zd.j_2;

/**
 * Publisher metadata. id and urn are required; contains_music may be absent, and is then null.
 */
@g_2
public final class SoundCloudPublisherMetadata {
    // Contains music
    public final Boolean containsMusic;

    public final int id;

    public final String urn;

    public SoundCloudPublisherMetadata(int seen1, Boolean containsMusic, int id, String urn) {
        // Each bit of seen1 marks a field read from the input; bits 1 and 2 are required.
        if ((seen1 & 6) != 6) {
            // Mask 6 is bits 1 and 2. For example, seen1 = 5 (containsMusic and urn only) gives 5
            // & 6 = 4, so it fails.
            ae.g_2.r0(seen1, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 clear means contains_music was not read, so the argument is ignored.
        if ((seen1 & 1) == 0) {
            this.containsMusic = null;
        } else {
            this.containsMusic = containsMusic;
        }
        this.id = id;
        this.urn = urn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SoundCloudPublisherMetadata)) return false;

        SoundCloudPublisherMetadata metadata = (SoundCloudPublisherMetadata) o;
        if (!ph1.R(containsMusic, metadata.containsMusic)) return false;
        if (id != metadata.id) return false;
        return ph1.R(urn, metadata.urn);
    }

    @Override
    public int hashCode() {
        // A null containsMusic yields boxed 0, whose hash is 0, so there is no
        // NullPointerException. Otherwise Boolean gives 1231 for true and 1237 for false. For true
        // with id 5, that is (1231*31 + 5)*31 = 1183146, plus urn's hash.
        int iHashCode = (containsMusic == null ? 0 : containsMusic).hashCode();
        int i2 = id;
        return urn.hashCode() + ((((iHashCode * 31) + i2) * 31));
    }

    @Override
    public String toString() {
        return ToStringHelper.finishWith(b_2.a("SoundCloudPublisherMetadata(containsMusic=").append(containsMusic).append(", id=").append(id).append(", urn="), urn, ')');
    }

    public static final class Companion {
        public final KSerializer<SoundCloudPublisherMetadata> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements w_2<SoundCloudPublisherMetadata> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[3];
            kSerializerArr[0] = u0_2.r0(h_2.a);
            kSerializerArr[1] = f0_2.a;
            kSerializerArr[2] =  j1_2.a;
            return kSerializerArr;
        }

        @Override
        public SoundCloudPublisherMetadata deserialize(Decoder decoder) {
            ph1.g0(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            be.a_2 beginStructure = decoder.b(desc);
            Object decodeNullableSerializableElement;
            int i2;
            String strDecodeStringElement;
            int i3;
            if (beginStructure.m1()) {
                decodeNullableSerializableElement = beginStructure.w1(desc, 0, h_2.a, null);
                // This branch reads all three elements in order and sets every bit (7).
                i2 = beginStructure.u1(desc, 1);
                strDecodeStringElement = beginStructure.i1(desc, 2);
                i3 = 7;
            } else {
                int i4 = 0;
                boolean z = true;
                decodeNullableSerializableElement = null;
                String str = null;
                i2 = 0;
                while (z) {
                    // -1 ends the loop and an index above 2 throws. id keeps its default 0 until
                    // index 1 arrives, but the constructor rejects input without bit 1.
                    int index = beginStructure.l1(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new j_2(index);
                                }

                                str = beginStructure.i1(desc, 2);
                                i4 |= 4;
                            } else {
                                i2 = beginStructure.u1(desc, 1);
                                i4 |= 2;
                            }
                        } else {
                            decodeNullableSerializableElement = beginStructure.w1(desc, 0, h_2.a, decodeNullableSerializableElement);

                            i4 |= 1;
                        }
                    } else {
                        z = false;
                    }
                }

                strDecodeStringElement = str;
                i3 = i4;
            }
            beginStructure.U0(desc);

            return new SoundCloudPublisherMetadata(i3, (Boolean) decodeNullableSerializableElement, i2, strDecodeStringElement);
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

        @Override
        public void serialize(Encoder encoder, SoundCloudPublisherMetadata value) {
            ph1.g0(encoder, "encoder");
            ph1.g0(value, "value");
            SerialDescriptor desc = getDescriptor();
            eb.a_2 beginStructure = encoder.b(desc);

            ph1.g0(beginStructure, "output");
            ph1.g0(desc, "serialDesc");


            // A null containsMusic is written only when q7 returns true for index 0.
            if ((beginStructure.q7(desc, 0) || value.containsMusic != null)) {
                beginStructure.n6(desc, 0, h_2.a, value.containsMusic);
            }

            // id and urn are always written, matching their required bits.
            beginStructure.ic(desc, 1, value.id);
            beginStructure.Md(desc, 2, value.urn);
            beginStructure.U0(desc);
        }


        private $serializer() {

        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.velnedex.soundcloud.model.raw.SoundCloudPublisherMetadata", serializer, 3);
            pluginGeneratedSerialDescriptor.k("contains_music", true);
            pluginGeneratedSerialDescriptor.k("id", false);
            pluginGeneratedSerialDescriptor.k("urn", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

}
