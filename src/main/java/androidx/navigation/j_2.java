// Project-own R8 outline: one step of a generated hashCode fold over a non-null String.
package androidx.navigation;

public final class j_2 {
    public static int b(String s, int acc, int k) {
        return (acc + s.hashCode()) * k;
    }
}
