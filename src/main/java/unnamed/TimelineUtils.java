/*
 * Compose UI for picking a teleprompter mode, plus helpers over timeline ranges.
 * showTeleprompterOptions stacks three clickable showTeleprompterInfo rows (shoot, hover and shoot
 * only), and each row invokes function1 through an ActionDispatcher8 of variant 1, 2 or 3.
 * subtractRanges trims each OffsetMapping by the ClipRanges it overlaps and shifts the survivors
 * left. findContainingRange finds the ClipRange that holds a position, and collectDescendants
 * flattens a tree of LifecycleObserver2 nodes.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TimelineUtils {
  public static final ComposableLambda2 defaultStyle = new ComposableLambda2(-1274047332, new ComposeSlotLambda2((byte) 29), false);

  public static final void showTeleprompterInfo(int iconRes, int titleRes, int descRes, Modifier2 modifier, Composer composer, int changed) {
    composer.d0(-1820559051);
    // Example: the rows below pass changed=438. With 1024 added, flags & 1171 equals 1170 and the
    // second argument to S is false; with 2048 added it equals 146 and the argument is true.
    int flags = (composer.f(modifier) ? 2048 : 1024) | changed;
    if (composer.S(flags & 1, (flags & 1171) != 1170)) {
      Modifier2 paddedModifier = PaddingModifiers.h(0.0f, 12.0f, 1, modifier);
      VerticalBias verticalBias = AlignmentDefaults.l;
      ThemeDefaults rowPolicy = ThemeDefaults3.a(Arrangement3.a, verticalBias, composer, 54);
      int rowKey = Long.hashCode(composer.T);
      ComposerState composerState = composer.l();
      Modifier2 rowModifier = ComposedModifierKt.e(composer, paddedModifier);
      ComposeNodeFactory2 composeNodeFactory2 = ComposeNodeFactory2.r0;
      composeNodeFactory2.getClass();
      CompositionLocalDefault compositionLocalDefault = ComposeNodeSetters.b;
      composer.f0();
      if (composer.S) {
        composer.k(compositionLocalDefault);
      } else {
        composer.o0();
      }
      ComposeUpdater.j(composer, rowPolicy, ComposeNodeSetters.g);
      ComposeUpdater.j(composer, composerState, ComposeNodeSetters.f);
      ComposeUpdater.f(composer, Integer.valueOf(rowKey), ComposeNodeSetters.j);
      ComposeUpdater.i(composer, ComposeNodeSetters.k);
      ComposeUpdater.j(composer, rowModifier, ComposeNodeSetters.d);
      ModifierCompanion modifierCompanion = ModifierCompanion.a;
      // Row content in order: an element sized 32, the icon sized 28 with an empty description, an
      // element sized 20, then the title and description column.
      DividerKt.e(composer, SizeModifiers.n(modifierCompanion, 32));
      IconKt2.b(PainterResourcesKt.j(iconRes, 6, composer), "", SizeModifiers.n(modifierCompanion, 28), null, null, 0.0f, null, composer, 440, 120);
      DividerKt.e(composer, SizeModifiers.n(modifierCompanion, 20));
      BoxLayout columnPolicy = ColumnKt.a(Arrangement3.c, AlignmentDefaults.n, composer, 6);
      int columnKey = Long.hashCode(composer.T);
      ComposerState composerState2 = composer.l();
      Modifier2 columnModifier = ComposedModifierKt.e(composer, modifierCompanion);
      composer.f0();
      if (composer.S) {
        composer.k(compositionLocalDefault);
      } else {
        composer.o0();
      }
      ComposeUpdater.j(composer, columnPolicy, ComposeNodeSetters.g);
      ComposeUpdater.j(composer, composerState2, ComposeNodeSetters.f);
      Strings.s(columnKey, composer, ComposeNodeSetters.j, composer, ComposeNodeSetters.k);
      ComposeUpdater.j(composer, columnModifier, ComposeNodeSetters.d);
      String str3 = StringResources.c(titleRes, composer);
      // The title uses size 16 and ColorScheme3.e; the description uses size 12 and
      // ColorScheme3.a.
      long tspInside = TextSizes.c(16);
      TextKt2.b(str3, null, ColorScheme3.e, tspInside, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
      String str4 = StringResources.c(descRes, composer);
      long tsp = TextSizes.c(12);
      TextKt2.b(str4, null, ColorScheme3.a, tsp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
      composer.p(true);
      composer.p(true);
    } else {
      composer.V();
    }
    RecomposeScope scopeUpdateScope = composer.t();
    if (scopeUpdateScope != null) {
      // The restart object captures the same four inputs and changed, so a re-run draws the same
      // row.
      scopeUpdateScope.d = new TeleprompterInfoRestart(iconRes, titleRes, descRes, modifier, changed);
    }
  }

  public static final void showTeleprompterOptions(int changed, Composer composer, Modifier2 modifier, Function1 function1) {
    // Throws NullPointerException at once if function1 is null.
    function1.getClass();
    composer.d0(-1130989393);
    // Bit 4 or bit 2 reflects the result of composer.h(function1); 48 is always set.
    int flags = (composer.h(function1) ? 4 : 2) | changed | 48;
    if (composer.S(flags & 1, (flags & 19) != 18)) {
      ModifierCompanion modifierCompanion = ModifierCompanion.a;
      Modifier2 modifier2 = PaddingModifiers.h(0.0f, 16.0f, 1, modifierCompanion);
      BoxLayout columnPolicy = ColumnKt.a(Arrangement3.c, AlignmentDefaults.n, composer, 0);
      int columnKey = Long.hashCode(composer.T);
      ComposerState composerState = composer.l();
      Modifier2 columnModifier = ComposedModifierKt.e(composer, modifier2);
      ComposeNodeFactory2 composeNodeFactory2 = ComposeNodeFactory2.r0;
      composeNodeFactory2.getClass();
      CompositionLocalDefault compositionLocalDefault = ComposeNodeSetters.b;
      composer.f0();
      if (composer.S) {
        composer.k(compositionLocalDefault);
      } else {
        composer.o0();
      }
      ComposeUpdater.j(composer, columnPolicy, ComposeNodeSetters.g);
      ComposeUpdater.j(composer, composerState, ComposeNodeSetters.f);
      ComposeUpdater.f(composer, Integer.valueOf(columnKey), ComposeNodeSetters.j);
      ComposeUpdater.i(composer, ComposeNodeSetters.k);
      ComposeUpdater.j(composer, columnModifier, ComposeNodeSetters.d);
      float f = 1;
      Modifier2 shootModifier = SizeModifiers.d(modifierCompanion, f);
      // True only when bits 2, 4 and 8 of flags read exactly 4. In that case, or when the slot
      // holds ComposerEmpty.a, a new dispatcher replaces the stored one. The same test guards the
      // hover and shoot-only actions.
      boolean shootChanged = (flags & 14) == 4;
      Object shootAction = composer.P();
      if (shootChanged || shootAction == ComposerEmpty.a) {
        shootAction = new ActionDispatcher8(function1, (byte) 1);
        composer.l0(shootAction);
      }
      // Each row is passed changed=438 and receives its action through ClickableKt.b.
      showTeleprompterInfo(R.drawable.ic_teleprompter_shoot_24dp, R.string.main_activity_teleprompter_shoot, R.string.main_activity_desc_teleprompter_shoot, ClickableKt.b(shootModifier, false, null, (Function0) shootAction, 15), composer, 438);
      int flags2 = flags;
      Modifier2 hoverModifier = SizeModifiers.d(modifierCompanion, f);
      boolean hoverChanged = (flags2 & 14) == 4;
      Object hoverAction = composer.P();
      if (hoverChanged || hoverAction == ComposerEmpty.a) {
        hoverAction = new ActionDispatcher8(function1, (byte) 2);
        composer.l0(hoverAction);
      }
      showTeleprompterInfo(R.drawable.ic_teleprompter_hover_24dp, R.string.hover_teleprompter_entry, R.string.main_activity_desc_teleprompter_shoot_hover, ClickableKt.b(hoverModifier, false, null, (Function0) hoverAction, 15), composer, 438);
      Modifier2 onlyModifier = SizeModifiers.d(modifierCompanion, f);
      boolean onlyChanged = (flags2 & 14) == 4;
      Object onlyAction = composer.P();
      if (onlyChanged || onlyAction == ComposerEmpty.a) {
        onlyAction = new ActionDispatcher8(function1, (byte) 3);
        composer.l0(onlyAction);
      }
      showTeleprompterInfo(R.drawable.ic_teleprompter_only_24dp, R.string.main_activity_teleprompter_shoot_only, R.string.main_activity_desc_teleprompter_shoot_only, ClickableKt.b(onlyModifier, false, null, (Function0) onlyAction, 15), composer, 438);
      composer.p(true);
      // The restart scope below then captures ModifierCompanion.a rather than the incoming
      // modifier.
      modifier = modifierCompanion;
    } else {
      composer.V();
    }
    RecomposeScope scopeUpdateScope = composer.t();
    if (scopeUpdateScope != null) {
      scopeUpdateScope.d = new ScopedBlockInvoker(function1, modifier, changed, (byte) 2);
    }
  }

  /**
   * Mutates the elements of list2 in place and returns the survivors themselves, not copies, in
   * their original order. Each mapping is tested against every clip range in list order, so a trim
   * by one range changes the tests for the next. list is only read.
   */
  public static ArrayList subtractRanges(List list, List list2) {
    // getClass serves as a null check on both lists.
    list.getClass();
    list2.getClass();
    int size2 = list2.size();
    for (int i = 0; i < size2; i++) {
      int size = list.size();
      for (int i2 = 0; i2 < size; i2++) {
        ClipRange clipRange = (ClipRange) list.get(i2);
        OffsetMapping offsetMapping = (OffsetMapping) list2.get(i);
        clipRange.getClass();
        OffsetMapping offsetMapping2 = offsetMapping;
        offsetMapping2.getClass();
        OverlapInfo range = null;
        // The first branch that matches wins; if none matches, this clip range leaves the mapping
        // as it is. The first branch builds the overlap from the mapping's own c and d.
        if (offsetMapping2.c >= clipRange.a && offsetMapping2.a() <= clipRange.a() && offsetMapping2.a() > clipRange.a && offsetMapping2.a() <= clipRange.a()) {
          range = new OverlapInfo(offsetMapping2.c, offsetMapping2.d);
        } else if (clipRange.a >= offsetMapping2.c && clipRange.a <= offsetMapping2.a() && clipRange.a() > offsetMapping2.a()) {
          range = new OverlapInfo(clipRange.a, offsetMapping2.a() - clipRange.a);
        } else if (offsetMapping2.c >= clipRange.a && offsetMapping2.c < clipRange.a() && clipRange.a() <= offsetMapping2.a()) {
          range = new OverlapInfo(offsetMapping2.c, clipRange.a() - offsetMapping2.c);
        } else if (clipRange.a >= offsetMapping2.c && clipRange.a < offsetMapping2.a() && clipRange.a() > offsetMapping2.c && clipRange.a() <= offsetMapping2.a()) {
          // If clipRange.a equals the mapping's c, the second value is clipRange.a() minus c;
          // otherwise it is clipRange.b.
          range = clipRange.a == offsetMapping2.c ? new OverlapInfo(clipRange.a, clipRange.a() - offsetMapping2.c) : new OverlapInfo(clipRange.a, clipRange.b);
        }
        if (range != null) {
          // Example with a mapping where c=10 and d=8: an overlap with b=8 marks it -1/-1, one
          // with a=10 and b=3 gives c=13 and d=5, and one with a=15 and b=3 gives c=10 and d=5.
          long j = range.b;
          if (j == ((OffsetMapping) list2.get(i)).d) {
            ((OffsetMapping) list2.get(i)).c = -1L;
            ((OffsetMapping) list2.get(i)).d = -1L;
          } else if (range.a == ((OffsetMapping) list2.get(i)).c) {
            ((OffsetMapping) list2.get(i)).c += j;
            ((OffsetMapping) list2.get(i)).d -= j;
          } else {
            ((OffsetMapping) list2.get(i)).d -= j;
          }
        }
        // Any mapping left with d of 0 or less is marked -1/-1, so the filter below drops it.
        if (((OffsetMapping) list2.get(i)).d <= 0) {
          ((OffsetMapping) list2.get(i)).c = -1L;
          ((OffsetMapping) list2.get(i)).d = -1L;
        }
      }
    }
    ArrayList arrayList = new ArrayList();
    for (Object obj : (Iterable) list2) {
      OffsetMapping offsetMapping3 = (OffsetMapping) obj;
      // Marked and emptied mappings fail this test.
      if (offsetMapping3.d > 0 && offsetMapping3.c >= 0) {
        arrayList.add(obj);
      }
    }
    ArrayList arrayList2 = new ArrayList(CollectionsKt.l(arrayList));
    for (Object obj : arrayList) {
      OffsetMapping offsetMapping4 = (OffsetMapping) obj;
      long length = offsetMapping4.c;
      long length2 = 0;
      // shift the start back by the length of every range that ends before it
      for (Object obj2 : list) {
        ClipRange clipRange3 = (ClipRange) obj2;
        if (length >= clipRange3.a()) {
          length2 += clipRange3.b;
        }
      }
      // Example: c=50, with clip ranges whose a() values are 20, 40 and 60 and whose b values are
      // 5, 10 and 3, becomes 35, because only the first two a() values are at or below 50.
      offsetMapping4.c = length - length2;
      arrayList2.add(offsetMapping4);
    }
    return arrayList2;
  }

  /**
   * Walks depth-first, adding each node before the nodes in its e list. A node already in the set
   * is not added twice, but its children are still walked again.
   */
  public static final void collectDescendants(List list, LinkedHashSet linkedHashSet) {
    for (Object obj : list) {
      LifecycleObserver2 node = (LifecycleObserver2) obj;
      linkedHashSet.add(node);
      collectDescendants(node.e, linkedHashSet);
    }
  }

  /**
   * Returns TRUE with the a() of the first range, in list order, for which a <= j <= a(), with
   * both bounds inclusive. Otherwise, including for an empty list, it returns FALSE with 0.
   * Example: a range with a=10 and a()=20, searched with j=20, gives (TRUE, 20).
   */
  public static Pair findContainingRange(long j, List list) {
    list.getClass();
    for (Object obj : list) {
      ClipRange clipRange = (ClipRange) obj;
      if (j >= clipRange.a && j <= clipRange.a()) {
        return new Pair(Boolean.TRUE, Long.valueOf(clipRange.a()));
      }
    }
    return new Pair(Boolean.FALSE, 0L);
  }
}
