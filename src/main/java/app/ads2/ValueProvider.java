package app.ads2;

/**
 * Returns the same stored instance on every call; nothing is created lazily.
 */
public final class ValueProvider implements ValueFactory {
    public final ProvidedValue value;

    public ValueProvider(ProvidedValue value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
