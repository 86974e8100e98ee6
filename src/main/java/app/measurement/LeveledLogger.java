package app.measurement;

/**
 * Fixes a level and its service-only and local-only flags so callers pass only a message and up to
 * three arguments. Arguments that are not used are passed as null.
 */
public final class LeveledLogger {
    public final AppLogger logger;
    public final int level;
    public final boolean serviceOnly;
    public final boolean localOnly;

    public LeveledLogger(AppLogger logger, int level, boolean serviceOnly, boolean localOnly) {
        this.logger = logger;
        this.level = level;
        this.serviceOnly = serviceOnly;
        this.localOnly = localOnly;
    }

    public final void log(String message) {
        logger.logInternal(level, serviceOnly, localOnly, message, null, null, null);
    }

    public final void logWith1(String format, Object arg) {
        logger.logInternal(level, serviceOnly, localOnly, format, arg, null, null);
    }

    public final void logWith2(String format, Object arg1, Object arg2) {
        logger.logInternal(level, serviceOnly, localOnly, format, arg1, arg2, null);
    }

    public final void logWith3(String format, Object arg1, Object arg2, Object arg3) {
        logger.logInternal(level, serviceOnly, localOnly, format, arg1, arg2, arg3);
    }
}
