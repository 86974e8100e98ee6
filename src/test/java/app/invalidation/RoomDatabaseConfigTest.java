/*
 * Builds RoomDatabaseConfig with only the migration requirement and the multi-instance switch
 * varied, and checks that isAllowed(1, 2) answers true when migration is required and false when
 * it is not.
 */
package app.invalidation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RoomDatabaseConfigTest {
    private static RoomDatabaseConfig config(boolean requireMigration, boolean multiInstanceEnabled) {
        return new RoomDatabaseConfig(null, "app.db", null, null, null, requireMigration, 2, null, null, false,
                multiInstanceEnabled, false, null, null, null);
    }

    @Test
    public void upgradeAnswerFollowsTheMigrationRequirement() {
        assertTrue(config(true, false).isAllowed(1, 2));
        assertFalse(config(false, true).isAllowed(1, 2));
    }
}
