/*
 * Holds one mutable int count with value equality: two instances are equal exactly when their
 * counts match, and the hash is the count itself.
 */
package text.style;

public final class DeltaCounter {
    /**
     * The count is public and mutable, so an instance used as a hash key must not change while it
     * is stored, or lookups will miss it.
     */
    public int count;

    public DeltaCounter() {
        this.count = 0;
    }

    /**
     * If bit 0 of defaultMask is set, count is ignored and becomes 0. For example, (5, 1) gives 0
     * and (5, 0) gives 5.
     */
    public DeltaCounter(int count, int defaultMask) {
        this.count = (defaultMask & 1) != 0 ? 0 : count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DeltaCounter) && this.count == ((DeltaCounter) other).count;
    }

    @Override
    public int hashCode() {
        return this.count;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeltaCounter(count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }
}
