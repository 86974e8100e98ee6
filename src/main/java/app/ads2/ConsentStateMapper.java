/*
 * Protobuf enum verifier that accepts a consent state number only if it maps to a known value.
 */
package app.ads2;

import com.google.protobuf.Internal;

public final class ConsentStateMapper implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ConsentStateMapper();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int state) {
        // Maps 0 to 1, 1 to 2, 2 to 3, 3 to 4 and anything else to 0, then accepts any non-zero
        // result. So 2 becomes 3 and passes, while 7 or -1 becomes 0 and fails.
        int mapped;
        if (state != 0) {
            if (state != 1) {
                mapped = 3;
                if (state != 2) {
                    if (state != 3) {
                        mapped = 0;
                    } else {
                        mapped = 4;
                    }
                }
            } else {
                mapped = 2;
            }
        } else {
            mapped = 1;
        }
        return mapped != 0;
    }
}
