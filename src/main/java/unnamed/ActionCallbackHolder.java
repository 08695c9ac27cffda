/*
 * Mutable holder pairing a ModuleRegistrar scope with a two-argument onAction callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionCallbackHolder {
    public ModuleRegistrar scope;
    public Function2 onAction;
}
