/*
 * Kotlin function that ignores its HTTP response argument and returns the stream producer given at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction implements Function1 {
    public final byte mode;
    public final StreamProducer value;

    public ConstantFunction(StreamProducer value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // Any argument that is not an HttpResponseBase throws ClassCastException in every mode.
        HttpResponseBase httpResponseBase = (HttpResponseBase) obj;
        switch (i) {
            case 0:
                // Only mode 0 rejects a null argument, with NullPointerException.
                httpResponseBase.getClass();
                return this.value;
            default:
                return this.value;
        }
    }
}
