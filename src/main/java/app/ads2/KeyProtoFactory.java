/*
 * Tink key factory for AES-CTR keys. parseKeyFormat decodes a serialized AesCtrKeyFormat,
 * validateKeyFormat checks its key size and params, and createKey builds an AesCtrKey from it with
 * fresh random key bytes.
 */
package app.ads2;

import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.AesCtrKeyFormat;
import com.google.crypto.tink.proto.AesCtrParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;

public final class KeyProtoFactory extends KeyTypeManager.KeyFactory {
    /**
     * Copies the format's params unchanged and draws getKeySize() random bytes from Tink's secure
     * source, so a key size of 16 gives a 16-byte key value. The key version is set to 0.
     */
    public static final AesCtrKey newKey(AesCtrKeyFormat format) {
        AesCtrKey.Builder builder = AesCtrKey.newBuilder();
        AesCtrParams params = format.getParams();
        builder.setParams(params);
        byte[] keyBytes = Random.randBytes(format.getKeySize());
        ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        builder.setKeyValue(keyValue);
        builder.setVersion(0);
        return builder.build();
    }

    @Override // com.google.crypto.tink.internal.KeyTypeManager.KeyFactory
    public final void validateKeyFormat(MessageLite message) throws GeneralSecurityException {
        AesCtrKeyFormat format = (AesCtrKeyFormat) message;
        // validateAesKeySize accepts only 16 or 32 bytes and throws otherwise; the params check is
        // handed to KeyTemplateManager.
        Validators.validateAesKeySize(format.getKeySize());
        KeyTemplateManager.validateParams(format.getParams());
    }

    @Override // com.google.crypto.tink.internal.KeyTypeManager.KeyFactory
    public final MessageLite parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
        // With an empty extension registry, only the declared fields are decoded; malformed bytes
        // throw InvalidProtocolBufferException.
        return AesCtrKeyFormat.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    public KeyProtoFactory(KeyTemplateManager manager, Class keyFormatClass) {
        super(keyFormatClass);
    }

    @Override // com.google.crypto.tink.internal.KeyTypeManager.KeyFactory
    public final MessageLite createKey(MessageLite message) {
        // The cast is unchecked and validation is not repeated here, so a non-AesCtrKeyFormat
        // message throws ClassCastException.
        return newKey((AesCtrKeyFormat) message);
    }
}
