/*
 * Renders a paged history screen in Jetpack Compose, plus small helpers for key events and text
 * spans. HistoryPage keeps its screen state in remembered holders: page, next page, pending entry,
 * loading, first-page, refreshing, has-more and the entry list. It passes those same holders to
 * effect objects and to the list content, so a load or a delete that changes them reaches every
 * reader on the next recomposition. The list draws each entry through builders that capture
 * quotaManager, projectStore and onEntryClick. Whenever pendingEntry holds an entry, a
 * confirmation dialog is drawn over the list. RecordItem draws one entry card, while ConfirmDialog
 * and StyledLabel draw text looked up through IconCoverUtils.resolveText.
 */
package unnamed;

import android.text.Spanned;
import android.view.KeyEvent;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Abstract and holding only static members, so it is used as a namespace and never instantiated.
 */
public abstract class HistoryUi {
   public static u27 cachedValue;

   /**
    * Builds the state holders first, then registers three effects, and only then emits the box,
    * column, title bar, list and optional dialog, so the effects and the list read holders that
    * already exist.
    */
   public static final void HistoryPage(CopyQuotaManager quotaManager, ProjectStore projectStore, int refreshToken, Function0 onBack, Function1 onEntryClick, cv3 composer, int changed) {
      composer.d0(-373420839);
      // Each parameter gets its own bit pair inside the caller's changed value: 4 or 2 for
      // quotaManager, 32 or 16 for projectStore, 256 or 128 for refreshToken, 2048 or 1024 for
      // onBack, and 16384 or 8192 for onEntryClick.
      int dirty = changed | (composer.h(quotaManager) ? 4 : 2) | (composer.f(projectStore) ? 32 : 16)
            | (composer.d(refreshToken) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024)
            | (composer.h(onEntryClick) ? 16384 : 8192);
      // 0x2493 keeps bit 1 and the five parameter bit groups; 9362 equals 2+16+128+1024+8192, the
      // value when every check produced its lower choice, so the second argument is false only in
      // that case.
      if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
         AiCopyPalette colors = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
         AiCopyTypeScale typography = (AiCopyTypeScale) composer.j(AppTheme.LocalAppTypography);
         Object remembered = composer.P();
         wo8 emptySlot = vu3.a;
         if (remembered == emptySlot) {
            remembered = jc5.i(EmptyCoroutineContext.INSTANCE, composer);
            composer.l0(remembered);
         }

         c44 scope = (c44) remembered;
         rt7 listState = tt7.a(0, 3, composer);
         remembered = composer.P();
         ikc page$delegate = (qu8) (remembered == emptySlot ? ExceptionFactory.f(0, composer) : remembered);
         remembered = composer.P();
         if (remembered == emptySlot) {
            remembered = androidx.compose.runtime.e.e(null);
            composer.l0(remembered);
         }

         // A null value means no entry is awaiting deletion; the dialog further down is emitted
         // only while this holds an entry.
         qu8 pendingEntry$delegate = (qu8) remembered;
         remembered = composer.P();
         if (remembered == emptySlot) {
            remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
            composer.l0(remembered);
         }

         qu8 isLoading$delegate = (qu8) remembered;
         remembered = composer.P();
         if (remembered == emptySlot) {
            remembered = androidx.compose.runtime.e.e(Boolean.TRUE);
            composer.l0(remembered);
         }

         // Starts true, unlike the loading and refreshing flags, so the first load is treated as
         // the first page.
         qu8 isFirstPage$delegate = (qu8) remembered;
         remembered = composer.P();
         if (remembered == emptySlot) {
            remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
            composer.l0(remembered);
         }

         qu8 isRefreshing$delegate = (qu8) remembered;
         remembered = composer.P();
         if (remembered == emptySlot) {
            remembered = ExceptionFactory.f(1, composer);
         }

         qu8 nextPage$delegate = (qu8) remembered;
         remembered = composer.P();
         if (remembered == emptySlot) {
            remembered = androidx.compose.runtime.e.e(Boolean.TRUE);
            composer.l0(remembered);
         }

         // Starts true so the first page is requested before any result can say there is nothing
         // more.
         qu8 hasMore$delegate = (qu8) remembered;
         remembered = composer.P();
         if (remembered == emptySlot) {
            remembered = androidx.compose.runtime.e.e(CollectionsKt.emptyList());
            composer.l0(remembered);
         }

         qu8 entries$delegate = (qu8) remembered;

         // Loads a page whenever the refresh token or the current page changes
         Integer refreshKey = refreshToken;
         Integer pageKey = ((Number) page$delegate.getValue()).intValue();
         boolean managerChanged = composer.h(quotaManager);
         Object loadEffect = composer.P();
         if (managerChanged || loadEffect == emptySlot) {
            // Rebuilt only when quotaManager changes; the state holders it captures are the same
            // remembered objects on every pass, so they need no check.
            loadEffect = new HistoryEffect(quotaManager, isFirstPage$delegate, nextPage$delegate, hasMore$delegate, entries$delegate, isLoading$delegate, null);
            composer.l0(loadEffect);
         }

         // The effect is keyed on both the refresh token and the current page, so bumping
         // refreshToken or changing page re-runs it with the same captured holders.
         jc5.f(refreshKey, pageKey, (Function2) loadEffect, composer);

         // Reacts to the list position for the same keys
         Integer scrollRefreshKey = refreshToken;
         Integer scrollPageKey = ((Number) page$delegate.getValue()).intValue();
         boolean scrollInputsChanged = composer.f(listState) | composer.h(quotaManager);
         Object scrollEffect = composer.P();
         if (scrollInputsChanged || scrollEffect == emptySlot) {
            // This effect captures listState as well as the holders, so it is rebuilt when either
            // the list state or quotaManager changes.
            scrollEffect = new HistoryEffect(listState, quotaManager, isFirstPage$delegate, isRefreshing$delegate, hasMore$delegate, nextPage$delegate, entries$delegate, null);
            composer.l0(scrollEffect);
         }

         jc5.e(listState, scrollRefreshKey, scrollPageKey, (Function2) scrollEffect, composer);
         remembered = composer.P();
         if (remembered == emptySlot) {
            remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
            composer.l0(remembered);
         }

         qu8 reloadPending$delegate = (qu8) remembered;
         Boolean loading = (Boolean) isLoading$delegate.getValue();
         // Isolates projectStore's bit group; 32 is the value set when its check returned true
         // above.
         int projectBits = dirty & 0x70;
         boolean projectChanged = projectBits == 32;
         Object loadingEffect = composer.P();
         if (projectChanged || loadingEffect == emptySlot) {
            // The lambda is keyed on the current isLoading value, so each change between loading
            // and idle re-runs it, and it is rebuilt when the projectStore bits read 32.
            loadingEffect = new KeyedEffect(projectStore, isLoading$delegate, reloadPending$delegate, entries$delegate, null, (byte) 2);
            composer.l0(loadingEffect);
         }

         jc5.d(composer, loading, (Function2) loadingEffect);

         // Outer box holding the column and the delete dialog
         dx5 fillModifier = jbc.c;
         gc8 boxPolicy = lm2.c(lpb.b, false);
         int compositeKey = Long.hashCode(composer.T);
         a3a localMap = composer.l();
         dq8 boxModifier = xbg.e(composer, fillModifier);
         nw3 nodeFactory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         ra1 setPolicy = su3.g;
         a5g.j(composer, boxPolicy, setPolicy);
         ra1 setLocals = su3.f;
         a5g.j(composer, localMap, setLocals);
         Integer compositeKeyBox = compositeKey;
         ra1 setCompositeKey = su3.j;
         a5g.f(composer, compositeKeyBox, setCompositeKey);
         ru3 applyCompositeKey = su3.k;
         a5g.i(composer, applyCompositeKey);
         ra1 setModifier = su3.d;
         a5g.j(composer, boxModifier, setModifier);
         jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
         int columnKey = Long.hashCode(composer.T);
         a3a columnLocals = composer.l();
         dq8 columnModifier = xbg.e(composer, fillModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         a5g.j(composer, columnPolicy, setPolicy);
         a5g.j(composer, columnLocals, setLocals);
         y03.s(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
         a5g.j(composer, columnModifier, setModifier);
         // Shifting right by 6 moves onBack's 2048 or 1024 down to 32 or 16, the second bit group
         // of TitleBar.render, which is where onBack is passed.
         TitleBar.render("\u5386\u53f2\u8bb0\u5f55", onBack, null, 0L, null, composer, (dirty >> 6) & 0x70 | 6, 28);
         dq8 listModifier = egg.f(fillModifier, 16.0F);
         pk1 itemSpacing = new pk1(12.0F, true, new TaggedLambda((byte) 25));
         // The list content is rebuilt when colors, typography, quotaManager, projectStore, scope
         // or onEntryClick change; (dirty & 0xe000) == 16384 picks out onEntryClick's group.
         boolean listInputsChanged = composer.f(colors) | composer.f(typography) | composer.h(quotaManager) | projectBits == 32
               | composer.h(scope) | (dirty & 0xe000) == 16384;
         Object listContent = composer.P();
         if (listInputsChanged || listContent == emptySlot) {
            listContent = new HistoryListContent(colors, typography, isFirstPage$delegate, entries$delegate, quotaManager, projectStore, scope, onEntryClick, pendingEntry$delegate, isRefreshing$delegate);
            composer.l0(listContent);
         }

         r1g.a(listModifier, listState, null, itemSpacing, null, null, false, null, (Function1) listContent, composer, 24582, 492);
         composer.p(true);
         HistoryEntry pendingEntry = (HistoryEntry) pendingEntry$delegate.getValue();
         // The two branches open groups with adjacent keys, so the with-dialog and without-dialog
         // layouts stay distinct when pendingEntry switches between null and an entry.
         if (pendingEntry == null) {
            composer.b0(-751533723);
         } else {
            composer.b0(-751533722);
            boolean deleteInputsChanged = composer.h(scope) | composer.h(quotaManager) | composer.f(pendingEntry);
            Object onConfirmDelete = composer.P();
            if (deleteInputsChanged || onConfirmDelete == emptySlot) {
               // Captures the entry being confirmed along with page$delegate, and is rebuilt when
               // scope, quotaManager or that entry changes, so confirming always acts on the entry
               // the dialog currently shows.
               onConfirmDelete = new DeleteAction((byte) 3, scope, pendingEntry$delegate, quotaManager, pendingEntry, page$delegate);
               composer.l0(onConfirmDelete);
            }

            Object onDismissDelete = composer.P();
            if (onDismissDelete == emptySlot) {
               // Built once and never rebuilt, because it captures only the remembered
               // pendingEntry holder, which is the same object on every pass.
               onDismissDelete = new StateAction(pendingEntry$delegate, (byte) 18);
               composer.l0(onDismissDelete);
            }

            ConfirmDialogs.render("\u6b64\u64cd\u4f5c\u4e0d\u53ef\u64a4\u9500", "\u5220\u9664", null, (Function0) onConfirmDelete, (Function0) onDismissDelete,
                  "\u786e\u5b9a\u8981\u5220\u9664\u6b64\u8bb0\u5f55\u5417\uff1f", true, composer, 1794102, 4);
         }

         composer.p(false);
         composer.p(true);
      } else {
         composer.V();
      }

      aza restartScope = composer.t();
      if (restartScope != null) {
         // Receives the original arguments and the caller's changed value, not dirty, so any rerun
         // starts from the caller's own flags.
         restartScope.d = new HistoryPageRestart(quotaManager, projectStore, refreshToken, onBack, onEntryClick, changed);
      }

   }

   /**
    * Only the parameter bits the caller left at zero are computed here, so a caller that already
    * knows a parameter's state can pass it in changed.
    */
   public static final void ConfirmDialog(boolean visible, Function0 onConfirm, Function0 onDismiss, cv3 composer, int changed) {
      composer.d0(-839727932);
      int dirty;
      // 6 masks visible's bit group; the check runs only when the caller sent nothing for that
      // parameter.
      if ((changed & 6) == 0) {
         dirty = (composer.g(visible) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(onConfirm) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onDismiss) ? 256 : 128;
      }

      // 0x93 is 1+2+16+128; 146 is 2+16+128, the value when all three parameters took their lower
      // choice.
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         String title = IconCoverUtils.resolveText((NamedSetItem) UiStrings.dialogTitle.getValue(), composer);
         String message = IconCoverUtils.resolveText((NamedSetItem) LazyRegistry3.lazyValue100.getValue(), composer);
         String confirmText = IconCoverUtils.resolveText((NamedSetItem) LazyRegistry3.lazyValue99.getValue(), composer);
         // Shifting by 9 moves onConfirm's 32 or 16 to 16384 or 8192 inside 0xe000, and
         // onDismiss's 256 or 128 to 131072 or 65536 inside 0x70000; these are the fifth and sixth
         // bit groups of alertDialog, matching the fifth and sixth positions where the two
         // callbacks are passed.
         int shiftedDirty = dirty << 9;
         UiRenderers.alertDialog(visible, title, message, confirmText, onConfirm, onDismiss, null, ErrorClassifier.DEFAULT_DISPATCHER, 0L, false, false, false, composer,
               dirty & 0xe | 0x6000000 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000, 7872);
      } else {
         composer.V();
      }

      aza restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new ComposableInvoker(visible, onConfirm, onDismiss, changed, (byte) 2);
      }

   }

   /**
    * Joins three pieces of resolved text into one styled string, colouring the first and last with
    * ThemeColors.primary and the middle with ThemeColors.secondary, then draws it with a 14 size
    * and 22 line height.
    */
   public static final void StyledLabel(int changed, cv3 composer) {
      composer.d0(-242464509);
      if (composer.S(changed & 1, changed != 0)) {
         composer.b0(-1080155696);
         od1 builder = new od1();
         composer.b0(-1080154990);
         long baseColor = ThemeColors.primary;
         int leadStyle = builder.g(new egc(baseColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

         // The index returned by g is passed to e in a finally block, so that pairing still
         // happens if resolving the text throws.
         try {
            builder.c(IconCoverUtils.resolveText((NamedSetItem) UiStrings.labelLead.getValue(), composer));
         } finally {
            builder.e(leadStyle);
         }

         composer.p(false);
         composer.b0(-1080148981);
         // Uses the same pattern as the leading segment, but with ThemeColors.secondary, so only
         // the middle piece stands out.
         int highlightStyle = builder.g(new egc(ThemeColors.secondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

         try {
            builder.c(IconCoverUtils.resolveText((NamedSetItem) UiStrings.labelHighlight.getValue(), composer));
         } finally {
            builder.e(highlightStyle);
         }

         composer.p(false);
         composer.b0(-1080143182);
         int tailStyle = builder.g(new egc(baseColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

         try {
            builder.c(IconCoverUtils.resolveText((NamedSetItem) UiStrings.labelTail.getValue(), composer));
         } finally {
            builder.e(tailStyle);
         }

         composer.p(false);
         qd1 labelText = builder.h();
         composer.p(false);
         z26 fontFamily = cjd.b();
         p46 fontWeight = p46.g;
         long fontSize = og.c(14);
         long lineHeight = og.c(22);
         iud textStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
         psd.c(labelText, jbc.d(aq8.a, 1.0F), 0L, 0L, null, 0L, new ind(3), 0L, 0, false, 0, 0, null, null, textStyle, composer, 48, 0,
               130556);
      } else {
         composer.V();
      }

      aza restartScope = composer.t();
      if (restartScope != null) {
         // Only the caller's changed value is kept, because this function takes no other
         // parameters.
         restartScope.d = new TaggedLambda((byte) 13, changed);
      }

   }

   /**
    * Lays out one entry as a column with three parts: a header row holding the category badge and
    * title, the content text, and a footer row holding the project name and a delete button.
    */
   public static final void RecordItem(HistoryEntry entry, String projectName, Function0 onClick, Function0 onDelete, cv3 composer, int changed) {
      composer.d0(-994835448);
      int dirty = changed | (composer.f(entry) ? 4 : 2) | (composer.f(projectName) ? 32 : 16) | (composer.h(onClick) ? 256 : 128)
            | (composer.h(onDelete) ? 2048 : 1024);
      // 0x493 is 1+2+16+128+1024; 1170 is the sum of the four lower choices, the case where every
      // parameter check returned false.
      if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         AiCopyPalette colors = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
         AiCopyTypeScale typography = (AiCopyTypeScale) composer.j(AppTheme.LocalAppTypography);
         aq8 modifier = aq8.a;
         // Rounded, clickable card filling the width
         dq8 cardModifier = egg.h(16.0F, 0.0F, 2,
               dh3.b(alf.c(iag.b(jbc.d(modifier, 1.0F), gdb.b(16.0F)), colors.surface, gdb.b(16.0F)), false, null, onClick, 15));
         jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
         int compositeKey = Long.hashCode(composer.T);
         a3a localMap = composer.l();
         dq8 columnModifier = xbg.e(composer, cardModifier);
         nw3 nodeFactory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         ra1 setPolicy = su3.g;
         a5g.j(composer, columnPolicy, setPolicy);
         ra1 setLocals = su3.f;
         a5g.j(composer, localMap, setLocals);
         Integer compositeKeyBox = compositeKey;
         ra1 setCompositeKey = su3.j;
         a5g.f(composer, compositeKeyBox, setCompositeKey);
         ru3 applyCompositeKey = su3.k;
         a5g.i(composer, applyCompositeKey);
         ra1 setModifier = su3.d;
         a5g.j(composer, columnModifier, setModifier);
         dq8 headerModifier = egg.h(0.0F, 12.0F, 1, modifier);
         pk1 headerSpacing = new pk1(8.0F, true, new TaggedLambda((byte) 25));
         lh2 centerVertically = lpb.l;
         tdb headerPolicy = sdb.a(headerSpacing, centerVertically, composer, 54);
         int headerKey = Long.hashCode(composer.T);
         a3a headerLocals = composer.l();
         dq8 headerNodeModifier = xbg.e(composer, headerModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         a5g.j(composer, headerPolicy, setPolicy);
         a5g.j(composer, headerLocals, setLocals);
         y03.s(headerKey, composer, setCompositeKey, composer, applyCompositeKey);
         a5g.j(composer, headerNodeModifier, setModifier);
         CategoryBadge.render(entry.category, entry.categoryTint(), null, composer, 0);
         psd.b(entry.title, null, colors.titleText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography.title, composer, 0, 3120, 55290);
         composer.p(true);
         psd.b(entry.content, null, colors.bodyText, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, typography.body, composer, 0, 3120, 55290);
         dq8 footerModifier = jbc.f(jbc.d(modifier, 1.0F), 48.0F);
         tdb footerPolicy = sdb.a(sk1.a, centerVertically, composer, 48);
         int footerKey = Long.hashCode(composer.T);
         a3a footerLocals = composer.l();
         dq8 footerNodeModifier = xbg.e(composer, footerModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         a5g.j(composer, footerPolicy, setPolicy);
         a5g.j(composer, footerLocals, setLocals);
         y03.s(footerKey, composer, setCompositeKey, composer, applyCompositeKey);
         a5g.j(composer, footerNodeModifier, setModifier);
         long projectColor = colors.hintText;
         iud projectStyle = typography.caption;
         // coerceAtMost(1.0F, Float.MAX_VALUE) returns 1.0F, since 1.0 is below the maximum;
         // shifting dirty right by 3 moves projectName's 32 or 16 to 4 or 2, the first bit group,
         // matching projectName as the first argument.
         psd.b(projectName, new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), projectColor, 0L, null, null, 0L, null, null,
               0L, 0, false, 0, 0, null, projectStyle, composer, dirty >> 3 & 0xe, 0, 65528);
         AppIcon deleteIcon = AppIcon.Delete;
         long iconTint = colors.hintText;
         // Shifting right by 6 moves onDelete's 2048 or 1024 down to 32 or 16, the second bit
         // group of IconButtons.render, where onDelete is passed.
         IconButtons.render(deleteIcon, onDelete, null, new so3(iconTint), 0.0F, "\u5220\u9664", composer, dirty >> 6 & 0x70 | 0x30006, 20);
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      aza restartScope = composer.t();
      if (restartScope != null) {
         // The stored restart receives the same four arguments and the caller's changed value.
         restartScope.d = new RecordItemRestart(entry, projectName, onClick, onDelete, changed, (byte) 5);
      }

   }

   public static final long keyOf(KeyEvent event) {
      return tp1.a(event.getKeyCode());
   }

   // 2 for a key press, 1 for a key release, 0 for anything else
   public static final int eventType(KeyEvent event) {
      // Action 0 is KeyEvent.ACTION_DOWN and 1 is KeyEvent.ACTION_UP; ACTION_MULTIPLE and any
      // other action fall through to 0.
      int action = event.getAction();
      if (action != 0) {
         if (action != 1) {
            return 0;
         }
         return 1;
      }
      return 2;
   }

   public static final boolean hasSpan(Spanned spanned, Class spanType) {
      // nextSpanTransition returns the limit when no span of the type starts or ends after the
      // start. Starting at -1 lets a span at offset 0 count: for length 10 and no span the result
      // is 10, giving false, while a span starting at 0 yields 0, giving true.
      return spanned.nextSpanTransition(-1, spanned.length(), spanType) != spanned.length();
   }
}
