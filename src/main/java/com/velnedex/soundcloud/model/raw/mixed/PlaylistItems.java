/*
 * Models a page of playlists: a required list under collection plus optional next_href and
 * query_urn strings, converted both ways with kotlinx.serialization. The nested $serializer
 * decodes into locals while collecting a seen bitmask. The four-argument constructor then requires
 * only bit 0 and stores null for each optional key whose bit is clear. Serialization always writes
 * the list and writes each optional string only when it is non-null or the format asks for
 * defaults.
 */
package com.velnedex.soundcloud.model.raw.mixed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.ads2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import com.velnedex.soundcloud.model.min.PlaylistResponse;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PlaylistItems {
    /**
     * Index 0 and the only required element; each item goes through PlaylistResponse's serializer.
     */
    public final List<PlaylistResponse> collection;
    public final String nextHref;
    /**
     * Optional and possibly null here, unlike the required query_urn in MixedSelectionsResponse.
     */
    public final String queryUrn;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistItems)) {
            return false;
        }
        PlaylistItems playlistItems = (PlaylistItems) obj;
        return Intrinsics.areEqual(this.collection, playlistItems.collection) && Intrinsics.areEqual(this.nextHref, playlistItems.nextHref) && Intrinsics.areEqual(this.queryUrn, playlistItems.queryUrn);
    }

    public int hashCode() {
        int result = this.collection.hashCode() * 31;
        result = (result + (this.nextHref == null ? 0 : this.nextHref.hashCode())) * 31;
        // Either string may be null and then contributes 0; with both null the result is
        // collection.hashCode()*31*31.
        return result + (this.queryUrn != null ? this.queryUrn.hashCode() : 0);
    }

    public String toString() {
        // Built directly with StringBuilder, whose append prints a null string as null, so no
        // guard is needed for the optional fields.
        return new StringBuilder("PlaylistItems(collection=").append(this.collection).append(", nextHref=").append(this.nextHref)
                .append(", queryUrn=").append(this.queryUrn).append(')').toString();
    }


    public static final class Companion {
        public final KSerializer<PlaylistItems> serializer() {
            return $serializer.INSTANCE;
        }
    }


    public static final class $serializer implements GeneratedSerializer<PlaylistItems> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.mixed.PlaylistItems", INSTANCE, 3);
            // Element order sets the indices 0, 1, 2 and the seen bits 1, 2, 4. The true flags on
            // next_href and query_urn are why the constructor's mask is only 1.
            pluginGeneratedSerialDescriptor.addElement("collection", false);
            pluginGeneratedSerialDescriptor.addElement("next_href", true);
            pluginGeneratedSerialDescriptor.addElement("query_urn", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // Matches the descriptor: list of playlists, then two nullable strings.
            return new KSerializer[]{new ArrayListSerializer(PlaylistResponse.$serializer.INSTANCE), AppUtils.nullableSerializer(StringSerializer.INSTANCE), AppUtils.nullableSerializer(StringSerializer.INSTANCE)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public PlaylistItems deserialize(Decoder decoder) {
            Object collection = null;
            Object nextHref;
            Object queryUrn;
            int seen;

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            if (input.decodeSequentially()) {
                collection = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(PlaylistResponse.$serializer.INSTANCE), null);
                // One shared string serializer serves both nullable elements.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                nextHref = input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                queryUrn = input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                // seen becomes 7 even if either string decoded to null, and those nulls pass
                // through the constructor unchanged.
                seen = 7;
            } else {
                nextHref = null;
                queryUrn = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The list read so far is passed back as the previous value when
                        // collection appears again.
                        collection = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(PlaylistResponse.$serializer.INSTANCE), collection);
                        seen |= 1;
                    } else if (index == 1) {
                        nextHref = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nextHref);
                        seen |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        // query_urn is decoded as nullable here, unlike MixedSelectionsResponse,
                        // where it is a plain string element.
                        queryUrn = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, queryUrn);
                        seen |= 4;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // collection is still null only if index 0 never came, and the constructor then
            // rejects the object.
            return new PlaylistItems(seen, (List) collection, (String) nextHref, (String) queryUrn);
        }

        public void serialize(Encoder encoder, PlaylistItems playlistItems) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(playlistItems, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(PlaylistResponse.$serializer.INSTANCE), playlistItems.collection);
            // Each optional key is guarded on its own: with nextHref set, queryUrn null and
            // default settings, only collection and next_href are written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || playlistItems.nextHref != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, playlistItems.nextHref);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || playlistItems.queryUrn != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, playlistItems.queryUrn);
            }
            output.endStructure(serialDescriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}
    }

    public PlaylistItems( int seen,  List collection, String nextHref,  String queryUrn) {
        // Bit n of seen is set when field n was present; only collection is required.
        if (1 != (seen & 1)) {
            // Example: seen 6 (both strings but no list) gives 6 & 1 = 0, so this throws naming
            // collection; the throw null below is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.collection = collection;
        if ((seen & 2) == 0) {
            this.nextHref = null;
        } else {
            this.nextHref = nextHref;
        }
        // A clear bit 2 stores null whatever the argument holds, the same as the absent-key case
        // for nextHref above.
        if ((seen & 4) == 0) {
            this.queryUrn = null;
        } else {
            this.queryUrn = queryUrn;
        }
    }}
