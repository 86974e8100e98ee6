// Appends the last value and the closing char to a toString builder.
package app.runtime;

public final class ToStringHelper {
    /**
     * Every overload appends the value and then close, and returns the builder's whole text. For
     * example, a builder holding "T(id=" with 7 and ')' gives "T(id=7)", and the builder keeps
     * that text.
     */
    public static String appendAndClose(StringBuilder sb, String value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        return sb.append(value).append(close).toString();
    }
}
