/*
 * Keeps the Context that an ad's store-picture request came from and shows a failure to the user
 * as a short toast.
 */
package app.ads2;

import android.content.Context;
import android.widget.Toast;

/**
 * The ad's request to store a picture, in the Context it came from; a failure is shown to the
 * user.
 */
public class PictureStoreAction {
    public final Context context;

    public PictureStoreAction(Context context) {
        this.context = context;
    }

    public void reportFailure(String message) {
        // Toast needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
