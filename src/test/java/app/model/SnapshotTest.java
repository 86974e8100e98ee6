/*
 * Checks two model behaviours. ReadOnlyList is a live view of a list that refuses writes.
 * Snapshot.withUpdate returns a new Snapshot with the timestamp and enabled flag replaced, and the
 * token replaced only when one is given. Opts, Dev, App and Meta return constants so that full
 * Config and Snapshot objects can be built. Their values matter only in that the copy must carry
 * them over.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SnapshotTest {
    /**
     * Every method returns a constant, so the Config needs no other code to fill its options.
     */
    static final class Opts extends Snapshot.Config.Options {
        public boolean verbose() { return false; }
        public String mode() { return "m"; }
        public String format() { return "f"; }
        public int level() { return 1; }
    }

    static final class Dev extends Snapshot.Config.Device {
        public int screenWidth() { return 1080; }
        public boolean rooted() { return false; }
        public int dpi() { return 420; }
        public long diskBytes() { return 1L; }
        public String manufacturer() { return "maker"; }
        public String osVersion() { return "14"; }
        public int screenHeight() { return 2400; }
        public String model() { return "phone"; }
        public long totalMemory() { return 2L; }
    }

    static final class App extends Snapshot.Config.AppInfo {
        public String build() { return "1"; }
        public String channel() { return "c"; }
        public String appName() { return "a"; }
        public String packageName() { return "p"; }
        public String appId() { return "id"; }
        public AppExtras extras() { return null; }
        public String locale() { return "en"; }
    }

    static final class Meta extends Snapshot.Payload {
        public String kind() { return "k"; }
        /**
         * A new empty list is built on every call, so two calls give different ReadOnlyList
         * objects.
         */
        public ReadOnlyList<PayloadItem> items() { return new ReadOnlyList<>(new ArrayList<>()); }
    }

    @Test
    public void readOnlyListShowsTheBackingListAndRejectsWrites() {
        List<String> backing = new ArrayList<>(Arrays.asList("a", "b"));
        ReadOnlyList<String> view = new ReadOnlyList<>(backing);
        // This element is added after the view exists, and the view still shows it, so
        // ReadOnlyList reads the backing list rather than holding a copy.
        backing.add("c");
        assertEquals(Arrays.asList("a", "b", "c"), view);
        assertThrows(UnsupportedOperationException.class, () -> view.add("d"));
        // Writes through the iterator are refused too, not just the list's own add.
        assertThrows(UnsupportedOperationException.class, () -> view.iterator().remove());
    }

    @Test
    public void withUpdateReplacesTimestampEnabledAndOnlyAGivenToken() {
        Snapshot.Config.Token oldToken = new AutoValue_Snapshot_Config_Token("old");
        // The config starts with enabled false, the token oldToken and the region "eu".
        Snapshot.Config config = new AutoValue_Snapshot_Config("eu", "label", 3, new Opts(),
                new ReadOnlyList<>(new ArrayList<>()), new Dev(), 50L, 1L, false, oldToken, new App());
        Snapshot snapshot = new AutoValue_Snapshot("n", "t", "u", "s", new Meta(), 1, "tag", config);

        // A null token means the current one is kept: assertSame shows the very same Token object.
        // Timestamp and enabled take the new values, and other fields such as region and tag carry
        // over.
        Snapshot kept = snapshot.withUpdate(9L, true, null);
        assertEquals(Long.valueOf(9L), kept.config().timestamp());
        assertEquals(true, kept.config().enabled());
        assertSame(oldToken, kept.config().extra());
        assertEquals("eu", kept.config().region());
        assertEquals("tag", kept.tag());
        // Snapshots compare by value, so the copy differs from the source because its config
        // changed.
        assertNotEquals(snapshot, kept);

        // A non-null string becomes a new Token. The timestamp matches the first copy because both
        // were given 9.
        Snapshot renewed = snapshot.withUpdate(9L, true, "new");
        assertEquals("new", renewed.config().extra().token());
        assertEquals(kept.config().timestamp(), renewed.config().timestamp());

        // A config without its app info cannot be built again.
        Snapshot.Config noApp = new AutoValue_Snapshot_Config("eu", "label", 3, new Opts(),
                new ReadOnlyList<>(new ArrayList<>()), new Dev(), 50L, 1L, false, oldToken, null);
        // Building the Snapshot directly with a null app info does not fail. The exception appears
        // only when withUpdate builds the config again.
        Snapshot broken = new AutoValue_Snapshot("n", "t", "u", "s", new Meta(), 1, "tag", noApp);
        assertThrows(IllegalStateException.class, () -> broken.withUpdate(9L, true, null));
    }
}
