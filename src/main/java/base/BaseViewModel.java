/*
 * Base view model holding one observable UI state; a subclass reacts to events by setting new
 * states.
 */
package base;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

/**
 * A view model with one UI state and the events that change it. The screens read uiState while
 * composing, so it is a snapshot state: a new value recomposes them. Events arrive through
 * SendEvent, launched on the view model's scope.
 */
public abstract class BaseViewModel<S, E> extends ViewModel {
    public final MutableState<S> uiState;

    protected BaseViewModel(S initialState) {
        // Because of the structural policy, setting a value equal to the current one does not
        // recompose the screens.
        this.uiState = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    protected abstract void handleEvent(E event);
}
