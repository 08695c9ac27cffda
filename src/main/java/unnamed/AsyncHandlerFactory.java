/*
 * Creates an asynchronous Android Handler for a Looper by calling Handler.createAsync through
 * reflection. The static initializer tries this once for the main looper, and a Result captures
 * any failure so it is not thrown from class loading.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class AsyncHandlerFactory {

    private static volatile Choreographer choreographer;
    public static final int MAIN_FLAG;

    static {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(new AsyncHandlerWrapper(createAsyncHandler(Looper.getMainLooper())));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }

        // A failed Result yields null here rather than an exception.
        AsyncHandlerWrapper mainWrapper = (AsyncHandlerWrapper) (Result.isFailure_impl(result) ? null : result);
        MAIN_FLAG = 0;
    }

    // Handler.createAsync is looked up reflectively
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            // If createAsync returns null, getClass throws NullPointerException, which the catch
            // below passes on through rethrow.
            handler.getClass();
            return (Handler) handler;
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler accept this method's return type, although
            // rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and checked exceptions leave the
        // method without being declared.
        throw (T) thrown;
    }
}
