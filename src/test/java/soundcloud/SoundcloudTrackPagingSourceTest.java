/*
 * Checks SoundcloudTrackPagingSource over five ids with a page size of 2. The key is the page
 * index, each load hands that page's slice of ids to the loader lambda, and a page whose loader
 * returns nothing gets no next key. The load helper runs the suspending load through runBlocking.
 */
package soundcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.paging.PagingSource;

import com.velnedex.common.presentation.model.TrackModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class SoundcloudTrackPagingSourceTest {
    @Test
    public void idsArePagedInOrderAndAnEmptyLoadEndsPaging() throws Exception {
        List<List<Long>> asked = new ArrayList<>();
        // The loader records each id slice and returns an empty list for any slice that holds 3,
        // so page 1 comes back empty.
        SoundcloudTrackPagingSource source = new SoundcloudTrackPagingSource(List.of(1L, 2L, 3L, 4L, 5L), 2,
                (ids, continuation) -> {
                    asked.add(ids);
                    List<TrackModel> tracks = new ArrayList<>();
                    for (long id : ids) {
                        if (id != 3L) {
                            tracks.add(new TrackModel(0L, id, "t" + id, "a", null, 0L, null, false));
                        }
                    }
                    return ids.contains(3L) ? List.of() : tracks;
                });

        PagingSource.LoadResult.Page<Integer, TrackModel> first = load(source, null);
        assertEquals(2, first.getData().size());
        // Page 0 holds ids 1 and 2 and points on to page 1.
        assertEquals(Integer.valueOf(1), first.getNextKey());
        // The second page's loader gives nothing, so paging stops though a third page remains.
        PagingSource.LoadResult.Page<Integer, TrackModel> second = load(source, 1);
        assertEquals(0, second.getData().size());
        assertNull(second.getNextKey());
        // Page 2 can still be loaded by its key and holds only id 5, the tail of five ids at size
        // 2. As the last page, it has no next key.
        PagingSource.LoadResult.Page<Integer, TrackModel> last = load(source, 2);
        assertEquals(5L, last.getData().get(0).trackId);
        assertNull(last.getNextKey());
        // The slices are [1,2], [3,4] and [5], so page k starts at index 2k of the ids.
        assertEquals(List.of(List.of(1L, 2L), List.of(3L, 4L), List.of(5L)), asked);
    }

    @SuppressWarnings("unchecked")
    private static PagingSource.LoadResult.Page<Integer, TrackModel> load(SoundcloudTrackPagingSource source, Integer key)
            throws Exception {
        // Refresh params with a loadSize of 2 and placeholders disabled.
        PagingSource.LoadParams<Integer> params = new PagingSource.LoadParams.Refresh<>(key, 2, false);
        // runBlocking drives the suspend function from Java. The cast holds because every load
        // here returns a Page.
        return (PagingSource.LoadResult.Page<Integer, TrackModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> source.load(params, continuation));
    }
}
