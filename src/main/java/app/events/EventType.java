package app.events;

/**
 * Kinds of recorded ad events.
 */
public enum EventType {
    // An ad click ("_ac") reported by the analytics side.
    AC_EVENT
}
