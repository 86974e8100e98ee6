/*
 * A single accessor for a lookup function from key to holder, both typed as plain Object.
 */
package lookup;

import kotlin.jvm.functions.Function1;

/** Looks a holder up by its key. */
public interface HolderSource {
    Function1<Object, Object> getLookup();
}
