/*
 * Holds the Ktor PipelineContext given at construction and adds no behavior of its own.
 */
package unnamed;

import io.ktor.util.pipeline.PipelineContext;

public final class Wrapper {
  public final PipelineContext delegate;

  public Wrapper(PipelineContext delegate) {
    this.delegate = delegate;
  }
}
