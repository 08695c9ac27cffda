/*
 * Supplies a key function, with ViewFactory.NUMBER_CONSUMER as the default type function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypedKeyProvider {

    Function1 getKey();

    default Function1 getType() {
        return ViewFactory.NUMBER_CONSUMER;
    }
}
