/*
 * Models one transcoding entry with an int duration, a nested Format of two strings, preset and
 * quality strings, a snipped flag and a url, all of them required. Each class has a
 * kotlinx.serialization KSerializer singleton ($serializer), reachable through its Companion, and
 * the outer serializer hands the format element to Format's serializer. Decoding fills local
 * variables and sets one bit per element in a seen mask, then passes that mask to the constructor,
 * which rejects any object that lacks an element. Encoding writes every element in descriptor
 * index order, so the descriptor, childSerializers, deserialize and serialize must keep the same
 * index order.
 */
package com.velnedex.soundcloud.model.raw;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Instances are immutable, and the only constructor takes a seen mask, so code that builds one by
 * hand must pass 63 to get past the presence check.
 */
@Serializable
public final class SoundCloudTranscoding {

    /**
     * Element 0 of the descriptor. As an int it holds 0 during decoding until it is read, so its
     * presence is tracked only through the seen mask.
     */
    public final int duration;

    @Serializable
    public static final class Format {

        public final String mimeType;
        public final String protocol;

        // seen: bit mask of the decoded fields; both fields are required
        public Format(int seen, String mimeType, String protocol) {
            // Bit 0 stands for mime_type and bit 1 for protocol, so 3 means both were read. For
            // example, a mask of 1 (protocol absent) gives 1 & 3 = 1, and the missing-field
            // exception is raised using the descriptor to name the absent element.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
                // The throw ends this branch abruptly, which lets Java's definite-assignment rule
                // accept that the final fields stay unassigned on this path.
                throw null;
            }
            this.mimeType = mimeType;
            this.protocol = protocol;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Format)) return false;

            Format that = (Format) o;

            if (!Objects.equals(mimeType, that.mimeType)) return false;
            if (!Objects.equals(protocol, that.protocol)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Hashes mimeType and then protocol with multiplier 31, covering the same two fields
            // that equals compares, so equal formats hash alike.
            int result = mimeType.hashCode();
            result = 31 * result + protocol.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Format(");
            sb.append("mimeType=").append(mimeType);
            sb.append(", protocol=").append(protocol);
            sb.append(')');
            return sb.toString();
        }

        public static final class Companion {
            public final KSerializer<Format> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton serializer. getDescriptor, childSerializers, deserialize and
         * serialize all rely on element 0 being mime_type and element 1 being protocol.
         */
        public static final class $serializer implements GeneratedSerializer<Format> {

            /**
             * INSTANCE is declared before the static block, so by textual initialization order it
             * is already set when it is passed to the descriptor constructor below.
             */
            public static final $serializer INSTANCE = new $serializer();

            public static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.SoundCloudTranscoding.Format", INSTANCE, 2);
                // The wire name is mime_type, not the Java field name. The false flag marks the
                // element as not optional, which matches the presence check in the constructor.
                generatedDescriptor.addElement("mime_type", false);
                generatedDescriptor.addElement("protocol", false);
                descriptor = generatedDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // One entry per element, in index order; both elements are plain strings.
                return new KSerializer<?>[]{
                        StringSerializer.INSTANCE,
                        StringSerializer.INSTANCE
                };
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Format has no type parameters, so the library's default is used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final Format deserialize(Decoder decoder) {
                int reading;
                int seen;
                String mimeType, protocol;

                seen = 0;
                reading = 1;
                mimeType = null;
                protocol = null;

                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);

                // When the decoder reports that the elements arrive complete and in declared
                // order, each one is read by its index without a lookup, and the mask is set to 3
                // outright.
                if (structuredDecoder.decodeSequentially()) {
                    mimeType = structuredDecoder.decodeStringElement(descriptor, 0);
                    protocol = structuredDecoder.decodeStringElement(descriptor, 1);
                    seen = 3;
                } else {
                    // reading only serves as a loop flag. It is cleared when the decoder reports
                    // DECODE_DONE.
                    while (reading != 0) {
                        int index = structuredDecoder.decodeElementIndex(descriptor);
                        if (index == CompositeDecoder.DECODE_DONE) {
                            reading = 0;
                        } else if (index != 0) {
                            // Index 1 is protocol. A repeated key overwrites the earlier string,
                            // and OR-ing the bit again leaves the mask unchanged.
                            if (index == 1) {
                                protocol = structuredDecoder.decodeStringElement(descriptor, 1);
                                seen |= 2;
                            } else {
                                // Any index other than 0 or 1 ends decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            mimeType = structuredDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                        }
                    }
                }

                // The structure is closed before the object is built, so a missing element is
                // reported only after the whole object has been read.
                structuredDecoder.endStructure(descriptor);

                // A missing field arrives here as null with its bit clear, and the constructor
                // turns that into the missing-field exception.
                return new Format(seen, mimeType, protocol);
            }

            @Override
            public void serialize(Encoder encoder, Format self) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

                // Both strings are written every time, in index order, since neither element is
                // optional.
                compositeEncoder.encodeStringElement(descriptor, 0, self.mimeType);
                compositeEncoder.encodeStringElement(descriptor, 1, self.protocol);
                compositeEncoder.endStructure(descriptor);
            }

            private $serializer() {
            }
        }
    }

    public final Format format;
    public final String preset;
    public final String quality;
    public final boolean snipped;
    public final String url;

    // seen: bit mask of the decoded fields; all six fields are required
    public SoundCloudTranscoding(int seen, int duration, Format format, String preset, String quality, boolean snipped, String url) {
        // Bits 1, 2, 4, 8, 16 and 32 stand for duration, format, preset, quality, snipped and url,
        // and 63 means all six. A payload without url yields 31; since 31 & 63 = 31 differs from
        // 63, decoding fails instead of producing an object with a null url.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.duration = duration;
        this.format = format;
        this.preset = preset;
        this.quality = quality;
        this.snipped = snipped;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SoundCloudTranscoding)) return false;

        SoundCloudTranscoding that = (SoundCloudTranscoding) o;

        if (duration != that.duration) return false;
        if (!Objects.equals(format, that.format)) return false;
        if (!Objects.equals(preset, that.preset)) return false;
        if (!Objects.equals(quality, that.quality)) return false;
        if (snipped != that.snipped) return false;
        if (!Objects.equals(url, that.url)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from duration itself and folds in each field with multiplier 31, with snipped
        // contributing 1 or 0. For duration 30000, the first step gives 31 * 30000 +
        // format.hashCode().
        int result = duration;
        result = 31 * result + format.hashCode();
        result = 31 * result + preset.hashCode();
        result = 31 * result + quality.hashCode();
        result = 31 * result + (snipped ? 1 : 0);
        result = 31 * result + url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SoundCloudTranscoding(");
        sb.append("duration=").append(duration);
        sb.append(", format=").append(format);
        sb.append(", preset=").append(preset);
        sb.append(", quality=").append(quality);
        sb.append(", snipped=").append(snipped);
        sb.append(", url=").append(url);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns the shared serializer singleton, the same one the constructor's presence check takes
     * its descriptor from.
     */
    public static final class Companion {
        public final KSerializer<SoundCloudTranscoding> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SoundCloudTranscoding> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Six elements. Their insertion order fixes indices 0 to 5, which childSerializers,
            // deserialize and serialize use, and index i sets bit 1 << i in the seen mask.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.SoundCloudTranscoding", INSTANCE, 6);
            generatedDescriptor.addElement("duration", false);
            generatedDescriptor.addElement("format", false);
            generatedDescriptor.addElement("preset", false);
            generatedDescriptor.addElement("quality", false);
            generatedDescriptor.addElement("snipped", false);
            generatedDescriptor.addElement("url", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            // Index 1 is the nested Format, handled by Format's own serializer; the other elements
            // are an int, strings and a boolean.
            return new KSerializer<?>[]{
                    IntSerializer.INSTANCE,
                    Format.$serializer.INSTANCE,
                    stringSerializer,
                    stringSerializer,
                    BooleanSerializer.INSTANCE,
                    stringSerializer
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SoundCloudTranscoding deserialize(Decoder decoder) {
            int reading, seen;
            int duration;
            String preset, quality, url;
            Format format;
            boolean snipped;

            seen = 0;
            reading = 1;
            // Placeholders for absent elements. The 0, null and false never reach a caller,
            // because the constructor rejects any object whose bit stayed clear.
            duration = 0;
            format = null;
            preset = quality = url = null;
            snipped = false;

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);

            // Sequential mode reads all six elements in index order and sets the mask to 63
            // without checks. It passes null as the previous format because none has been read
            // yet.
            if (structuredDecoder.decodeSequentially()) {
                duration = structuredDecoder.decodeIntElement(descriptor, 0);
                format = structuredDecoder.decodeSerializableElement(descriptor, 1, Format.$serializer.INSTANCE, null);
                preset = structuredDecoder.decodeStringElement(descriptor, 2);
                quality = structuredDecoder.decodeStringElement(descriptor, 3);
                snipped = structuredDecoder.decodeBooleanElement(descriptor, 4);
                url = structuredDecoder.decodeStringElement(descriptor, 5);
                seen = 63;
            } else {
                while (reading != 0) {
                    // index is the next element the decoder found, or DECODE_DONE when the
                    // object ends.
                    int index = structuredDecoder.decodeElementIndex(descriptor);

                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = 0;
                        continue;
                    } else if (index != 0) {
                        if (index == 1) {
                            // The format decoded so far is passed as the previous value, so a
                            // repeated format key hands the earlier Format to the decoder instead
                            // of null.
                            format = structuredDecoder.decodeSerializableElement(descriptor, 1, Format.$serializer.INSTANCE, format);
                            seen |= 2;
                            continue;
                        } else if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    snipped = structuredDecoder.decodeBooleanElement(descriptor, 4);
                                    seen |= 16;
                                    continue;
                                } else if (index == 5) {
                                    url = structuredDecoder.decodeStringElement(descriptor, 5);
                                    seen |= 32;
                                    continue;
                                } else {
                                    // Any index above 5 aborts decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                quality = structuredDecoder.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                        } else {
                            preset = structuredDecoder.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                    } else {
                        duration = structuredDecoder.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                }
            }

            // The composite decoder is ended first; the presence check comes afterwards, in the
            // constructor.
            structuredDecoder.endStructure(descriptor);

            return new SoundCloudTranscoding(seen, duration, format, preset, quality, snipped, url);
        }

        @Override
        public void serialize(Encoder encoder, SoundCloudTranscoding self) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

            // All six elements are written every time, in index order, and format is encoded
            // through Format's serializer as a nested structure.
            compositeEncoder.encodeIntElement(descriptor, 0, self.duration);
            compositeEncoder.encodeSerializableElement(descriptor, 1, Format.$serializer.INSTANCE, self.format);
            compositeEncoder.encodeStringElement(descriptor, 2, self.preset);
            compositeEncoder.encodeStringElement(descriptor, 3, self.quality);
            compositeEncoder.encodeBooleanElement(descriptor, 4, self.snipped);
            compositeEncoder.encodeStringElement(descriptor, 5, self.url);
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }
    }

}
