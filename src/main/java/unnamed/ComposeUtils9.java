/*
 * Holds two shared rs3 style values and three separate helpers: a composable row for picking one
 * AudioOption, a calculator for a narrow rectangle beside a text offset, and a string key builder
 * for a ScopeService. SourceSelector emits a layout node and one label per AudioOption entry, then
 * registers a restart lambda holding its arguments. The selected label gets a shadow and a
 * selected background but no click lambda. Every other label gets a remembered click lambda built
 * from onOptionSelected.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

import org.koin.android.scope.ScopeService;

public abstract class ComposeUtils9 {
    public static final rs3 primaryStyle;
    public static final rs3 secondaryStyle;

    static {
        PermissionStepContent primaryContent = new PermissionStepContent((byte) 19);
        primaryStyle = new rs3(-16770809, primaryContent, false);
        RuleSetFactoryA secondaryContent = new RuleSetFactoryA((byte) 2);
        secondaryStyle = new rs3(919948358, secondaryContent, false);
    }

    public static final void SourceSelector(AudioOption selectedOption, Function1 onOptionSelected, cv3 composer, int changed) {
        composer.d0(-365887728);
        // dirty combines changed with 4 or 2, depending on composer.d for the selected ordinal,
        // and 32 or 16, depending on composer.h for the callback.
        int dirty = changed | (composer.d(selectedOption.ordinal()) ? 4 : 2) | (composer.h(onOptionSelected) ? 32 : 16);
        // (dirty & 0x13) != 18 is false only when bits 2 and 16 are set and bit 1 is clear, for
        // example when dirty is 18. If composer.S returns false, the body is skipped and
        // composer.V() runs instead.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            dq8 rowModifier = egg.f(alf.c(jbc.d(egg.h(16.0F, 0.0F, 2, aq8.a), 1.0F), AppColors.containerBackground, gdb.a()), 4.0F);
            tdb measurePolicy = sdb.a(new pk1(8.0F, true, new q20((byte) 25)), lpb.l, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, rowModifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            // When composer.S is true, a node is created from su3.b; otherwise composer.o0() is
            // called. The a5g calls then write the measure policy, locals, key hash and modifier,
            // in that order.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            composer.b0(-1819690780);
            // Labels follow AudioOption declaration order: ordinal 0 maps to general_tts, 1 to
            // general_upload_audio and 2 to general_record_audio. An entry with ordinal 3 or
            // higher reaches the throw of ErrorUtils.missingBranch.
            for (AudioOption option : (Iterable<AudioOption>) AudioOption.ENTRIES) {
                boolean selected = option == selectedOption;
                int ordinal = option.ordinal();
                String label;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ErrorUtils.missingBranch(-75846034, composer, false);
                        }
                        label = CameraHelpers.composeLabelText(composer, -75839232, R.string.general_record_audio, composer, false);
                    } else {
                        label = CameraHelpers.composeLabelText(composer, -75842112, R.string.general_upload_audio, composer, false);
                    }
                } else {
                    label = CameraHelpers.composeLabelText(composer, -75844713, R.string.general_tts, composer, false);
                }
                iud textStyle = selected ? AppTheme.typography.labelSelected : AppTheme.typography.labelRegular;
                long textColor;
                if (selected) {
                    composer.b0(-75831367);
                    AppTheme.colors(composer);
                    textColor = AppColors.textPrimary;
                } else {
                    composer.b0(-75830181);
                    AppTheme.colors(composer);
                    textColor = AppColors.textSecondary;
                }
                composer.p(false);
                composer.b0(-1819667291);
                // coerceAtMost(1.0F, Float.MAX_VALUE) yields 1.0, so every option gets the same
                // weight.
                zp7 weight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                dq8 itemModifier;
                if (selected) {
                    composer.b0(-1542346064);
                    composer.p(false);
                    fdb shape = gdb.a();
                    long shadowColor = AppColors.shadow;
                    // x = 0 and y = 1 packed as two float bit patterns
                    long shadowOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                    // The selected option gets a shadow of 6 with AppColors.shadow and the packed
                    // offset, then the SurfaceColors.selected background. No click lambda is built
                    // for it.
                    itemModifier = alf.c(xrg.b(weight, shape, new v4c(6.0F, 48, shadowColor, shadowOffset)), SurfaceColors.selected, gdb.a());
                } else {
                    composer.b0(-1541552092);
                    // The stored lambda is rebuilt only when the callback's dirty bits equal 32,
                    // composer.d flags this option's ordinal, or nothing is stored yet (vu3.a).
                    // The | does not short-circuit, so composer.d runs on every pass.
                    boolean inputsChanged = (dirty & 0x70) == 32 | composer.d(option.ordinal());
                    Object onClick = composer.P();
                    if (inputsChanged || onClick == vu3.a) {
                        onClick = new LambdaDispatcher6(onOptionSelected, option, (byte) 15);
                        composer.l0(onClick);
                    }
                    itemModifier = AnimationUtil.animatedSlide(0, 1, composer, weight, (Function0) onClick, false);
                    composer.p(false);
                }
                composer.p(false);
                psd.b(label, egg.h(0.0F, 8.0F, 1, itemModifier), textColor, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 65016);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart lambda keeps the original changed value, not dirty, along with both
            // arguments.
            scope.d = new ComposeLambda5(selectedOption, onOptionSelected, changed, (byte) 25);
        }
    }

    /**
     * Places a rectangle density.P(2.0F) wide at the left edge of the box that layoutResult gives
     * for transformedText.b.r(offset), mirrored when rtl is true. For example, width 100, left 30
     * and thickness 4 give 30..34 left to right and 66..70 right to left. Without layoutResult,
     * the box is f1b.e.
     */
    public static final f1b calculateItemBounds(q5a density, int offset, n3e transformedText, vsd layoutResult, boolean rtl, int width) {
        f1b rect;
        if (layoutResult != null) {
            rect = layoutResult.c(transformedText.b.r(offset));
        } else {
            rect = f1b.e;
        }
        int thickness = density.P(2.0F);
        float left = rect.a;
        float start = rtl ? width - left - thickness : left;
        float end = rtl ? width - left : thickness + left;
        float top = rect.b;
        float bottom = rect.d;
        return new f1b(start, top, end, bottom);
    }

    /**
     * Produces sh7.a of the Kotlin class, then '@', then hashCode(). Two instances of one class
     * get different keys unless their hash codes are equal.
     */
    public static final String serviceKey(ScopeService scopeService) {
        return new StringBuilder(sh7.a(Reflection.getOrCreateKotlinClass(scopeService.getClass()))).append('@')
                .append(scopeService.hashCode()).toString();
    }
}
