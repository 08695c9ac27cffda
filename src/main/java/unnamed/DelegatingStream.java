/*
 * A stream that forwards state and operations to a base stream, or to the default stream when the
 * base is null, while layering its own input and output transforms over the base's. The
 * constructor merges the given transforms with the base's, falling back to the default stream's,
 * and the merged pair is what the getters return and what nest and createContext merge further.
 * Queries, flush, push and setCount go straight to the delegate, while setChanges, setMode,
 * setVersion, begin and end never complete normally.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingStream extends BaseStream {
    public final BaseStream base;
    /**
     * When true, nested streams and contexts are created directly on the delegate with the merged
     * input. When false, the delegate gets no input transform and a wrapper applies the input
     * instead.
     */
    public final boolean isRoot;
    /**
     * Only when true does release reach the base stream; nest sets it on the wrappers it creates,
     * so releasing such a wrapper also releases the nested stream it made.
     */
    public final boolean propagateRelease;
    public Function1 inputTransform;
    public Function1 outputTransform;
    /**
     * Taken once per instance from LongSource.next() at construction.
     */
    public final long stamp;

    public DelegatingStream(
            BaseStream base,
            Function1 inputTransform,
            Function1 outputTransform,
            boolean isRoot,
            boolean propagateRelease
    ) {
        // The transforms are merged in static helpers because the superclass constructor must
        // receive them before any instance field is set.
        super(
                0L,
                StreamMode.DEFAULT,
                inputFor(base, inputTransform, isRoot),
                outputFor(base, outputTransform)
        );

        this.base = base;
        this.isRoot = isRoot;
        this.propagateRelease = propagateRelease;
        // Keep the merged functions handed to the superclass
        this.inputTransform = inputFunction;
        this.outputTransform = outputFunction;

        this.stamp = LongSource.next();
    }

    /**
     * A null base, or a base with no input transform, falls back to the default stream's input
     * function, so the given transform is merged with that rather than with nothing.
     */
    private static Function1 inputFor(BaseStream base, Function1 inputTransform, boolean isRoot) {
        Function1 baseInput = null;

        if (base != null) {
            baseInput = base.getInputTransform();
        }

        if (baseInput == null) {
            baseInput = StreamUtils.defaultStream.inputFunction;
        }

        return StreamUtils.mergeInput(inputTransform, baseInput, isRoot);
    }

    /**
     * Uses the same fallback as inputFor, but for output; isRoot plays no part in output merging.
     */
    private static Function1 outputFor(BaseStream base, Function1 outputTransform) {
        Function1 baseOutput = null;

        if (base != null) {
            baseOutput = base.getOutputTransform();
        }

        if (baseOutput == null) {
            baseOutput = StreamUtils.defaultStream.outputFunction;
        }

        return StreamUtils.mergeOutput(outputTransform, baseOutput);
    }

    @Override
    public final void setChanges(ScatterSet changes) {
        // Each operation that calls StreamErrors.unsupported ends in throw null, so it never
        // returns normally.
        StreamErrors.unsupported();
        throw null;
    }

    @Override
    public final BaseStream nest(Function1 inputTransform, Function1 outputTransform) {
        // New transforms are merged on top of this wrapper's already merged ones, so repeated
        // nesting accumulates every layer.
        Function1 input = StreamUtils.mergeInput(inputTransform, this.inputTransform, true);
        Function1 output = StreamUtils.mergeOutput(outputTransform, this.outputTransform);

        if (this.isRoot) {
            return getDelegate().nest(input, output);
        }

        // Example: on a non-root wrapper, nest(f, g) asks the delegate for a stream with only the
        // merged output. It then wraps that stream in a new non-root wrapper that carries the
        // merged input and releases the nested stream along with itself.
        BaseStream delegated = getDelegate().nest(null, output);
        return new DelegatingStream(delegated, input, output, false, true);
    }

    /**
     * Every forwarding method goes through here, so a null base means the shared default stream
     * receives the calls.
     */
    public final BaseStream getDelegate() {
        BaseStream delegate = this.base;
        return delegate != null ? delegate : StreamUtils.defaultStream;
    }

    @Override
    public final void release() {
        // The flag is set even when release does not propagate.
        released = true;
        if (propagateRelease) {
            BaseStream baseStream = base;
            if (baseStream != null) {
                baseStream.release();
            }
        }
    }

    @Override
    public final StreamMode getMode() {
        return getDelegate().getMode();
    }

    @Override
    public final Function1 getInput() {
        // Returns the same merged function as getInputTransform.
        return this.inputTransform;
    }

    @Override
    public final boolean isEnabled() {
        return getDelegate().isEnabled();
    }

    @Override
    public final long getVersion() {
        return getDelegate().getVersion();
    }

    @Override
    public final int getCount() {
        return getDelegate().getCount();
    }

    @Override
    public final Function1 getOutputTransform() {
        return this.outputTransform;
    }

    @Override
    public final void begin() {
        StreamErrors.unsupported();
        throw null;
    }

    @Override
    public final void end() {
        StreamErrors.unsupported();
        throw null;
    }

    @Override
    public final void flush() {
        getDelegate().flush();
    }

    @Override
    public final void push(StreamChunk chunk) {
        getDelegate().push(chunk);
    }

    @Override
    public final void setMode(StreamMode streamMode) {
        StreamErrors.unsupported();
        throw null;
    }

    @Override
    public final void setVersion(long j) {
        StreamErrors.unsupported();
        throw null;
    }

    @Override
    public final void setCount(int i) {
        getDelegate().setCount(i);
    }

    @Override
    public final SnapshotContext createContext(Function1 function1) {
        // Mirrors nest: a root wrapper hands the merged input to the delegate; otherwise the
        // delegate's context is built without an input and then wrapped with it.
        Function1 function12 = StreamUtils.mergeInput(function1, this.inputTransform, true);
        return this.isRoot
                ? getDelegate().createContext(function12)
                : StreamUtils.wrapContext(
                getDelegate().createContext(null),
                function12,
                true);
    }

    @Override
    public final TimbrePreviewComponents getComponents() {
        return getDelegate().getComponents();
    }

    @Override
    public final ScatterSet getChanges() {
        return getDelegate().getChanges();
    }

    @Override
    public final Function1 getInputTransform() {
        return this.inputTransform;
    }
}
