/*
 * Composable UI for picking a project. renderProjectSwitcher builds a column with a title row, a
 * divider, the view model's project list, and then either a filtered list or an empty placeholder;
 * it calls renderProjectList and renderEmptyOrList for the last two. renderStatusChip is a
 * separate clickable text chip. Every function follows the same order: open a group, fold
 * per-argument change bits into a mask, skip the body when the mask shows no change, remember
 * callbacks keyed on those bits, and finally store a restart lambda holding the original arguments
 * in the recompose scope. A remembered value equal to vu3.a means nothing has been stored yet.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class ProjectSectionsKt {

    /**
     * Fallback label used by renderProjectSwitcher when viewModel.mediaSource is null.
     */
    public static final ProjectLabel emptyTitle = new ProjectLabel("");

    public static final void renderStatusChip(int changed, cv3 composer, String text, Function0 onClick, boolean enabled) {
        composer.d0(-637890957);
        // Each argument gets a pair of bits: enabled 2/4, text 16/32, onClick 128/256. With
        // changed 0 and all three checks false, i is 146, so (i & 147) != 146 is false. A changed
        // text gives 32 in place of 16, i becomes 162, and the comparison turns true.
        int i = (composer.g(enabled) ? 4 : 2) | changed | (composer.f(text) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.S(i & 1, (i & 147) != 146)) {
            // Enabled chips use primaryText with weight p46.j; disabled chips use secondaryText
            // with p46.g.
            long textColor = enabled ? ColorValue.primaryText : ThemeColors.secondaryText;
            p46 fontWeight = enabled ? p46.j : p46.g;
            long fontSize = og.c(14);
            fdb shape = gdb.b(24.0f);
            dq8 outerModifier = iag.b(aq8.a, shape);
            // True when the onClick check reported a change, so the AnalyticsTrackingAction
            // wrapper is rebuilt around the new callback.
            boolean onClickChanged = (i & 896) == 256;
            Object rememberedValue = composer.P();
            if (onClickChanged || rememberedValue == vu3.a) {
                rememberedValue = new AnalyticsTrackingAction(onClick, (byte) 8);
                composer.l0(rememberedValue);
            }
            Function0 onClickVar = (Function0) rememberedValue;
            dq8 baseModifier = dh3.b(outerModifier, false, null, onClickVar, 15);
            dq8 chipModifier = egg.g(
                alf.c(baseModifier, ThemeColors.chipBackground, gdb.b(24.0f)),
                10.0f, 2.0f);

            // (i >> 3 & 14) moves text's bits from 16/32 down to 2/4, the slot of psd.b's first
            // argument; for example, 32 >> 3 = 4.
            psd.b(text, chipModifier, textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (i >> 3 & 14) | 3072, 0, 131024);
        } else {
            composer.V();
        }
        // The restart lambda gets the caller's changed value, not the computed mask i.
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new DialogActionLambda(enabled, text, onClick, changed);
        }
    }

    public static final void renderProjectList(int changed, cv3 composer, String selectedProjectId, List projects, Function1 onProjectSelect) {
        composer.d0(717491224);
        // Same mask layout as renderStatusChip: selectedProjectId 2/4, projects 16/32,
        // onProjectSelect 128/256.
        int i = (composer.f(selectedProjectId) ? 4 : 2) | changed | (composer.h(projects) ? 32 : 16) | (composer.h(onProjectSelect) ? 256 : 128);
        if (!composer.S(i & 1, (i & 147) != 146)) {
            composer.V();
        } else {
            pk1 verticalArrangement = new pk1(10.0f, true, new ArgsInvoker((byte) 25));
            mw9 contentPadding = new mw9(16.0f, 12.0f, 16.0f, 12.0f);

            boolean selectedProjectIdChanged = (i & 14) == 4;
            boolean onProjectSelectChanged = (i & 896) == 256;
            // projects is checked again here with a fresh call instead of being read from its bits
            // in i.
            boolean projectsChanged = composer.h(projects);
            Object rememberedValue = composer.P();
            if (selectedProjectIdChanged || onProjectSelectChanged || projectsChanged || rememberedValue == vu3.a) {
                // The item builder is rebuilt when the selected id, the callback or the list
                // changes, so the items follow the current selection.
                rememberedValue = new ProjectListItems(projects, selectedProjectId, onProjectSelect, (byte) 2);
                composer.l0(rememberedValue);
            }

            r1g.b(null, null, contentPadding, verticalArrangement, null, null, false, null, (Function1) rememberedValue, composer, 24960, 491);
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda24(selectedProjectId, projects, onProjectSelect, changed);
        }
    }

    public static final void renderEmptyOrList(long accentColor, List projects, int emptyText, Function1 onProjectSelect, cv3 composer, int changed) {
        int i;
        composer.d0(2126358148);
        // A parameter's bits are computed here only when the caller left its pair at zero in
        // changed: accentColor 6, projects 48, emptyText 384, onProjectSelect 3072.
        if ((changed & 6) == 0) {
            i = (composer.e(accentColor) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.h(projects) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.d(emptyText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.h(onProjectSelect) ? 2048 : 1024;
        }
        // 1171 covers bit 0 plus the low bit of each argument's pair. 1170 is the all-unchanged
        // pattern 2 | 16 | 128 | 1024.
        if (!composer.S(i & 1, (i & 1171) != 1170)) {
            composer.V();
        } else if (projects.isEmpty()) {
            composer.b0(-136852353);
            dq8 rootModifier = jbc.d(aq8.a, 1.0f);
            kh2 rootAlignment = lpb.o;
            jp3 rootMeasurePolicy = hp3.a(sk1.c, rootAlignment, composer, 48);

            int rootHash = Long.hashCode(composer.T);
            a3a rootSlots = composer.l();
            dq8 resolvedRootModifier = xbg.e(composer, rootModifier);
            tu3.r0.getClass();
            nw3 applier = su3.b;

            // The column node is opened with f0, then created through k or reused through o0
            // depending on composer.S. The five a5g setters configure it, and p(true) closes it
            // once the icon and text are emitted. p(false) then closes the group opened by b0.
            composer.f0();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.o0();
            }

            a5g.j(composer, rootMeasurePolicy, su3.g);
            a5g.j(composer, rootSlots, su3.f);
            a5g.f(composer, rootHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, resolvedRootModifier, su3.d);

            jlf.b(oeg.j(R.drawable.ic_project_empty_64dp, 6, composer), null,
                    egg.j(aq8.a, 0.0f, 60.0f, 0.0f, 12.0f, 5), null, null, 0.0f, null, composer, 440, 120);

            String emptyTextStr = ikf.c(emptyText, composer);
            long textSize = og.c(12);

            psd.b(emptyTextStr, null, 0L, textSize, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130550);

            composer.p(true);
            composer.p(false);
        } else {
            composer.b0(-136268840);

            boolean projectsChanged = composer.h(projects);
            // (i & 14) holds accentColor's bits, so a changed accent color rebuilds
            // RenderCallback4, just as list and callback changes do.
            boolean currentProjectChanged = (i & 14) == 4;
            boolean onProjectSelectChanged = (i & 7168) == 2048;
            Object rememberedValue = composer.P();
            if (projectsChanged || currentProjectChanged || onProjectSelectChanged || rememberedValue == vu3.a) {
                rememberedValue = new RenderCallback4(projects, accentColor, onProjectSelect, (byte) 3);
                composer.l0(rememberedValue);
            }

            r1g.a(null, null, null, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 511);
            // Both branches close their b0 group with p(false), which keeps the group structure
            // balanced.
            composer.p(false);
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableInvoker6(accentColor, projects, emptyText, onProjectSelect, changed);
        }
    }

    public static final void renderProjectSwitcher(final dq8 modifier, long accentColor, final PlayerViewModel viewModel, int emptyText, final Function2 extraContent, final Function1 onProjectSelect, cv3 composer, final int changed, final int defaults) {
        // getClass throws NullPointerException if modifier, viewModel or onProjectSelect is null,
        // before any group is opened.
        modifier.getClass();
        viewModel.getClass();
        onProjectSelect.getClass();
        composer.d0(-1639186914);
        int newChanged = ((6 & changed) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) |
                         ((composer.e(accentColor) ? 32 : 16) | (composer.h(viewModel) ? 256 : 128));

        // Bit 8 of defaults means emptyText was omitted. Its bits are forced to 3072 so it is not
        // checked, and the body replaces it with R.string.teleprompter_only_ai_projects_supported.
        if ((defaults & 8) != 0) {
            newChanged |= 3072;
        } else if ((changed & 3072) == 0) {
            newChanged |= (composer.d(emptyText) ? 2048 : 1024);
        }
        int finalChanged = newChanged | (composer.h(onProjectSelect) ? 131072 : 65536);

        if (!composer.S(finalChanged & 1, (finalChanged & 74899) != 74898)) {
            composer.V();
        } else {
            if ((defaults & 8) != 0) {
                emptyText = R.string.teleprompter_only_ai_projects_supported;
            }
            int actualEmptyText = emptyText;

            // Keyed only on the vu3.a marker. The current project is therefore taken once from
            // viewModel.mediaSource, or from emptyTitle when that is null, and later changes to
            // mediaSource do not reset it.
            Object rememberedValue = composer.P();
            if (rememberedValue == vu3.a) {
                ProjectLabel currentProject = viewModel.mediaSource;
                if (currentProject == null) {
                    currentProject = ProjectSectionsKt.emptyTitle;
                }
                rememberedValue = androidx.compose.runtime.e.e(currentProject);
                composer.l0(rememberedValue);
            }
            final qu8 currentProjectState = (qu8) rememberedValue;

            // The project list and the selected id come from the view model's two state aliases.
            qu8 projectsState = r3g.q(viewModel.secondaryStateAlias, null, composer, 48);
            qu8 selectedProjectIdState = r3g.o(viewModel.primaryStateAlias, composer);

            boolean currentProjectChanged = composer.f(currentProjectState.getValue());
            boolean projectsChanged = composer.f(projectsState.getValue());
            Object rememberedDerivedState = composer.P();
            // The derived filtered list is rebuilt when the current project value or the project
            // list value changes. FallbackProcessor receives all three states and the view model.
            if (currentProjectChanged || projectsChanged || rememberedDerivedState == vu3.a) {
                FallbackProcessor function1 = new FallbackProcessor(viewModel, projectsState, selectedProjectIdState, currentProjectState, (byte) 1);
                rememberedDerivedState = rec.b(function1);
                composer.l0(rememberedDerivedState);
            }
            final ikc filteredProjects = (ikc) rememberedDerivedState;

            boolean changed2 = composer.h(viewModel);
            Object rememberedEffect = composer.P();
            // The effect block is recreated for each viewModel instance and passed to jc5.d with
            // Unit.INSTANCE as its key.
            if (changed2 || rememberedEffect == vu3.a) {
                rememberedEffect = new BackgroundTask2(viewModel, null, (byte) 0);
                composer.l0(rememberedEffect);
            }
            Function2 effectBlock = (Function2) rememberedEffect;

            jc5.d(composer, Unit.INSTANCE, effectBlock);

            jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0);

            int graphHash = Long.hashCode(composer.T);
            a3a slots = composer.l();
            dq8 columnModifier = xbg.e(composer, modifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;

            // Same node sequence as in renderEmptyOrList, here for the outer column. The row below
            // reuses the same constructor and setters, with ConversionUtils.applyAll receiving the
            // row hash together with set3 and set4.
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }

            ra1 set = su3.g;
            a5g.j(composer, columnPolicy, set);
            ra1 set2 = su3.f;
            a5g.j(composer, slots, set2);
            ra1 set3 = su3.j;
            a5g.f(composer, graphHash, set3);
            ru3 set4 = su3.k;
            a5g.i(composer, set4);
            ra1 set5 = su3.d;
            a5g.j(composer, columnModifier, set5);

            qu8 projectsCopyState = projectsState;

            dq8 projectRowModifier = egg.h(16.0f, 0.0f, 2, jbc.d(aq8.a, 1.0f));

            tdb rowMeasurePolicy = sdb.a(sk1.a, lpb.l, composer, 48);
            int rowGraphHash = Long.hashCode(composer.T);
            a3a rowSlots = composer.l();
            dq8 resolvedRowModifier = xbg.e(composer, projectRowModifier);

            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }

            a5g.j(composer, rowMeasurePolicy, set);
            a5g.j(composer, rowSlots, set2);
            ConversionUtils.applyAll(rowGraphHash, composer, set3, composer, set4);
            a5g.j(composer, resolvedRowModifier, set5);

            String selectProjectText = ikf.c(R.string.teleprompter_project_switch, composer);
            long titleColor = ColorValue.primaryText;
            p46 boldWeight = p46.j;
            dq8 projectLabelPadding = egg.j(aq8.a, 0.0f, 8.0f, 0.0f, 8.0f, 5);

            psd.b(selectProjectText, projectLabelPadding, titleColor, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 131032);

            // RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE) always yields 1.0, since 1.0 is already
            // below the limit.
            j97.e(composer, new zp7(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));

            // Each branch opens a group with its own key, so having or not having extraContent
            // changes the group key. extraContent is called with the int 6.
            if (extraContent != null) {
                composer.b0(-449032035);
                extraContent.invoke(composer, 6);
                composer.p(false);
            } else {
                composer.b0(-453378390);
                composer.p(false);
            }

            // Closes the title row; the divider and the lists below go into the outer column.
            composer.p(true);

            PackagingPanelsKt.ColoredDot(0.0f, 0, 13, ThemeColors.divider, composer, null);

            List currentProjects = (List) projectsCopyState.getValue();
            // The project list appears only when the list is non-null and non-empty; otherwise
            // only an empty group is opened. The p(false) after the if closes either one.
            if (currentProjects != null && !currentProjects.isEmpty()) {
                composer.b0(1586255734);
                String currentProjectId = ((ProjectLabel) currentProjectState.getValue()).labelId;
                List listReceiver = (List) projectsCopyState.getValue();
                listReceiver.getClass();

                boolean viewModelChanged = composer.h(viewModel);
                Object rememberedCallback = composer.P();
                if (viewModelChanged || rememberedCallback == vu3.a) {
                    // The selection callback is rebuilt only when viewModel changes. It is given
                    // currentProjectState itself, not its current value.
                    DispatchingLambda2 function2 = new DispatchingLambda2(viewModel, currentProjectState, (byte) 13);
                    rememberedCallback = function2;
                    composer.l0(rememberedCallback);
                }
                Function1 callback = (Function1) rememberedCallback;

                renderProjectList(0, composer, currentProjectId, listReceiver, callback);
            } else {
                composer.b0(1581778094);
            }

            composer.p(false);

            // A null filtered value becomes an empty list, which renderEmptyOrList shows as the
            // empty placeholder.
            List safeList = (List) filteredProjects.getValue();
            if (safeList == null) {
                safeList = CollectionsKt.emptyList();
            }

            // 458752 covers onProjectSelect's bit pair 65536/131072, and 131072 means it changed.
            boolean onProjectSelectChanged = (finalChanged & 458752) == 131072;
            Object rememberedCallback = composer.P();
            if (onProjectSelectChanged || rememberedCallback == vu3.a) {
                rememberedCallback = new TaggedFunction1(onProjectSelect, (byte) 1);
                composer.l0(rememberedCallback);
            }

            // finalChanged >> 3 & 910 keeps only accentColor's and emptyText's bits, moved into
            // renderEmptyOrList's slots: accentColor 32 becomes 4 and emptyText 2048 becomes 256.
            // The projects and callback slots stay zero, so renderEmptyOrList checks those itself.
            renderEmptyOrList(accentColor, safeList, actualEmptyText, (Function1) rememberedCallback, composer, finalChanged >> 3 & 910);

            // Closes the outer column opened before the title row.
            composer.p(true);
        }

        // The restart lambda gets changed and defaults exactly as the caller passed them.
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ProjectSwitcherRestart(modifier, accentColor, viewModel, emptyText, extraContent,
                                          onProjectSelect, changed, defaults);
        }
    }
}
