/*
 * Contract for asynchronous remote reads, saves and deletes of items, written as Kotlin suspend
 * functions. Each method takes a Continuation and returns either its result or the coroutine
 * suspension marker.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface FeedbackRemoteSource {
    Object deleteItems(List list, Continuation continuation);

    Object fetchItemById(PackagingTemplate packagingTemplate, Continuation continuation);

    Object fetchItemDetails(List list, Continuation continuation);

    Object fetchLatestItems(List list, Continuation continuation);

    Object saveItemMap(Map map, Continuation continuation);

    Object saveItems(List list, Continuation continuation);
}
