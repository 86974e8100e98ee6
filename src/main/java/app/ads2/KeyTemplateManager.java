/*
 * Rejects AES-CTR parameters whose IV size falls outside the allowed range by throwing
 * GeneralSecurityException.
 */
package app.ads2;

import com.google.crypto.tink.proto.AesCtrParams;

import java.security.GeneralSecurityException;

/**
 * Checks the parameters of AES-CTR key formats.
 */
public final class KeyTemplateManager {
    public static final int MIN_IV_SIZE_IN_BYTES = 12;
    public static final int MAX_IV_SIZE_IN_BYTES = 16;

    // The IV must be 12 to 16 bytes long.
    public static void validateParams(AesCtrParams params) throws GeneralSecurityException {
        // Both bounds are inclusive: sizes 12 and 16 pass, while 11 and 17 throw.
        if (params.getIvSize() < MIN_IV_SIZE_IN_BYTES || params.getIvSize() > MAX_IV_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }
}
