/*
 * Each accept casts the argument by kind and acts only when J() returns true. Kind 0 takes a
 * Configuration, kind 1 an Integer level, kind 2 a MultiWindowModeInfo and any other kind a Flag,
 * and every forwarded call passes false as its extra boolean.
 */
package unnamed;

import android.content.res.Configuration;

// Forwards configuration, memory-level, multi-window and picture-in-picture
// callbacks to an androidx.fragment.app.u, guarded by its J() check.
public final class FragmentConsumer implements ValueConsumer {
  public final byte kind;
  public final androidx.fragment.app.u fragment;

  public FragmentConsumer(androidx.fragment.app.u fragment, byte kind) {
    super();
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void accept(final Object argument) {
    switch (this.kind) {
      case 0: {
        Configuration configuration = (Configuration) argument;
        if (this.fragment.J()) this.fragment.i(false, configuration);
        break;
      }
      case 1: {
        Integer level = (Integer) argument;
        // J() is checked first, so level is unboxed only when it passes; only the value 80 reaches
        // m(false), and any other level, such as 60, is dropped.
        if (this.fragment.J() && level.intValue() == 80) {
          this.fragment.m(false);
        }
        break;
      }
      case 2: {
        MultiWindowModeInfo result = (MultiWindowModeInfo) argument;
        if (this.fragment.J()) this.fragment.n(result.inMultiWindowMode, false);
        break;
      }
      default: {
        // Every kind above 2 lands here and expects a Flag.
        Flag result = (Flag) argument;
        if (this.fragment.J()) this.fragment.s(result.value, false);
        break;
      }
    }
  }

}
