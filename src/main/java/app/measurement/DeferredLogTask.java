/*
 * Captures one log call's level, message and up to three arguments; when run, it formats them,
 * cuts the text to length and stores it as the single last-log preference, replacing whatever was
 * stored before.
 */
package app.measurement;

/**
 * Keeps a forwarded warning or error in the runtime's preferences, redacted: a level letter
 * ("01VDIWEA?" by priority), a colon and the message, at most 1024 characters.
 */
public final class DeferredLogTask implements Runnable {
    public final AppLogger logger;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DeferredLogTask(AppLogger logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // The level is used as an index into the nine-character string, so it must lie in 0..8.
        // Any other value makes charAt throw StringIndexOutOfBoundsException.
        String entry = "01VDIWEA?".charAt(level) + ":" + AppLogger.formatMessage(true, message, arg1, arg2, arg3);
        if (entry.length() > 1024) {
            entry = entry.substring(0, 1024);
        }
        logger.runtime.getPrefs().lastLog.set(entry);
    }
}
