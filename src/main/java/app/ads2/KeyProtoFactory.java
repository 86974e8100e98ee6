package app.ads2;

public final class KeyProtoFactory extends ProtoKeyFactoryBase {
    /**
     * Builds a fresh key. Params are set first, then random key bytes, then the version. A format
     * with key size 32 yields a 32-byte key value.
     */
    public static final KeyProto newKey(KeyFormat format) {
        MessageBuilder builder = KeyProto.newBuilder();
        KeyParams params = format.getParams();
        // Each setter writes builder.message directly, so this frozen check must come before every
        // write.
        if (builder.frozen) {
            builder.ensureMutable();
            builder.frozen = false;
        }
        KeyProto.setParams((KeyProto) builder.message, params);
        byte[] keyBytes = RandomSource.nextBytes(format.getKeySize());
        ByteSeq keyValue = ByteSeq.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.frozen) {
            builder.ensureMutable();
            builder.frozen = false;
        }
        KeyProto.setKeyValue((KeyProto) builder.message, keyValue);
        if (builder.frozen) {
            builder.ensureMutable();
            builder.frozen = false;
        }
        KeyProto.initVersion((KeyProto) builder.message);
        return (KeyProto) builder.build();
    }

    @Override // app.ads2.ProtoKeyFactoryBase
    public final void validateKey(ProtoMessage message) {
        KeyFormat format = (KeyFormat) message;
        // The key size and params are both checked before any key is generated.
        Validators.checkKeySize(format.getKeySize());
        KeyTemplateManager.validateParams(format.getParams());
    }

    @Override // app.ads2.ProtoKeyFactoryBase
    public final ProtoMessage parseKey(ByteSeq bytes) {
        // Parsed with an empty extension set.
        return KeyFormat.parseFrom(bytes, ExtensionSet.empty());
    }

    public KeyProtoFactory(KeyTemplateManager manager, Class cls) {
        super(cls);
    }

    @Override // app.ads2.ProtoKeyFactoryBase
    public final Object getPrimitive(ProtoMessage message) {
        // Each call generates a new random key from the format.
        return newKey((KeyFormat) message);
    }
}
