/*
 * Works in one of two modes, fixed by the constructor used. Mode 0 observes two s18 sources
 * through ContinuationWrapper4 observers tagged 0 and 1 and keeps the combiner in fallback. Mode 1
 * keeps a CameraState in fallback, plus a ThrowingDispatcher in lock. The public l override always
 * throws, so sources are registered only through super.l: in the mode-0 constructor and through
 * registerSource.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MergedLiveData extends Dispatcher {
    public Object currentSource;
    public final byte mode;
    public final Object fallback;
    public Object lock;

    public MergedLiveData(s18 first, s18 second, Function2 combiner) {
        this.mode = (byte) 0;
        first.getClass();
        second.getClass();
        combiner.getClass();
        this.fallback = combiner;
        ContinuationWrapper4 firstObserver = new ContinuationWrapper4(this, (byte) 0);
        // super.l is called directly because this class's own l rejects every call.
        super.l(first, new LiveDataObserver2(firstObserver, (byte) 10));
        ContinuationWrapper4 secondObserver = new ContinuationWrapper4(this, (byte) 1);
        super.l(second, new LiveDataObserver2(secondObserver, (byte) 10));
    }

    public static final void attachSource(MergedLiveData target, MutableStateStore source) {
        ButtonContentLambda callback = new ButtonContentLambda((byte) 20, target);
        // attachSource goes through the private registerSource, which bypasses the throwing l
        // override.
        target.registerSource(source, new Consumer3((byte) 3, callback));
    }

    @Override
    public Object d() {
        switch (this.mode) {
            case 1:
                s18 source = (MutableStateStore) this.currentSource;
                Object value;
                // When no current source is set, d() returns the CameraState given to the mode-1
                // constructor.
                if (source == null) {
                    value = (CameraState) this.fallback;
                } else {
                    ThrowingDispatcher transform = (ThrowingDispatcher) this.lock;
                    value = source.d();
                    transform.getClass();
                }
                return value;
            default:
                // Mode 0 uses the value held by the Dispatcher superclass.
                return super.d();
        }
    }

    public MergedLiveData(CameraState cameraState) {
        this.mode = (byte) 1;
        ThrowingDispatcher lock = new ThrowingDispatcher((byte) 25);
        this.fallback = cameraState;
        this.lock = lock;
    }

    // Sources may only be added internally.
    @Override
    public final void l(s18 source, ValueObserver observer) {
        byte mode = this.mode;
        source.getClass();
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The only route, besides the mode-0 constructor, to the superclass's registration.
     */
    private void registerSource(s18 source, ValueObserver observer) {
        super.l(source, observer);
    }
}
