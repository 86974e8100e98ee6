/*
 * Holds one Channel, through which a named message and its string fields reach the ad's
 * JavaScript.
 */
package app.ads2;

import java.util.Map;

/**
 * Sends messages to the ad's JavaScript through its channel.
 */
public final class JsMessageBridge {
    public final Channel channel;

    public JsMessageBridge(Channel channel) {
        this.channel = channel;
    }

    /**
     * Delivers a named message with its fields.
     */
    public interface Channel {
        /**
         * Every field travels as text in a string-to-string map.
         */
        void send(String name, Map<String, String> message);
    }
}
