/*
 * Renders a modal sheet that previews what one video generation will cost and what quota will be
 * left, and adds helpers for share-target menu entries and for mapping between ScreenMode and
 * EditorMode. showGenerationPanel is the entry point: it builds or reuses a SalesVideoSizeSpec
 * from tier, quota status, config, duration and mode flag. It then passes that spec to
 * showUsageCost or showPurchasedCost, which lay out their rows through showQuotaCard and
 * showStatValue and end with showRemainingQuota, and it closes the sheet with showActionButtons.
 * Each composable method has the same shape: fold argument change bits into a dirty mask, emit
 * nodes only when composer.S allows it (otherwise call composer.V), then register a restart object
 * holding its arguments on the scope from composer.t. Every layout node is opened with composer.f0
 * and a create-or-reuse branch, and must be closed in reverse nesting order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Compose UI for the generation cost sheet, plus share-target and editor mode helpers.
 */
public abstract class VideoQuotaUi {
   /** Row with a label on the left and a colored value on the right. */
   public static final void showLabeledValue(String label, String value, long valueColor, cv3 composer, int changed) {
      // Only value and valueColor are checked here, into bits 4-6 and 7-9. Each check gives the
      // upper value of its pair (32 or 256) when the composer call returns true. The label slot in
      // bits 1-3 comes from changed exactly as the caller passed it.
      composer.d0(-444434610);
      // Compose change flags for the parameters
      int dirty = changed | (composer.f(value) ? 32 : 16) | (composer.e(valueColor) ? 256 : 128);
      // The second argument is false only when bit 0 is clear and bits 1, 4 and 7 are all set
      // (mask 0x93 compared with 146), and then no nodes are emitted. The caller passes 6, so bit
      // 1 is already set on entry.
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         dq8 rowModifier = jbc.d(aq8.a, 1.0F);
         lh2 centerVertically = lpb.l;
         tdb rowPolicy = sdb.a(sk1.f, centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.T);
         a3a rowLocals = composer.l();
         dq8 rowMaterialized = xbg.e(composer, rowModifier);
         nw3 nodeFactory = su3.b;
         // Opens the row node. A new node is made from su3.b when composer.S is set, otherwise
         // composer.o0 runs. The five a5g calls after it must follow in this order (policy,
         // locals, key hash, reuse hook, modifier), as they do for every node in this file.
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, rowPolicy, su3.g);
         a5g.j(composer, rowLocals, su3.f);
         a5g.f(composer, rowKeyHash, su3.j);
         a5g.i(composer, su3.k);
         a5g.j(composer, rowMaterialized, su3.d);
         iud labelStyle = TextStyleDefaults.subtitleStyle();
         // The label uses the fixed mask 390, so a change of label never reaches this text through
         // dirty.
         psd.b(label, null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 0, 65530);
         iud valueStyle = TextStyleDefaults.subtitleStyle();
         // dirty >> 3 & 0xe moves the value bits 4-5 down to bits 1-2, and dirty & 0x380 keeps the
         // color bits at 7-9, matching the color as third argument. Example: a changed value gives
         // 32, which becomes 4.
         psd.b(value, null, valueColor, 0L, null, null, 0L, null, new ind(6), 0L, 0, false, 0, 0, null, valueStyle, composer,
               dirty >> 3 & 0xe | dirty & 0x380, 0, 65018);
         // Pairs with the composer.f0 that opened the row above.
         composer.p(true);
      } else {
         composer.V();
      }

      // Runs after both branches, so the restart is registered even when emission was skipped.
      // TextColorRestart gets the original changed, not dirty.
      aza scope = composer.t();
      if (scope != null) {
         scope.d = new TextColorRestart(label, value, valueColor, changed, (byte) 0);
      }
   }

   /** Card with the free duration and, when highlight is set, a second section with the points value. */
   public static final void showQuotaCard(String label, String value, boolean highlight, cv3 composer, int changed) {
      composer.d0(-1340882216);
      // label goes to bits 4-6, value to 10-12 and highlight to 13-15. Bits 1-3 and 7-9 come only
      // from changed, and callers pass 390, which sets bits 1, 2, 7 and 8.
      int dirty = changed | (composer.f(label) ? 32 : 16) | (composer.f(value) ? 2048 : 1024) | (composer.g(highlight) ? 16384 : 8192);
      // Mask 0x2493 tests bit 0 and bits 1, 4, 7, 10 and 13. 9362 is the same set without bit 0,
      // so this is false only when every slot holds its lower value.
      if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
         aq8 modifierCompanion = aq8.a;
         dq8 outerModifier = jbc.d(modifierCompanion, 1.0F);
         kh2 start = lpb.n;
         nk1 top = sk1.c;
         // The outer column, aligned to the start, stacks the header and the optional footer from
         // top to bottom.
         jp3 outerPolicy = hp3.a(top, start, composer, 0);
         int outerKeyHash = Long.hashCode(composer.T);
         a3a outerLocals = composer.l();
         dq8 outerMaterialized = xbg.e(composer, outerModifier);
         nw3 nodeFactory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         ra1 setPolicy = su3.g;
         a5g.j(composer, outerPolicy, setPolicy);
         ra1 setLocals = su3.f;
         a5g.j(composer, outerLocals, setLocals);
         ra1 setKeyHash = su3.j;
         a5g.f(composer, outerKeyHash, setKeyHash);
         ru3 reuseNode = su3.k;
         a5g.i(composer, reuseNode);
         ra1 setModifier = su3.d;
         a5g.j(composer, outerMaterialized, setModifier);
         // Bottom corners are square when the points section follows below
         dq8 headerClip = iag.b(jbc.d(modifierCompanion, 1.0F), gdb.c(8.0F, 8.0F, highlight ? 0.0F : 8.0F, highlight ? 0.0F : 8.0F));
         long cardColor = AppColors.surfaceCard;
         vo6 rectangle = plg.a;
         // The header background is surfaceCard, drawn inside the clipped shape and padded by
         // egg.g with 12 and 8.
         dq8 headerModifier = egg.g(alf.c(headerClip, cardColor, rectangle), 12.0F, 8.0F);
         mh2 topStart = lpb.b;
         gc8 headerPolicy = lm2.c(topStart, false);
         int headerKeyHash = Long.hashCode(composer.T);
         a3a headerLocals = composer.l();
         dq8 headerMaterialized = xbg.e(composer, headerModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, headerPolicy, setPolicy);
         a5g.j(composer, headerLocals, setLocals);
         // ComposeOutlines.updateKeyHash takes the place of the a5g.f and a5g.i pair used for the
         // outer node, with the same setKeyHash and reuseNode.
         ComposeOutlines.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, reuseNode);
         a5g.j(composer, headerMaterialized, setModifier);
         dq8 rowModifier = jbc.d(modifierCompanion, 1.0F);
         lh2 centerVertically = lpb.l;
         os8 rowArrangement = sk1.f;
         // The row uses arrangement sk1.f and vertical alignment lpb.l, so the title column and
         // the label sit side by side.
         tdb rowPolicy = sdb.a(rowArrangement, centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.T);
         a3a rowLocals = composer.l();
         dq8 rowMaterialized = xbg.e(composer, rowModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, rowPolicy, setPolicy);
         a5g.j(composer, rowLocals, setLocals);
         ComposeOutlines.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseNode);
         a5g.j(composer, rowMaterialized, setModifier);
         jp3 titlePolicy = hp3.a(top, start, composer, 0);
         int titleKeyHash = Long.hashCode(composer.T);
         a3a titleLocals = composer.l();
         dq8 titleMaterialized = xbg.e(composer, modifierCompanion);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, titlePolicy, setPolicy);
         a5g.j(composer, titleLocals, setLocals);
         ComposeOutlines.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, reuseNode);
         a5g.j(composer, titleMaterialized, setModifier);
         iud titleStyle = TextStyleDefaults.hintStyle();
         long textColor = AppColors.accent;
         // The fixed heading string has constant text and color, so its mask 390 never depends on
         // dirty.
         psd.b("\u514d\u8d39\u65f6\u957f", null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
               composer, 390, 0, 65530);
         // Ends only the title column. The row stays open, so the label that follows is placed
         // beside the title.
         composer.p(true);
         iud labelStyle = TextStyleDefaults.subtitleStyle();
         // The label bits 4-5 are shifted down to bits 1-2. 0x180 fills the color slot with a
         // fixed pattern because textColor is the same on every call.
         psd.b(label, null, textColor, 0L, null, null, 0L, null, new ind(6), 0L, 0, false, 0, 0, null, labelStyle, composer,
               dirty >> 3 & 0xe | 0x180, 0, 65018);
         // This call and the next close the row and then the header box, so only the outer column
         // stays open for the footer.
         composer.p(true);
         composer.p(true);
         // The two branches open groups with different keys, so the card with and without footer
         // keep separate slots.
         if (highlight) {
            composer.b0(-530104389);
            // A full-width strip in the divider color, sized by jbc.f with 1.0, separates header
            // and footer.
            lm2.a(alf.c(jbc.f(jbc.d(modifierCompanion, 1.0F), 1.0F), AppColors.divider, rectangle), composer, 6);
            // The footer rounds only its bottom corners (8), to pair with the square bottom of the
            // header when highlight is set.
            dq8 footerModifier = egg.g(alf.c(iag.b(jbc.d(modifierCompanion, 1.0F), gdb.c(0.0F, 0.0F, 8.0F, 8.0F)), cardColor, rectangle), 12.0F, 8.0F);
            gc8 footerPolicy = lm2.c(topStart, false);
            int footerKeyHash = Long.hashCode(composer.T);
            a3a footerLocals = composer.l();
            dq8 footerMaterialized = xbg.e(composer, footerModifier);
            composer.f0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.o0();
            }
            a5g.j(composer, footerPolicy, setPolicy);
            a5g.j(composer, footerLocals, setLocals);
            ComposeOutlines.updateKeyHash(footerKeyHash, composer, setKeyHash, composer, reuseNode);
            a5g.j(composer, footerMaterialized, setModifier);
            dq8 footerRowModifier = jbc.d(modifierCompanion, 1.0F);
            tdb footerRowPolicy = sdb.a(rowArrangement, centerVertically, composer, 54);
            int footerRowKeyHash = Long.hashCode(composer.T);
            a3a footerRowLocals = composer.l();
            dq8 footerRowMaterialized = xbg.e(composer, footerRowModifier);
            composer.f0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.o0();
            }
            a5g.j(composer, footerRowPolicy, setPolicy);
            a5g.j(composer, footerRowLocals, setLocals);
            ComposeOutlines.updateKeyHash(footerRowKeyHash, composer, setKeyHash, composer, reuseNode);
            a5g.j(composer, footerRowMaterialized, setModifier);
            jp3 pointsTitlePolicy = hp3.a(top, start, composer, 0);
            int pointsTitleKeyHash = Long.hashCode(composer.T);
            a3a pointsTitleLocals = composer.l();
            dq8 pointsTitleMaterialized = xbg.e(composer, modifierCompanion);
            composer.f0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.o0();
            }
            a5g.j(composer, pointsTitlePolicy, setPolicy);
            a5g.j(composer, pointsTitleLocals, setLocals);
            ComposeOutlines.updateKeyHash(pointsTitleKeyHash, composer, setKeyHash, composer, reuseNode);
            a5g.j(composer, pointsTitleMaterialized, setModifier);
            psd.b("\u7b97\u529b", null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.hintStyle(), composer,
                  390, 0, 65530);
            composer.p(true);
            iud valueStyle = TextStyleDefaults.subtitleStyle();
            // The value bits 10-11 are shifted right by 9 into bits 1-2. Example: 2048 >> 9 gives
            // 4.
            psd.b(value, null, textColor, 0L, null, null, 0L, null, new ind(6), 0L, 0, false, 0, 0, null, valueStyle, composer,
                  dirty >> 9 & 0xe | 0x180, 0, 65018);
            // Closes the footer row, the footer box and this group
            NodeEnds.endThree(composer, true, true, false);
         } else {
            // Without a footer this group is opened and ended at once, keeping the group count
            // equal to the highlight branch.
            composer.b0(-541543916);
            composer.p(false);
         }

         // Ends the outer column, which stayed open across both branches.
         composer.p(true);
      } else {
         composer.V();
      }

      aza scope = composer.t();
      if (scope != null) {
         scope.d = new QuotaCardRestart(label, value, highlight, changed);
      }
   }

   /**
    * Cost section used when useModeRef is false: a title built from videoSeconds, then a
    * free-duration card or a single points box chosen from spec, then the remaining-quota card.
    * spec.mainWidth is read as free seconds and spec.mainHeight as points.
    */
   public static final void showPurchasedCost(SalesVideoSizeSpec spec, int videoSeconds, cv3 composer, int changed) {
      composer.d0(1559534377);
      int dirty;
      // Slot 0 is only computed here when changed leaves bits 1-2 empty. Bit 3 selects composer.h
      // over composer.f for the spec check. showGenerationPanel always leaves this slot at 0, so
      // spec is always checked here.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.f(spec) : composer.h(spec)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // The videoSeconds slot is kept from changed when the caller already filled it;
      // showGenerationPanel forwards its own videoSeconds bits into it.
      if ((changed & 0x30) == 0) {
         dirty |= composer.d(videoSeconds) ? 32 : 16;
      }

      // Same test as the other two-slot methods: 0x13 covers bit 0 and bits 1 and 4, and 18 is
      // that set without bit 0.
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         aq8 modifierCompanion = aq8.a;
         dq8 columnModifier = egg.j(egg.h(24.0F, 0.0F, 2, jbc.d(modifierCompanion, 1.0F)), 0.0F, 0.0F, 0.0F, 0.0F, 13);
         // The column is aligned by lpb.n and its children are spaced by the pk1 arrangement with
         // 12.
         jp3 columnPolicy = hp3.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.n, composer, 6);
         int columnKeyHash = Long.hashCode(composer.T);
         a3a columnLocals = composer.l();
         dq8 columnMaterialized = xbg.e(composer, columnModifier);
         nw3 nodeFactory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, columnPolicy, su3.g);
         a5g.j(composer, columnLocals, su3.f);
         a5g.f(composer, columnKeyHash, su3.j);
         a5g.i(composer, su3.k);
         a5g.j(composer, columnMaterialized, su3.d);
         // The title is a fixed prefix, the number and a fixed suffix. Example: videoSeconds 10
         // puts "10" between the two strings.
         String title = "\u751f\u6210" + videoSeconds + "\u79d2\u89c6\u9891\u6d88\u8017";
         z26 fontFamily = FontFamilyDefaults.getDefaultFamily();
         p46 fontWeight = p46.g;
         long fontSize = og.c(14);
         long lineHeight = og.c(22);
         // This style is built inline with size 14, line height 22, the default family and weight
         // p46.g, instead of using a TextStyleDefaults entry.
         iud titleStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
         long labelColor = AppColors.textSecondary;
         psd.b(title, jbc.d(modifierCompanion, 1.0F), labelColor, 0L, null, null, 0L, null, new ind(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 432,
               0, 65016);
         int freeSeconds = spec.mainWidth;
         int points = spec.mainHeight;
         // Three outcomes. freeSeconds > 0 shows the card, with its footer only when points > 0.
         // freeSeconds <= 0 with points > 0 shows one points box. Both <= 0 show nothing but still
         // open a keyed group. Example: mainWidth 0 and mainHeight 30 give a box reading 30 with
         // the points suffix.
         boolean hasPoints = points > 0;
         if (freeSeconds > 0) {
            composer.b0(898601080);
            // The card label reads spec.mainWidth directly, the same value as freeSeconds, and
            // adds its suffix with LongCombiner.withSuffix.
            showQuotaCard(LongCombiner.withSuffix(spec.mainWidth, "\u79d2"), LongCombiner.withSuffix(points, "\u70b9"), hasPoints, composer, 390);
            composer.p(false);
         } else {
            if (hasPoints) {
               composer.b0(898985418);
               showStatValue("\u7b97\u529b", points + "\u70b9", composer, 6);
            } else {
               composer.b0(891838275);
            }
            // A single composer.p(false) ends whichever of the two keyed groups above was opened.
            composer.p(false);
         }

         // The remaining-quota card follows in every branch. heightPadding, widthPadding and
         // remainingWidth feed its first, second and third rows, in that order.
         showRemainingQuota(spec.heightPadding, spec.widthPadding, spec.remainingWidth, composer, 0);
         composer.p(true);
      } else {
         composer.V();
      }

      aza scope = composer.t();
      if (scope != null) {
         // Only the tag byte separates this restart (0) from the one in showUsageCost (1); both
         // carry spec, videoSeconds and changed.
         scope.d = new SizeSpecRestart(spec, videoSeconds, changed, (byte) 0);
      }
   }

   /**
    * Cost section used when useModeRef is true. It adds a second cost box before the duration
    * section: a free-count box when overlayWidth > 0, otherwise a points box from overlayHeight.
    * The duration section and the remaining-quota card then follow as in showPurchasedCost.
    */
   public static final void showUsageCost(SalesVideoSizeSpec spec, int videoSeconds, cv3 composer, int changed) {
      composer.d0(-31979282);
      int dirty;
      // Change bits are built exactly as in showPurchasedCost: slot 0 is computed only when the
      // caller left it empty, and bit 3 picks composer.h over composer.f.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.f(spec) : composer.h(spec)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.d(videoSeconds) ? 32 : 16;
      }

      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         aq8 modifierCompanion = aq8.a;
         dq8 columnModifier = egg.j(egg.h(24.0F, 0.0F, 2, jbc.d(modifierCompanion, 1.0F)), 0.0F, 0.0F, 0.0F, 0.0F, 13);
         jp3 columnPolicy = hp3.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.n, composer, 6);
         int columnKeyHash = Long.hashCode(composer.T);
         a3a columnLocals = composer.l();
         dq8 columnMaterialized = xbg.e(composer, columnModifier);
         nw3 nodeFactory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, columnPolicy, su3.g);
         a5g.j(composer, columnLocals, su3.f);
         a5g.f(composer, columnKeyHash, su3.j);
         a5g.i(composer, su3.k);
         a5g.j(composer, columnMaterialized, su3.d);
         iud referenceTitleStyle = TextStyleDefaults.subtitleStyle();
         long labelColor = AppColors.textSecondary;
         // The fixed heading uses mask 438, which also covers the fixed modifier in the second
         // argument.
         psd.b("\u4f7f\u7528\u6a21\u7279\u53c2\u8003\u56fe\u6d88\u8017", jbc.d(modifierCompanion, 1.0F), labelColor, 0L, null, null, 0L,
               null, new ind(5), 0L, 0, false, 0, 0, null, referenceTitleStyle, composer, 438, 0, 65016);
         int freeCount = spec.overlayWidth;
         int freeSeconds = spec.mainWidth;
         int points = spec.mainHeight;
         // The free count wins whenever overlayWidth > 0. Otherwise the points box is shown even
         // when overlayHeight is 0, so overlayWidth 0 and overlayHeight 0 still show a box reading
         // 0 with the points suffix.
         if (freeCount > 0) {
            composer.b0(-1011876396);
            showStatValue("\u514d\u8d39\u6b21\u6570", spec.overlayWidth + "\u6b21", composer, 6);
            composer.p(false);
         } else {
            composer.b0(-1011701959);
            showStatValue("\u7b97\u529b", spec.overlayHeight + "\u70b9", composer, 6);
            composer.p(false);
         }

         // The title comes from ComposeOutlines.concat with videoSeconds first and the fixed
         // prefix and suffix after it.
         String title = ComposeOutlines.concat(videoSeconds, "\u751f\u6210", "\u79d2\u89c6\u9891\u6d88\u8017");
         iud titleStyle = TextStyleDefaults.subtitleStyle();
         psd.b(title, jbc.d(modifierCompanion, 1.0F), labelColor, 0L, null, null, 0L, null, new ind(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 432,
               0, 65016);
         boolean hasPoints = points > 0;
         if (freeSeconds > 0) {
            composer.b0(-1011079789);
            // The card label here is freeSeconds joined to its suffix by string concatenation,
            // while the points value still uses LongCombiner.withSuffix.
            showQuotaCard(freeSeconds + "\u79d2", LongCombiner.withSuffix(points, "\u70b9"), hasPoints, composer, 390);
            composer.p(false);
         } else {
            // A points box appears only when points > 0. When both are zero or negative, an empty
            // keyed group is opened so the group count matches the other branches.
            if (hasPoints) {
               composer.b0(-1010695451);
               showStatValue("\u7b97\u529b", points + "\u70b9", composer, 6);
            } else {
               composer.b0(-1020126178);
            }
            composer.p(false);
         }

         // Uses the same three spec fields in the same order as showPurchasedCost, so both modes
         // end with the same remaining-quota card.
         showRemainingQuota(spec.heightPadding, spec.widthPadding, spec.remainingWidth, composer, 0);
         composer.p(true);
      } else {
         composer.V();
      }

      aza scope = composer.t();
      if (scope != null) {
         scope.d = new SizeSpecRestart(spec, videoSeconds, changed, (byte) 1);
      }
   }

   /**
    * Entry point of the cost sheet. When modelDismissed is false, it draws nothing and only
    * registers a restart. Otherwise it covers the whole area with a scrim and places a sheet
    * through PanelModifiers.insetModifier: sized by jbc.r with 300, corners rounded 16, holding a
    * 60-tall title bar, the mode-specific cost section and the buttons.
    */
   public static final void showGenerationPanel(boolean modelDismissed, MembershipTier currentTier, QuotaStatus quotaStatus, SalesVideoCommercialConfig uiConfig, int videoSeconds, boolean useModeRef, float bottomInset,
         Function0 onPrimaryClick, Function0 onSecondaryClick, cv3 composer, int changed, int changed1) {
      composer.d0(2005228932);
      // Slots: modelDismissed bits 1-2, currentTier 4-5 (checked by ordinal), quotaStatus 7-8,
      // uiConfig 10-11, videoSeconds 13-14, useModeRef 16-17, bottomInset 19-20, onPrimaryClick
      // 22-23, onSecondaryClick 25-26. Each slot takes its upper value when its check returns
      // true.
      int dirty = changed | (composer.g(modelDismissed) ? 4 : 2) | (composer.d(currentTier.ordinal()) ? 32 : 16) | (composer.f(quotaStatus) ? 256 : 128)
            | (composer.f(uiConfig) ? 2048 : 1024) | (composer.d(videoSeconds) ? 16384 : 8192) | (composer.g(useModeRef) ? 131072 : 65536);
      // Set when bottomInset uses its default value
      int insetDefault = changed1 & 0x40;
      int dirtyWithInset;
      if (insetDefault != 0) {
         // A defaulted inset gets bits 19 and 20 without calling composer.c on bottomInset.
         dirtyWithInset = dirty | 0x180000;
      } else {
         dirtyWithInset = dirty | (composer.c(bottomInset) ? 1048576 : 524288);
      }

      // onPrimaryClick is only checked when changed leaves bits 22-23 empty. onSecondaryClick is
      // checked in every case.
      int dirtyWithPrimary = (changed & 0xc00000) == 0 ? dirtyWithInset | (composer.h(onPrimaryClick) ? 8388608 : 4194304) : dirtyWithInset;
      int dirtyAll = (composer.h(onSecondaryClick) ? 67108864 : 33554432) | dirtyWithPrimary;
      aza scope;
      GenerationPanelRestart restart;
      // Mask 0x2492493 tests bit 0 and the lower bit of each of the nine slots. 38347922 is that
      // set without bit 0, so this is false only when every slot holds its lower value.
      if (composer.S(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
         // The default inset of 0 is applied only on the emitting path, after the dirty bits are
         // already settled.
         if (insetDefault != 0) {
            bottomInset = 0.0F;
         }

         // With modelDismissed false the method returns before any node is opened. It still
         // registers a restart with tag 0 and the arguments as received.
         if (!modelDismissed) {
            scope = composer.t();
            if (scope != null) {
               restart = new GenerationPanelRestart(modelDismissed, currentTier, quotaStatus, uiConfig, videoSeconds, useModeRef, bottomInset, onPrimaryClick, onSecondaryClick, changed, changed1, (byte) 0);
               scope.d = restart;
            }
            return;
         }

         // The tier, quota status, uiConfig, video seconds and mode slots are tested, each against
         // its middle-bit value (32, 256, 2048, 16384, 131072). The spec is rebuilt when one of
         // those five changed or when the slot still holds the empty marker vu3.a. Otherwise the
         // stored spec is reused.
         boolean specInputsChanged = (dirtyAll & 0x70) == 32 | (dirtyAll & 0x380) == 256 | (dirtyAll & 0x1c00) == 2048 | (0xe000 & dirtyAll) == 16384
               | (0x70000 & dirtyAll) == 131072;
         Object rememberedSpec = composer.P();
         wo8 empty = vu3.a;
         if (specInputsChanged || rememberedSpec == empty) {
            // The key covers tier, seconds, mode flag, quota status and config. bottomInset and
            // the two callbacks are not in it, so changing only those keeps the stored spec.
            SalesVideoSizeSpec created = new SalesVideoSizeSpec(currentTier, videoSeconds, useModeRef, quotaStatus, uiConfig);
            composer.l0(created);
            rememberedSpec = created;
         }

         SalesVideoSizeSpec sizeSpec = (SalesVideoSizeSpec) rememberedSpec;
         dx5 fillMaxSize = jbc.c;
         gc8 rootPolicy = lm2.c(lpb.b, false);
         int rootKeyHash = Long.hashCode(composer.T);
         a3a rootLocals = composer.l();
         dq8 rootMaterialized = xbg.e(composer, fillMaxSize);
         nw3 nodeFactory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         ra1 setPolicy = su3.g;
         a5g.j(composer, rootPolicy, setPolicy);
         ra1 setLocals = su3.f;
         a5g.j(composer, rootLocals, setLocals);
         ra1 setKeyHash = su3.j;
         a5g.f(composer, rootKeyHash, setKeyHash);
         ru3 reuseNode = su3.k;
         a5g.i(composer, reuseNode);
         ra1 setModifier = su3.d;
         a5g.j(composer, rootMaterialized, setModifier);
         Object rememberedSource = composer.P();
         // The value from composer.P is reused unless it is the vu3.a marker; in that case
         // ComposeOutlines.newInteractionSource supplies a new source.
         rt8 interactionSource = (rt8) (rememberedSource == empty ? ComposeOutlines.newInteractionSource(composer) : rememberedSource);
         aq8 modifierCompanion = aq8.a;
         dq8 scrimSize = jbc.d(modifierCompanion, 1.0F).i(fillMaxSize);
         long scrimColor = wag.d(2566914048L);
         vo6 rectangle = plg.a;
         dq8 scrimModifier = alf.c(scrimSize, scrimColor, rectangle);
         // The click action is created once, stored with composer.l0 and reused later, so the
         // scrim modifier keeps getting the same handler object.
         Object rememberedClick = composer.P();
         if (rememberedClick == empty) {
            rememberedClick = new EmptyAction((byte) 25);
            composer.l0(rememberedClick);
         }

         // Dimmed backdrop that swallows clicks
         lm2.a(dh3.a(scrimModifier, interactionSource, null, false, null, (Function0) rememberedClick, 28), composer, 0);
         // The panel box is positioned by PanelModifiers.insetModifier from bottomInset and
         // aligned with lpb.f. The title bar reuses that alignment.
         dq8 panelModifier = PanelModifiers.insetModifier(bottomInset, composer);
         mh2 panelAlignment = lpb.f;
         gc8 panelPolicy = lm2.c(panelAlignment, false);
         int panelKeyHash = Long.hashCode(composer.T);
         a3a panelLocals = composer.l();
         dq8 panelMaterialized = xbg.e(composer, panelModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, panelPolicy, setPolicy);
         a5g.j(composer, panelLocals, setLocals);
         ComposeOutlines.updateKeyHash(panelKeyHash, composer, setKeyHash, composer, reuseNode);
         a5g.j(composer, panelMaterialized, setModifier);
         // The sheet column is sized by jbc.r with 300, clipped to corners of 16 and filled with
         // PanelColors.sheetBackground.
         dq8 sheetModifier = alf.c(iag.b(jbc.r(modifierCompanion, 300.0F), gdb.b(16.0F)), PanelColors.sheetBackground, rectangle);
         jp3 sheetPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
         int sheetKeyHash = Long.hashCode(composer.T);
         a3a sheetLocals = composer.l();
         dq8 sheetMaterialized = xbg.e(composer, sheetModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, sheetPolicy, setPolicy);
         a5g.j(composer, sheetLocals, setLocals);
         ComposeOutlines.updateKeyHash(sheetKeyHash, composer, setKeyHash, composer, reuseNode);
         a5g.j(composer, sheetMaterialized, setModifier);
         dq8 titleBarModifier = jbc.f(jbc.d(modifierCompanion, 1.0F), 60.0F);
         gc8 titleBarPolicy = lm2.c(panelAlignment, false);
         int titleBarKeyHash = Long.hashCode(composer.T);
         a3a titleBarLocals = composer.l();
         dq8 titleBarMaterialized = xbg.e(composer, titleBarModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, titleBarPolicy, setPolicy);
         a5g.j(composer, titleBarLocals, setLocals);
         ComposeOutlines.updateKeyHash(titleBarKeyHash, composer, setKeyHash, composer, reuseNode);
         a5g.j(composer, titleBarMaterialized, setModifier);
         z26 fontFamily = FontFamilyDefaults.getBoldFamily();
         p46 fontWeight = p46.j;
         long fontSize = og.c(18);
         long lineHeight = og.c(26);
         iud titleStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
         // Fixed title string in bold family weight p46.j, size 18 and line height 26, in
         // textPrimary.
         psd.b("\u672c\u6b21\u751f\u6210\u9884\u8ba1\u6d88\u8017", null, AppColors.textPrimary, 0L, null, null, 0L, null, new ind(3),
               0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65018);
         // Ends only the title bar. The cost section and the buttons go into the sheet column
         // below it.
         composer.p(true);
         if (useModeRef) {
            composer.b0(-755508240);
            // dirtyAll >> 9 & 0x70 moves the videoSeconds bits 13-14 to bits 4-5, the callee's
            // second slot. Example: 16384 >> 9 gives 32. The spec slot is left 0, so the callee
            // checks sizeSpec itself.
            showUsageCost(sizeSpec, videoSeconds, composer, dirtyAll >> 9 & 0x70);
            composer.p(false);
         } else {
            composer.b0(-755291054);
            showPurchasedCost(sizeSpec, videoSeconds, composer, dirtyAll >> 9 & 0x70);
            composer.p(false);
         }

         // showRecharge is true for every tier except SVIP. dirtyAll >> 18 & 0x3f0 moves
         // onPrimaryClick bits 22-23 to 4-5 and onSecondaryClick bits 25-26 to 7-8. Example:
         // 33554432 >> 18 gives 128.
         showActionButtons(currentTier != MembershipTier.SVIP, onPrimaryClick, onSecondaryClick, composer, dirtyAll >> 18 & 0x3f0);
         // Closes the sheet column, the panel box and the root box, in that order.
         NodeEnds.endThree(composer, true, true, true);
      } else {
         composer.V();
      }

      scope = composer.t();
      if (scope == null) {
         return;
      }
      // Tag 1 marks the emitting path. bottomInset here may already be reset to 0, while changed1
      // still carries the default bit.
      restart = new GenerationPanelRestart(modelDismissed, currentTier, quotaStatus, uiConfig, videoSeconds, useModeRef, bottomInset, onPrimaryClick, onSecondaryClick, changed, changed1, (byte) 1);
      scope.d = restart;
   }

   /**
    * Column holding a filled primary button in every case, and below it an outlined secondary
    * button only when showRecharge is true. Both buttons are 40 tall, take full width, use fully
    * rounded shapes and take their content from VideoQuotaUiSingletons.
    */
   public static final void showActionButtons(boolean showRecharge, Function0 onPrimaryClick, Function0 onSecondaryClick, cv3 composer, int changed) {
      composer.d0(-748376512);
      int dirty;
      // Each of the three slots is taken from changed when the caller already filled it (bits 1-2,
      // 4-5 and 7-8) and computed here otherwise.
      if ((changed & 6) == 0) {
         dirty = (composer.g(showRecharge) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(onPrimaryClick) ? 32 : 16;
      }

      int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onSecondaryClick) ? 256 : 128) : dirty;
      if (composer.S(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
         aq8 modifierCompanion = aq8.a;
         dq8 columnModifier = egg.g(jbc.d(modifierCompanion, 1.0F), 24.0F, 20.0F);
         // Children are centered by lpb.p and spaced by the pk1 arrangement with 12.
         jp3 columnPolicy = hp3.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.p, composer, 54);
         int columnKeyHash = Long.hashCode(composer.T);
         a3a columnLocals = composer.l();
         dq8 columnMaterialized = xbg.e(composer, columnModifier);
         nw3 nodeFactory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, columnPolicy, su3.g);
         a5g.j(composer, columnLocals, su3.f);
         a5g.f(composer, columnKeyHash, su3.j);
         a5g.i(composer, su3.k);
         a5g.j(composer, columnMaterialized, su3.d);
         fdb primaryShape = gdb.b(100.0F);
         tg4 primaryColors = qp2.a(AppColors.accent, 0L, 0L, 0L, composer, 6, 14);
         // dirtyAll >> 3 & 0xe moves the onPrimaryClick bits 4-5 to bits 1-2. Example: 32 becomes
         // 4.
         n4g.a(onPrimaryClick, jbc.f(jbc.d(modifierCompanion, 1.0F), 40.0F), false, null, primaryShape, null, primaryColors, null, VideoQuotaUiSingletons.primaryButtonContent, composer,
               dirtyAll >> 3 & 0xe | 0x30000030, 348);
         if (showRecharge) {
            composer.b0(-1111521743);
            fdb secondaryShape = gdb.b(100.0F);
            // The secondary button is outlined with a 1-wide border in AppColors.border and uses
            // textPrimary for its content.
            ek2 secondaryBorder = y3g.a(AppColors.border, 1.0F);
            tg4 secondaryColors = qp2.c(0L, AppColors.textPrimary, composer, 5);
            // dirtyAll >> 6 & 0xe moves the onSecondaryClick bits 7-8 to bits 1-2. Example: 256
            // becomes 4.
            n4g.b(onSecondaryClick, jbc.f(jbc.d(modifierCompanion, 1.0F), 40.0F), false, null, secondaryShape, secondaryBorder, secondaryColors, null, VideoQuotaUiSingletons.secondaryButtonContent, composer,
                  dirtyAll >> 6 & 0xe | 0x30180030, 284);
         } else {
            composer.b0(-1116819240);
         }

         // composer.p(false) ends whichever keyed group was opened, and composer.p(true) then ends
         // the column.
         composer.p(false);
         composer.p(true);
      } else {
         composer.V();
      }

      aza scope = composer.t();
      if (scope != null) {
         scope.d = new BooleanActionsRestart(showRecharge, onPrimaryClick, onSecondaryClick, changed, (byte) 3);
      }
   }

   /**
    * Rounded card with a bold heading and three label-value rows. Each value gets its suffix from
    * LongCombiner.withSuffix and is dimmed when it is zero or negative.
    */
   public static final void showRemainingQuota(int remainingHeights, int remainingLines, int expectedQuota, cv3 composer, int changed) {
      composer.d0(-312492645);
      // All three ints are checked with composer.d, into bits 1-2, 4-5 and 7-8.
      int dirty = changed | (composer.d(remainingHeights) ? 4 : 2) | (composer.d(remainingLines) ? 32 : 16) | (composer.d(expectedQuota) ? 256 : 128);
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         aq8 modifierCompanion = aq8.a;
         dq8 cardModifier = egg.f(alf.c(iag.b(jbc.d(modifierCompanion, 1.0F), gdb.b(12.0F)), AppColors.surfaceQuota, plg.a), 12.0F);
         pk1 cardSpacing = new pk1(8.0F, true, new q20((byte) 25));
         kh2 start = lpb.n;
         jp3 cardPolicy = hp3.a(cardSpacing, start, composer, 6);
         int cardKeyHash = Long.hashCode(composer.T);
         a3a cardLocals = composer.l();
         dq8 cardMaterialized = xbg.e(composer, cardModifier);
         nw3 nodeFactory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         ra1 setPolicy = su3.g;
         a5g.j(composer, cardPolicy, setPolicy);
         ra1 setLocals = su3.f;
         a5g.j(composer, cardLocals, setLocals);
         ra1 setKeyHash = su3.j;
         a5g.f(composer, cardKeyHash, setKeyHash);
         ru3 reuseNode = su3.k;
         a5g.i(composer, reuseNode);
         ra1 setModifier = su3.d;
         a5g.j(composer, cardMaterialized, setModifier);
         z26 fontFamily = FontFamilyDefaults.getBoldFamily();
         p46 fontWeight = p46.j;
         long fontSize = og.c(14);
         long lineHeight = og.c(22);
         iud titleStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
         long activeColor = AppColors.textPrimary;
         psd.b("\u751f\u6210\u540e\u5269\u4f59\u6743\u76ca", jbc.d(modifierCompanion, 1.0F), activeColor, 0L, null, null, 0L, null,
               new ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
         // An inner column spaced by 4 groups the three rows, while the card's outer column uses 8
         // between the heading and this group.
         jp3 rowsPolicy = hp3.a(new pk1(4.0F, true, new q20((byte) 25)), start, composer, 6);
         int rowsKeyHash = Long.hashCode(composer.T);
         a3a rowsLocals = composer.l();
         dq8 rowsMaterialized = xbg.e(composer, modifierCompanion);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, rowsPolicy, setPolicy);
         a5g.j(composer, rowsLocals, setLocals);
         ComposeOutlines.updateKeyHash(rowsKeyHash, composer, setKeyHash, composer, reuseNode);
         a5g.j(composer, rowsMaterialized, setModifier);
         // Exhausted quotas are shown in the disabled color
         long freeCountColor = remainingHeights <= 0 ? AppColors.textDisabled : activeColor;
         showLabeledValue("\u6a21\u7279\u53c2\u8003\u56fe\u514d\u8d39\u6b21\u6570\uff1a", LongCombiner.withSuffix(remainingHeights, "\u6b21"), freeCountColor, composer, 6);
         // Example: remainingLines 0 gives textDisabled and 15 gives textPrimary. A negative value
         // is dimmed as well.
         long freeSecondsColor = remainingLines <= 0 ? AppColors.textDisabled : activeColor;
         showLabeledValue("\u89c6\u9891\u751f\u6210\u514d\u8d39\u65f6\u957f\uff1a", LongCombiner.withSuffix(remainingLines, "\u79d2"), freeSecondsColor, composer, 6);
         long pointsColor = expectedQuota <= 0 ? AppColors.textDisabled : activeColor;
         showLabeledValue("\u7b97\u529b\u4f59\u989d\uff1a", LongCombiner.withSuffix(expectedQuota, "\u70b9"), pointsColor, composer, 6);
         // Ends the inner rows column and then the card.
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      aza scope = composer.t();
      if (scope != null) {
         scope.d = new RemainingQuotaRestart(remainingHeights, remainingLines, expectedQuota, changed);
      }
   }

   /**
    * Rounded box (8) in surfaceCard with a name column on the left and a value on the right, both
    * in the accent color. Only value is checked here; the name slot comes from changed, and
    * callers pass 6 with fixed names.
    */
   public static final void showStatValue(String name, String value, cv3 composer, int changed) {
      composer.d0(774156524);
      int dirty = changed | (composer.f(value) ? 32 : 16);
      // 0x13 tests bit 0 and bits 1 and 4; 18 is that set without bit 0.
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         aq8 modifierCompanion = aq8.a;
         dq8 boxModifier = egg.g(alf.c(iag.b(jbc.d(modifierCompanion, 1.0F), gdb.b(8.0F)), AppColors.surfaceCard, plg.a), 12.0F, 8.0F);
         gc8 boxPolicy = lm2.c(lpb.b, false);
         int boxKeyHash = Long.hashCode(composer.T);
         a3a boxLocals = composer.l();
         dq8 boxMaterialized = xbg.e(composer, boxModifier);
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
         a5g.j(composer, boxLocals, setLocals);
         ra1 setKeyHash = su3.j;
         a5g.f(composer, boxKeyHash, setKeyHash);
         ru3 reuseNode = su3.k;
         a5g.i(composer, reuseNode);
         ra1 setModifier = su3.d;
         a5g.j(composer, boxMaterialized, setModifier);
         dq8 rowModifier = jbc.d(modifierCompanion, 1.0F);
         lh2 centerVertically = lpb.l;
         tdb rowPolicy = sdb.a(sk1.f, centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.T);
         a3a rowLocals = composer.l();
         dq8 rowMaterialized = xbg.e(composer, rowModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, rowPolicy, setPolicy);
         a5g.j(composer, rowLocals, setLocals);
         ComposeOutlines.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseNode);
         a5g.j(composer, rowMaterialized, setModifier);
         jp3 namePolicy = hp3.a(sk1.c, lpb.n, composer, 0);
         int nameKeyHash = Long.hashCode(composer.T);
         a3a nameLocals = composer.l();
         dq8 nameMaterialized = xbg.e(composer, modifierCompanion);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }
         a5g.j(composer, namePolicy, setPolicy);
         a5g.j(composer, nameLocals, setLocals);
         ComposeOutlines.updateKeyHash(nameKeyHash, composer, setKeyHash, composer, reuseNode);
         a5g.j(composer, nameMaterialized, setModifier);
         iud nameStyle = TextStyleDefaults.hintStyle();
         long textColor = AppColors.accent;
         psd.b(name, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 390, 0, 65530);
         // Ends the name column, so the value lands in the row beside it.
         composer.p(true);
         iud valueStyle = TextStyleDefaults.subtitleStyle();
         // The value bits 4-5 are shifted down to bits 1-2, and 0x180 fills the constant color
         // slot.
         psd.b(value, null, textColor, 0L, null, null, 0L, null, new ind(6), 0L, 0, false, 0, 0, null, valueStyle, composer,
               dirty >> 3 & 0xe | 0x180, 0, 65018);
         // Ends the row and then the outer box.
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      aza scope = composer.t();
      if (scope != null) {
         // TextPairRestart takes its tag and changed before the two strings, unlike the other
         // restart constructors here.
         scope.d = new TextPairRestart((byte) 7, changed, name, value);
      }
   }

   /** Adds one entry per available share target, framed by dividers. */
   public static final void showShareTargets(ChannelPair channels, Context context, boolean isImage, String localPath, long mediaStoreUri) {
      // Nothing is added when ltd.c(mediaStoreUri) is true or localPath is empty.
      if (!ltd.c(mediaStoreUri) && localPath.length() != 0) {
         PackageManager packageManager = context.getPackageManager();
         // The list comes from invoking getTypesForRecipient with the context; its elements are
         // cast to ResolveInfo below.
         List availablePackages = (List) SuccessConversionExtensions.getTypesForRecipient.invoke(context);
         // An empty list adds nothing, not even the dividers, so no bare pair of dividers is
         // added.
         if (!availablePackages.isEmpty()) {
            cu8 entries = channels.items;
            qod divider = MenuActions.DIVIDER;
            entries.g(divider);
            int size = availablePackages.size();
            // Example: three packages give divider, targets 0, 1 and 2, divider, five entries in
            // all. The indices follow list order.
            for (int index = 0; index < size; index++) {
               ResolveInfo info = (ResolveInfo) availablePackages.get(index);
               ShareTargetIndex entry = new ShareTargetIndex(index);
               // The display name comes from ResolveInfo.loadLabel with the PackageManager fetched
               // above.
               String label = info.loadLabel(packageManager).toString();
               // Each click object captures the context, the ResolveInfo, isImage, localPath and
               // mediaStoreUri at this point.
               ShareTargetClick onClick = new ShareTargetClick(context, info, isImage, localPath, mediaStoreUri);
               entries.g(new ShareTargetItem(entry, label, 0, onClick));
            }

            entries.g(divider);
         }
      }
   }

   public static final boolean isEditMode(VideoPlayerViewModel model) {
      // Compares by identity with ScreenMode.Edit, so any other mode, or a null value from the
      // flow, gives false.
      return model.screenStatusFlow.getValue() == ScreenMode.Edit;
   }

   public static final boolean readFlag(StateProvider provider) {
      // A null state value returns false instead of being unboxed, which would throw.
      Boolean flag = (Boolean) provider.currentState().getValue();
      if (flag != null) {
         return flag;
      }
      return false;
   }

   public static final EditorMode toPanelMode(ScreenMode mode) {
      // Maps by ordinal, so it depends on the declaration order of ScreenMode: ordinal 0 has no
      // EditorMode and returns null, and ordinals 1 to 3 map to QUICK_TRIM, TEMPLATE and EDIT.
      // Reordering the enum constants changes the result.
      switch (mode.ordinal()) {
         case 0:
            return null;
         case 1:
            return EditorMode.QUICK_TRIM;
         case 2:
            return EditorMode.TEMPLATE;
         case 3:
            return EditorMode.EDIT;
         default:
            // Any other ordinal is passed to reportUnreachable, and null is returned if that call
            // returns.
            PrintfFormatExtensions.reportUnreachable();
            return null;
      }
   }

   public static final ScreenMode toEditorMode(EditorMode mode) {
      // Also maps by ordinal: EditorMode ordinals 0 to 2 give QuickTrim, Template and Edit, so the
      // EditorMode declaration order must stay in step with these cases.
      switch (mode.ordinal()) {
         case 0:
            return ScreenMode.QuickTrim;
         case 1:
            return ScreenMode.Template;
         case 2:
            return ScreenMode.Edit;
         default:
            // Any other ordinal is passed to reportUnreachable, and null is returned if that call
            // returns.
            PrintfFormatExtensions.reportUnreachable();
            return null;
      }
   }
}
