/*
 * Composable that emits one layout node per inline content entry of an annotated text. Each node
 * invokes the entry's composable with the substring its range covers. It follows the restart-group
 * protocol: record in $dirty whether each argument changed, skip the body when the composer
 * allows, and register a restart block. Each node gets a remembered measure policy, the current
 * composition locals, the compound key hash and a materialized empty modifier.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public abstract class InlineContentRenderer {
   public static final Pair EMPTY_LISTS_PAIR = new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());

   public static final void renderInlineContents(AnnotatedString annotatedString, List inlineContents, Composer composer, int changed) {
      composer.startRestartGroup(-1794596951);
      int $dirty;
      // When the caller has not already settled this argument's change bits, the composer is asked
      // and the result is merged into $dirty. For example, changed 0 and a changed annotatedString
      // give $dirty 4. inlineContents uses the next bit group the same way.
      if ((changed & 6) == 0) {
         $dirty = (composer.changed(annotatedString) ? 4 : 2) | changed;
      } else {
         $dirty = changed;
      }

      if ((changed & 48) == 0) {
         $dirty |= composer.changedInstance(inlineContents) ? 32 : 16;
      }

      // When shouldExecute declines, skipToGroupEnd keeps the nodes emitted in the previous
      // composition instead of re-running the loop.
      if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         int n = ((Collection)inlineContents).size();

         for(int i = 0; i < n; ++i) {
            TaggedRange inlineContent = (TaggedRange)inlineContents.get(i);
            Function3 composable = (Function3)inlineContent.item;
            int start = inlineContent.start;
            int end = inlineContent.end;
            // On first composition the slot holds EMPTY, so StackLayout is stored. Later passes
            // read back that same measure policy object from the slot.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
               remembered = TextLayoutPolicy.StackLayout;
               composer.updateRememberedValue(remembered);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy)remembered;
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.getCurrentCompositionLocalMap();
            ContextElement modifier = ModifierChain.materialize(composer, EmptyModifier.INSTANCE);
            ComposeNodeFactory2.Companion.getClass();
            NodeConstructor factory = ComposableSlots.Constructor;
            // The node must be created (while inserting) or reused before its properties are set.
            // composer.end(true) then closes the node group, so every iteration pairs one start
            // with one end.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.SetMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, localMap, ComposableSlots.SetCompositionLocalMap);
            ColorUtilsKt.setIntIfChanged(composer, compoundKeyHash, ComposableSlots.SetCompositeKeyHash);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.UpdateNode);
            ColorUtilsKt.setIfChanged(composer, modifier, ComposableSlots.SetModifier);
            // The composable receives the plain text of the half-open range start..end. For
            // example, start 2 and end 5 on "abcdefg" give "cde".
            AnnotatedString substring = annotatedString.subSequence(start, end);
            composable.invoke(substring.text, composer, 0);
            composer.end(true);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // When a scope is returned, its block is set to a wrapper holding the same three arguments,
      // so this function can be re-run on its own.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableLambdaWrapper2(annotatedString, inlineContents, changed, (byte) 4);
      }
   }
}
