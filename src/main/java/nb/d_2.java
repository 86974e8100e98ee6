/*
 * An immutable value: all three fields are final and set once in the constructor without checks,
 * and the accessors return them unchanged. A null token or negative times are kept as given.
 */
package nb;

/**
 * A stored installation's auth token, as ExpirationChecker and RetryPolicy read it: a() is the
 * token, b() the second it was created at, g() its lifetime in seconds.
 */
public final class d_2 {
    private final String authToken;
    private final long tokenCreationEpochSecs;
    private final long expiresInSecs;

    public d_2(String authToken, long tokenCreationEpochSecs, long expiresInSecs) {
        this.authToken = authToken;
        this.tokenCreationEpochSecs = tokenCreationEpochSecs;
        this.expiresInSecs = expiresInSecs;
    }

    public String a() {
        return authToken;
    }

    public long b() {
        return tokenCreationEpochSecs;
    }

    public long g() {
        return expiresInSecs;
    }
}
