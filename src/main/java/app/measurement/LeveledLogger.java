package app.measurement;

/**
 * Fixes a level and its remote and sensitive flags so callers pass only a message and up to three
 * arguments. Arguments that are not used are passed as null.
 */
public final class LeveledLogger {
    public final AppLogger logger;
    public final int level;
    public final boolean sendRemote;
    public final boolean isSensitive;

    public LeveledLogger(AppLogger logger, int level, boolean sendRemote, boolean isSensitive) {
        this.logger = logger;
        this.level = level;
        this.sendRemote = sendRemote;
        this.isSensitive = isSensitive;
    }

    public final void log(String message) {
        logger.logInternal(level, sendRemote, isSensitive, message, null, null, null);
    }

    public final void logWith1(String format, Object arg) {
        logger.logInternal(level, sendRemote, isSensitive, format, arg, null, null);
    }

    public final void logWith2(String format, Object arg1, Object arg2) {
        logger.logInternal(level, sendRemote, isSensitive, format, arg1, arg2, null);
    }

    public final void logWith3(String format, Object arg1, Object arg2, Object arg3) {
        logger.logInternal(level, sendRemote, isSensitive, format, arg1, arg2, arg3);
    }
}
