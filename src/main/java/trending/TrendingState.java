/*
 * Holds the flow of track pages that the Trending screen collects; the field is final and set once
 * by the constructor.
 */
package trending;

import androidx.paging.PagingData;

import com.velnedex.common.presentation.model.TrackModel;

import kotlinx.coroutines.flow.Flow;

/**
 * The Trending screen's state: the pages of tracks it lists.
 */
public final class TrendingState {
    public final Flow<PagingData<TrackModel>> tracks;

    public TrendingState(Flow<PagingData<TrackModel>> tracks) {
        this.tracks = tracks;
    }
}
