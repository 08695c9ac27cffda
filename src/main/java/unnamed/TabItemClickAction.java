/*
 * Click action for an avatar-list tab item. classId 0 selects the tab by the item's id, and any
 * other classId selects an avatar through the view model's use case.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$TabListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabItemClickAction implements Function0 {
   public final byte classId;
   public final AiAvatarListViewModel viewModel;
   public final AiAvatarListUseCase$TabListItem item;

   public TabItemClickAction(AiAvatarListViewModel viewModel, AiAvatarListUseCase$TabListItem item, byte classId) {
      this.classId = classId;
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      byte classId = this.classId;
      AiAvatarListUseCase$TabListItem item = this.item;
      AiAvatarListViewModel viewModel = this.viewModel;
      switch (classId) {
         case 0:
            // Uses getId from the base item type, so this branch works for every kind of tab item.
            viewModel.selectTab(item.getId());
            return Unit.INSTANCE;
         default:
            AiAvatarListUseCase$TabListItem.Normal normal;
            if (item instanceof AiAvatarListUseCase$TabListItem.Normal) {
               normal = (AiAvatarListUseCase$TabListItem.Normal)item;
            } else {
               normal = null;
            }

            String id;
            // Items that are not Normal, and Normal items with a null id, select the empty-string
            // id.
            if (normal == null || (id = normal.getId()) == null) {
               id = "";
            }

            viewModel.useCase.selectAvatar(id);
            return Unit.INSTANCE;
      }
   }
}
