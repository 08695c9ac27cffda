/*
 * Implements UiViewModel by forwarding each call to a private AppStateHolder created with argument
 * 2, so state, events and effects all come from that holder. bind and dispatch throw
 * NullPointerException on null arguments before forwarding.
 */
package unnamed;

import java.util.List;

public final class DelegatingUiViewModel extends BaseViewModel implements UiViewModel {
    public final UiViewModel delegate = new AppStateHolder((byte) 2);

    @Override
    public final void bind(AvatarLanguage language) {
        language.getClass();
        this.delegate.bind(language);
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final void dispatch(UiEvent uiEvent, List list) {
        uiEvent.getClass();
        list.getClass();
        this.delegate.dispatch(uiEvent, list);
    }

    @Override
    public final StateStream getEffects() {
        return this.delegate.getEffects();
    }

    @Override
    public final StateStream getEvents() {
        return this.delegate.getEvents();
    }

    @Override
    public final StateStream getState() {
        return this.delegate.getState();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.delegate.destroy();
    }
}
