/*
 * Single-argument function whose behavior is chosen by the kind byte given at construction. Each
 * case casts the argument to the type it expects, then extracts a key or label, builds a string,
 * dispatches reducer updates, registers callbacks or draws a shape. Callers must pair kind with
 * the matching argument type: a mismatch throws ClassCastException, and a null argument throws
 * from getClass() in the cases that call it. Kinds 0 to 28 have their own branches, and any other
 * value formats a map entry.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.time.InstantKt;

import org.slf4j.Logger;

public final class TemplateMapper implements Function1 {
    public final byte kind;

    public TemplateMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // result stays null except where case 27 assigns it; case 14 returns it, still null, when
        // a weight check fails.
        Object result = null;
        switch (this.kind) {
            case 0:
                TemplateEntry templateEntry = (TemplateEntry) obj;
                templateEntry.getClass();
                // Joins the entry's kind and info text with a colon, so kind "a" and text "b" give
                // "a:b".
                return templateEntry.kind + ":" + templateEntry.info.text;
            case 1:
                ((TemplateEntry) obj).getClass();
                return "template";
            case 2:
                ((SharedCounterHolder) obj).getClass();
                // The argument is only null-checked; the span is built from the static
                // SharedCounterHolder.count, not from the instance.
                return new GridSpan(CounterUtils.toLongValue(SharedCounterHolder.count));
            case 3:
                PackagingTemplateCard packagingTemplateCard = (PackagingTemplateCard) obj;
                packagingTemplateCard.getClass();
                return packagingTemplateCard.id;
            case 4:
                CoverTemplateCardUiModel coverTemplateCardUiModel = (CoverTemplateCardUiModel) obj;
                coverTemplateCardUiModel.getClass();
                return coverTemplateCardUiModel.templateId;
            case 5:
                ScriptEntry scriptEntry = (ScriptEntry) obj;
                scriptEntry.getClass();
                return scriptEntry.title;
            case 6:
                MyVideoItem myVideoItem = (MyVideoItem) obj;
                myVideoItem.getClass();
                return myVideoItem.id;
            case 7:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // Every coordinate below lies in a 42 by 36 unit box and is multiplied by the
                // value p0 returns for 1.0, so that one scale resizes all three paths together.
                float dpToPx = drawScope.p0(1.0f);
                AndroidPathAdapter create = PathFactory.create();
                create.moveTo(0.0f, 0.0f);
                create.lineTo(34.0f * dpToPx, 0.0f);
                // The cubic from (34,0) to (42,8) rounds the top-right corner with control points
                // close to a quarter circle of radius 8. The path then runs down to (42,36) and
                // closes back to the origin.
                create.path.cubicTo(38.4183f * dpToPx, 0.0f, 42.0f * dpToPx, 3.5817f * dpToPx, 42.0f * dpToPx, 8.0f * dpToPx);
                create.lineTo(42.0f * dpToPx, 36.0f * dpToPx);
                create.close();
                List listOf = CollectionsKt.listOf((Object[]) new ColorValue[]{new ColorValue(ColorFactory.toColorLong(4284383999L)), new ColorValue(ColorFactory.toColorLong(4287323391L))});
                // Each offset is packed into one long, with x's float bits in the high 32 bits and
                // y's in the low 32, so the gradient runs from (5,1) to (41,34) in box units.
                DrawScope.a0(drawScope, create, new LinearGradientBrush(listOf, null, ((long) Float.floatToRawIntBits(5.0f * dpToPx) << 32) | (Float.floatToRawIntBits(dpToPx * 1.0f) & 4294967295L), ((long) Float.floatToRawIntBits(41.0f * dpToPx) << 32) | (Float.floatToRawIntBits(34.0f * dpToPx) & 4294967295L), 0), 0.0f, null, null, 0, 60);
                AndroidPathAdapter create2 = PathFactory.create();
                // The second path is the triangle (42,27), (42,36), (33,27) at the bottom right,
                // filled with a color at 0.32 alpha over the gradient.
                create2.moveTo(42.0f * dpToPx, 27.0f * dpToPx);
                create2.lineTo(42.0f * dpToPx, 36.0f * dpToPx);
                create2.lineTo(33.0f * dpToPx, 27.0f * dpToPx);
                create2.close();
                float f = dpToPx;
                DrawScope.N(drawScope, create2, ColorValue.withAlpha(ColorFactory.toColorLong(4283317447L), 0.32f), 0.0f, null, 0, 60);
                AndroidPathAdapter create3 = PathFactory.create();
                // The third path traces only the top edge and the rounded corner from (8,0). It is
                // stroked, not filled, using a StrokeStyle whose first argument is the scale
                // factor.
                create3.moveTo(8.0f * f, 0.0f);
                create3.lineTo(34.0f * f, 0.0f);
                create3.path.cubicTo(38.4183f * f, 0.0f, 42.0f * f, 3.5817f * f, 42.0f * f, 8.0f * f);
                // The long from c() is split into two floats, high half then low half, and used as
                // the far corner of the drawRect call.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.c() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L));
                MultiRoleHolder drawContext = drawScope.u0();
                long timestamp = drawContext.getTimestamp();
                // getTimestamp is read before the flush and the drawing, so the finally block can
                // pass the same value to resetAndSeek even if drawing throws.
                drawContext.getListener().flush();
                try {
                    ((SharedHelper) drawContext.primary).drawRect(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, 1);
                    DrawScope.N(drawScope, create3, ColorValue.withAlpha(ColorValue.baseColor, 0.18f), 0.0f, new StrokeStyle(dpToPx, 0.0f, 0, 0, null, 30), 0, 52);
                    return Unit.INSTANCE;
                } finally {
                    CameraHelpers.resetAndSeek(drawContext, timestamp);
                }
            case 8:
                ((DynamicSubtitleStyleOption) obj).getClass();
                return Unit.INSTANCE;
            case 9:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 10:
                ReducerScope reducerScope = (ReducerScope) obj;
                reducerScope.getClass();
                ListState listState = (ListState) reducerScope.state;
                // Both lists are reversed before dispatch. The reversed pending list is shared by
                // the last two dispatches, which differ only in their ErrorRecoveryLambda kind (0,
                // then 1).
                List reversed = CollectionsKt.reversed(listState.items);
                List reversed2 = CollectionsKt.reversed(listState.pending);
                reducerScope.dispatch(AiCopyTracker.kindEight, new MultiTaskSuspendLambda2(listState.enabled, null));
                reducerScope.dispatch(ScriptDataHelper.KIND_8, new WrappedBlock(reversed, null, (byte) 5));
                reducerScope.dispatch(CameraLauncher.variantSix, new ErrorRecoveryLambda(reversed2, null, (byte) 0));
                reducerScope.dispatch(MiscHelper.SIX, new ErrorRecoveryLambda(reversed2, null, (byte) 1));
                return Unit.INSTANCE;
            case 11:
                HttpClient httpClient = (HttpClient) obj;
                httpClient.getClass();
                Logger logger = LoggerHolder.logger;
                // One StageCallback goes on e under stageLog. Then a SessionCallback and a
                // StreamResourceLambda go on f under stageOutput, in that order.
                httpClient.e.register(TraceStage.stageLog, new StageCallback(3, null));
                RequestTracker requestTracker = httpClient.f;
                RemoteFetchRequest remoteFetchRequest = TraceStage.stageOutput;
                requestTracker.register(remoteFetchRequest, new SessionCallback(httpClient, null));
                requestTracker.register(remoteFetchRequest, new StreamResourceLambda(3, null));
                return Unit.INSTANCE;
            case 12:
                ((VmPair) obj).getClass();
                return Unit.INSTANCE;
            case 13:
                obj.getClass();
                return Unit.INSTANCE;
            case 14:
                ReducerScope reducerScope2 = (ReducerScope) obj;
                reducerScope2.getClass();
                CharsetRegistry charsetRegistry = (CharsetRegistry) reducerScope2.state;
                // Weighted charsets come from the keyedItems pairs. Unweighted ones are the
                // uniqueItems entries that have no weight, so no charset is listed twice.
                List sortedWith = CollectionsKt.sortedWith((Iterable) MapsKt.c(charsetRegistry.keyedItems), new SortComparator2((byte) 21));
                Charset charset = charsetRegistry.charset;
                Iterable iterable = charsetRegistry.uniqueItems;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    if (!charsetRegistry.keyedItems.containsKey((Charset) item)) {
                        arrayList.add(item);
                    }
                }
                List sortedWith2 = CollectionsKt.sortedWith(arrayList, new SortComparator2((byte) 20));
                StringBuilder sb = new StringBuilder();
                // Unweighted names are written first, comma-separated, before any weighted ones.
                for (Object item : sortedWith2) {
                    Charset charset2 = (Charset) item;
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(FontDirectoryProvider.charsetName(charset2));
                }
                for (Object item : sortedWith) {
                    Pair pair = (Pair) item;
                    Object component1 = pair.component1();
                    float floatValue = ((Number) pair.component2()).floatValue();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    double d = floatValue;
                    // A weight outside 0..1 logs "Check failed." and makes the whole call return
                    // null without dispatching.
                    if (!(0.0d <= d && d <= 1.0d)) {
                        Logger3.error("Check failed.");
                        return result;
                    }
                    // Weights are rounded to two decimals: 0.456 becomes roundToInt(45.6) = 46,
                    // then 46 / 100.0 = 0.46, giving ";q=0.46".
                    sb.append(FontDirectoryProvider.charsetName((Charset) component1) + ";q=" + (MathKt.roundToInt(floatValue * 100.0f) / 100.0d));
                }
                // When both lists are empty, the registry's own charset name is the whole value.
                if (sb.length() == 0) {
                    sb.append(FontDirectoryProvider.charsetName(charset));
                }
                String sb2 = sb.toString();
                // The chosen charset is the first unweighted one, else the first weighted one,
                // else UTF-8, so it is never null when dispatched.
                Charset charset3 = (Charset) CollectionsKt.firstOrNull(sortedWith2);
                if (charset3 == null) {
                    Pair pair2 = (Pair) CollectionsKt.firstOrNull(sortedWith);
                    if (pair2 != null) {
                        charset3 = (Charset) pair2.getFirst();
                    } else {
                        charset3 = null;
                    }
                    if (charset3 == null) {
                        charset3 = Charsets.UTF_8;
                    }
                }
                // Two updates are dispatched: the joined string with its chosen charset, and the
                // registry's base charset.
                reducerScope2.dispatch(CompatHost.charsetSetter, new CharsetUpdate(sb2, charset3, null));
                reducerScope2.dispatch(CompatHost.charsetDefault, new CharsetDefault(charset, null));
                return Unit.INSTANCE;
            case 15:
                ReducerScope reducerScope3 = (ReducerScope) obj;
                reducerScope3.getClass();
                LiveState liveState = (LiveState) reducerScope3.state;
                liveState.getClass();
                liveState.getClass();
                // Only the scope itself is wrapped and dispatched; the state is merely
                // null-checked.
                reducerScope3.dispatch(ScriptDataHelper.KIND_8, new WrappedBlock(reducerScope3, null, (byte) 7));
                return Unit.INSTANCE;
            case 16:
                ReducerScope reducerScope4 = (ReducerScope) obj;
                reducerScope4.getClass();
                reducerScope4.dispatch(AppNavigator.kindEight, new CancellableScopeLambda(reducerScope4, null));
                return Unit.INSTANCE;
            case 17:
                ReducerScope reducerScope5 = (ReducerScope) obj;
                reducerScope5.getClass();
                TimeoutConfiguration timeoutConfiguration = (TimeoutConfiguration) reducerScope5.state;
                Long l = timeoutConfiguration.connectTimeoutMs;
                Long l2 = timeoutConfiguration.socketTimeoutMs;
                Long l3 = timeoutConfiguration.requestTimeoutMs;
                // The three timeouts are Long objects and are passed on as they are, nulls
                // included.
                reducerScope5.dispatch(ScriptDataHelper.KIND_8, new VideoLookupLambda(l, l2, l3, null));
                return Unit.INSTANCE;
            case 18:
                ProgressState3 progressState3 = (ProgressState3) obj;
                progressState3.getClass();
                return progressState3.progress;
            case 19:
                BaseLayoutModifier baseLayoutModifier = (BaseLayoutModifier) obj;
                return Unit.INSTANCE;
            case 20:
                ((byte[]) obj).getClass();
                // Any non-null byte array, empty included, ends in this IllegalStateException.
                throw new IllegalStateException("Android platform doesn't support SVG format.");
            case 21:
                // Kinds 21 to 26 each pass the Character to a different InstantKt function and
                // return its result unchanged.
                return InstantKt.b((Character) obj);
            case 22:
                return InstantKt.e((Character) obj);
            case 23:
                return InstantKt.c((Character) obj);
            case 24:
                return InstantKt.a((Character) obj);
            case 25:
                return InstantKt.f((Character) obj);
            case 26:
                return InstantKt.d((Character) obj);
            case 27:
                BulkEvent bulkEvent = (BulkEvent) obj;
                bulkEvent.getClass();
                String str = bulkEvent.metadataJson;
                String str2 = bulkEvent.payloadJson;
                // The payload must start with '{' and pass StringsKt.w with '}'. Otherwise the
                // message goes to throwIllegalArgumentObject, and if that returns, null is
                // returned.
                if (str2.startsWith("{") && StringsKt.w(str2, '}')) {
                    // For a non-empty object, the payload's UTF-8 byte length plus 200 is appended
                    // as a "$s" field. Metadata M and payload {"a":1} (7 bytes) give M, a newline,
                    // {"a":1,"$s":207}, then a newline.
                    if (!str2.substring(1, str2.length() - 1).trim().isEmpty()) {
                        Charset charset4 = StandardCharsets.UTF_8;
                        charset4.getClass();
                        byte[] bytes = str2.getBytes(charset4);
                        bytes.getClass();
                        int length = bytes.length;
                        String substring = str2.substring(0, str2.length() - 1);
                        result = (new StringBuilder((str + "\n") + substring + ",\"$s\":").append(length + 200)).toString() + "}\n";
                    } else {
                        // An object with only whitespace between the braces is copied unchanged
                        // after the metadata line.
                        result = str + "\n" + str2 + "\n";
                    }
                } else {
                    Preconditions2.throwIllegalArgumentObject(HashUtils.concatStrings("Payload must be a valid JSON object ", str2));
                }
                return result;
            case 28:
                FieldRegistry fieldRegistry = (FieldRegistry) obj;
                fieldRegistry.getClass();
                // Five lazy descriptors are registered under the Json element names, each backed
                // by a ServiceFactory2 kind from 22 to 26 in the listed order.
                ServiceFactory2 serviceFactory2 = new ServiceFactory2((byte) 22);
                FieldRegistry.register(fieldRegistry, "JsonPrimitive", new LazyDescriptorDelegate(serviceFactory2));
                ServiceFactory2 serviceFactory22 = new ServiceFactory2((byte) 23);
                FieldRegistry.register(fieldRegistry, "JsonNull", new LazyDescriptorDelegate(serviceFactory22));
                ServiceFactory2 serviceFactory23 = new ServiceFactory2((byte) 24);
                FieldRegistry.register(fieldRegistry, "JsonLiteral", new LazyDescriptorDelegate(serviceFactory23));
                ServiceFactory2 serviceFactory24 = new ServiceFactory2((byte) 25);
                FieldRegistry.register(fieldRegistry, "JsonObject", new LazyDescriptorDelegate(serviceFactory24));
                ServiceFactory2 serviceFactory25 = new ServiceFactory2((byte) 26);
                FieldRegistry.register(fieldRegistry, "JsonArray", new LazyDescriptorDelegate(serviceFactory25));
                return Unit.INSTANCE;
            default:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // The key goes through printQuoted, and then ':' and the value's string form are
                // appended.
                AbstractBinding.printQuoted(builder, key);
                return builder.append(':').append(value).toString();
        }
    }
}
