/*
 * Holds a group index and its member list, plus optional start and end positions and anchors that
 * all begin as null until other code sets them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup implements GroupMember {
   public Float startX;
   public Float endX;
   public ScrollAxisRange startAnchor;
   public ScrollAxisRange endAnchor;
   public final int index;
   public final List members;

   public ItemGroup(int index, ArrayList members) {
      this.index = index;
      // The given list is kept as is and not copied, so later changes the caller makes to it are
      // visible here.
      this.members = members;
      this.startX = null;
      this.endX = null;
      this.startAnchor = null;
      this.endAnchor = null;
   }

   // True when this group itself appears in its members list.
   @Override
   public final boolean isMember() {
      return this.members.contains(this);
   }
}
