/*
 * Predicate whose test is chosen by kind: null and emptiness checks on strings, the selected flag
 * of an AvatarSpeaker, non-empty ItemGroup items, a present Optional in an OptionalHolder2, and
 * ItemChecks tests on a CheckedItem. Each case first casts the value to its type, so a value of
 * another type throws ClassCastException.
 */
package unnamed;

import com.pedro.rtplibrary.view.OpenGlView;
import com.rennovel.vlogger.android.entity.AvatarSpeaker;

import java.util.function.Predicate;

public final class ElementPredicate implements Predicate {
  public final byte kind;

  public ElementPredicate(byte kind) {
    super();
    this.kind = kind;
  }

  @Override
  public boolean test(Object value) {
    // Starts true, so kind 3, which never assigns it, accepts every PreviewItem.
    boolean result = true;
    switch (this.kind) {
      case 0: {
        AvatarSpeaker speaker = (AvatarSpeaker) value;
        result = speaker.selected;
        break;
      }
      case 1: {
        ItemGroup group = (ItemGroup) value;
        result = !group.items.isEmpty();
        break;
      }
      case 2: {
        OptionalHolder2 o = (OptionalHolder2) value;
        result = o.optionalValue.isPresent();
        break;
      }
      case 3: {
        PreviewItem item = (PreviewItem) value;
        int viewFlag = OpenGlView.B;
        break;
      }
      case 4: {
        String s = (String) value;
        result = s == null;
        break;
      }
      case 5: {
        String s = (String) value;
        // null counts as empty here, so both null and "" pass.
        result = s == null || s.isEmpty();
        break;
      }
      case 6: {
        String s = (String) value;
        result = s != null;
        break;
      }
      case 7: {
        CheckedItem s = (CheckedItem) value;
        result = ItemChecks.isUnset(s);
        break;
      }
      case 8: {
        CheckedItem s = (CheckedItem) value;
        result = ItemChecks.isSet(s);
        break;
      }
      case 9: {
        String s = (String) value;
        // Kind 9 calls isEmpty directly, so a null string throws NullPointerException instead of
        // testing false.
        result = !s.isEmpty();
        break;
      }
      case 10: {
        String s = (String) value;
        // Whitespace-only strings fail; for example, "  " trims to "" and tests false.
        result = !s.trim().isEmpty();
        break;
      }
      // Kinds above 10 share kind 9's non-empty test.
      default: {
        String s = (String) value;
        result = !s.isEmpty();
        break;
      }
    }
    return result;
  }
}
