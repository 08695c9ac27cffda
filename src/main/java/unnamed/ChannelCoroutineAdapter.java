/*
 * Coroutine that owns a channel and exposes it: sends, receives, iteration and select clauses pass
 * straight to the wrapped channel, while job lifecycle events are mapped onto it. Cancellation
 * cancels the channel and then the job, normal completion closes it with no cause, and a failure
 * closes it with that error. registerHandler installs a single close handler through
 * compare-and-swap on the channel's handler slot.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import sun.misc.Unsafe;

public final class ChannelCoroutineAdapter extends CoroutineBase implements SelectChannel, ChannelScope {
    public final CompletionSignal channel;

    public ChannelCoroutineAdapter(CoroutineContext coroutineContext, CompletionSignal channel) {
        super(coroutineContext, true);
        this.channel = channel;
    }

    /**
     * Does nothing once the job is already cancelled. A null cause is replaced by a
     * JobCancelledException that carries this coroutine's cancellation message.
     */
    @Override
    public final void cancelChannel(CancellationException cause) {
        if (isCancelled()) {
            return;
        }
        cancelCoroutine(cause != null ? cause : new JobCancelledException(cancellationMessage(), null, this));
    }

    /**
     * Cancels the channel with the cause first, with the cancel flag set to true, and only then
     * cancels the job itself.
     */
    @Override
    public final void cancelCoroutine(CancellationException cause) {
        this.channel.closeOrCancel(cause, true);
        cancelJob(cause);
    }

    /**
     * A normal result closes the channel without a cause, and the result value itself is not
     * forwarded.
     */
    @Override
    public final void onUnitResult(Object result) {
        this.channel.close(null);
    }

    @Override
    public final ChannelIteratorImpl iterator() {
        return new ChannelIteratorImpl(this.channel);
    }

    @Override
    public final AppStateHolder getOnReceiveOrNull() {
        return this.channel.getOnReceiveOrNull();
    }

    @Override
    public final AppStateHolder getOnSend() {
        return this.channel.getOnSend();
    }

    /** Installs a close handler on the channel, or runs it at once if the channel is already closed. */
    public final void registerHandler(CloseHandler handler) {
        CompletionSignal channel = this.channel;
        long offset = CompletionSignal.closeHandlerOffset;
        Unsafe unsafe;
        // Fast path: claim the empty slot. The loop retries only while the slot still reads null.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            if (unsafe.compareAndSwapObject(channel, CompletionSignal.closeHandlerOffset, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel, offset) == null);
        Object current;
        // The slot was already taken. If it holds the closed marker, swap it to the invoked marker
        // so the handler runs exactly once with the channel's close cause, then return.
        while (true) {
            current = UnsafeAccess.UNSAFE.getObjectVolatile(channel, offset);
            MarkerSymbol closed = ChannelSymbols.CLOSE_HANDLER_CLOSED;
            if (current != closed) {
                break;
            }
            MarkerSymbol invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
            Unsafe unsafe1;
            do {
                unsafe1 = UnsafeAccess.UNSAFE;
                if (unsafe1.compareAndSwapObject(channel, CompletionSignal.closeHandlerOffset, closed, invoked)) {
                    handler.invoke(channel.getCloseCause());
                    return;
                }
            } while (unsafe1.getObjectVolatile(channel, offset) == closed);
        }
        // Otherwise the slot holds either the invoked marker or another handler; both are errors,
        // reported with different messages.
        if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
            ErrorUtils.illegalState("Another handler was already registered and successfully invoked");
            return;
        }
        FormatChecks.failWithValue(current, "Another handler is already registered: ");
    }

    @Override
    public final Object receiveSuspended(Continuation continuation) {
        return this.channel.receiveSuspended(continuation);
    }

    @Override
    public final Object receiveFrom(SelectCoroutine select) {
        Object result = CompletionSignal.receiveFromSelect(this.channel, select);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result;
    }

    @Override
    public final Object sendSuspended(Object value, Continuation continuation) {
        return this.channel.sendSuspended(value, continuation);
    }

    @Override
    public final Object trySendValue(Object value) {
        return this.channel.trySendValue(value);
    }

    /**
     * If closeOrCancel reports true, or the caller marks the error as handled, nothing more
     * happens. Otherwise the error goes to the coroutine exception handler for this context.
     */
    @Override
    public final void handleFailure(Throwable e, boolean handled) {
        if (this.channel.closeOrCancel(e, false) || handled) {
            return;
        }
        CoroutineExceptions.handleCoroutineException(e, context);
    }

    @Override
    public final Object tryReceive() {
        return this.channel.tryReceive();
    }

    public final boolean closeChannel(Throwable cause) {
        return this.channel.closeOrCancel(cause, false);
    }
}
