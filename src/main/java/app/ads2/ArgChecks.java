/*
 * Rejects an enum argument coded as zero by using Kotlin's null-parameter check.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null check of an enum argument passed as its ordinal plus one, so 0 stands for null.
 */
public final class ArgChecks {
    public static void checkEnumArg(int value, String name) {
        if (value == 0) {
            // Throws Kotlin's usual NullPointerException naming the parameter; any nonzero value,
            // negatives included, passes.
            Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
