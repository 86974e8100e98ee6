/*
 * Abstract base for the items a search response can hold. Its serializer is built by the provider
 * on first request and kept in a lazy holder, which Companion.serializer returns to every caller.
 */
package com.velnedex.soundcloud.model.min;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class ResponseItem
{
    public static final class Companion {
        public final KSerializer<ResponseItem> serializer() {
            return (KSerializer) ResponseItem.serializerLazy.getValue();
        }
    }

    // Serializer for all response item subtypes, created on first use
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ResponseItemSerializersProvider.INSTANCE);

    public ResponseItem() {}

    /**
     * The presence mask is ignored here because this base declares no serialized fields of its
     * own.
     */
    public ResponseItem(int seen1) {}

    public static final void write$Self(ResponseItem self, CompositeEncoder output, SerialDescriptor serialDesc) {}
}
