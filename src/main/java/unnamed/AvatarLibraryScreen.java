/*
 * Holds a Compose screen and a set of static helpers that do not depend on it: index and range
 * checks that build their messages from templates, and a function that adjusts a packed text range
 * after a deletion. AvatarLibraryContent resolves an ExportStateHolder and keeps several objects
 * cached in the composer. It then shows either a tabbed pager screen or a full-screen sub-library
 * view, depending on whether a remembered title state is null. The check methods share
 * indexErrorMessage for their wording, and rangeAfterDeletion stands alone.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public abstract class AvatarLibraryScreen {

    public static final void AvatarLibraryContent(ExportStateHolder viewModel, boolean z, Function4 onItemClick, cv3 composer, int i) {
        composer.d0(1910740774);
        // Builds the change mask: 2 is always set, 32 or 16 follows composer.g(z), and 256 or 128
        // follows composer.h(onItemClick); when both calls return false and i is 0, dirty is
        // 2|16|128 = 146, so (dirty & 0x93) != 146 on the next line is false.
        int dirty = i | 2 | (composer.g(z) ? 32 : 16) | (composer.h(onItemClick) ? 256 : 128);
        ExportStateHolder exportStateHolder;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X();
            // The passed viewModel is kept only when bit 1 of i is set and composer.B() is false;
            // otherwise a holder is looked up from the ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.B()) {
                composer.V();
                exportStateHolder = viewModel;
            } else {
                // Default view model taken from the current ViewModelStoreOwner
                pve owner = u38.a(composer);
                // Without an owner the function reports through hk5.s and returns early, so
                // neither content nor the recompose block below is set up for this pass.
                if (owner == null) {
                    hk5.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners of type ii6 supply their own default creation extras; any other owner
                // gets k64.b.
                l64 extras = owner instanceof ii6 ? ((ii6) owner).getDefaultViewModelCreationExtras() : k64.b;
                exportStateHolder = (ExportStateHolder) g9g.c(Reflection.getOrCreateKotlinClass(ExportStateHolder.class), owner, null, extras, composer);
            }
            composer.q();
            wo8 empty = vu3.a;
            // Only when z is true is a LaunchedTask built, stored with l0 and handed to jc5.d with
            // Unit.INSTANCE as its key; each branch opens with its own b0 key.
            if (z) {
                composer.b0(1677119685);
                Unit unit = Unit.INSTANCE;
                Object objP = composer.P();
                if (objP == empty) {
                    objP = new LaunchedTask(2, null, (byte) 24);
                    composer.l0(objP);
                }
                jc5.d(composer, unit, (Function2) objP);
            } else {
                composer.b0(1673109308);
            }
            composer.p(false);
            qu8 tabs = exportStateHolder.tabsState;
            // Both holder flows become state objects through oog.b and are later passed to
            // LibraryPagerContent.
            qu8 itemSelectionMap = oog.b(exportStateHolder.itemSelectionFlow, composer);
            qu8 dialogState = oog.b(exportStateHolder.dialogStateFlow, composer);
            // The coroutine scope is built only when the slot read returns the empty marker vu3.a,
            // then stored with l0 so later passes reuse it.
            Object objP2 = composer.P();
            if (objP2 == empty) {
                objP2 = jc5.i(EmptyCoroutineContext.INSTANCE, composer);
                composer.l0(objP2);
            }
            c44 coroutineScope = (c44) objP2;
            // The StateResetter passed to rx9.b is rebuilt when composer.f(tabs) is true or the
            // slot is empty, so it wraps the tabs state now in use.
            boolean tabsChanged = composer.f(tabs);
            Object objP3 = composer.P();
            if (tabsChanged || objP3 == empty) {
                objP3 = new StateResetter(tabs, (byte) 7);
                composer.l0(objP3);
            }
            oi4 pagerState = rx9.b(0, (Function0) objP3, composer, 0, 3);
            Unit unit2 = Unit.INSTANCE;
            // ResumableTask is keyed on Unit but rebuilt when composer.h reports a different
            // holder, so the task captures the current holder.
            boolean holderChanged = composer.h(exportStateHolder);
            Object objP4 = composer.P();
            if (holderChanged || objP4 == empty) {
                objP4 = new ResumableTask(exportStateHolder, null, (byte) 18);
                composer.l0(objP4);
            }
            jc5.d(composer, unit2, (Function2) objP4);
            // The gradient runs from the faded copy made by so3.b(baseColor, 0.0F) to so3.b
            // itself, over 0 to Float.POSITIVE_INFINITY in ci3.z, and is passed to
            // LibraryPagerContent as brush.
            so3[] colors = new so3[2];
            long baseColor = so3.b;
            long fadedColor = so3.b(baseColor, 0.0F);
            colors[0] = new so3(fadedColor);
            colors[1] = new so3(baseColor);
            yx7 brush = ci3.z(CollectionsKt.listOf(colors), 0.0F, Float.POSITIVE_INFINITY, 8);
            // State that starts as null: while it is null the tabbed screen shows, and any
            // non-null string switches to the sub-library view below, which displays that string
            // as its title.
            Object objP5 = composer.P();
            if (objP5 == empty) {
                objP5 = androidx.compose.runtime.e.e(null);
                composer.l0(objP5);
            }
            qu8 subLibraryTitleState = (qu8) objP5;
            if ((String) subLibraryTitleState.getValue() == null) {
                composer.b0(1678159332);
                // The sync effect is rebuilt when pagerState, tabs or the holder changes, and
                // jc5.d is keyed on pagerState, so a new pager state gives a new effect.
                boolean changed = composer.f(pagerState) | composer.f(tabs) | composer.h(exportStateHolder);
                Object objP6 = composer.P();
                Object syncEffect;
                oi4 effectKey;
                if (!changed && objP6 != empty) {
                    syncEffect = objP6;
                    effectKey = pagerState;
                } else {
                    syncEffect = new SuspendBlock((byte) 11, tabs, effectKey = pagerState, exportStateHolder, null);
                    composer.l0(syncEffect);
                }
                jc5.d(composer, effectKey, (Function2) syncEffect);
                // LibraryPagerContent receives the title state, pager, scope, both flow states,
                // onItemClick and the brush; ThemedSurface frames it with a title from a string
                // resource and a close icon.
                HttpSupport.ThemedSurface(null, 0L, 0L, ikf.c(R.string.selling_avatar_public_digital_human_library, composer), MaterialIcons.getCloseIcon(), null,
                        sbg.g(1168195004, new LibraryPagerContent(tabs, effectKey, coroutineScope, itemSelectionMap, dialogState, onItemClick, brush, subLibraryTitleState), composer), composer, 1572864, 39);
                composer.p(false);
            } else {
                // A sub-library is open: show its title over the whole screen
                composer.b0(1683935531);
                // StateResetter kinds 8 and 9 both wrap the title state; kind 8 goes to b2g.a and
                // kind 9 to ComposeWidgets.filledButton.
                Object objP7 = composer.P();
                if (objP7 == empty) {
                    objP7 = new StateResetter(subLibraryTitleState, (byte) 8);
                    composer.l0(objP7);
                }
                b2g.a(false, (Function0) objP7, composer, 48, 1);
                // Emits a layout node by hand: it is created through nodeFactory when the composer
                // field S is true and reused through o0() otherwise. The measure policy, locals,
                // hash key and modifier are then written through a5g with the su3 setters.
                dq8 backgroundModifier = alf.c(jbc.c, baseColor, plg.a);
                gc8 measurePolicy = SelectionColors2.colorMapFor(lpb.b, false);
                int hashCode = Long.hashCode(composer.T);
                a3a localMap = composer.l();
                dq8 materializedModifier = xbg.e(composer, backgroundModifier);
                tu3.r0.getClass();
                nw3 nodeFactory = su3.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, measurePolicy, su3.g);
                a5g.j(composer, localMap, su3.f);
                a5g.f(composer, hashCode, su3.j);
                a5g.i(composer, su3.k);
                a5g.j(composer, materializedModifier, su3.d);
                aq8 modifier = aq8.a;
                dq8 fullWidthModifier = jbc.d(modifier, 1.0F);
                mh2 center = lpb.f;
                pm2 boxScope = pm2.a;
                // Inside the box scope the full-width title is placed with lpb.f, and the button
                // is placed with lpb.d after the padding from egg.j.
                dq8 titleModifier = boxScope.b(fullWidthModifier, center);
                String str = (String) subLibraryTitleState.getValue();
                LayoutUtils4.SimpleText(str, null, titleModifier, null, CommonSerializers.titleStyle, composer, 1572912, 952);
                dq8 buttonModifier = boxScope.b(gpg.f(egg.j(modifier, 0.0F, 16.0F, 16.0F, 0.0F, 9)), lpb.d);
                Object objP8 = composer.P();
                if (objP8 == empty) {
                    objP8 = new StateResetter(subLibraryTitleState, (byte) 9);
                    composer.l0(objP8);
                }
                ComposeWidgets.filledButton((Function0) objP8, buttonModifier, false, HttpHeaderUtils.NO_SPEC, composer, 24582, 12);
                // p(true) follows the node's children, and p(false) matches this branch's b0.
                composer.p(true);
                composer.p(false);
            }
        } else {
            // When the body is skipped, the caller's viewModel is kept, so the recompose block
            // below still captures a holder.
            composer.V();
            exportStateHolder = viewModel;
        }
        // RecomposeBlock stores the resolved holder rather than the raw argument, together with z,
        // onItemClick and i, for a later rerun.
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeBlock(exportStateHolder, z, onItemClick, i, (byte) 4);
        }
    }

    /**
     * Negative index is tested first, then too-large: index 3, size 2 and desc "index" give "index
     * (3) must not be greater than size (2)". A negative size goes to o09.c instead, and null is
     * returned.
     */
    public static String indexErrorMessage(int index, int size, String desc) {
        if (index < 0) {
            return lkf.b("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return lkf.b("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        o09.c(26, size, "negative size: ");
        return null;
    }

    /**
     * Accepts 0 <= index < size, so an index equal to size fails, unlike checkPosition; index 5
     * with size 5 throws IndexOutOfBoundsException with "index (5) must be less than size (5)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                o09.c(26, size, "negative size: ");
                return;
            }
            message = lkf.b("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = lkf.b("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * A non-null value returns at once; null goes to z3e.p with the given message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        z3e.p(message);
    }

    /**
     * Allows index == size, the position just past the end; index 6 with size 5 gets its text from
     * indexErrorMessage, which is passed to hk5.p.
     */
    public static void checkPosition(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        hk5.p(indexErrorMessage(index, size, "index"));
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names the first failing bound: start
     * outside 0..size, then end outside 0..size, else end before start; start 4, end 2, size 10
     * gives "end index (2) must not be less than start index (4)".
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? lkf.b("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : indexErrorMessage(end, size, "end index") : indexErrorMessage(start, size, "start index"));
        }
    }

    // Moves or clips a range after the deleted range has been removed from the text.
    public static final long rangeAfterDeletion(long range, long deleted) {
        int start = ltd.f(range);
        int end = ltd.e(range);
        int deletedStart = ltd.f(deleted);
        int rangeEnd = ltd.e(range);
        int i = 0;
        int length;
        // Overlap test: deletedStart < end and start < ltd.e(deleted). Inside it there are three
        // cases: the deletion covers the range, the range covers the deletion, or the two overlap
        // partly.
        if (((deletedStart < rangeEnd ? 1 : 0) & (ltd.f(range) < ltd.e(deleted) ? 1 : 0)) != 0) {
            // A range lying wholly inside the deletion collapses to an empty range at the
            // deletion's start.
            if (((ltd.f(deleted) <= ltd.f(range) ? 1 : 0) & (ltd.e(range) <= ltd.e(deleted) ? 1 : 0)) != 0) {
                start = ltd.f(deleted);
                end = start;
            } else if (((ltd.f(range) <= ltd.f(deleted) ? 1 : 0) & (ltd.e(deleted) <= ltd.e(range) ? 1 : i)) != 0) {
                length = ltd.d(deleted);
                end -= length;
            } else {
                int deletedMin = ltd.f(deleted);
                // Partial overlap: a deletion beginning after start cuts the tail, so end moves to
                // its start (10..20 minus 15..25 gives 10..15). Otherwise it cuts the head (10..20
                // minus 5..12, length 7, gives 5..13).
                if (start >= ltd.e(deleted) || deletedMin > start) {
                    end = ltd.f(deleted);
                } else {
                    start = ltd.f(deleted);
                    length = ltd.d(deleted);
                    end -= length;
                }
            }
        } else if (end > ltd.f(deleted)) {
            start -= ltd.d(deleted);
            length = ltd.d(deleted);
            end -= length;
        }
        return k1g.e(start, end);
    }
}
