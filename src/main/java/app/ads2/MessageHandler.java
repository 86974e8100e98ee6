/*
 * Handles one message from a source of type T, together with its string parameters.
 */
package app.ads2;

import java.util.Map;

/**
 * Receives a message from a source together with its parameters.
 */
public interface MessageHandler<T> {
    void onEvent(T source, Map<String, String> params);
}
