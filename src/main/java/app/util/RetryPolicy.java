/*
 * Declares separate retry decisions for a token and for a thrown exception.
 */
package app.util;

import nb.d_2;

public interface RetryPolicy {
    boolean isRetryable(d_2 authToken);
    boolean shouldRetry(Exception e);
}
