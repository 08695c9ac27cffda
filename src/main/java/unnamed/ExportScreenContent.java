/*
 * Produces content for a ProjectVideosFragment, with the byte id choosing the branch: id 0 wraps a
 * second instance with id 1 in a delayed state inside a toggle wrapper, and any other id reads the
 * current project id from the host activity's intent and shows a shared view-model host for it.
 * Both branches skip their work when Composer.shouldCompose declines.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExportScreenContent implements Function2 {
   public final byte id;
   public final ProjectVideosFragment host;

   public ExportScreenContent(ProjectVideosFragment host, byte id) {
      this.id = id;
      this.host = host;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte id = this.id;
      ProjectVideosFragment host = this.host;
      Composer composer;
      int changed;
      switch (id) {
         case 0:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            // For example, a change value of 2 gives arguments 0 and false; a value of 3 gives 1
            // and true.
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
               AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1619248285, new ExportScreenContent(host, (byte)1), composer), composer, 48, 1);
            } else {
               composer.skipGroup();
            }

            return Unit.INSTANCE;
         default:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
               // The project is only shown when the launching intent carries a valid id.
               long projectId = host.requireActivity().getIntent().getLongExtra("com.rennovel.current_project_id", -1L);
               // getLongExtra returns the -1 default when the extra is absent, so a missing id
               // takes the empty branch.
               if (projectId >= 0L) {
                  composer.startGroupWithKey(2047245870);
                  VideoUiKt.SharedViewModelHost(null, projectId, null, composer, 0, 5);
               } else {
                  // Each branch opens exactly one group under its own key, so the single
                  // closeGroup below balances either path.
                  composer.startGroupWithKey(2045800991);
               }

               composer.closeGroup(false);
            } else {
               composer.skipGroup();
            }

            return Unit.INSTANCE;
      }
   }
}
