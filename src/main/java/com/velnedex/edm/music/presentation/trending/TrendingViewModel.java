/*
 * Starts with an empty paging flow. On Load it replaces the state with the repository's trending
 * flow, and it ignores every other event.
 */
package com.velnedex.edm.music.presentation.trending;

import app.domain.TrackRepository;

import base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.flow.FlowKt;

import trending.TrendingState;
import trending.TrendingEvent;

/**
 * The Trending screen's view model. It lists nothing until the screen sends Load; then its state
 * holds the repository's pages of trending tracks.
 */
@HiltViewModel
public final class TrendingViewModel extends BaseViewModel<TrendingState, TrendingEvent> {
    public final TrackRepository repository;

    @Inject
    public TrendingViewModel(TrackRepository repository) {
        super(new TrendingState(FlowKt.emptyFlow()));
        this.repository = repository;
    }

    @Override
    protected void handleEvent(TrendingEvent event) {
        if (event instanceof TrendingEvent.Load) {
            // Every Load asks the repository for a new flow, so sending Load again starts a fresh
            // playlist load and pager once the screen collects the new state.
            uiState.setValue(new TrendingState(repository.getTrendingTracks()));
        }
    }
}
