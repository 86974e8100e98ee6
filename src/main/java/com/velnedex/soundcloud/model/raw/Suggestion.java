/*
 * Holds an immutable pair of two required strings, serialized under the keys output and query,
 * together with its kotlinx.serialization serializer. Decoding reads the two keys in index order
 * or by index and records each in a two-bit mask. The constructor throws unless both bits are set.
 * equals, hashCode and toString cover both strings.
 */
package com.velnedex.soundcloud.model.raw;

import kotlinx.serialization.encoding.CompositeDecoder;

import app.runtime.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Suggestion {
    public final String output;
    public final String query;

    public static final class Companion {
        public final KSerializer<Suggestion> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Suggestion> {
        /**
         * Initialized in its declaration, ahead of the static block, so the descriptor below
         * receives a non-null INSTANCE.
         */
        public static final Suggestion.$serializer INSTANCE = new Suggestion.$serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 2 must equal the number of addElement calls and match the mask 3 checked
            // in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.Suggestion", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("output", false);
            pluginGeneratedSerialDescriptor.addElement("query", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Writes output at index 0 and query at index 1 inside one structure, then closes it with
         * endStructure.
         */
        @Override
        public void serialize(Encoder encoder, Suggestion value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, value.output);
            output.encodeStringElement(serialDesc, 1, value.query);
            output.endStructure(serialDesc);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        /**
         * Sequential decoding reads both strings and sets seen to 3. Otherwise each key sets bit 1
         * << index, a repeated key overwrites the earlier value, -1 ends the loop, and any other
         * index throws UnknownFieldException.
         */
        @Override
        public Suggestion deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            String output = null;
            String query = null;
            int seen = 0;
            if (input.decodeSequentially()) {
                output = input.decodeStringElement(descriptor, 0);
                query = input.decodeStringElement(descriptor, 1);
                seen = 3;
            } else {
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            output = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            query = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            return new Suggestion(seen, output, query);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Example: input that holds only query sets seen to 2. Since 2 & 3 is not 3, the missing-field
     * helper throws before either field is assigned. Code that builds the object directly must
     * pass 3.
     */
    public Suggestion(
            int seen,
            String output,
            String query
    ) {
        // both properties are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.output = output;
        this.query = query;
    }

    /**
     * Uses Intrinsics.areEqual for both strings, so two nulls count as equal and no null check is
     * needed.
     */
    @Override
    public  boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Suggestion)) {
            return false;
        } else {
            Suggestion suggestion = (Suggestion)other;
            if (!Intrinsics.areEqual(this.output, suggestion.output)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.query, suggestion.query);
            }
        }
    }

    /**
     * Example: output "a" and query "b" hash to 97 * 31 + 98 = 3105. Both strings are
     * dereferenced, so this needs them non-null, while equals accepts nulls.
     */
    @Override
    public int hashCode() {
        return this.output.hashCode() * 31 + this.query.hashCode();
    }

    /**
     * Produces Suggestion(output=..., query=...), with the query value and the closing parenthesis
     * passed to ToStringHelper.appendAndClose.
     */
    @Override
    public String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("Suggestion(output=")
                .append(this.output).append(", query="), this.query, ')');
    }
}
