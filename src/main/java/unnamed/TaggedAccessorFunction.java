/*
 * Bundles many small single-argument functions into one class, chosen by kind. Most read one value
 * from a Beauty, HighlightUnit or CaptionItemQuad. Others set flags on a SettingsState, register
 * handlers, extract a regex group, or pick defaults depending on whether the device reports the
 * leanback feature. Each branch casts its argument to the type it expects, so a kind and its
 * argument must match, and the mutating branches return Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class TaggedAccessorFunction implements Function1 {
   // Selects which accessor or action this function performs.
   public final byte kind;

   public TaggedAccessorFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object obj) {
      Object result = null;
      // Cases 0 to 11 read beauty values from the top-level object or from its filter or
      // styledMakeup parts. Face plump and cheek narrow exist in both places (cases 4 and 7, and
      // cases 6 and 11), so pick the case by where the value lives.
      switch (this.kind) {
         case 0: {
            Beauty beauty = (Beauty)obj;
            // getClass serves only as a null check: here and in the other branches that call it, a
            // null argument throws NullPointerException.
            beauty.getClass();
            return beauty.skinSmoothing;
         }
         case 1: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            result = beauty.filter.pouchRemoving;
            return result;
         }
         case 2: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            return beauty.filter.removeNasolabialFolds;
         }
         case 3: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            return beauty.filter.bodySmooth;
         }
         case 4: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            result = beauty.filter.facePlump;
            return result;
         }
         case 5: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            result = beauty.filter.neckWrinkles;
            return result;
         }
         case 6: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            result = beauty.filter.cheekNarrow;
            return result;
         }
         case 7: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            return beauty.facePlump;
         }
         case 8: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            result = beauty.filter.eyeEnlarging;
            return result;
         }
         case 9: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            result = beauty.filter.eyeBright;
            return result;
         }
         case 10: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            return beauty.styledMakeup.intensity;
         }
         case 11: {
            Beauty beauty = (Beauty)obj;
            beauty.getClass();
            result = beauty.cheekNarrow;
            return result;
         }
         case 12: {
            Registrar registrar = (Registrar)obj;
            registrar.getClass();
            // Registers a StateSuspendLambda under MiscHelper.ONE and then a CoroutineTask under
            // ScriptDataHelper.KIND_1, each built with a null argument.
            registrar.register(MiscHelper.ONE, new StateSuspendLambda(3, null));
            registrar.register(ScriptDataHelper.KIND_1, new CoroutineTask(2, null, (byte)3));
            return Unit.INSTANCE;
         }
         case 13: {
            SettingsState state = (SettingsState)obj;
            state.getClass();
            // Cases 13, 25 and 27 differ: 13 sets isLoading and isPlaying, 25 sets only isLoading,
            // and 27 also clears isEnabled.
            state.isLoading = true;
            state.isPlaying = true;
            return Unit.INSTANCE;
         }
         case 14: {
            MatchResult match = (MatchResult)obj;
            match.getClass();
            // Index 1 is the first capture group. A pattern with no groups makes get(1) throw
            // IndexOutOfBoundsException, and an optional group that did not match yields an empty
            // string.
            result = (CharSequence)match.getGroupValues().get(1);
            return result;
         }
         case 15: {
            ContentElement element = (ContentElement)obj;
            element.getClass();
            return ContentTextExtractor.extractFirstText(element);
         }
         case 16: {
            DelegatingDrawScope scope = (DelegatingDrawScope)obj;
            scope.drawContentNodes();
            return Unit.INSTANCE;
         }
         case 17: {
            Request request = (Request)obj;
            // Answers true for every request, whatever its contents.
            return Boolean.TRUE;
         }
         case 18: {
            BaseLayoutModifier modifier = (BaseLayoutModifier)obj;
            // Cases 18 and 19 do nothing with the modifier beyond the cast.
            return Unit.INSTANCE;
         }
         case 19: {
            BaseLayoutModifier modifier = (BaseLayoutModifier)obj;
            return Unit.INSTANCE;
         }
         case 20: {
            LocalConsumerNode node = (LocalConsumerNode)obj;
            StateRecordFactory contextLocal = AndroidCompositionLocals_androidKt.b;
            node.getClass();
            // Looks up a Context through HashCombiner.resolve using the node and contextLocal; a
            // result that is not a Context throws ClassCastException.
            Context context = (Context)HashCombiner.resolve(node, contextLocal);
            String feature = "android.software.leanback";
            // Devices reporting android.software.leanback, such as TV devices, get
            // ConverterHolder.DEFAULT_OPTIONS; all others get DefaultsHolder5.defaultHolder.
            boolean isLeanback = context.getPackageManager().hasSystemFeature(feature);
            if (isLeanback) {
               result = ConverterHolder.DEFAULT_OPTIONS;
               return result;
            } else {
               // getClass on HELPER only checks that it is not null before the fallback is
               // returned.
               ScrollOffsetAdjuster.HELPER.getClass();
               result = DefaultsHolder5.defaultHolder;
               return result;
            }
         }
         case 21:
            ResultCallbacks.finish((ResultCallback6)obj, 0);
            return Unit.INSTANCE;
         case 22: {
            HighlightUnit unit = (HighlightUnit)obj;
            unit.getClass();
            // Cases 22, 23 and 24 read the span start, the span end and the text of a highlight
            // unit.
            result = unit.span.start;
            return result;
         }
         case 23: {
            HighlightUnit unit = (HighlightUnit)obj;
            unit.getClass();
            result = unit.span.end;
            return result;
         }
         case 24: {
            HighlightUnit unit = (HighlightUnit)obj;
            unit.getClass();
            result = unit.text;
            return result;
         }
         case 25: {
            SettingsState state = (SettingsState)obj;
            state.getClass();
            state.isLoading = true;
            return Unit.INSTANCE;
         }
         case 26: {
            String text = (String)obj;
            // Only checks that the string is non-null; nothing else is done with it.
            text.getClass();
            return Unit.INSTANCE;
         }
         case 27: {
            SettingsState state = (SettingsState)obj;
            state.getClass();
            state.isEnabled = false;
            state.isLoading = true;
            return Unit.INSTANCE;
         }
         case 28: {
            CaptionItemQuad item = (CaptionItemQuad)obj;
            item.getClass();
            CaptionKind itemKind = item.kind;
            CaptionKind captionKind = CaptionKind.CAPTION;
            boolean isCaption;
            // Compares by reference, so a null kind gives false.
            if (itemKind == captionKind) {
               isCaption = true;
            } else {
               isCaption = false;
            }

            return Boolean.valueOf(isCaption);
         }
         // Every kind not listed above, including 29 and negative values, reads startMs from a
         // CaptionItemQuad.
         default: {
            CaptionItemQuad item = (CaptionItemQuad)obj;
            item.getClass();
            return item.startMs;
         }
      }
   }
}
