/*
 * Measures the given text once on a background thread, inside a nested mutable snapshot and a
 * trace section. The current snapshot must be mutable. The nested snapshot is entered while the
 * style is mapped and the text measured, and the previous context is then restored. Its writes are
 * then applied and it is disposed. A failure during measurement disposes it and rethrows without
 * applying.
 */
package unnamed;

import android.os.Trace;

import kotlin.collections.CollectionsKt;

/**
 * A Runnable that measures text on a background thread.
 */
public final class BackgroundMeasureTask implements Runnable {
    public final Density constraints;
    public final DensityScale style;
    public final TextStyle spanSet;
    public final LayoutDirection snapshot;
    public final String text;

    public BackgroundMeasureTask(TextStyle spanSet, LayoutDirection snapshot, String text, 
                                 DensityScale style, Density constraints) {
        this.spanSet = spanSet;
        this.snapshot = snapshot;
        this.text = text;
        this.style = style;
        this.constraints = constraints;
    }

    @Override
    public final void run() {
        Trace.beginSection("BackgroundTextMeasurement");

        try {
            SnapshotContext current = Snapshot.current();
            MutableSnapshot parent;
            if (current instanceof MutableSnapshot) {
                parent = (MutableSnapshot) current;
            } else {
                parent = null;
            }

            MutableSnapshot nested;
            // A null or read-only current snapshot, or a failed nested creation, throws before
            // anything is measured.
            if (parent == null || (nested = parent.createNestedSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }

            try {
                SnapshotContext previous = nested.enter();

                try {
                    TextStyle resolvedStyle = RemovalTypeMapper.mapTextStyle(spanSet, snapshot);
                    new TextMeasurer(text, resolvedStyle, CollectionsKt.emptyList(), CollectionsKt.emptyList(), constraints, style).measure();
                } finally {
                    SnapshotContext.restore(previous);
                }
            } catch (Throwable t) {
                nested.dispose();
                throw t;
            }

            nested.apply().check();
            nested.dispose();
        } finally {
            // Runs even when an exception escapes, so each beginSection is paired with an
            // endSection on this thread.
            Trace.endSection();
        }
    }
}
