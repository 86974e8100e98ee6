/*
 * Immutable set of options for opening a Room database: context, file name, open-helper factory,
 * migrations, version, executors and flags. Final fields are set once in the constructor, and
 * isAllowed derives an answer from two of the flags.
 */
package app.invalidation;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class RoomDatabaseConfig {

    public final boolean requiresMigration;

    public final int version;

    public final boolean allowMainThreadQueries;

    public final boolean multiInstanceEnabled;

    public final Context context;

    public final String name;

    public final SupportSQLiteOpenHelper.Factory openHelperFactory;

    public final RoomDatabase.MigrationContainer migrationContainer;

    public final List<Migration> migrations;

    public final Executor queryExecutor;

    public final Executor transactionExecutor;

    public RoomDatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, RoomDatabase.MigrationContainer migrationContainer, List migrations, boolean requireMigration, int version, Executor queryExecutor, Executor transactionExecutor, boolean deprecatedAllowDestructiveMigration, boolean multiInstanceEnabled, boolean allowMainThreadQueries, Set deprecatedMigrationsNotRequiredFrom, String deprecatedCopyFromAssetPath, File deprecatedCopyFromFile) {
        this.openHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        // The list reference is kept as given, not copied.
        this.migrations = migrations;
        this.requiresMigration = requireMigration;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceEnabled = multiInstanceEnabled;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    /**
     * True only when requiresMigration is set and the pair is not a downgrade with
     * allowMainThreadQueries set. With both flags true, 3 to 2 gives false and 2 to 3 gives true;
     * with requiresMigration false, every pair gives false.
     */
    public boolean isAllowed(int oldVersion, int newVersion) {
        return (!((oldVersion > newVersion) && allowMainThreadQueries)
            && requiresMigration);
    }
}
