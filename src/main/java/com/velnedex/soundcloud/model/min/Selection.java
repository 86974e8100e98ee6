/*
 * Models a named group of playlist items with an id, title and description, and all four values
 * must be present. The nested serializer maps them to the keys id, title, description and items.
 * It reads the three strings directly and the items through the PlaylistItems serializer. On
 * decode it tracks which keys appeared in a four-bit mask, which the constructor checks before
 * assigning any field. equals, hashCode and toString cover all four fields.
 */
package com.velnedex.soundcloud.model.min;

import com.velnedex.soundcloud.model.raw.mixed.PlaylistItems;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Selection {

    public final String id;

    public final String title;

    public final String description;

    public final PlaylistItems items;

    /**
     * Each element index owns one bit: id 1, title 2, description 4, items 8. For example, a mask
     * of 11 (no description) gives 11 & 15 = 11, which is not 15, so the constructor throws.
     */
    public Selection(int seen1, String id, String title, String description, PlaylistItems items) {
        // all four fields are required
        if (15 != (seen1 & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            // Follows the throwing helper only so the compiler treats the final fields below as
            // assigned on every path.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.description = description;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        // areEqual returns true for two nulls and otherwise delegates to equals. The fields are
        // compared in declaration order, stopping at the first difference.
        if (!Intrinsics.areEqual(this.id, selection.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, selection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, selection.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, selection.items);
    }

    @Override
    public int hashCode() {
        // Equals ((id*31 + title)*31 + description)*31 + items, the usual 31-based chaining in
        // field order.
        return this.items.hashCode() + ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Selection(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer<Selection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Selection> {
        public static final Selection.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Selection.$serializer instance = new Selection.$serializer();
            INSTANCE = instance;
            // Four elements, none marked optional, so the descriptor reports every key as
            // required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.min.Selection", instance, 4);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("description", false);
            pluginDescriptor.addElement("items", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Selection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // All four elements are written on every call, with no default check, because none is
            // optional.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.title);
            output.encodeStringElement(serialDescriptor, 2, value.description);
            // Items go through the PlaylistItems serializer, so that serializer decides how this
            // element looks in the output.
            output.encodeSerializableElement(serialDescriptor, 3, PlaylistItems.$serializer.INSTANCE, value.items);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index. The strings are not wrapped as nullable because
            // these fields are required.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, PlaylistItems.$serializer.INSTANCE};
        }

        @Override
        public Selection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String title = null;
            PlaylistItems playlistItems = null;
            boolean reading = true;
            int seen = 0;
            String id = null;
            String description = null;
            // Sequential formats deliver all four elements in order, so seen becomes 15 directly.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDescriptor, 0);
                title = input.decodeStringElement(serialDescriptor, 1);
                description = input.decodeStringElement(serialDescriptor, 2);
                playlistItems = input.decodeSerializableElement(serialDescriptor, 3, PlaylistItems.$serializer.INSTANCE, null);
                seen = 15;
            } else {
                // Keys can arrive in any order. Each key sets its own bit, and -1 ends the loop.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        title = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        description = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        // The items decoded so far are passed as the previous value if the key
                        // repeats.
                        playlistItems = input.decodeSerializableElement(serialDescriptor, 3, PlaylistItems.$serializer.INSTANCE, playlistItems);
                        seen |= 8;
                    } else {
                        // Any index beyond 3 has no element in the descriptor.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // Missing keys surface here: the constructor throws unless seen is 15.
            return new Selection(seen, id, title, description, playlistItems);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class is not generic, so the empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
