/*
 * Declares one apply() method that returns a Guava ListenableFuture for callers.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface Applicable {
    ListenableFuture apply();
}
