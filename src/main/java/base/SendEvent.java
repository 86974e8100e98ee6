/*
 * A suspend lambda that hands one event to its view model's handleEvent and finishes without ever
 * suspending.
 */
package base;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that hands one event to its view model.
 */
public final class SendEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseViewModel viewModel;
    public final Object event;

    public SendEvent(BaseViewModel viewModel, Object event, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the caller's continuation and runs it at once, so this
        // instance is never reused.
        return new SendEvent(viewModel, event, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SendEvent(viewModel, event, (Continuation) completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before the event is handled.
        ResultKt.throwOnFailure(result);
        viewModel.handleEvent(event);
        // handleEvent returns normally, so the coroutine completes on its first step.
        return Unit.INSTANCE;
    }
}
