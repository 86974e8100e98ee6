package app.invalidation;

public abstract class InsertionAdapter<T> extends SharedStatement {
    public final void insert(T entity) {
        sqliteimpl.Statement statement = acquire();
        try {
            bind(statement, entity);
            statement.delegate.executeInsert();
        }
        catch (Throwable e) {
            release(statement);
            throw e;
        }
        // Only the shared cached statement has its lock flag reset.
        if (statement == cachedStatement) {
            lock.set(false);
        }
    }
    public InsertionAdapter(Database database) {
        super(database);
    }

    public abstract void bind(sqliteimpl.Statement statement, T entity);
}
