/*
 * Loads a mediated banner through an adapter and turns the loaded view into a banner component.
 * requestAd picks the ad size and issues either the adapter's interscroller load or its banner
 * load; createAd, expected after a completed load, fetches the view by the same branch, may
 * restyle it on the UI executor, builds the component and reports it to the holder's listener.
 * Both methods test the INTERSCROLLER flag together with response.isInterscroller, so a response
 * takes the same branch in both while the flag holds its value. Delegate failures reach callers as
 * AdapterException.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import app.adapters.TaggedAdapter;
import app.banner.BannerViewSpec;
import app.sizes.BannerSize;
import app.util.JsonHelper;

public final class BannerAdRenderer implements AdapterAdLoader {
    
    public final Context context;
    public final BannerComponentFactory componentFactory;
    /**
     * Runs the adapter event listener that createAd attaches to each component.
     */
    public final Executor executor;
    
    public BannerAdRenderer(final Context context, final BannerComponentFactory componentFactory, final Executor executor) {
        this.context = context;
        this.componentFactory = componentFactory;
        this.executor = executor;
    }
    
    @Override
    public final void requestAd(final AdRequestInfo request, final AdResponse response, final AdapterHolder holder) throws AdapterException {
        final AdSizeParcel requested = ((AdRequestParameters) request.state.parameters).adSize;
        AdSizeParcel sizeParcel;
        // Size is chosen in order: anchored adaptive, then interscroller, then the response's size
        // list mapped for this context.
        if (requested.isAnchoredAdaptive) {
            int width = requested.width;
            int height = requested.height;
            BannerSize bannerSize = new BannerSize(width, height);
            // The requested height is kept both as the size and as the anchored height.
            bannerSize.anchoredAdaptive = true;
            bannerSize.anchoredHeight = height;
            sizeParcel = new AdSizeParcel(this.context, bannerSize);
        }
        else {
            ConfigFlag<Boolean> interscrollerFlag = Flags.INTERSCROLLER;
            // The interscroller size is used only when both the flag and the response ask for it.
            if (AdConfig.INSTANCE.flags.get(interscrollerFlag).booleanValue() && response.isInterscroller) {
                int width = requested.width;
                int height = requested.height;
                BannerSize bannerSize = new BannerSize(width, height);
                bannerSize.interscroller = true;
                bannerSize.interscrollerHeight = height;
                sizeParcel = new AdSizeParcel(this.context, bannerSize);
            }
            else {
                sizeParcel = AdSizeMapper.toParcel(this.context, response.adSizes);
            }
        }
        // The flag is read again; this branch decides which load call the adapter receives.
        ConfigFlag<Boolean> interscrollerFlag = Flags.INTERSCROLLER;
        if (AdConfig.INSTANCE.flags.get(interscrollerFlag).booleanValue() && response.isInterscroller) {
            MediationAdapter adapter = (MediationAdapter) holder.adapter;
            AdRequestParcel requestParcel = ((AdRequestParameters) request.state.parameters).requestParcel;
            // Server parameters reach the adapter in their string form and adapter parameters as
            // JSON.
            String serverParams = response.serverParams.toString();
            String adapterParams = JsonHelper.toJsonString(response.adapterParams);
            AdapterListener listener = (AdapterListener) holder.listener;
            // Throws NullPointerException rather than AdapterException when the holder has no
            // adapter.
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.loadInterscrollerAd(ObjectWrapper.wrap(this.context), sizeParcel, requestParcel, serverParams, adapterParams, listener);
                // Returns so the banner load below is not also issued.
                return;
            }
            catch (final Throwable t) {
                // Any throwable from the delegate, runtime errors included, is wrapped so callers
                // see one exception type.
                throw new AdapterException(t);
            }
        }
        MediationAdapter adapter = (MediationAdapter) holder.adapter;
        AdRequestParcel requestParcel = ((AdRequestParameters) request.state.parameters).requestParcel;
        String serverParams = response.serverParams.toString();
        String adapterParams = JsonHelper.toJsonString(response.adapterParams);
        AdapterListener listener = (AdapterListener) holder.listener;
        Objects.requireNonNull(adapter);
        try {
            adapter.delegate.loadBannerAd(ObjectWrapper.wrap(this.context), sizeParcel, requestParcel, serverParams, adapterParams, listener);
        }
        catch (final Throwable t) {
            throw new AdapterException(t);
        }
    }
    
    @Override
    public final Object createAd(final AdRequestInfo request, final AdResponse response, final AdapterHolder holder) throws AdapterException {
        ConfigFlag<Boolean> interscrollerFlag = Flags.INTERSCROLLER;
        View view;
        if (AdConfig.INSTANCE.flags.get(interscrollerFlag).booleanValue() && response.isInterscroller) {
            final MediationAdapter adapter = (MediationAdapter) holder.adapter;
            Objects.requireNonNull(adapter);
            InterscrollerAd interscrollerAd;
            try {
                interscrollerAd = adapter.delegate.getInterscrollerAd();
            }
            catch (final Throwable t) {
                throw new AdapterException(t);
            }
            // A null ad after a completed load is logged and treated as a failure.
            if (interscrollerAd == null) {
                AdLogger.warn("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                throw new AdapterException(new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad."));
            }
            boolean delegateEffect;
            // getView and shouldDelegateEffect are remote calls, hence the RemoteException catch.
            try {
                view = (View) ObjectWrapper.unwrap(interscrollerAd.getView());
                delegateEffect = interscrollerAd.shouldDelegateEffect();
            }
            catch (final RemoteException cause) {
                throw new AdapterException(cause);
            }
            if (view == null) {
                throw new AdapterException(new Exception("BannerAdapterWrapper interscrollerView should not be null"));
            }
            if (delegateEffect) {
                // immediateFuture(null) only triggers InterscrollerViewTransform on the UI
                // executor; this thread blocks on get until the transformed view replaces view.
                ListenableFuture future = Futures.transform(Futures.immediateFuture(null), new InterscrollerViewTransform(this, view, response), AdExecutors.uiThread);
                try {
                    view = (View) future.get();
                }
                catch (final InterruptedException | ExecutionException cause) {
                    throw new AdapterException(cause);
                }
            }
        }
        else {
            final MediationAdapter adapter = (MediationAdapter) holder.adapter;
            Objects.requireNonNull(adapter);
            try {
                // Plain banners take the view straight from the adapter with no null check on this
                // path.
                view = (View) ObjectWrapper.unwrap(adapter.delegate.getView());
            }
            catch (final Throwable t) {
                throw new AdapterException(t);
            }
        }
        ComponentParams params = new ComponentParams(request, response, holder.adapterName);
        MediationAdapter loadedAdapter = (MediationAdapter) holder.adapter;
        TaggedAdapter taggedAdapter = new TaggedAdapter(loadedAdapter, 7);
        // The spec holds the view, the adapter tagged with 7 and the first entry of
        // response.adSizes.
        ResponseAdSize adSize = response.adSizes.get(0);
        final BannerComponent component = this.componentFactory.create(params, new BannerViewSpec(view, null, taggedAdapter, adSize));
        // The view is set on the component's view holder in addition to being passed in the spec.
        component.viewHolder().setView(view);
        EventEmitter emitter = component.eventEmitter();
        MediationAdapter listenerAdapter = (MediationAdapter) holder.adapter;
        // Adapter events from the component are delivered on this renderer's executor.
        emitter.addListener(new AdapterEventListener(listenerAdapter), this.executor);
        ((AdLoadCallback) holder.listener).onComponentReady(component.getAdHandle());
        return component.getAd();
    }
}
