/*
 * Lifecycle observer that writes lifecycle events into a MutableState2. With type 0 it turns two
 * mapped event positions into true and false. With any other type it stores the raw event.
 */
package unnamed;

public final class ValueSetterListener implements EventObserver {

    public final byte type;
    public final MutableState2 state;

    public ValueSetterListener(MutableState2 state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final void onEvent(LifecycleHost source, LifecycleEvent event) {
        switch (this.type) {
            case 0:
                // Events whose mapped value is neither 1 nor 2 leave the state unchanged.
                switch (LifecycleSwitchMappings.$EnumSwitchMapping$0[event.ordinal()]) {
                    case 1:
                        this.state.setValue(Boolean.TRUE);
                        break;
                    case 2:
                        this.state.setValue(Boolean.FALSE);
                        break;
                }
                break;
            default:
                MutableState2 state = this.state;
                state.setValue(event);
                break;
        }
    }
}
