/*
 * ControllerBase extension exposing options, named and grouped Function1 callbacks, and a copy
 * method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface VideoController extends ControllerBase {
    EntryCollector getOptions();

    void registerCallback(String name, Function1 callback);

    void addHandlers(Function1[] enablement, Function1 disabled);

    VideoController copy();
}
