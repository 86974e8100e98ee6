/*
 * Holds two untyped slots whose meaning depends on which method runs: a bridge and message map, a
 * context and name, a component and provider, or a source map and its cached copy. Each method
 * casts the slots, so an instance built for one role throws ClassCastException in the others.
 */
package app.invalidation;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ads2.AdComponent;
import app.ads2.ComponentCallback;
import app.ads2.ComponentTask;
import app.ads2.ComponentProvider;
import app.ads2.JsMessageBridge;
import app.ads2.RemoteService;
import app.ads2.RemoteServiceCall;
import app.ads2.WebViewLoadListener;

import com.google.android.gms.dynamic.ObjectWrapper;

public class WebMessageHandler implements WebViewLoadListener, RemoteServiceCall, ComponentProvider {
    public final Object first;
    public Object second;

    public WebMessageHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onLoaded(boolean success) {
        JsMessageBridge bridge = (JsMessageBridge) first;
        Map<String, String> map = (Map<String, String>) second;
        HashMap<String, String> message = new HashMap<>();
        message.put("messageType", "htmlLoaded");
        // A map without an id key puts null here, which HashMap accepts.
        message.put("id", map.get("id"));
        bridge.channel.send("sendMessageToNativeJs", message);
    }

    @Override
    public void apply(RemoteService service) {
        Context context = (Context) first;
        String name = (String) second;
        service.initialize(ObjectWrapper.wrap(context), name, context.getPackageName());
    }

    @Override
    public ComponentTask provide() {
        AdComponent component = (AdComponent) first;
        ComponentProvider renderer = (ComponentProvider) second;
        // renderer.provide() is called on every call; its result is not cached.
        return new ComponentTask(component.input, renderer.provide(), component.config, component.handler, component, new ComponentCallback(component, 2));
    }

    public WebMessageHandler() {
        // second stays null, so toMap builds its copy on the first call.
        first = new HashMap<>();
    }

    // Lazily builds an unmodifiable copy of the backing map.
    public synchronized Map toMap() {
        // Synchronization makes concurrent first calls build only one copy; after that, changes to
        // first are not seen, because the copy is kept.
        if (second == null) {
            second = Collections.unmodifiableMap(new HashMap<>((Map) first));
        }
        return (Map) second;
    }
}
