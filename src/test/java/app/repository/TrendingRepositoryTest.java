/*
 * Runs the Trending list through TrendingRepository against a SoundCloudServer started for each
 * test. The repository is built with the same Retrofit and API factory methods the app uses. The
 * tests check paging, the mapping to TrackModel and the progressive stream lookup. Paged rows
 * gather in a PagingDataPresenter that collects on one executor thread. Every read of the
 * presenter is submitted to that same thread, and waits poll it until a condition holds or ten
 * seconds pass. Client ids are written to preferences before each repository is built, and the
 * second test also covers an unknown id and a stopped server.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.paging.PagingDataEvent;
import androidx.paging.PagingDataPresenter;

import app.api.SoundCloudApi;
import app.modules.NetworkModule_ProvideRetrofitFactory;
import app.modules.SoundCloudApiModule_ProvideSoundCloudApiFactory;
import app.storage.LocalDataSource;
import app.sync.ClientIdStore;

import com.velnedex.common.presentation.model.TrackModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soundcloudserver.SoundCloudServer;

/** The Trending list's data, through the app's own wiring, from the SoundCloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TrendingRepositoryTest {
    private SoundCloudServer server;
    private Context context;
    /**
     * This single thread runs both the paging collection and every read of the presenter, so the
     * two never overlap.
     */
    private ExecutorService executor;

    @Before
    public void startStandIn() throws Exception {
        server = SoundCloudServer.start(0);
        // The property is set before any repository is built and cleared after each test, so this
        // server's URL does not leak into other tests.
        System.setProperty("soundcloud.api.base_url", server.baseUrl());
        context = RuntimeEnvironment.getApplication();
        executor = Executors.newSingleThreadExecutor();
    }

    @After
    public void stopStandIn() {
        server.stop();
        System.clearProperty("soundcloud.api.base_url");
        executor.shutdownNow();
    }

    @Test
    public void trendingTracksComeFromTheStandInAndPageOn() throws Exception {
        // Stores the server's own client ids; the second test shows what an id it does not know
        // does instead.
        storeClientIds(server.clientIds);
        TrendingRepository repository = newRepository();
        Presenter presenter = collect(repository.getTrendingTracks());

        // The first load fills exactly one page of PAGE_SIZE rows.
        awaitOnExecutor(() -> presenter.getSize() == TrendingRepository.PAGE_SIZE);
        // The expected order is the track ids of the playlist whose id LocalDataSource holds as
        // trendingPlaylistId.
        List<Long> playlist = server.playlists.get(new LocalDataSource(context).trendingPlaylistId).trackIds;
        // peek reads a row without counting as an access, so it does not on its own start the next
        // page load.
        TrackModel first = onExecutor(() -> presenter.peek(0));
        SoundCloudServer.Track expected = server.tracks.get(playlist.get(0));
        assertEquals(expected.id, first.trackId);
        assertEquals(expected.title, first.title);
        assertEquals(expected.artist, first.subtitle);
        // Duration arrives in seconds and is kept in milliseconds: 215 seconds becomes 215000.
        assertEquals(expected.seconds * 1000L, first.duration);
        // Artwork and page URLs are built from the server's base URL and the track id; track 42
        // would give artworks/42-t500x500.png.
        assertEquals(server.baseUrl() + "artworks/" + expected.id + "-t500x500.png", first.artwork);
        assertEquals(server.baseUrl() + "media/" + expected.id + "/stream/progressive", first.url);

        // Reading the last row asks for the next page: the remaining ids of the playlist.
        onExecutor(() -> presenter.get(TrendingRepository.PAGE_SIZE - 1));
        // The load triggered by get ends with every id of the playlist present, so the second page
        // holds all the remaining ids.
        awaitOnExecutor(() -> presenter.getSize() == playlist.size());
        List<Long> ids = new ArrayList<>();
        // snapshot() is read on the executor like every other presenter access.
        for (TrackModel track : onExecutor(() -> presenter.snapshot().getItems())) {
            ids.add(track.trackId);
        }
        assertEquals(playlist, ids);

        // runBlocking calls the suspend getProgressiveUrl from Java by passing the coroutine's
        // continuation straight through. The page URL resolves to the track's wav file.
        String streamUrl = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getProgressiveUrl(first.url, continuation));
        assertEquals(server.baseUrl() + "audio/" + expected.id + ".wav", streamUrl);
    }

    @Test
    public void refusedOrUnreachableApiGivesAnEmptyList() throws Exception {
        // With an id the server does not know, the list loads empty instead of failing, while the
        // direct stream lookup throws Retrofit's HTTP error.
        storeClientIds(Set.of("not-a-known-client"));
        TrendingRepository refused = newRepository();
        assertEquals(0, loadAll(refused.getTrendingTracks()));
        assertThrows(retrofit2.HttpException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> refused.getProgressiveUrl(server.baseUrl() + "media/1/stream/progressive",
                        continuation)));

        storeClientIds(server.clientIds);
        // The repository is built while the server runs, and the server is then stopped, so its
        // requests cannot connect. The list still comes out empty.
        TrendingRepository unreachable = newRepository();
        server.stop();
        assertEquals(0, loadAll(unreachable.getTrendingTracks()));
    }

    /**
     * Builds the repository from the module factory methods for Retrofit and the API, plus a fresh
     * LocalDataSource.
     */
    private TrendingRepository newRepository() {
        SoundCloudApi api = SoundCloudApiModule_ProvideSoundCloudApiFactory.provideSoundCloudApi(
                NetworkModule_ProvideRetrofitFactory.provideRetrofit(context));
        return new TrendingRepository(api, new LocalDataSource(context));
    }

    private void storeClientIds(Set<String> ids) {
        // commit writes synchronously, so the ids are in preferences before the next repository
        // reads them.
        new ClientIdStore(context).prefsHolder.prefs.edit().putStringSet("client_ids", ids).commit();
    }

    /** Collects the flow until its first load ends with nothing more to load; gives the row count. */
    private int loadAll(Flow<PagingData<TrackModel>> flow) throws Exception {
        Presenter presenter = collect(flow);
        // The value is null until the first state arrives. The wait ends when refresh is idle and
        // append has reached the end, which an empty result also satisfies.
        awaitOnExecutor(() -> {
            CombinedLoadStates states = presenter.getLoadStateFlow().getValue();
            return states != null && states.getRefresh() instanceof LoadState.NotLoading
                    && states.getAppend().getEndOfPaginationReached();
        });
        return onExecutor(presenter::getSize);
    }

    /**
     * Collects on the executor's dispatcher. collectLatest cancels the presenter's work on one
     * PagingData when the next one arrives, and the raw Continuation cast bridges the Java
     * lambda's generic types.
     */
    private Presenter collect(Flow<PagingData<TrackModel>> flow) {
        CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher);
        // The presenter gets the same dispatcher, so its own work also runs on the executor
        // thread.
        Presenter presenter = new Presenter(dispatcher);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> FlowKt.collectLatest(flow,
                        (data, inner) -> presenter.collectFrom(data, (Continuation) inner), continuation));
        return presenter;
    }

    private <T> T onExecutor(Callable<T> call) throws Exception {
        // Blocks until the task has run on the executor thread; an exception from the task comes
        // back wrapped by get.
        return executor.submit(call).get();
    }

    private void awaitOnExecutor(Callable<Boolean> condition) throws Exception {
        // Checks every 20 ms and fails with "timed out" once ten seconds pass without the
        // condition holding.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!onExecutor(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    /**
     * Holds the paged rows with no UI attached. presentPagingDataEvent does nothing and returns
     * Unit because nothing has to be told of row changes.
     */
    private static final class Presenter extends PagingDataPresenter<TrackModel> {
        Presenter(CoroutineDispatcher dispatcher) {
            super(dispatcher, null);
        }

        @Override
        public Object presentPagingDataEvent(PagingDataEvent<TrackModel> event, Continuation<Unit> continuation) {
            return Unit.INSTANCE;
        }
    }
}
