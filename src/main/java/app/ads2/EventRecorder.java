/*
 * Collects event types in the order they arrive, in a list that several threads may append to.
 */
package app.ads2;

import app.events.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records events in the order they arrive.
 */
public final class EventRecorder {
    /**
     * Appends are synchronized, but iterating this list still needs a lock held on it.
     */
    public final List<EventType> events = Collections.synchronizedList(new ArrayList<>());

    public void record(EventType type) {
        events.add(type);
    }
}
