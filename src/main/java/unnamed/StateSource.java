/*
 * Resolves an index by reading a ListState2's current state value and passing it, with the
 * source's key, to the source's resolver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface StateSource {
    static StateResolution resolveState(SourceHolder3 sourceHolder3, int index) {
        ListState2 listState2 = sourceHolder3.source;
        SnapshotContext currentSnapshot = ComposeUtilsKt.currentSnapshot();
        Function1 readObserver = currentSnapshot != null ? currentSnapshot.getReadObserver() : null;
        SnapshotContext reusedSnapshot = ComposeUtilsKt.reuseSnapshot(currentSnapshot);
        ExportProgress value;
        try {
            value = (ExportProgress) ((oec) listState2.state).getValue();
        } finally {
            // Runs whether or not the read throws, and hands back the snapshot and read observer
            // captured before the read.
            ComposeUtilsKt.applyObserver(currentSnapshot, reusedSnapshot, readObserver);
        }
        // A null state value throws NullPointerException at value.holder.
        return listState2.resolver.resolve(index, value.holder, listState2.key, new ModuleRegistrar(index, value));
    }
}
