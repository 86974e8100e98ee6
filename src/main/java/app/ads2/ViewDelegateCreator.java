package app.ads2;

import android.os.IInterface;

/**
 * The native ad view delegate creator, local or remote.
 */
public interface ViewDelegateCreator extends IInterface {
}
