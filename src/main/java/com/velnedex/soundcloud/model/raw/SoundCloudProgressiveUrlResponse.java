package com.velnedex.soundcloud.model.raw;

import android.support.v4.media.b_2;

import app.serialization.j1_2;
import app.serialization.w_2;
import app.serialization.x0_2;
import app.serialization.y0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ads2.ph1;

import app.runtime.ToStringHelper;

import zd.g_2;
import zd.j_2;

/**
 * Holds one required url.
 */
@g_2
public final class SoundCloudProgressiveUrlResponse {
    public final String url;

    public SoundCloudProgressiveUrlResponse(int seen1, String url) {
        // Bit 0 marks the required url field.
        if ((seen1 & 1) != 1) {
            // If r0 returns, throw null still ends construction, so url is never left unset by a
            // missing bit 0.
            ae.g_2.r0(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SoundCloudProgressiveUrlResponse)) return false;

        SoundCloudProgressiveUrlResponse response = (SoundCloudProgressiveUrlResponse) o;
        return ph1.R(url, response.url);
    }

    @Override
    public int hashCode() {
        // url is dereferenced without a null check.
        return url.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.finishWith(b_2.a("SoundCloudProgressiveUrlResponse(url="), url, ')');
    }

    public static final class Companion {
        public final KSerializer<SoundCloudProgressiveUrlResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements w_2<SoundCloudProgressiveUrlResponse> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[1];
            kSerializerArr[0] = j1_2.a;
            return kSerializerArr;
        }

        @Override
        public SoundCloudProgressiveUrlResponse deserialize(Decoder decoder) {
            String str;
            int i2;
            ph1.g0(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            be.a_2 beginStructure = decoder.b(desc);

            int i3;
            // This branch reads index 0 once and sets the mask to 1.
            if (beginStructure.m1()) {
                str = beginStructure.i1(desc, 0);
                i3 = 1;
            } else {
                str = null;
                boolean z = true;
                i2 = 0;
                while (z) {
                    int decodeElementCount = beginStructure.l1(desc);
                    // This variable holds the next element index, not a count. -1 ends the loop
                    // and anything other than 0 throws.
                    if (decodeElementCount == -1) {
                        z = false;

                    } else {
                        if (decodeElementCount != 0) {
                            throw new j_2(decodeElementCount);
                        }
                        // A repeated url element overwrites the earlier value, so the last one
                        // wins.
                        str = beginStructure.i1(desc, 0);
                        i2 |= 1;
                    }
                }
                i3 = i2;
            }
            beginStructure.U0(desc);

            return new SoundCloudProgressiveUrlResponse(i3, str);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return y0_2.D;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SoundCloudProgressiveUrlResponse value) {
            ph1.g0(encoder, "encoder");
            ph1.g0(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            eb.a_2 beginStructure = encoder.b(descriptor);

            ph1.g0(beginStructure, "output");
            ph1.g0(descriptor, "serialDesc");
            // url is always written. There is no optional path here, unlike nullable fields
            // elsewhere.
            beginStructure.Md(descriptor, 0, value.url);
            beginStructure.U0(descriptor);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.velnedex.soundcloud.model.raw.SoundCloudProgressiveUrlResponse", serializer, 1);
            pluginGeneratedSerialDescriptor.k("url", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
