/*
 * Holds one shared PaddingValues constant, DEFAULT_PADDING, built once at class initialization.
 */
package unnamed;

public abstract class Dimens {
  public static final PaddingValues DEFAULT_PADDING;

  static {
    ContextElement base = ComposeRenderUtils.DEFAULT;
    DEFAULT_PADDING = PaddingKt.b(4.0F, 0.0F, 4.0F, 0.0F, 10);
  }
}
