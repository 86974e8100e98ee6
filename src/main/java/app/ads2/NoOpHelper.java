/*
 * Holds one method that does nothing, annotated for API level 19.
 */
package app.ads2;

import android.annotation.TargetApi;

@TargetApi(19)
public final class NoOpHelper {
    public final void noOp() {
    }
}
