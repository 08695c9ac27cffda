/*
 * Static wrappers over Android platform calls: edge-effect creation, distance and pull with
 * fallbacks when the newer EdgeEffect calls throw, display cutout paths, bubble launch checks and
 * notification builder flags. Two translation hooks link platform view translation to semantics
 * nodes from SessionRepository: one turns each ViewTranslationResponse into a call of the node's
 * setTranslatedText action, the other builds one ViewTranslationRequest per node that has a TEXT
 * list.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public abstract class PlatformCompat {
   public static EdgeEffect createEdgeEffect(Context context) {
      EdgeEffect edgeEffect;
      try {
         // If the two-argument constructor throws anything, for example on a platform that lacks
         // it, the one-argument constructor is used instead.
         edgeEffect = new EdgeEffect(context, (AttributeSet) null);
      } catch (Throwable e) {
         edgeEffect = new EdgeEffect(context);
      }

      return edgeEffect;
   }

   public static Path getCutoutPath(DisplayCutout cutout) {
      return cutout.getCutoutPath();
   }

   public static float getEdgeDistance(EdgeEffect effect) {
      try {
         // Any Throwable yields 0.0F instead of propagating.
         return effect.getDistance();
      } catch (Throwable e) {
         return 0.0F;
      }
   }

   public static boolean isLaunchedFromBubble(Activity activity) {
      return activity.isLaunchedFromBubble();
   }

   public static void applyTranslationResponses(SessionRepository repository, LongSparseArray responses) {
      int size = responses.size();

      for (int index = 0; index < size; ++index) {
         // Keys are virtual node ids narrowed from long to int for the lookup; a null at any step
         // (response, text value, text, entry, node, holder, action) skips that key without error.
         long key = responses.keyAt(index);
         ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);
         if (response != null) {
            TranslationResponseValue responseValue = ResponseUtils.textValue(response);
            if (responseValue != null) {
               CharSequence text = responseValue.getText();
               if (text != null) {
                  TranslationEntry entry = (TranslationEntry) repository.currentSemanticsNodes().get((int) key);
                  if (entry != null) {
                     ComposeSlotTable node = entry.node;
                     if (node != null) {
                        TranslationHolder holder = (TranslationHolder) PropertyLookup.get(node.config, TranslationKeys.setTranslatedText);
                        if (holder != null) {
                           Function1 action = (Function1) holder.action;
                           if (action != null) {
                              // The translated text is wrapped in an AnnotatedString and handed to
                              // the node's setTranslatedText action.
                              action.invoke(new AnnotatedString(text.toString()));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }

   public static void buildTranslationRequests(SessionRepository repository, long[] virtualIds, Consumer requestsCollector) {
      for (long virtualId : virtualIds) {
         TranslationEntry entry = (TranslationEntry) repository.currentSemanticsNodes().get((int) virtualId);
         if (entry != null) {
            ComposeSlotTable node = entry.node;
            if (node != null) {
               // The request is keyed by the host view's autofill id plus node.id from the
               // semantics node, not by the raw virtualId.
               AutofillId autofillId = repository.view.getAutofillId();
               long nodeId = node.id;
               ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, nodeId);
               List texts = (List) PropertyLookup.get(node.config, ListKeys.TEXT);
               // Nodes without a TEXT list produce no request; the entries are joined with
               // newlines into one android:text value.
               if (texts != null) {
                  String joined = TextJoiner.join("\n", texts, null, 62);
                  builder.setValue("android:text", TranslationRequestValue.forText(new AnnotatedString(joined)));
                  requestsCollector.accept(builder.build());
               }
            }
         }
      }

   }

   public static float onPullCompat(EdgeEffect effect, float deltaDistance, float displacement) {
      try {
         return effect.onPullDistance(deltaDistance, displacement);
      } catch (Throwable e) {
         // Fallback when onPullDistance throws: the older onPull is applied and 0 is returned, so
         // no consumed distance is reported on this path.
         effect.onPull(deltaDistance, displacement);
         return 0.0F;
      }
   }

   public static void setForegroundBehavior(Notification.Builder builder, int behavior) {
      builder.setForegroundServiceBehavior(behavior);
   }

   public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
      builder.setAuthenticationRequired(false);
   }
}
