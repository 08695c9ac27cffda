/*
 * Packs many small one-argument lambdas into one Function1 class, where the byte id fixed at
 * construction chooses which body invoke runs. Most bodies cast the argument to an expected type
 * and then return a field, build a string, log, draw, or just return Unit, so a wrong argument
 * type throws ClassCastException from the cast. Unmatched ids notify the global listeners, and id
 * 0 emits an event from the code after the switch.
 */
package unnamed;

import android.util.Log;

import com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypedDispatcher
implements Function1 {
    public final byte id;

    public TypedDispatcher(byte by) {
        this.id = by;
    }

    @Override
    public final Object invoke(Object object) {
        Object object2;
        int n = this.id;
        int n2 = 0;
        // This stays null so that case 24 can return it when the element is not a CloseableLogger.
        CloseableLogger closeableLogger = null;
        switch (n) {
            default: {
                // The listener list is read and iterated while holding GlobalListeners.lock, so
                // code that changes the list under the same lock cannot alter it during the loop;
                // every listener receives the same argument.
                synchronized (GlobalListeners.lock) {
                    List list;
                    List list2 = list = GlobalListeners.listeners;
                    int n3 = ((Collection)list2).size();
                    // n is reused as the loop index, because the id it held is no longer needed
                    // once the switch has dispatched.
                    for (n = n2; n < n3; ++n) {
                        ((Function1)list.get(n)).invoke(object);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Configures a SettingsHolder for FusionGeneratingArgs with no selection (-1), not
                // required, and readOnly left true after a brief false.
                object = (SettingsHolder)object;
                KClass kClass = Reflection.getOrCreateKotlinClass(FusionGeneratingArgs.class);
                ((SettingsHolder)object).valueType = kClass;
                ((SettingsHolder)object).selectedIndex = -1;
                ((SettingsHolder)object).readOnly = false;
                object2 = Unit.INSTANCE;
                ((SettingsHolder)object).readOnly = true;
                ((SettingsHolder)object).required = false;
                return Unit.INSTANCE;
            }
            case 27: {
                object = (ComposeScope)object;
                // Hands a RightsConfigLoader to TaskLauncher.launch on DefaultDispatchers.scope
                // and then returns a new ActionHandler.
                TaskLauncher.launch(DefaultDispatchers.scope, null, new RightsConfigLoader(2, null, (byte)2), 3);
                return new ActionHandler((byte)6);
            }
            case 26: {
                object = (BaseLayoutModifier)object;
                return Unit.INSTANCE;
            }
            case 25: {
                object = (BaseLayoutModifier)object;
                return Unit.INSTANCE;
            }
            case 24: {
                // Acts as a type filter on a coroutine context element: the element is returned as
                // a CloseableLogger when it is one, otherwise null.
                object2 = (CoroutineContext.Element)object;
                object = closeableLogger;
                if (!(object2 instanceof CloseableLogger)) return object;
                return (CloseableLogger)object2;
            }
            case 23: {
                object = (BaseLayoutModifier)object;
                return Unit.INSTANCE;
            }
            // Cases 20 to 22 only check that the argument is a Long and return Unit; cases 23, 25
            // and 26 do the same for BaseLayoutModifier.
            case 22: {
                ((Long)object).longValue();
                return Unit.INSTANCE;
            }
            case 21: {
                ((Long)object).longValue();
                return Unit.INSTANCE;
            }
            case 20: {
                ((Long)object).longValue();
                return Unit.INSTANCE;
            }
            case 19: {
                // Cases 19 and 18 pass the message to Log.w and Log.d under the same tag.
                object = (String)object;
                Log.w("packaging_template_selection", (String)object);
                return Unit.INSTANCE;
            }
            case 18: {
                object = (String)object;
                Log.d("packaging_template_selection", (String)object);
                return Unit.INSTANCE;
            }
            case 17: {
                QuotaStatus quotaStatus = (QuotaStatus)object;
                boolean bl = quotaStatus.unlimited;
                String string = quotaStatus.type.id;
                // With type id "storage", an unlimited quota gives "storage:unlimited"; otherwise
                // used 3 and limit 10 give "storage:3/10", and a null used or limit prints as
                // "null".
                if (bl) {
                    return string.concat(":unlimited");
                }
                Integer n4 = quotaStatus.used;
                object2 = quotaStatus.limit;
                object2 = string + ":" + n4 + "/" + object2;
                return object2;
            }
            case 16: {
                object = (QuotaType)object;
                return ((QuotaType)object).id;
            }
            case 15: {
                object = (ResultCallback6)object;
                ResultCallbacks.dispatch((ResultCallback6)object);
                return Unit.INSTANCE;
            }
            case 14: {
                object = (BackgroundEntry)object;
                return Unit.INSTANCE;
            }
            case 13: {
                FilterEntry filterEntry = (FilterEntry)object;
                return ConversionUtils.concat(filterEntry.label, filterEntry.detail);
            }
            case 12: {
                // The stroke width comes from scope.p0(1.5f), and the points are fractions of the
                // two floats packed in scope.c(). The first stroke runs from (0.18, 0.54) to
                // (0.42, 0.76) and the second from (0.42, 0.76) to (0.82, 0.25), so the two
                // strokes meet at one corner.
                v15 scope = (v15)object;
                float f = scope.p0(1.5f);
                long l = ColorValue.FOREGROUND;
                // Sizes and offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
                float f2 = Float.intBitsToFloat((int)(scope.c() >> 32)) * 0.18f;
                float f3 = Float.intBitsToFloat((int)(scope.c() & 0xFFFFFFFFL)) * 0.54f;
                long l2 = (long)Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f3) & 0xFFFFFFFFL;
                float f4 = Float.intBitsToFloat((int)(scope.c() >> 32)) * 0.42f;
                float f5 = Float.intBitsToFloat((int)(scope.c() & 0xFFFFFFFFL)) * 0.76f;
                // Two strokes forming a check mark
                v15.C0(scope, l, l2, (long)Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f5) & 0xFFFFFFFFL, f, 1, 480);
                float f6 = Float.intBitsToFloat((int)(scope.c() >> 32)) * 0.42f;
                float f7 = Float.intBitsToFloat((int)(scope.c() & 0xFFFFFFFFL)) * 0.76f;
                long l3 = (long)Float.floatToRawIntBits(f6) << 32 | Float.floatToRawIntBits(f7) & 0xFFFFFFFFL;
                float f8 = Float.intBitsToFloat((int)(scope.c() >> 32)) * 0.82f;
                float f9 = Float.intBitsToFloat((int)(scope.c() & 0xFFFFFFFFL)) * 0.25f;
                long l4 = Float.floatToRawIntBits(f8);
                // The end point is packed with the same layout as above, the high float in the
                // upper 32 bits, only with the operands written in the other order.
                v15.C0(scope, l, l3, 0xFFFFFFFFL & Float.floatToRawIntBits(f9) | l4 << 32, f, 1, 480);
                return Unit.INSTANCE;
            }
            case 11: {
                // Cases 6 and 11 both return categoryId, and cases 8 and 9 both return resourceId,
                // so only the id tells these pairs apart.
                object = (DynamicSubtitleStyleCategory)object;
                return ((DynamicSubtitleStyleCategory)object).categoryId;
            }
            case 10: {
                // Draws two lines in the foreground color at alpha 0.12, each inset by half the
                // width f from its edge; with f = 1 they sit at y = 0.5 and at the low float of
                // scope.c() minus 0.5.
                v15 scope = (v15)object;
                float f = scope.p0(1.0f);
                long l = ColorValue.withAlpha(ColorValue.FOREGROUND, 0.12f);
                float f6 = f / 2.0f;
                // Line along the top edge; offsets are packed with x in the high 32 bits and y in the low 32 bits.
                v15.C0(scope, l, (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f6) & 0xFFFFFFFFL,
                        (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.c() >> 32))) << 32
                        | Float.floatToRawIntBits(f6) & 0xFFFFFFFFL, f, 0, 496);
                float f7 = Float.intBitsToFloat((int)(scope.c() & 0xFFFFFFFFL)) - f6;
                long l2 = (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f7) & 0xFFFFFFFFL;
                float f8 = Float.intBitsToFloat((int)(scope.c() >> 32));
                float f9 = Float.intBitsToFloat((int)(scope.c() & 0xFFFFFFFFL)) - f6;
                long l3 = Float.floatToRawIntBits(f8);
                // Line along the bottom edge
                v15.C0(scope, l, l2, 0xFFFFFFFFL & Float.floatToRawIntBits(f9) | l3 << 32, f, 0, 496);
                return Unit.INSTANCE;
            }
            case 9: {
                object = (DynamicSubtitleStyleOption)object;
                return ((DynamicSubtitleStyleOption)object).resourceId;
            }
            case 8: {
                object = (DynamicSubtitleStyleOption)object;
                return ((DynamicSubtitleStyleOption)object).resourceId;
            }
            case 7: {
                object = (DynamicSubtitleStyleCategory)object;
                return ((DynamicSubtitleStyleCategory)object).name;
            }
            case 6: {
                object = (DynamicSubtitleStyleCategory)object;
                return ((DynamicSubtitleStyleCategory)object).categoryId;
            }
            case 5: {
                // Cases 1, 4, 5 and 14 also just cast and return Unit, while cases 2 and 3 return
                // true for any argument of their type.
                object = (Function0)object;
                return Unit.INSTANCE;
            }
            case 4: {
                ((Boolean)object).booleanValue();
                return Unit.INSTANCE;
            }
            case 3: {
                object = (ContainScope)object;
                return Boolean.TRUE;
            }
            case 2: {
                object = (ContainTarget)object;
                return Boolean.TRUE;
            }
            case 1: {
                object = (y79)object;
                return Unit.INSTANCE;
            }
            // Case 0 has no body here and falls out of the switch into the code below, which emits
            // a new WrappedBlock on the AppearScope host's events.
            case 0: 
        }
        object = (AppearScope)object;
        ((AppearScope)object).host.events.emit(TraceStage.DEFAULT, new WrappedBlock(3, null));
        return Unit.INSTANCE;
    }
}
