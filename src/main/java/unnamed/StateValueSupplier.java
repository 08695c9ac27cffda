/*
 * Zero-argument function that reads the current value of one ikc state and derives a result chosen
 * by the kind byte, so one class serves several computed values. kind is fixed at construction.
 * Each case casts the state value to the type it expects, so a kind paired with a state of another
 * type fails with ClassCastException.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
   public final byte kind;
   public final ikc state;

   public StateValueSupplier(ikc state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ikc state = this.state;
      switch(kind) {
      case 0:
         // Kind 0 gives the list size; kind 1 divides the number by 1000 and truncates it to int,
         // so 2500 gives 2 and 999 gives 0.
         return ((List) state.getValue()).size();
      case 1:
         return (int) (((Number) state.getValue()).longValue() / 1000L);
      case 2:
         return ((ItemCollection) state.getValue()).items.size();
      case 3: {
         int flags = Foundations.flags;
         ProjectLanguage language = (ProjectLanguage) state.getValue();
         // Kind 3 is true only for a non-null language other than Chinese.
         return language != null && language != ProjectLanguage.Chinese;
      }
      case 4:
         // Kind 4 picks one of two string resource ids, depending on the boolean.
         return ((Boolean) state.getValue()).booleanValue() ? com.rennovel.vlogger.R.string.script_detect_words_close
                 : com.rennovel.vlogger.R.string.script_detect_words;
      case 5: {
         Bounds31 value = (Bounds31) state.getValue();
         long bits = value.bits;
         // Kind 5, and any kind not listed, return the state value itself.
         return value;
      }
      default: {
         DefaultValue defaults = SharedDefaults.value;
         Bounds31 value = (Bounds31) state.getValue();
         long bits = value.bits;
         return value;
      }
      }
   }
}
