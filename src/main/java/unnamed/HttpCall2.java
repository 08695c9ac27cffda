/*
 * Describes a cloneable HTTP call that can run synchronously, take a callback, be cancelled and
 * report whether it ran.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall2<T> extends Cloneable {
    void cancel();

    HttpCall2 clone();

    CallResponse execute() throws IOException;

    SharedStateHolder2 getRequest();

    void setCallback(CallCallback callback);

    boolean isExecuted();
}
