/*
 * A mutable group of public fields holding an editor value, its change callback, style, options
 * and flags, with no logic of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EditorState {
   public Function2 onValueChange;
   public MutableState2 keyboardOptions;
   public boolean singleLine;
   public q1a interactionSource;
   public SavedStateMarker textStyle;
   public boolean readOnly;
   public boolean enabled;
   public Object value;
}
