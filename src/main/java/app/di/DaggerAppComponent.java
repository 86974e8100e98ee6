/*
 * Builds the app's dependency graph as a tree of components. This application component holds
 * graph-wide singletons, and its builders create retained, activity, view model and service
 * components, each keeping references to its parents so it can reach those singletons. Each
 * singleton is made on first use with double-checked locking on a per-field sentinel. View models
 * are created by SwitchingProvider, which picks a recipe by integer id and pulls the playback
 * connection, API client and repository from the application component. Activity components expose
 * the key set and factory pieces the Hilt view model factory uses to send creation to those
 * providers.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.velnedex.edm.music.App;
import com.velnedex.edm.music.MainActivity;
import com.velnedex.edm.music.MainViewModel;
import com.velnedex.edm.music.presentation.trending.TrendingViewModel;
import com.velnedex.edm.music.service.MediaService;

import app.api.SoundCloudApi;
import app.domain.TrackRepository;
import app.modules.NetworkModule_ProvideRetrofitFactory;
import app.modules.SoundCloudApiModule_ProvideSoundCloudApiFactory;
import app.playback.MediaServiceConnection;
import app.media.PlaybackController;
import app.repository.TrendingRepository;
import app.storage.LocalDataSource;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DaggerAppComponent extends ApplicationInjectorBase {
  /**
   * Passed to every child builder, so nested components reach this instance's singletons and not
   * copies.
   */
  public final DaggerAppComponent applicationComponent = this;

  /**
   * Each of these four fields starts as its own MemoizedSentinel. Its getter replaces the sentinel
   * with the built object once, and until then the sentinel doubles as that field's lock.
   */
  public volatile Object mediaServiceConnection = new MemoizedSentinel();

  public volatile Object retrofit = new MemoizedSentinel();

  public volatile Object soundCloudApi = new MemoizedSentinel();

  public volatile Object trendingRepository = new MemoizedSentinel();

  /**
   * Source of the application Context and Application passed to the provider factories.
   */
  public final ApplicationContextModule applicationContextModule;

  public DaggerAppComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  @Override
  public void injectApp(App app) {
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(applicationComponent);
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(applicationComponent);
  }

  /**
   * Reads the field once without locking. If it still holds the sentinel, it locks on that
   * sentinel and rereads, because another thread may have stored the Retrofit instance while this
   * one waited. Only the thread that still sees the sentinel builds and stores the value.
   */
  public final Retrofit getRetrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideRetrofitFactory.provideRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // Fails if building the value stored a different instance in this field along the way.
          DoubleCheck.reentrantCheck(retrofit, local);
          retrofit = local;
        }
      }

    }

    // The cast is valid because the field holds either the sentinel, which is handled above, or
    // the value stored from provideRetrofit.
    return (Retrofit) local;
  }

  /**
   * Memoized like getRetrofit. The first call also builds Retrofit, so it takes the retrofit lock
   * while holding this one.
   */
  public final SoundCloudApi getSoundCloudApi() {
    Object local = soundCloudApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = soundCloudApi;
        if (local instanceof MemoizedSentinel) {
          local = SoundCloudApiModule_ProvideSoundCloudApiFactory.provideSoundCloudApi(getRetrofit());
          DoubleCheck.reentrantCheck(soundCloudApi, local);
          soundCloudApi = local;
        }
      }

    }

    return (SoundCloudApi) local;
  }

  /**
   * Keeps no state, and injectService leaves the service unchanged.
   */
  public static final class ServiceComponentImpl extends ServiceInjectorBase {
    public ServiceComponentImpl(DaggerAppComponent applicationComponent, Service service) {
    }

    @Override
    public void injectService(MediaService mediaService) {
    }
  }

  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public Service service;

    public final DaggerAppComponent applicationComponent;

    public ServiceComponentBuilder(DaggerAppComponent componentInstanceParam) {
      this.applicationComponent = componentInstanceParam;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Rejects null immediately, so build() can rely on a non-null service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Fails when build() is called before service().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(applicationComponent, service);
    }
  }

  /**
   * Created once for each ActivityRetainedComponentBuilder.build() call. It holds its own lazily
   * built lifecycle object and creates activity components that share it.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedInjectorBase {
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public volatile Object activityRetainedLifecycle = new MemoizedSentinel();

    public final DaggerAppComponent applicationComponent;

    public ActivityRetainedComponentImpl(DaggerAppComponent componentInstanceParam) {
      this.applicationComponent = componentInstanceParam;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object local = activityRetainedLifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = activityRetainedLifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(activityRetainedLifecycle, local);
            activityRetainedLifecycle = local;
          }
        }

      }

      return (ActivityRetainedLifecycle) local;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder, and the activity components it builds point at this
      // retained component.
      return new ActivityComponentBuilder(applicationComponent, activityRetainedComponent);
    }

    public static final class ViewModelComponentImpl extends ViewModelInjectorBase {
      /**
       * Created on the first getHiltViewModelMap call and reused on later calls.
       */
      public volatile Provider<MainViewModel> mainViewModelProvider;

      public volatile Provider<TrendingViewModel> trendingViewModelProvider;

      public final ViewModelComponentImpl viewModelComponent = this;

      public final DaggerAppComponent applicationComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public ViewModelComponentImpl(DaggerAppComponent applicationComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      /**
       * Builds a new immutable map on every call, but the two providers behind it are made once
       * each. Id 0 and id 1 select the recipe in SwitchingProvider.get.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Provider<MainViewModel> mainProvider = mainViewModelProvider;
        if (mainProvider == null) {
          mainProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 0);
          mainViewModelProvider = mainProvider;
        }
        Provider<TrendingViewModel> trendingProvider = trendingViewModelProvider;
        if (trendingProvider == null) {
          trendingProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 1);
          trendingViewModelProvider = trendingProvider;
        }
        // Keys are fully qualified view model class names. They must match the sets returned by
        // getViewModelKeys and getHiltInternalFactoryFactory.
        return ImmutableMap.<String, Provider<ViewModel>>of(
            "com.velnedex.edm.music.MainViewModel", (Provider) mainProvider,
            "com.velnedex.edm.music.presentation.trending.TrendingViewModel", (Provider) trendingProvider);
      }

      /** Creates the view model for its id: 0 is MainViewModel, 1 is TrendingViewModel. */
      public static final class SwitchingProvider<T> implements Provider<T> {
        public final ViewModelComponentImpl viewModelComponent;

        public final int id;

        /**
         * Dispatches on id: 1 goes to the branch below, 0 falls through to the MainViewModel code
         * after it, and any other value throws an AssertionError carrying the id.
         */
        @Override
        public T get() {
          int providerId = id;
          if (providerId != 0) {
            if (providerId != 1) {
              throw new AssertionError(id);
            }
            // The repository is memoized on the application component, so every TrendingViewModel
            // from any view model component receives the same instance.
            DaggerAppComponent component = viewModelComponent.applicationComponent;
            Object local = component.trendingRepository;
            if (local instanceof MemoizedSentinel) {
              synchronized (local) {
                local = component.trendingRepository;
                if (local instanceof MemoizedSentinel) {
                  // Building the repository may first build the API client and Retrofit, taking
                  // their locks while this one is held.
                  SoundCloudApi soundCloudApi = component.getSoundCloudApi();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  LocalDataSource localDataSource = new LocalDataSource(context);
                  Intrinsics.checkNotNullParameter(soundCloudApi, "soundCloudApi");
                  TrendingRepository repository = new TrendingRepository(soundCloudApi, localDataSource);
                  // Checks for reentrant replacement before publishing, as in the application
                  // getters.
                  DoubleCheck.reentrantCheck(component.trendingRepository, repository);
                  component.trendingRepository = repository;
                  local = repository;
                }
              }
            }
            // The shared TrendingRepository is handed to the view model as a TrackRepository.
            TrackRepository trackRepository = (TrackRepository) local;
            return (T) new TrendingViewModel(trackRepository);
          }
          // The id 0 path starts here.
          ViewModelComponentImpl component = viewModelComponent;
          DaggerAppComponent applicationComponent = component.applicationComponent;
          Object local = applicationComponent.mediaServiceConnection;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = applicationComponent.mediaServiceConnection;
              if (local instanceof MemoizedSentinel) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
                // Names MediaService inside the application's own package as the service to
                // connect to.
                ComponentName name = new ComponentName(context, MediaService.class);
                // One connection is built for the whole application component and then reused.
                MediaServiceConnection connection = new MediaServiceConnection(context, name);
                DoubleCheck.reentrantCheck(applicationComponent.mediaServiceConnection, connection);
                applicationComponent.mediaServiceConnection = connection;
                local = connection;
              }
            }
          }
          // The shared connection object is passed to the view model as its PlaybackController.
          PlaybackController playbackController = (PlaybackController) local;
          SoundCloudApi soundCloudApi = component.applicationComponent.getSoundCloudApi();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationComponent.applicationContextModule);
          // Unlike the id 1 path, this builds a new LocalDataSource and TrendingRepository on
          // every get() call.
          LocalDataSource localDataSource = new LocalDataSource(context);
          TrendingRepository repository = new TrendingRepository(soundCloudApi, localDataSource);
          return (T) new MainViewModel(playbackController, repository);
        }

        /**
         * Only the view model component and id are stored, and the parent components are reached
         * through viewModelComponent.
         */
        public SwitchingProvider(DaggerAppComponent applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ViewModelComponentImpl viewModelComponent, int id) {
          this.viewModelComponent = viewModelComponent;
          this.id = id;
        }
      }
    }

    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      public SavedStateHandle savedStateHandle;

      public final DaggerAppComponent applicationComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public ViewModelComponentBuilder(DaggerAppComponent applicationComponent,
          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects a null handle immediately.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelComponent build() {
        // Fails when build() is called before savedStateHandle().
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent, savedStateHandle);
      }
    }

    public static final class ActivityComponentImpl extends ActivityInjectorBase {
      public final DaggerAppComponent applicationComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public ActivityComponentImpl(DaggerAppComponent applicationComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public InternalFactoryFactory getHiltInternalFactoryFactory() {
        Application applicationContext =
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.applicationContextModule);
        // Throws with this message if the module yields no Application.
        Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        // These two names must stay equal to the keys of getHiltViewModelMap, or a listed view
        // model would have no provider.
        Set<String> viewModelKeys = ImmutableSet.of("com.velnedex.edm.music.MainViewModel",
            "com.velnedex.edm.music.presentation.trending.TrendingViewModel");
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent);
        return new InternalFactoryFactory(applicationContext, viewModelKeys, componentBuilder);
      }

      @Override
      public Set<String> getViewModelKeys() {
        // Builds a new set on each call with the same two keys as above.
        return ImmutableSet.of("com.velnedex.edm.music.MainViewModel",
            "com.velnedex.edm.music.presentation.trending.TrendingViewModel");
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
      }

      @Override
      public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent);
      }
    }

    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public Activity activity;

      public final DaggerAppComponent applicationComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public ActivityComponentBuilder(DaggerAppComponent applicationComponent,
          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Fails when build() is called before activity().
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, activity);
      }
    }
  }

  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final DaggerAppComponent applicationComponent;

    public ActivityRetainedComponentBuilder(DaggerAppComponent componentInstanceParam) {
      this.applicationComponent = componentInstanceParam;
    }

    @Override
    public ActivityRetainedComponent build() {
      // No inputs are required, so each call immediately returns a new retained component that
      // shares this application component.
      return new ActivityRetainedComponentImpl(applicationComponent);
    }
  }
}
