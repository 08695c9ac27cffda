/*
 * Holds one PipelineContext; the constructor's getClass() call throws NullPointerException when
 * value is null.
 */
package unnamed;

import io.ktor.util.pipeline.PipelineContext;

public final class NonNullHolder {
    public final PipelineContext value;

    public NonNullHolder(PipelineContext value) {
        value.getClass();
        this.value = value;
    }
}
