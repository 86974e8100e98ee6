/*
 * Holds the binding state that every sender shares. service is non-null only from a handled
 * connect callback until a disconnect, and pendingTasks buffers work in the meantime. execute adds
 * to the queue and calls connect, whose bindService leads to onServiceConnected on the main
 * thread. That callback moves back to the worker to set service and drain the queue.
 * inactivityTask and queueDelayTask are DelayedTask timers armed by this class.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of the measurement service, used on the worker thread. Tasks run at once while bound;
 * otherwise they wait in a queue, the service is bound, and the queue runs once it is connected.
 * After a time without calls the service is let go.
 */
public final class ServiceConnector extends InitializableComponent implements ServiceConnection {
    public static final String ACTION = "com.google.android.gms.measurement.START";
    /**
     * Delay in milliseconds that markActive arms on inactivityTask.
     */
    public static final long INACTIVITY_MILLIS = 5000L;
    /**
     * Delay in milliseconds that execute arms on queueDelayTask each time it queues a task; a
     * successful connect cancels it.
     */
    public static final long QUEUE_DELAY_MILLIS = 60000L;
    /**
     * Non-null means bound and usable. Each queued closure reads it again when it runs, so one
     * that runs after a disconnect logs and drops its data.
     */
    public volatile IMeasurementService service;
    /**
     * Stops a second bindService while one is pending. It is cleared when the connect callback
     * runs or when binding fails.
     */
    public boolean connecting;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final InactivityTask inactivityTask;
    public final QueueDelayTask queueDelayTask;

    public ServiceConnector(MeasurementRuntime runtime) {
        super(runtime);
        inactivityTask = new InactivityTask(this, runtime);
        queueDelayTask = new QueueDelayTask(this, runtime);
    }

    /**
     * The measurement service of the app's own package.
     */
    public static Intent serviceIntent(Context context) {
        return new Intent(ACTION).setPackage(context.getPackageName());
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final boolean isConnected() {
        checkOnWorkerThread();
        return service != null;
    }

    /**
     * At most 1000 tasks wait; more are dropped.
     */
    public final void execute(Runnable task) {
        checkOnWorkerThread();
        if (isConnected()) {
            task.run();
            return;
        }
        // Each queued task arms queueDelayTask again, so the delay counts from the newest queued
        // task, not the oldest.
        if (pendingTasks.size() >= 1000) {
            runtime.getLogger().errorLogger.log("Discarding data. Max runnable queue size reached");
            return;
        }
        pendingTasks.add(task);
        queueDelayTask.schedule(QUEUE_DELAY_MILLIS);
        // connect returns at once while a bind is pending, so many queued tasks lead to a single
        // bindService call.
        connect();
    }

    public final void connect() {
        checkOnWorkerThread();
        if (isConnected() || connecting) {
            return;
        }
        connecting = true;
        // bindService returns false when no matching service exists in the package. Then
        // connecting is reset and the tasks stay queued.
        if (!runtime.context.bindService(serviceIntent(runtime.context), this, Context.BIND_AUTO_CREATE)) {
            connecting = false;
            runtime.getLogger().errorLogger.log("Unable to bind to the measurement service. Is it in the app manifest?");
        }
    }

    /**
     * Each call the service takes puts off the inactivity disconnect.
     */
    public final void markActive() {
        checkOnWorkerThread();
        inactivityTask.schedule(INACTIVITY_MILLIS);
    }

    public final void disconnect() {
        checkOnWorkerThread();
        try {
            // unbindService throws when this connection is not bound. Both exceptions are
            // swallowed, so disconnect can be called in any state.
            runtime.context.unbindService(this);
        } catch (IllegalStateException | IllegalArgumentException ignored) {
        }
        service = null;
    }

    /**
     * Called on the main thread; the service runs in this process, so its binder is the service
     * itself. The queue runs on the worker thread.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // queryLocalInterface returns the object only when the binder lives in this process. A
        // remote proxy gives null and is rejected below.
        IInterface local = binder != null ? binder.queryLocalInterface(IMeasurementService.class.getName()) : null;
        // The binder is inspected on the main thread, but every state change happens on the
        // worker, the only thread that touches pendingTasks and connecting.
        runtime.scheduler().execute(() -> {
            connecting = false;
            if (!(local instanceof IMeasurementService)) {
                runtime.getLogger().errorLogger.logWith1("Bound service is not a measurement service in this process", name);
                return;
            }
            // A second connect callback while already connected keeps the first service.
            if (isConnected()) {
                return;
            }
            runtime.getLogger().verboseLogger.log("Connected to remote service");
            service = (IMeasurementService) local;
            markActive();
            // The queue is about to run, so its delay timer is no longer needed.
            queueDelayTask.cancel();
            // The queue is copied and cleared before it runs. A task that calls execute now runs
            // directly instead of changing the list being walked.
            List<Runnable> tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
            for (Runnable task : tasks) {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    runtime.getLogger().errorLogger.logWith1("Task exception while flushing queue", e);
                }
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Clearing on the worker keeps every write to service on one thread. Tasks that run before
        // this clears it still see the old service.
        runtime.scheduler().execute(() -> {
            runtime.getLogger().verboseLogger.log("Service disconnected");
            service = null;
        });
    }
}
