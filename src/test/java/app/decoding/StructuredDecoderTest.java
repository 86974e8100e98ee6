/*
 * Calls the default-argument bridge of StructuredDecoder.decodeSerializableElement on a dynamic
 * proxy that records each call's arguments and answers "decoded", to see which arguments reach the
 * real method.
 */
package app.decoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.junit.Test;

public class StructuredDecoderTest {
    @Test
    public void defaultBridgeDecodesTheElementWithoutAPreviousValue() {
        List<Object[]> calls = new ArrayList<>();
        StructuredDecoder decoder = (StructuredDecoder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StructuredDecoder.class}, (proxy, method, args) -> {
                    calls.add(args);
                    return "decoded";
                });
        SerialDescriptor descriptor = BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor();
        // Mask 8 is the bit of the fourth parameter, the previous value, so the "old" passed here
        // is discarded and the default null goes through, while index 2 passes unchanged.
        Object value = StructuredDecoder.DefaultImpls.decodeSerializableElement$default(decoder, descriptor, 2,
                BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE), "old", 8, null);
        assertEquals("decoded", value);
        assertEquals(1, calls.size());
        // The proxy receives the arguments in declaration order: descriptor, index, deserializer,
        // previous value.
        assertEquals(2, calls.get(0)[1]);
        assertNull(calls.get(0)[3]);
    }
}
