package model;

/**
 * Element type of AnalyticsEvents.EMPTY_ELEMENTS; nothing reads a member of it.
 */
public final class Element {
}
