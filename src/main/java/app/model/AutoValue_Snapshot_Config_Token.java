/*
 * Wraps one non-null token string. Two tokens are equal when their strings are, and the hash is
 * the string's hash XORed with a fixed constant, so equal tokens hash alike.
 */
package app.model;

/**
 * The value class of Snapshot.Config.Token that @AutoValue stands for.
 */
final class AutoValue_Snapshot_Config_Token extends Snapshot.Config.Token {
    private final String token;

    AutoValue_Snapshot_Config_Token(String token) {
        // Rejecting null here lets equals and hashCode dereference token without checks.
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof Snapshot.Config.Token && token.equals(((Snapshot.Config.Token) o).token()));
    }

    @Override
    public int hashCode() {
        return token.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Token{token=" + token + "}";
    }
}
