package com.velnedex.soundcloud.model.min;

import android.support.v4.media.b_2;

import app.serialization.e_2;
import app.serialization.w_2;
import app.serialization.x0_2;
import app.serialization.y0_2;

import com.velnedex.soundcloud.model.raw.SoundCloudTranscoding;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ads2.ph1;

import zd.g_2;
import zd.j_2;

/**
 * Holds one required list. Bit 0x1 of the constructor mask records that transcodings was present.
 */
@g_2
public final  class Media
{
    public final List<SoundCloudTranscoding> transcodings;

    public Media(final int n, final List list) {
        // A mask without bit 0x1, such as 0 when the element never arrived, makes the constructor
        // throw before any field is set.
        if (0x1 != (n & 0x1)) {
            ae.g_2.r0(n, 0x1, Media.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.transcodings = (List<SoundCloudTranscoding>)list;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof Media && ph1.R((Object)this.transcodings, (Object)((Media)o).transcodings));
    }

    @Override
    public int hashCode() {
        return this.transcodings.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = b_2.a("Media(transcodings=");
        builder.append(this.transcodings);
        builder.append(')');
        return builder.toString();
    }
    public static final class $serializer implements w_2<Media>
    {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            final x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.velnedex.soundcloud.model.min.Media", $serializer.INSTANCE, 0x1);
            pluginGeneratedSerialDescriptor.k("transcodings", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final Media self) {
            ph1.g0(encoder, "encoder");
            ph1.g0(self, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final eb.a_2 beginStructure = encoder.b(descriptor);
            ph1.g0(beginStructure, "output");
            ph1.g0(descriptor, "serialDesc");
            // The list is written every time. The same e_2 over SoundCloudTranscoding's serializer
            // appears in childSerializers and deserialize, and all three must stay in step.
            beginStructure.pe(descriptor, 0, new e_2<>(SoundCloudTranscoding.$serializer.INSTANCE), self.transcodings);
            beginStructure.U0(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] { new e_2<>(SoundCloudTranscoding.$serializer.INSTANCE) };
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
        public Media deserialize(final Decoder decoder) {
            ph1.g0(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final be.a_2 beginStructure = decoder.b(descriptor);
            int n;
            Object list;
            // When m1() is true, the single element is read directly and the mask is fixed at 1.
            if (beginStructure.m1()) {
                n = 1;
                list = beginStructure.k1(descriptor, 0, new e_2<>(SoundCloudTranscoding.$serializer.INSTANCE), null);
            }
            else {
                int mask = 0;
                int i = 1;
                list = null;
                while (i != 0) {
                    final int elementIndex = beginStructure.l1(descriptor);
                    if (elementIndex == -1) {
                        i = 0;
                    }
                    else {
                        // Only index 0 is valid: -1 ends the loop and anything else throws j_2. A
                        // repeated index is read again, and the list returned last is kept.
                        if (elementIndex != 0) {
                            throw new j_2(elementIndex);
                        }
                        list = beginStructure.k1(descriptor, 0, new e_2<>(SoundCloudTranscoding.$serializer.INSTANCE), list);
                        mask |= 1;
                    }
                }
                n = mask;
            }
            beginStructure.U0(descriptor);
            // An empty object leaves the mask at 0, which the constructor rejects.
            return new Media(n, (List)list);
        }

    }

    public static final class Companion
    {
        public final KSerializer<Media> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
