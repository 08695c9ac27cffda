package unnamed;

import android.graphics.Shader;

/**
 * Returns the same pre-built shader regardless of the requested size.
 */
public final class StaticShaderBrush extends r4c {
  /**
   * Set once in the constructor and, being final, never replaced.
   */
  public final Shader shader;

  public StaticShaderBrush(Shader shader) {
    this.shader = shader;
  }

  @Override
  public final Shader b(long size) {
    return shader;
  }
}
