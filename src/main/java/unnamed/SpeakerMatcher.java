/*
 * An IntPredicate that is true when the speaker's active emotion style equals the email of the
 * ContactInfo at the given index in items.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.AvatarSpeaker;
import com.rennovel.vlogger.android.view.control.ARControlView;

import java.util.List;
import java.util.function.IntPredicate;

public final class SpeakerMatcher implements IntPredicate {

   public final AvatarSpeaker speaker;
   public final List items;

   public SpeakerMatcher(AvatarSpeaker speaker, List items) {
      this.speaker = speaker;
      this.items = items;
   }

   @Override
   public final boolean test(int index) {
      int none = ARControlView.NONE;
      // items.get throws IndexOutOfBoundsException for an index outside the list.
      return this.speaker.getActiveEmotionStyle().equals(((ContactInfo) this.items.get(index)).email);
   }
}
