/*
 * Inserts one entity per call through a shared statement that subclasses fill in via bind.
 */
package app.invalidation;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class InsertionAdapter<T> extends SharedSQLiteStatement {
    public final void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        }
        catch (Throwable e) {
            release(statement);
            throw e;
        }
        release(statement);
    }
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
