/*
 * This Function0 drains a list of list-producing functions held on a RequestInfo. kind 0 reads
 * adViewShowHide and any other kind reads handleFloatAdApi. Each producer is called in index
 * order, and its returned list is appended to one new ArrayList. The field is then replaced by an
 * empty list, so a second call returns an empty list unless new producers have been stored in
 * between.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PendingListFlusher implements Function0 {
    public final byte kind;
    public final RequestInfo requestInfo;

    public PendingListFlusher(RequestInfo requestInfo, byte kind) {
        this.kind = kind;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int i = 0;
        RequestInfo info = this.requestInfo;
        switch (kind) {
            case 0: {
                List providers = info.adViewShowHide;
                ArrayList arrayList = new ArrayList<>();
                int size = ((Collection) providers).size();
                for (; i < size; i++) {
                    // Each producer must return a List. For example, producers returning [a, b]
                    // and then [c] give [a, b, c].
                    CollectionsKt.addAll(arrayList, (Iterable) (List) ((Function0) providers.get(i)).invoke());
                }
                // The field is cleared only after every producer has run. If a producer throws,
                // the field keeps its old list.
                info.adViewShowHide = CollectionsKt.emptyList();
                return arrayList;
            }
            default: {
                List providers = info.handleFloatAdApi;
                ArrayList arrayList = new ArrayList<>();
                int size = ((Collection) providers).size();
                for (; i < size; i++) {
                    CollectionsKt.addAll(arrayList, (Iterable) (List) ((Function0) providers.get(i)).invoke());
                }
                info.handleFloatAdApi = CollectionsKt.emptyList();
                return arrayList;
            }
        }
    }
}
