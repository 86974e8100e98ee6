package app.ads2;

import app.runtime.CoroutineUtils;

/**
 * Both constructors start from SignalProto's default instance.
 */
public final class SignalProtoBuilder extends MessageBuilder<SignalProto, SignalProtoBuilder> {
    public SignalProtoBuilder(CoroutineUtils delegate) {
        super(SignalProto.getDefaultInstance());
    }

    public SignalProtoBuilder() {
        super(SignalProto.getDefaultInstance());
    }
}
