/*
 * Renders one list item in a Compose column, with two layouts chosen by branch. Branch 0 reads a
 * ScriptEntry from items using the given index and shows it in a rounded, clickable box. The box
 * shows the speaker in bold, a text preview and a character-count line, and clicking runs a
 * DeferredAction built from the captured Context and the entry. Any other branch reads a
 * VipDatabaseVideo and shows a video card whose action is built from the captured Function1. Both
 * branches compute change flags first and skip the group when the composer reports that nothing
 * needs to run.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemContent2 implements Function4 {
   public final byte branch;
   public final List items;
   public final Object captured;

   public ListItemContent2(final List items, final Object captured, final byte branch) {
      this.branch = branch;
      this.items = items;
      this.captured = captured;
   }

   @Override
   public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
      final byte branch = this.branch;
      // This value is compared with rememberedValue() as the marker for a slot that holds no
      // action yet. The action is created when the slot holds the marker or when an input changed.
      final AiCopyTracker aiCopyTracker = BufferPools.bytePool;
      final List items = this.items;
      switch (branch) {
         case 0: {
            ColumnScope columnScope = (ColumnScope)o;
            final int intValue = ((Number)o2).intValue();
            final Composer composer = (Composer)o3;
            final int intValue2 = ((Number)o4).intValue();
            final Context context = (Context)this.captured;
            int n;
            // Bits 0x6 of the incoming flags describe the column scope. When they are zero, the
            // composer is asked, and 4 (changed) or 2 (unchanged) is ORed in. For example,
            // incoming 0 with an unchanged scope gives n = 2.
            if ((intValue2 & 0x6) == 0x0) {
               if (composer.changed((Object)columnScope)) {
                  n = 4;
               }
               else {
                  n = 2;
               }
               n |= intValue2;
            }
            else {
               n = intValue2;
            }
            int n2 = n;
            // The same check is made for the index in bits 0x30, adding 32 if it changed or 16 if
            // not. Continuing the example, 2 | 16 gives 0x12.
            if ((intValue2 & 0x30) == 0x0) {
               if (composer.changed(intValue)) {
                  n2 = 32;
               }
               else {
                  n2 = 16;
               }
               n2 |= n;
            }
            // The second argument is false only when bits 0x80, 0x10 and 0x02 are set. For
            // example, incoming 0x80 with both inputs unchanged gives 0x80 | 2 | 16 = 0x92. If
            // shouldExecute returns false, the whole group is skipped.
            if (!composer.shouldExecute(n2 & 0x1, (n2 & 0x93) != 0x92)) {
               composer.skipCurrentGroup();
               return Unit.INSTANCE;
            }
            // List.get throws IndexOutOfBoundsException if the index is outside items.
            final ScriptEntry scriptEntry = (ScriptEntry)items.get(intValue);
            composer.startReplaceableGroup(-186104030);
            final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Only items after the first (index > 0) get the 12-unit padding, so spacing appears
            // between entries and not before the first. Every item then takes a horizontal weight
            // of 1.
            final ContextElement weightHorizontal = SizeModifiers.weightHorizontal(intValue > 0 ? PaddingKt.padEachDefaults(emptyModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13) : emptyModifier, 1.0f);
            final ContextElement alignVerticalStart = SizeModifiers.alignVerticalStart(weightHorizontal, 3);
            final ContextElement clipped = ClippNavUtils.applyColorFilter(alignVerticalStart, BorderDefaults.roundedCorners(16.0f));
            final ContextElement background = ComposeUtils.withSolidBackground(clipped, ColorValue.surface, StreamHelper.instance);
            // The non-short-circuit | makes both changedInstance calls always run, so each input's
            // comparison is recorded.
            final boolean b = composer.changedInstance((Object)context) | composer.changedInstance((Object)scriptEntry);
            Object rememberedValue = composer.rememberedValue();
            if (b || rememberedValue == aiCopyTracker) {
               rememberedValue = new DeferredAction(context, scriptEntry, (byte)17);
               composer.updateRememberedValue(rememberedValue);
            }
            // The click action is the remembered lambda, so the same instance is reused across
            // recompositions while the context and the entry stay the same.
            final ContextElement clickable = PaddingKt.padSymmetric(EventFilters.createTextNode(background, false, null, (Function0)rememberedValue, 15), 16.0f, 18.0f);
            final HorizontalBias alignment = CompatHost.horizontalStart;
            final ColumnLayoutPolicy measurePolicy = RememberHelpers.rememberPair(ArrangementDefaults.verticalDefault, alignment, composer, 0x30);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final PersistentHashMap currentCompositionLocals = composer.currentCompositionLocals();
            final ContextElement materialize = ModifierChain.materialize(composer, clickable);
            ComposeNodeFactory2.constructor.getClass();
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The following setIfChanged calls write a slot only when its value differs.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(ComposableSlots.insertSlot);
            }
            else {
               composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, (Object)measurePolicy, ComposableSlots.layoutSlot);
            ColorUtilsKt.setIfChanged(composer, (Object)currentCompositionLocals, ComposableSlots.localsSlot);
            ColorUtilsKt.setIfEnabled(composer, hashCode, ComposableSlots.hashSlot);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.applierSlot);
            ColorUtilsKt.setIfChanged(composer, (Object)materialize, ComposableSlots.modifierSlot);
            final String text = scriptEntry.speaker;
            final long packInt = ViewTransition.packInt(16);
            final FontWeight2 bold = FontWeight2.Bold;
            // The speaker name is shown in bold at size 16. The text preview below it uses size
            // 12.
            TextKt.Text(text, emptyModifier, TextTones.primary, packInt, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199728, 0xC30, 0x1D7D0);
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(emptyModifier, 5.0f));
            TextKt.Text(scriptEntry.textPreview, emptyModifier, TextTones.secondary, ViewTransition.packInt(12), null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0xC30, 0xC30, 0x1D7F0);
            final ContextElement applyModifierPadding = ViewUtils.applyModifierPadding(emptyModifier, 5.0f, composer, emptyModifier, 1.0f);
            // The count line joins the entry's charCount with the localized
            // subtitle_font_default_text string.
            final String format = HashUtils.joinWithCount(scriptEntry.charCount, NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.subtitle_font_default_text, composer));
            final long packInt2 = ViewTransition.packInt(12);
            TextKt.Text(format, applyModifierPadding, TextTones.tertiary, packInt2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0xC30, 0, 0x1FFF0);
            // endSection(true) closes the node opened by startNode, and endSection(false) then
            // closes the replaceable group. This order mirrors the starts.
            composer.endSection(true);
            composer.endSection(false);
            return Unit.INSTANCE;
         }
         default: {
            ColumnScope columnScope = (ColumnScope)o;
            final int intValue3 = ((Number)o2).intValue();
            final Composer composer2 = (Composer)o3;
            final int intValue4 = ((Number)o4).intValue();
            final Function1 function1 = (Function1)this.captured;
            int n3;
            if ((intValue4 & 0x6) == 0x0) {
               if (composer2.changed((Object)columnScope)) {
                  n3 = 4;
               }
               else {
                  n3 = 2;
               }
               n3 |= intValue4;
            }
            else {
               n3 = intValue4;
            }
            int n4 = n3;
            if ((intValue4 & 0x30) == 0x0) {
               if (composer2.changed(intValue3)) {
                  n4 = 32;
               }
               else {
                  n4 = 16;
               }
               n4 |= n3;
            }
            if (!composer2.shouldExecute(n4 & 0x1, (n4 & 0x93) != 0x92)) {
               composer2.skipCurrentGroup();
               return Unit.INSTANCE;
            }
            // Here items must be an ArrayList. Any other List implementation throws
            // ClassCastException.
            final VipDatabaseVideo vipDatabaseVideo = (VipDatabaseVideo)((ArrayList)items).get(intValue3);
            composer2.startReplaceableGroup(-5441626);
            boolean b2;
            // Both changed calls always run because | does not short-circuit.
            if (composer2.changed((Object)function1) | composer2.changed((Object)vipDatabaseVideo)) {
               b2 = true;
            }
            else {
               b2 = false;
            }
            Object rememberedValue2 = composer2.rememberedValue();
            if (b2 || rememberedValue2 == aiCopyTracker) {
               rememberedValue2 = new DeferredAction(function1, vipDatabaseVideo, (byte)20);
               composer2.updateRememberedValue(rememberedValue2);
            }
            ComposeScreens.showVideoCard(vipDatabaseVideo, (Function0)rememberedValue2, composer2, 0);
            composer2.endSection(false);
            return Unit.INSTANCE;
         }
      }
   }
}
