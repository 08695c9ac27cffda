/*
 * Runs one of two jobs on a background thread, chosen by the kind byte, using six untyped slots
 * filled by the constructor. Kind 0 reads the slots as style, direction, placeholder list, text,
 * density scale and font resolver. It then measures the text inside a fresh mutable snapshot, all
 * within a "BackgroundTextMeasurement" trace section. Any other kind passes the same slots to
 * connectDualSurfaceEdge on the first slot, so the field names describe only the kind 0 meaning.
 * Any throwable from either branch leaves run() unchanged through rethrow.
 */
package unnamed;

import android.os.Trace;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class BackgroundMeasureTask2 implements Runnable {
    /**
     * Selects the branch in run(): 0 measures text, and every other value makes the
     * edge-connection call.
     */
    public final byte kind;
    public final Object input;
    public final Object density;
    public final Object placeholders;
    public final Object textMeasurer;
    public final Object layoutDirection;
    public final Object constraints;

    /**
     * Stores the arguments as given; which types each slot must hold depends on kind, and a
     * mismatch shows up only as a ClassCastException in run().
     */
    public BackgroundMeasureTask2(Object input, Object density, Object placeholders, Object textMeasurer, Object layoutDirection, Object constraints, byte kind) {
        this.kind = kind;
        this.input = input;
        this.density = density;
        this.placeholders = placeholders;
        this.textMeasurer = textMeasurer;
        this.layoutDirection = layoutDirection;
        this.constraints = constraints;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0: {
                    StyleSpec style = (StyleSpec) input;
                    LayoutDirectionMode direction = (LayoutDirectionMode) density;
                    List list = (List) placeholders;
                    StyledText text = (StyledText) textMeasurer;
                    DensityScale densityScale = (DensityScale) layoutDirection;
                    FontResolver fontResolver = (FontResolver) constraints;
                    // Every exit path below must close this trace section, which is why each catch
                    // calls Trace.endSection() before rethrowing.
                    Trace.beginSection("BackgroundTextMeasurement");
                    WritableSnapshot snapshot;
                    try {
                        SnapshotContext currentSnapshot = Snapshots.current();
                        WritableSnapshot writableSnapshot = currentSnapshot instanceof WritableSnapshot ? (WritableSnapshot) currentSnapshot : null;
                        // With no current snapshot, or a read-only one, no mutable child can be
                        // made, so measuring stops here with an exception.
                        if (writableSnapshot == null || (snapshot = writableSnapshot.takeMutableSnapshot(null, null)) == null) {
                            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                        }
                    } catch (Throwable th) {
                        Trace.endSection();
                        throw th;
                    }
                    try {
                        // enter makes the child snapshot current and returns the previous one; the
                        // finally puts that one back even if measuring throws.
                        SnapshotContext previousSnapshot = snapshot.enter();
                        try {
                            StyleSpec resolvedStyle = RemovalTypeMapper.mapRemoval(style, direction);
                            // A null placeholder list is measured as an empty list.
                            List items = list == null ? CollectionsKt.emptyList() : list;
                            new SharedComponentHub(text, resolvedStyle, items, densityScale, fontResolver).measure();
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            SnapshotContext.restore(previousSnapshot);
                        }
                    } catch (Throwable th2) {
                        // On failure the child snapshot is disposed without apply, so its writes
                        // are dropped; if dispose itself throws, that exception replaces the
                        // original one.
                        try {
                            snapshot.dispose();
                        } catch (Throwable th3) {
                            Trace.endSection();
                            throw th3;
                        }
                        Trace.endSection();
                        throw th2;
                    }
                    try {
                        // Changes reach the parent only here, after measuring finished without
                        // error; dispose follows apply, and a failure in either still closes the
                        // trace section.
                        snapshot.apply().dispatch();
                        snapshot.dispose();
                    } catch (Throwable th4) {
                        Trace.endSection();
                        throw th4;
                    }
                    Trace.endSection();
                    return;
                }
                default:
                    ((SharedComponentHub) this.input).connectDualSurfaceEdge((CameraHandle) this.density, (CameraHandle) this.placeholders, (DelayedRecorder) this.textMeasurer, (DelayedRecorder) this.layoutDirection, (Map.Entry) this.constraints);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets run() pass on checked throwables unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown as it is; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
