/*
 * A one-argument callback that writes into a shared state chosen by mode. Mode 0 stores the low 32
 * bits of a packed Size4. Mode 1 wraps the state in a new StateBoundCallback. Other modes store
 * the bounds of a ChildLayerAccessor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateCallback implements Function1 {
   public final byte mode;
   public final MutableValue state;

   public IntStateCallback(MutableValue state, byte mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (mode) {
         case 0:
            // Low 32 bits of the packed size.
            int low = (int)(((Size4)argument).packedValue & 0xffffffffL);
            // Touches StateSpecs so it is initialized.
            StateSpec spec = StateSpecs.DEFAULT;
            this.state.setValue(low);
            return Unit.INSTANCE;
         case 1:
            // The argument is not used; each call returns a new callback bound to the same state.
            return new StateBoundCallback(this.state, (byte)2);
         default:
            ChildLayerAccessor accessor = (ChildLayerAccessor)argument;
            this.state.setValue(WeChatBindingHelper.boundsOf(accessor, true));
            return Unit.INSTANCE;
      }
   }
}
