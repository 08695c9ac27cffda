/*
 * Captures the list of pointer changes along with details of the MotionEvent held by source, all
 * read once in the constructor: classification (API 29 and up only), button state, meta state and
 * an action type code. Without a MotionEvent these fall back to 0, and the action type is derived
 * from the pointer changes instead.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.Collection;
import java.util.List;

public final class MotionEventInfo {
   public final List list;
   public final SharedStateHolder source;
   public final int classification;
   public final int buttonState;
   public final int metaState;
   public int actionType;

   public MotionEventInfo(List list, SharedStateHolder source) {
      this.list = list;
      this.source = source;
      MotionEvent classificationEvent;
      int classification;
      // getClassification exists only from API 29, so older versions and a missing event give 0.
      if (Build.VERSION.SDK_INT >= 29 && (classificationEvent = this.getCurrentEvent()) != null) {
         classification = classificationEvent.getClassification();
      } else {
         classification = 0;
      }

      this.classification = classification;
      MotionEvent buttonEvent = this.getCurrentEvent();
      this.buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;
      MotionEvent metaEvent = this.getCurrentEvent();
      this.metaState = metaEvent != null ? metaEvent.getMetaState() : 0;
      MotionEvent current = this.getCurrentEvent();
      int type;
      if (current == null) {
         // without a platform event the type follows the pointer changes
         type = 3;
         // The first change that is a release gives 2 and the first that is a press gives 1, with
         // release checked first. With no match, or an empty list, the type stays 3.
         int size = ((Collection)list).size();
         for (int i = 0; i < size; i++) {
            k8a change = (k8a)list.get(i);
            if (ItemFilter.isReleasedPointer(change)) {
               type = 2;
               break;
            }

            if (ItemFilter.isPressedPointer(change)) {
               type = 1;
               break;
            }
         }
      } else {
         // Masked actions map as follows: down and pointer down (0, 5) to 1, up and pointer up (1,
         // 6) to 2, move and hover move (2, 7) to 3, scroll (8) to 6, hover enter (9) to 4, hover
         // exit (10) to 5, and anything else to 0.
         switch (current.getActionMasked()) {
            case 0:
            case 5:
               type = 1;
               break;
            case 1:
            case 6:
               type = 2;
               break;
            case 2:
            case 7:
               type = 3;
               break;
            case 8:
               type = 6;
               break;
            case 9:
               type = 4;
               break;
            case 10:
               type = 5;
               break;
            default:
               type = 0;
         }
      }

      this.actionType = type;
   }

   /**
    * Returns field c of source.state cast to MotionEvent, or null when there is no source.
    */
   public final MotionEvent getCurrentEvent() {
      SharedStateHolder source = this.source;
      if (source != null) {
         return (MotionEvent)((rs7)source.state).c;
      }

      return null;
   }
}
