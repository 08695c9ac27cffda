/*
 * Wraps another DataSink so that IOExceptions from write, flush and close are caught, recorded in
 * hasErrors and passed to a callback instead of propagating. Once an error has been seen, later
 * writes skip the requested bytes from the source, so the caller's buffer still drains as if they
 * had been written. The mode byte picks the variant. Mode 0 writes straight to the wrapped sink
 * and stops flushing and closing after an error. Any other mode goes through the superclass
 * methods, keeps attempting flush and close, and passes the exception to the callback cast to
 * ErrorCallback.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class ErrorSwallowingSink extends DelegatingSink {
    /**
     * Set on the first caught IOException and never cleared; from then on writes skip instead of
     * writing.
     */
    public boolean hasErrors;
    public final byte mode;
    public final Function1 onException;

    public ErrorSwallowingSink(DataSink sink, Function1 onException, byte mode) {
        super(sink);
        this.mode = mode;
        this.onException = onException;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        Function1 callback = this.onException;
        switch(this.mode) {
            case 0: {
                source.getClass();
                if(this.hasErrors) {
                    // Consumes byteCount bytes from the source without writing them, e.g. a
                    // 100-byte write after a failure still leaves the source 100 bytes shorter.
                    source.skip(byteCount);
                    return;
                }
                try {
                    // keeps the IOException handler acceptable to the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    // Mode 0 calls the delegate field directly rather than super.write.
                    this.delegate.write(source, byteCount);
                }
                catch(IOException e) {
                    this.hasErrors = true;
                    // In mode 0 every method returns early once hasErrors is set, so the callback
                    // runs at most once for the life of this sink.
                    callback.invoke(e);
                }
                return;
            }
            default: {
                if(this.hasErrors) {
                    source.skip(byteCount);
                    return;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.write(source, byteCount);
                }
                catch(IOException e) {
                    this.hasErrors = true;
                    ((ErrorCallback) callback).invoke(e);
                }
                return;
            }
        }
    }

    @Override
    public final void close() {
        Function1 callback = this.onException;
        switch(this.mode) {
            case 0: {
                if(this.hasErrors) {
                    return;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.close();
                }
                catch(IOException e) {
                    this.hasErrors = true;
                    callback.invoke(e);
                }
                return;
            }
            default: {
                // Unlike mode 0, close is attempted even after an earlier error, so a failing
                // close can run the callback again; flush behaves the same way.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.close();
                }
                catch(IOException e) {
                    this.hasErrors = true;
                    ((ErrorCallback) callback).invoke(e);
                }
                return;
            }
        }
    }

    @Override
    public final void flush() {
        Function1 callback = this.onException;
        switch(this.mode) {
            case 0: {
                if(this.hasErrors) {
                    return;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.flush();
                }
                catch(IOException e) {
                    this.hasErrors = true;
                    callback.invoke(e);
                }
                return;
            }
            default: {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.flush();
                }
                catch(IOException e) {
                    this.hasErrors = true;
                    ((ErrorCallback) callback).invoke(e);
                }
                return;
            }
        }
    }
}
