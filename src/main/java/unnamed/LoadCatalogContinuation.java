/*
 * Holds the paused state of KestrelCatalogRepository.loadCatalog: the step reached in label, a
 * saved ByteSerializerConfig and the latest result, so that loading can continue where it paused.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCatalogContinuation extends ContinuationImpl {
    public ByteSerializerConfig spilledConfig;
    public Object result;
    public int label;
    public final KestrelCatalogRepository owner;

    public LoadCatalogContinuation(KestrelCatalogRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so loadCatalog reuses this object rather than allocating
        // another.
        label |= 0x80000000;
        return owner.loadCatalog(this);
    }
}
