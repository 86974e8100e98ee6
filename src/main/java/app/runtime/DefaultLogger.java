package app.runtime;

/** The logger RuntimeHelpers keeps as its default; it carries nothing. */
public final class DefaultLogger {
}
