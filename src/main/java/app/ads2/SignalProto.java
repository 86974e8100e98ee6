package app.ads2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * A signal message without fields of its own; SignalProtoBuilder builds it.
 */
public final class SignalProto extends GeneratedMessageLite<SignalProto, SignalProtoBuilder> {
    private static final SignalProto DEFAULT_INSTANCE = new SignalProto();
    private static volatile Parser<SignalProto> parser;

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalProto.class, DEFAULT_INSTANCE);
    }

    private SignalProto() {
    }

    public static SignalProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SignalProto();
            case NEW_BUILDER:
                return new SignalProtoBuilder();
            case BUILD_MESSAGE_INFO:
                // No flags and no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SignalProto> result = parser;
                if (result == null) {
                    synchronized (SignalProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
