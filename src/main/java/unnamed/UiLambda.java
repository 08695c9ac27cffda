/*
 * Three-argument callback whose kind picks one of seven bodies, most of them composable content
 * driven by a cv3 composer taken from the call's arguments. The composable bodies share one
 * pattern: read a remembered slot with P, then rebuild it and store it with l0 when its inputs
 * changed or the slot equals vu3.a. When S reports that content can be skipped, they call V
 * instead of composing. Kind 2 writes a selection index, and kind 1 adds a typeface span to text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UiLambda implements Function3 {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;

    public UiLambda(Object firstArg, Object secondArg, byte kind){
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3){
        // Fresh remembered slots hold this marker, so comparing P results to it tells an empty
        // slot from a stored value.
        wo8 empty = vu3.a;
        return switch(kind){
        case 0 -> paddedList((ListContentState)firstArg, (Context)secondArg, (PaddingProvider)o, (cv3)o2, (Integer)o3, empty);
        case 1 -> applyTypefaceSpan(firstArg, (EntryHolder)secondArg, o, o2, o3);
        case 2 -> selectIndex((Function2)firstArg, (jec)secondArg, (Integer)o, (Integer)o2, (Boolean)o3);
        case 3 -> labelsContent((TextElementLabels)firstArg, (Function0)secondArg, (cv3)o2, (Integer)o3);

        // Unlike the other branches, this one returns the built modifier rather than Unit.
        case 4 -> pointerModifier((Function1)firstArg, (EventEmitter)secondArg, (cv3)o2, empty);
        case 5 -> titleEditor((VideoPlayerViewModel)firstArg, (Function1)secondArg, (TextElementItem)o, (cv3)o2, (Integer)o3);
        // Any kind from 6 up lands here.
        default -> fusionButtons((FusionGenerator)firstArg, (MutableValue)secondArg, (cv3)o2, empty);
        };
    }

    private static Object paddedList(ListContentState listState, Context context, PaddingProvider padding, cv3 composer, int changed, wo8 empty) {
        // When neither 2 nor 4 is set, a change in padding is recorded as 4 and no change as 2.
        if ((changed & 6) == 0) {
            changed |= !composer.f(padding) ? 2 : 4;
        }
        // Example: changed 18 (values 2 and 16 set, 1 clear) makes the second argument false,
        // while any other mix of those three bits makes it true.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            float top = padding.d();
            aq8 base = aq8.a;
            // Only the top edge is padded, by padding.d().
            ContextElement padded = egg.j(base, 0.0F, top, 0.0F, 0.0F, 13);
            gc8 measurePolicy = lm2.c(lpb.b, false);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            ContextElement materialized = xbg.e(composer, padded);
            nw3 constructor = su3.b;
            composer.f0();
            // A true S field creates the node through constructor; otherwise o0 is called. Either
            // way, p(true) below closes the node.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, locals, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            ContextElement listModifier = egg.h(16.0F, 0.0F, 2, jbc.b(jbc.d(base, 1.0F), 1.0F));
            boolean inputsChanged = composer.f(listState) | composer.h(context);
            Object content = composer.P();
            // The list callback is rebuilt only when listState or context changed, so it captures
            // the current pair.
            if (inputsChanged || content == empty) {
                content = new CallbackLambda(listState, context, (byte) 2);
                composer.l0(content);
            }
            r1g.a(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    private static Object applyTypefaceSpan(Object firstArg, EntryHolder secondArg, Object o, Object o2, Object o3) {
        Spannable text = (Spannable)firstArg;
        EntryHolder fontFamilyResolver = secondArg;
        egc style = (egc)o;
        int start = (Integer)o2;
        int end = (Integer)o3;
        z26 family = style.f;
        FontWeight2 styleWeight = style.c;
        // Missing style fields fall back to NormalAlias weight, font style value 0 and synthesis
        // value 65535 before loading.
        FontWeight2 weight = styleWeight == null ? FontWeight2.NormalAlias : styleWeight;
        j46 fontStyle = style.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        k46 synthesis = style.e;
        int synthesisValue = synthesis != null ? synthesis.a : 65535;
        d81 holder = (d81)fontFamilyResolver.b;
        f9e typefaceResult = ((a36)holder.e).load(family, weight, fontStyleValue, synthesisValue);
        Typeface typeface;
        // A FlaggedValue result carries the typeface directly. Any other result is pushed onto
        // holder.j as the head of a MultiHolder chain, and the typeface is read from that new
        // head's extra.
        if ((typefaceResult instanceof FlaggedValue)) {
            typeface = (Typeface)((FlaggedValue)typefaceResult).value;
        } else {
            holder.j = new MultiHolder(typefaceResult, holder.j);
            typeface = (Typeface)holder.j.extra;
        }
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of start..end
        // does not take the typeface.
        text.setSpan(new StyleSpan2((byte)2, typeface), start, end, 33);
        return Unit.INSTANCE;
    }

    private static Object selectIndex(Function2 function, jec state, Integer index, Integer other, boolean notify) {
        // The index is stored before the callback, which runs only when notify is true; a null
        // Boolean there fails on unboxing.
        state.i(index);
        if (notify) {
            function.invoke(index, other);
        }
        return Unit.INSTANCE;
    }

    private static Object labelsContent(TextElementLabels labels, Function0 function, cv3 composer, int changed) {
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            TextLabelsContent.content(labels, function, composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    private static Object pointerModifier(Function1 function, EventEmitter source, cv3 composer, wo8 empty) {
        // Successive P calls return successive stored slots, so the order of these reads must stay
        // the same on every composition. b0 here pairs with p(false) at the end.
        composer.b0(-102778667);
        Object scope = composer.P();
        if (scope == empty) {
            scope = jc5.i(EmptyCoroutineContext.INSTANCE, composer);
            composer.l0(scope);
        }
        c44 coroutineScope = (c44) scope;
        Object stateHolder = composer.P();
        if (stateHolder == empty) {
            stateHolder = androidx.compose.runtime.e.e(null);
            composer.l0(stateHolder);
        }
        MutableValue eventState = (MutableValue) stateHolder;
        // The handler below is keyed on this holder, as well as on the scope and the source.
        MutableValue latestFunction = androidx.compose.runtime.e.f(function, composer);
        boolean sourceChanged = composer.f(source);
        Object effect = composer.P();
        if (sourceChanged || effect == empty) {
            // The effect passed to jc5.b is rebuilt whenever source changes, and it gets the
            // shared eventState created once above.
            effect = new CallbackLambda(eventState, source, (byte) 12);
            composer.l0(effect);
        }
        jc5.b(source, (Function1) effect, composer);
        boolean inputsChanged = composer.h(coroutineScope) | composer.f(source) | composer.f(latestFunction);
        Object handlerValue = composer.P();
        if (inputsChanged || handlerValue == empty) {
            handlerValue = new PointerEventLambda(coroutineScope, eventState, source, latestFunction);
            composer.l0(handlerValue);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
        ContextElement modifier = yzc.b(aq8.a, source, handler);
        composer.p(false);
        return modifier;
    }

    private static Object titleEditor(VideoPlayerViewModel model, Function1 function, TextElementItem item, cv3 composer, int changed) {
        if ((changed & 6) == 0) {
            // Bit 8 picks whether item is checked with f or h; the result sets 4 when it changed
            // and 2 when it did not.
            changed |= !((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 2 : 4;
        }
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            TextElementKind title = TextElementKind.TITLE;
            // changed bits worth 2, 4 and 8 move up six places. For example, changed 4 gives
            // 0x100, so the flags passed are 0x6f00.
            TextElementEditor.content(null, model, item, title, TextElementLabels.DEFAULT, function, composer, 0x6e00 | changed << 6 & 0x380);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    private static Object fusionButtons(FusionGenerator generator, MutableValue state, cv3 composer, wo8 empty) {
        ContextElement modifier = egg.j(aq8.a, 0.0F, 8.0F, 0.0F, 0.0F, 13);
        boolean generatorChanged = composer.h(generator);
        Object first = composer.P();
        // Both callbacks are keyed only on generator, so a new state instance alone does not
        // rebuild them.
        if (generatorChanged || first == empty) {
            first = new FusionCallback(generator, state, (byte) 0);
            composer.l0(first);
        }
        Function0 onFirst = (Function0) first;
        boolean generatorChanged1 = composer.h(generator);
        Object second = composer.P();
        if (generatorChanged1 || second == empty) {
            second = new FusionCallback(generator, state, (byte) 1);
            composer.l0(second);
        }
        ActionButtonRow.content(6, composer, modifier, onFirst, (Function0) second);
        return Unit.INSTANCE;
    }
}
