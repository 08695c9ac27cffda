/*
 * Wraps a callback and a project into a no-argument function that passes the project to the
 * callback on invoke and returns Unit. The class id decides whether a null callback is tolerated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda10 implements Function0 {
   public final byte $r8$classId;
   public final Function1 f$0;
   public final ProjectModel f$1;

   public ActionLambda10(Function1 callback, ProjectModel project, byte classId) {
      this.$r8$classId = classId;
      this.f$0 = callback;
      this.f$1 = project;
   }

   @Override
   public final Object invoke() {
      switch(this.$r8$classId) {
      case 0:
         Function1 optionalCallback = this.f$0;
         // Only branch 0 checks for null. The default branch calls f$0 directly.
         if (optionalCallback != null) {
            optionalCallback.invoke(this.f$1);
         }

         return Unit.INSTANCE;
      default:
         Function1 callback = this.f$0;
         callback.invoke(this.f$1);
         return Unit.INSTANCE;
      }
   }
}
