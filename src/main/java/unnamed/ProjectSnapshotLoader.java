/*
 * Supplies an image size by suspending, through CoroutineAwait.await, until a collector over the
 * painter's intrinsicSizeState flow yields a value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProjectSnapshotLoader implements SizeResolver {
    public final ImageLoadPainter project;

    public ProjectSnapshotLoader(ImageLoadPainter project) {
        this.project = project;
    }

    @Override
    public final Object resolveSize(Continuation continuation) {
        MutableStateFlow mutableStateFlow = this.project.intrinsicSizeState;
        return CoroutineAwait.await(new CollectorWrapper(mutableStateFlow, (byte) 3), continuation);
    }
}
