/*
 * Protobuf-lite builder for SignalProto. Both constructors start from the default instance, and
 * the marker argument is ignored.
 */
package app.ads2;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignalProtoBuilder extends GeneratedMessageLite.Builder<SignalProto, SignalProtoBuilder> {
    public SignalProtoBuilder(DefaultConstructorMarker marker) {
        super(SignalProto.getDefaultInstance());
    }

    public SignalProtoBuilder() {
        super(SignalProto.getDefaultInstance());
    }
}
