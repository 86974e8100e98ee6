// Project-own R8 outline: starts a StringBuilder with the given prefix.
package android.support.v4.media;

public final class b_2 {
    public static StringBuilder a(String prefix) {
        return new StringBuilder(prefix);
    }
}
