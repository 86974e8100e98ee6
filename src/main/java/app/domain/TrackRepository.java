/*
 * A single-method contract; each collector of the returned Flow receives PagingData snapshots of
 * TrackModel.
 */
package app.domain;

import androidx.paging.PagingData;

import com.velnedex.common.presentation.model.TrackModel;

import kotlinx.coroutines.flow.Flow;

/**
 * The trending tracks that the Trending screen pages through.
 */
public interface TrackRepository {
    Flow<PagingData<TrackModel>> getTrendingTracks();
}
