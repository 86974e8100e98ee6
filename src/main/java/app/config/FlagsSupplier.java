/*
 * A shared singleton whose one volatile field is replaced whole by set and read by get.
 */
package app.config;

/**
 * Hands out the current flag values. set replaces them for every later get.
 */
public final class FlagsSupplier {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();

    /**
     * volatile makes a set on one thread visible to get on other threads. Before any set, get
     * returns Flags(0).
     */
    private volatile Flags flags = new Flags(0L);

    public Flags get() {
        return flags;
    }

    public void set(Flags flags) {
        this.flags = flags;
    }

    /**
     * One snapshot of flag values.
     */
    public static final class Flags {
        private final long value;

        public Flags(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }
}
