/*
 * Restart lambda for the export scaffold composable. It keeps every argument of one call,
 * including its content lambda and callbacks, and replays that call with the given composer when
 * invoked.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableParamsAdapter implements Function2 {
  public final Object key;

  public final ScreenState state;

  public final String name;

  public final String label;

  public final Function0 onClick;

  public final Function0 onLongClick;

  public final Function0 onFocus;

  public final ComposableLambda2 shape;

  public final ContextElement colors;

  public final List items;

  public final boolean enabled;

  public final Function2 content;

  public final int flags;

  public final byte mode;

  public final short index;

  public ComposableParamsAdapter(Object key, ScreenState state, String name, String label, Function0 onClick, Function0 onLongClick,
      Function0 onFocus, ComposableLambda2 shape, ContextElement colors, List items, boolean enabled, Function2 content,
      int flags, int mode, int index) {
    this.key = key;
    this.state = state;
    this.name = name;
    this.label = label;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.onFocus = onFocus;
    this.shape = shape;
    this.colors = colors;
    this.items = items;
    this.enabled = enabled;
    this.content = content;
    this.flags = flags;
    this.mode = (byte) mode;
    // mode is narrowed to a byte and index to a short, so values outside those ranges wrap; for
    // example, an index of 40000 is stored as -25536.
    this.index = (short) index;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ComposerScope composer = (ComposerScope) p1;
    ((Integer) p2).getClass();
    // Two changed-flag words are passed on: the stored flags with bit 0 forced on, and the mode
    // byte widened back to int. Both go through ChangedFlags.update first, and the Integer
    // argument itself is only unboxed.
    int primaryFlags = ChangedFlags.update(flags | 1);
    int secondaryFlags = ChangedFlags.update(mode);
    ExportSuccessKt.ExportScaffold(key, state, this.name, label, this.onClick, onLongClick, onFocus, shape, colors, items,
        enabled, content, composer, primaryFlags, secondaryFlags, this.index);
    return Unit.INSTANCE;
  }
}
