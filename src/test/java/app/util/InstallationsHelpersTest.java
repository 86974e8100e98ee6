/*
 * Checks the format of RandomIdGenerator's ids and the rule ExpirationChecker uses to decide
 * expiry.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import nb.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallationsHelpersTest {
    @Test
    public void randomIdsAre22UrlSafeCharactersWithTheFixedPrefix() {
        RandomIdGenerator generator = new RandomIdGenerator();
        String id = generator.generate();
        // 22 Base64 characters carry 132 bits, enough for 16 bytes. The URL-safe alphabet uses -
        // and _ in place of + and /.
        assertEquals(22, id.length());
        assertTrue(id.matches("[A-Za-z0-9_-]{22}"));
        byte first = Base64.decode(id + "A", Base64.URL_SAFE)[0];
        // The top four bits of the first decoded byte must be 0111.
        assertEquals(0x70, first & 0xF0);
        assertNotEquals(id, generator.generate());
    }

    @Test
    public void tokenExpiresWithinTheLastHourOfItsLifetime() {
        ExpirationChecker checker = ExpirationChecker.getInstance();
        long now = checker.currentTimeSeconds();
        // An empty first argument counts as expired, even with the same other values as the
        // unexpired case below.
        assertTrue(checker.isExpired(new d_2("", now, 7200)));
        assertFalse(checker.isExpired(new d_2("token", now, 7200)));
        // Made 3601 seconds ago with 7200: 3599 seconds remain, under an hour, so it is expired.
        assertTrue(checker.isExpired(new d_2("token", now - 3601, 7200)));
    }
}
