/*
 * JUnit tests of KeyProtoFactory for AES-CTR key formats: valid formats produce new random keys,
 * and bad key or IV sizes raise GeneralSecurityException.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.AesCtrKeyFormat;
import com.google.crypto.tink.proto.AesCtrParams;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class KeyProtoFactoryTest {
    private final KeyProtoFactory factory = new KeyProtoFactory(new KeyTemplateManager(), AesCtrKeyFormat.class);

    private static AesCtrKeyFormat format(int keySize, int ivSize) {
        return AesCtrKeyFormat.newBuilder().setKeySize(keySize).setParams(AesCtrParams.newBuilder().setIvSize(ivSize)).build();
    }

    @Test
    public void makesAFreshRandomKeyOfTheFormatsSize() throws Exception {
        AesCtrKeyFormat format = format(32, 16);
        factory.validateKeyFormat(format);
        // The format goes to its serialized bytes and back before createKey, so parsing is checked
        // along the way.
        AesCtrKey key = (AesCtrKey) factory.createKey(factory.parseKeyFormat(format.toByteString()));
        assertEquals(32, key.getKeyValue().size());
        assertEquals(16, key.getParams().getIvSize());
        assertEquals(0, key.getVersion());
        // A second key from the same format has different key bytes, so each call draws fresh
        // randomness.
        assertNotEquals(key.getKeyValue(), ((AesCtrKey) factory.createKey(format)).getKeyValue());
    }

    @Test
    public void rejectsBadKeySizesAndIvSizes() {
        // A 20-byte key fails, and so do IV sizes 11 and 17 with a 16-byte key.
        assertThrows(GeneralSecurityException.class, () -> factory.validateKeyFormat(format(20, 16)));
        assertThrows(GeneralSecurityException.class, () -> factory.validateKeyFormat(format(16, 11)));
        assertThrows(GeneralSecurityException.class, () -> factory.validateKeyFormat(format(16, 17)));
    }
}
