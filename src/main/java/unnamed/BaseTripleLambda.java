/*
 * Abstract base for three-argument Kotlin function objects; it declares no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class BaseTripleLambda implements Function3 {
}
