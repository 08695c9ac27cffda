/*
 * Chains an asynchronous step. run() waits for inputFuture, passes its result to mapper, which
 * returns an output future, and then registers a TaskRunnable2 listener on that output through
 * TaskExecutor. Input failures and anything thrown by the mapper go to the completer instead.
 * cancel() hands its interrupt flag to run() through mayInterruptChannel, so an output created
 * after cancellation is cancelled with the same flag. The outputCreated latch lets get() wait
 * until run() has finished, either by assigning outputFuture or by failing. Once run() ends,
 * mapper and inputFuture are cleared.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends ForwardingFuture implements Runnable {
    public Transformer5 mapper;
    public ObservableFuture inputFuture;

    /**
     * This field is volatile because run() writes it while cancel() and get() read it, possibly on
     * other threads.
     */
    public volatile ObservableFuture outputFuture;

    /**
     * The queue has room for one value. It carries the mayInterruptIfRunning flag from a
     * successful cancel() to run(), which takes it only when it finds the delegate already
     * cancelled.
     */
    public final LinkedBlockingQueue mayInterruptChannel;

    /**
     * The latch is counted down once, in run()'s finally block, so get() waiters are released on
     * success and on failure alike.
     */
    public final CountDownLatch outputCreated;

    public ChainedFuture(Transformer5 mapper, ObservableFuture inputFuture) {
        this.mayInterruptChannel = new LinkedBlockingQueue(1);
        this.outputCreated = new CountDownLatch(1);
        this.mapper = mapper;
        // The getClass() call makes a null inputFuture fail immediately with a
        // NullPointerException.
        inputFuture.getClass();
        this.inputFuture = inputFuture;
    }

    /**
     * Blocks until the queue yields a value. InterruptedException is swallowed and take is
     * retried, but the interrupt flag is re-raised before returning or rethrowing, so callers
     * still see the interruption.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        while (true) {
            Object value;
            try {
                value = queue.take();
            } catch (InterruptedException unused) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only a caller whose cancel of the delegate succeeds goes on to publish the flag and
        // cancel the chained futures.
        if (!this.delegate.cancel(mayInterruptIfRunning)) {
            return false;
        }
        LinkedBlockingQueue channel = this.mayInterruptChannel;
        Boolean value = mayInterruptIfRunning;
        while (true) {
            boolean interrupted = false;
            while (true) {
                try {
                    // put waits if the single slot is taken. An interrupt during the wait is
                    // retried and re-raised afterwards, so the flag always reaches run().
                    channel.put(value);
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    // Either reference may already be null: run() clears inputFuture when it ends,
                    // and outputFuture is unset before the mapper returns.
                    Future input = this.inputFuture;
                    if (input != null) {
                        input.cancel(mayInterruptIfRunning);
                    }
                    Future output = this.outputFuture;
                    if (output != null) {
                        output.cancel(mayInterruptIfRunning);
                    }
                    return true;
                } catch (InterruptedException unused) {
                    interrupted = true;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // While the delegate is not done, this waits in order on the input, the latch, then the
        // output. A failure in the input or output future therefore surfaces from its own get call
        // before the delegate is read.
        if (!this.delegate.isDone()) {
            Future input = this.inputFuture;
            if (input != null) {
                input.get();
            }
            this.outputCreated.await();
            Future output = this.outputFuture;
            if (output != null) {
                output.get();
            }
        }
        return this.delegate.get();
    }

    @Override
    public final void run() {
        try {
            Object input;
            try {
                input = FutureUtils.getUninterruptibly(this.inputFuture);
            } catch (CancellationException unused) {
                // A cancelled input cancels this future without interruption.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                // The input's underlying cause, not the ExecutionException wrapper, is reported to
                // the completer.
                Throwable cause = e.getCause();
                ResultCompleter completer = this.completer;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            ObservableFuture output = this.mapper.apply(input);
            this.outputFuture = output;
            // This check runs after outputFuture is assigned. If cancel() ran before the
            // assignment, it could not see the output, so run() cancels the output here using the
            // flag cancel() queued and then drops the reference.
            if (this.delegate.isCancelled()) {
                output.cancel((Boolean) takeUninterruptibly(this.mayInterruptChannel));
                this.outputFuture = null;
            } else {
                output.addListener(new TaskRunnable2(this, false, output, (byte) 4), TaskExecutor.instance());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            ResultCompleter completer = this.completer;
            if (completer != null) {
                completer.setException(cause);
            }
        } catch (Exception e) {
            ResultCompleter completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
        } catch (Error e) {
            ResultCompleter completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
        } finally {
            // The finally block clears the references so they are not retained, and releases get()
            // callers whatever the outcome.
            this.mapper = null;
            this.inputFuture = null;
            this.outputCreated.countDown();
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            // The timeout is normalised to nanoseconds so that elapsed System.nanoTime spans can
            // be subtracted. For example, 2 s becomes 2,000,000,000 ns; if input.get takes
            // 500,000,000 ns, the latch wait gets 1,500,000,000 ns.
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (timeUnit != nanos) {
                timeout = nanos.convert(timeout, timeUnit);
                timeUnit = nanos;
            }
            Future input = this.inputFuture;
            if (input != null) {
                long nanoTime = System.nanoTime();
                input.get(timeout, timeUnit);
                // Math.max keeps a measured elapsed time from ever adding time back to the budget.
                timeout -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long startTime = System.nanoTime();
            // If the latch is not released within the remaining budget, TimeoutException is thrown
            // before the output is touched.
            if (!this.outputCreated.await(timeout, timeUnit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - startTime);
            Future output = this.outputFuture;
            if (output != null) {
                output.get(timeout, timeUnit);
            }
        }
        return this.delegate.get(timeout, timeUnit);
    }
}
