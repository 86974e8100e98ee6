/*
 * Splits a fixed id list into chunks of size once at construction and serves them as pages keyed
 * by a zero-based page index. Each load passes one chunk to loader and returns its tracks with the
 * next index as nextKey until the last chunk. There is no prevKey, so paging only moves forward.
 */
package soundcloud

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.velnedex.common.presentation.model.TrackModel

/**
 * Paging source dựa trên: danh sách ID → chia trang theo Page Size → mỗi trang gọi
 * [loader]. Không dùng cursor, lấy theo từng trang.
 *
 * [ids] và [size] cố định trong suốt vòng đời một PagingSource.
 */
class SoundcloudTrackPagingSource(
    ids: List<Long>,
    size: Int,
    private val loader: suspend (List<Long>) -> List<TrackModel>,
) : PagingSource<Int, TrackModel>() {

    /**
     * Example: five ids with size 2 give [[a, b], [c, d], [e]].
     */
    private val pages: List<List<Long>> = buildPaging(ids, size)

    /**
     * A null refresh key makes a refresh restart from page 0 through the `?: 0` fallback below.
     */
    override fun getRefreshKey(state: PagingState<Int, TrackModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TrackModel> {
        if (pages.isEmpty()) {
            return LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
        }

        // The initial load has no key, so it starts at page 0; later keys come from nextKey and
        // stay within pages.
        val page = params.key ?: 0
        val batchIds = pages[page]
        val tracks = loader(batchIds)

        // An empty loader result ends paging here even if later chunks remain.
        if (tracks.isEmpty()) {
            return LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
        }

        return LoadResult.Page(
            data = tracks,
            prevKey = null,
            nextKey = if (page + 1 < pages.size) page + 1 else null,
        )
    }

    companion object {
        private fun buildPaging(ids: List<Long>, size: Int): List<List<Long>> {
            // A size of zero or less throws IllegalArgumentException when the source is
            // constructed.
            require(size > 0) { "size $size must be greater than zero." }
            val count = ids.size
            // The capacity is the ceiling of count / size, so five ids with size 2 give 2 + 1 = 3.
            return buildList(count / size + (if (count % size == 0) 0 else 1)) {
                for (fromIndex in 0 until count step size) {
                    val toIndex = (fromIndex + size).coerceAtMost(count)
                    add(List(toIndex - fromIndex) { ids[it + fromIndex] })
                }
            }
        }
    }
}
