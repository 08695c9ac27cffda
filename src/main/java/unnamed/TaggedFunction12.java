/*
 * Runs one of many small actions chosen by id on its single argument, casting the argument to the
 * type that id expects. Ids 0 to 28 each have their own case, and every other id reads
 * defaultState. The cases convert sizes and rectangles, log messages under fixed tags, control a
 * KotlinObservable player, report page visits, draw a filled triangle, or return a field of the
 * argument. An argument of the wrong type for the id throws ClassCastException at the cast.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.ExportPageVisit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedFunction12 implements Function1 {
   public final byte id;

   public TaggedFunction12(byte id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.id) {
         case 0:
            TimeUnit2 size = (TimeUnit2) p1;
            // Math.round rounds half up, and negative results are clamped to zero: a width of 3.6
            // gives 4, while a height of -2.4 rounds to -2 and becomes 0.
            int width = Math.round(size.width);
            int w = width < 0 ? 0 : width;
            int height = Math.round(size.height);
            int h = height >= 0 ? height : 0;
            // Packs both clamped dimensions into one long: width in the high bits, height in the low bits.
            return new Size4(((long) w << 32) | (h & 0xFFFFFFFFL));
         case 1:
            FloatRect f = (FloatRect) p1;
            return new id1(f.left, f.top, f.right, f.bottom);
         case 2:
            id1 rect = (id1) p1;
            // Builds a FloatRect from fields a to d of id1, taken in that order.
            return new FloatRect(rect.a, rect.b, rect.c, rect.d);
         case 3:
            return ((fd1) p1).a;
         case 4:
            // The logging cases, 4 to 10 and 13, differ only in tag, log level and whether the
            // fixed prefix is added; overlay messages are logged exactly as given.
            String msg = (String) p1;
            Log.w("packaging_template_overlay", msg);
            return Unit.INSTANCE;
         case 5:
            String msg1 = (String) p1;
            Log.w("packaging_template_export", "模板素材：".concat(msg1));
            return Unit.INSTANCE;
         case 6:
            String msg2 = (String) p1;
            Log.d("packaging_template_export", "模板素材：".concat(msg2));
            return Unit.INSTANCE;
         case 7:
            String msg3 = (String) p1;
            Log.w("packaging_template_overlay", msg3);
            return Unit.INSTANCE;
         case 8:
            String msg4 = (String) p1;
            Log.w("packaging_template_overlay", msg4);
            return Unit.INSTANCE;
         case 9:
            String msg5 = (String) p1;
            Log.w("packaging_template_render", "模板素材：".concat(msg5));
            return Unit.INSTANCE;
         case 10:
            String msg6 = (String) p1;
            Log.d("packaging_template_render", "模板素材：".concat(msg6));
            return Unit.INSTANCE;
         case 11:
            // Cases 11, 12, 14, 18 and 19 only cast or unbox the argument and return Unit; they
            // still throw on a wrong type, and the unboxing cases also throw on a null Float.
            TextStyle2 style = (TextStyle2) p1;
            return Unit.INSTANCE;
         case 12:
            Typeface typeface = (Typeface) p1;
            return Unit.INSTANCE;
         case 13:
            String msg7 = (String) p1;
            Log.w("packaging_template_overlay", msg7);
            return Unit.INSTANCE;
         case 14:
            ((Float) p1).floatValue();
            return Unit.INSTANCE;
         case 15:
            ObserveMediaCompletion completion = (ObserveMediaCompletion) p1;
            ((KotlinObservable) completion).pause();
            return Unit.INSTANCE;
         case 16:
            ObserveMediaCompletion completion1 = (ObserveMediaCompletion) p1;
            ((KotlinObservable) completion1).play();
            return Unit.INSTANCE;
         case 17:
            ObserveMediaCompletion completion2 = (ObserveMediaCompletion) p1;
            KotlinObservable observable = (KotlinObservable) completion2;
            // Prepares the player only if it is not yet prepared and a media item is set; when a
            // uiState exists, its error state is set to null before prepare is called.
            if (!observable.prepared && observable.mediaItem != null) {
               PlayerStateHolder state = observable.uiState;
               if (state != null) {
                  ((ObservableValue) state.errorState).setValue(null);
               }
               observable.player.prepare();
            }
            return Unit.INSTANCE;
         case 18:
            ((Float) p1).floatValue();
            return Unit.INSTANCE;
         case 19:
            ((Float) p1).floatValue();
            return Unit.INSTANCE;
         case 20:
            ComposeScope visit = (ComposeScope) p1;
            visit.getClass();
            // Cases 20 and 21 record a page visit and then return a new TaggedFunction with tag 10
            // or 11.
            BiEventReporter.trackEvent("RemovalVideoPreviewPageVisit");
            return new TaggedFunction((byte) 10);
         case 21:
            ComposeScope visit1 = (ComposeScope) p1;
            visit1.getClass();
            BiEventReporter.trackEvent("RemovalProjectSavedPageVisit");
            // The same ExportPageVisit, built with "Removal", is passed to both AnalyticsLogger
            // and BiEventReporter.
            ExportPageVisit pageVisit1 = new ExportPageVisit("Removal");
            AnalyticsLogger.trackPageVisit(pageVisit1);
            BiEventReporter.sendEvent(pageVisit1, ExportPageVisit.class);
            return new TaggedFunction((byte) 11);
         case 22:
            VipDatabaseVideo video = (VipDatabaseVideo) p1;
            video.getClass();
            return video.id;
         case 23:
            v15 drawScope = (v15) p1;
            drawScope.getClass();
            // Unpacks the long returned by c() as two floats: the high 32 bits give width1 and the
            // low 32 bits give height1.
            float width1 = Float.intBitsToFloat((int) (drawScope.c() >> 32));
            float height1 = Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL));
            AndroidPathAdapter path = PathFactory.createPath();
            // The path is a triangle placed at fractions of that size: for 100 by 200, its corners
            // are (20, 20), (90, 100) and (20, 180).
            path.moveTo(0.2f * width1, 0.1f * height1);
            path.lineTo(0.9f * width1, 0.5f * height1);
            path.lineTo(0.2f * width1, 0.9f * height1);
            path.close();
            long color = ColorValue.baseColor;
            float alpha = 0.9f;
            // The fill is baseColor with alpha 0.9, and it is passed to v15.N together with the
            // path.
            long fillColor = ColorValue.withAlpha(color, alpha);
            v15.N(drawScope, path, fillColor, 0.0f, null, 0, 60);
            return Unit.INSTANCE;
         case 24:
            VipDatabasePhase phase = (VipDatabasePhase) p1;
            phase.getClass();
            return phase.index;
         case 25:
            AccountEvent event = (AccountEvent) p1;
            event.getClass();
            return AuthManager.currentUser;
         case 26:
            // Ids 26, 27 and 28 return the attached, detached and pending state of the tracker;
            // any other id returns its default state.
            ViewAttachTracker tracker = (ViewAttachTracker) p1;
            return tracker.attachedState;
         case 27:
            ViewAttachTracker tracker1 = (ViewAttachTracker) p1;
            return tracker1.detachedState;
         case 28:
            ViewAttachTracker tracker2 = (ViewAttachTracker) p1;
            return tracker2.pendingState;
         default:
            ViewAttachTracker tracker3 = (ViewAttachTracker) p1;
            return tracker3.defaultState;
      }
   }
}
