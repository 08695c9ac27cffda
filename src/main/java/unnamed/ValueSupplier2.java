/*
 * One Function0 type whose result is chosen by the byte id given at construction. invoke switches
 * on that id and returns one of these: null, Unit, a new repository, a kotlinx serializer or enum
 * descriptor, or a freshly built vector icon. Id 11 also reports an analytics event. The
 * object-producing branches build a new instance on every call, so a caller that needs one shared
 * value must cache it. Negative ids and ids above 28 fall to the default branch.
 */
package unnamed;

import com.rennovel.foundation.network.request.AudioMode;
import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.foundation.network.request.SaleAnchorMode;
import com.rennovel.foundation.network.request.saleanchor.SceneType;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.EventWithPageSource;
import com.rennovel.vlogger.android.orm.model.ScriptItem;
import com.rennovel.vlogger.android.script.ScriptAvatarConfig;
import com.rennovel.vlogger.android.script.ScriptMatchDebugData;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {

    /**
     * Fixed at construction; it is the only input that decides what invoke returns.
     */
    public final byte $$id;

    public ValueSupplier2(byte b) {
        this.$$id = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$$id) {
            // Ids 0 and 1, and likewise 18 and 19, yield null rather than Unit, so callers must
            // accept a null result for them.
            case 0:
            case 1:
                return null;
            // Ids 2 to 5, 10, 12 and 13 have no side effect and return Unit.INSTANCE.
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6: {
                LoggerTag tag = LocalRecordDefaults.logTag;
                // Each call creates a separate LocalRecordRepository; nothing is cached here.
                return new LocalRecordRepository();
            }
            case 7:
                // Ids 7 to 9 return the companion serializers of SaleAnchorMode, DisplayMode and
                // AudioMode, in that order.
                return SaleAnchorMode.Companion.serializer();
            case 8:
                return DisplayMode.Companion.serializer();
            case 9:
                return AudioMode.Companion.serializer();
            case 10:
                return Unit.INSTANCE;
            case 11: {
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                // One MyScriptClick event is built with the page source "sale_avatar_v2" and is
                // first logged through AnalyticsLogger. The same event object is then passed to
                // BiEventReporter together with its class, so both sinks receive identical data.
                EventWithPageSource event = EventFactory.create(Event.MyScriptClick, "sale_avatar_v2");
                AnalyticsLogger.log(event);
                BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(event, EventWithPageSource.class);
                return Unit.INSTANCE;
            }
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14: {
                // Builds the SalesStars icon on a 24 by 24 canvas from two paths, both filled with
                // solid white.
                VectorIconBuilder builder = new VectorIconBuilder("SalesStars", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long white;
                // The white value is assigned inside the first SolidFill expression and reused for
                // the second path, so both fills share one color.
                VectorIconBuilder.addPath(builder, UriUtils.addPathNodes("M4.88603 2.13953C4.82703 1.95349 4.56376 1.95349 4.50475 2.13953L4.16101 3.2233C3.98578 3.7758 3.57946 4.22511 3.0473 4.45484L2.12073 4.85485C1.95976 4.92434 1.95976 5.1526 2.12073 5.22209L3.0473 5.6221C3.57946 5.85183 3.98578 6.30114 4.16101 6.85364L4.50475 7.9374C4.56376 8.12345 4.82703 8.12345 4.88603 7.9374L5.22977 6.85364C5.40501 6.30113 5.81133 5.85183 6.34348 5.6221L7.27006 5.22209C7.43103 5.1526 7.43103 4.92434 7.27006 4.85485L6.34348 4.45484C5.81133 4.22511 5.40501 3.7758 5.22977 3.2233L4.88603 2.13953Z"),
                        0, new SolidFill(white = ColorValue.WHITE), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
                // The second path passes 1 where the first passes 0, and its final integer
                // argument is 16372 instead of 16374; these values are handed to addPath
                // unchanged.
                VectorIconBuilder.addPath(builder, UriUtils.addPathNodes("M13.2244 2.85927C13.3823 2.41651 14.0085 2.41651 14.1664 2.85927L15.6561 7.03738C15.9821 7.95148 16.6292 8.71591 17.477 9.18824L20.9114 11.1017C21.2536 11.2923 21.2536 11.7846 20.9114 11.9753L17.477 13.8887C16.6292 14.361 15.9821 15.1255 15.6561 16.0396L14.1664 20.2177C14.0085 20.6604 13.3823 20.6604 13.2244 20.2177L11.7347 16.0396C11.4087 15.1255 10.7616 14.361 9.9138 13.8887L6.47937 11.9753C6.13717 11.7846 6.13717 11.2923 6.47937 11.1017L9.9138 9.18823C10.7616 8.71591 11.4087 7.95148 11.7347 7.03738L13.2244 2.85927ZM13.1475 7.54117L13.6954 6.00466L14.2433 7.54117C14.6914 8.79805 15.5813 9.84914 16.7469 10.4986L18.6134 11.5385L16.7469 12.5783C15.5813 13.2278 14.6914 14.2789 14.2433 15.5358L13.6954 17.0723L13.1475 15.5358C12.6994 14.2789 11.8095 13.2278 10.6438 12.5783L8.77738 11.5385L10.6438 10.4986C11.8095 9.84914 12.6994 8.79805 13.1475 7.54117Z"),
                        1, new SolidFill(white), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return builder.build();
            }
            case 15: {
                // Builds the SalesVipDiamond icon on a 20 by 20 canvas: an outline path with a
                // two-stop linear gradient, then a mark path with a horizontal gradient. The mark
                // is added second, so it is drawn over the outline.
                VectorIconBuilder builder2 = new VectorIconBuilder("SalesVipDiamond", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
                List diamondPath = UriUtils.addPathNodes("M15.8581 2.66797C16.5257 2.66797 17.134 3.07774 17.4218 3.7214L18.997 7.24397C19.3166 7.9587 19.1753 8.81147 18.6455 9.36554L11.2119 17.1396C10.5383 17.8441 9.46113 17.8441 8.78747 17.1396L1.35386 9.36547C0.824091 8.81144 0.682789 7.95872 1.00232 7.24402L2.57717 3.72151C2.86496 3.07779 3.47326 2.66797 4.14094 2.66797H15.8581Z");
                ColorValue[] diamondColors = new ColorValue[2];
                // Colors are given as unsigned 32-bit ARGB numbers held in longs and converted by
                // ColorFactory.fromArgb; the first entry of the array becomes the first gradient
                // stop.
                long startColor = ColorFactory.fromArgb(4281881338L);
                diamondColors[0] = new ColorValue(startColor);
                long endColor = ColorFactory.fromArgb(4287080703L);
                diamondColors[1] = new ColorValue(endColor);
                // listOf keeps array order, so the start color stays at index 0 and the end color
                // at index 1.
                List diamondColorList = CollectionsKt.listOf(diamondColors);
                // Gradient start and end offsets are packed as two float bit patterns in one long
                VectorIconBuilder.addPath(builder2, diamondPath, 0,
                        Gradients.linear(8,
                                (long) Float.floatToRawIntBits(13.4656f) << 32
                                        | Float.floatToRawIntBits(15.1669f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(2.72881f) << 32
                                        | 0xffffffffL & Float.floatToRawIntBits(3.3705f), diamondColorList), 0.0f, null, 0.0f, 0.0f, 0, 0,
                        0.0f, 16374);
                List markPath = UriUtils.addPathNodes("M12.2334 6.66699H15L11.136 12.5003H8.66306L5 6.66699H7.75116L9.93045 10.2458L12.2334 6.66699Z");
                ColorValue[] markColors = new ColorValue[2];
                // The mark gradient runs from white to the color in the second slot.
                long white = ColorValue.WHITE;
                markColors[0] = new ColorValue(white);
                long markEndColor = ColorFactory.fromArgb(4289641983L);
                markColors[1] = new ColorValue(markEndColor);
                VectorIconBuilder.addPath(builder2, markPath, 0, Gradients.horizontal(CollectionsKt.listOf(markColors), 0.0f, 0.0f, 14), 0.0f, null, 0.0f, 0.0f, 0, 0,
                        0.0f, 16374);
                return builder2.build();
            }
            case 16: {
                // Builds the SalesCaution icon on a 20 by 20 canvas from one path with a single
                // solid fill color.
                VectorIconBuilder builder3 = new VectorIconBuilder("SalesCaution", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
                VectorIconBuilder.addPath(builder3, UriUtils.addPathNodes("M9.99967 13.942C10.1904 13.942 10.3502 13.8775 10.4793 13.7484C10.6083 13.6194 10.6728 13.4595 10.6728 13.2688C10.6728 13.0781 10.6083 12.9183 10.4793 12.7893C10.3502 12.6604 10.1904 12.5959 9.99967 12.5959C9.80898 12.5959 9.64912 12.6604 9.52009 12.7893C9.39106 12.9183 9.32655 13.0781 9.32655 13.2688C9.32655 13.4595 9.39106 13.6194 9.52009 13.7484C9.64912 13.8775 9.80898 13.942 9.99967 13.942ZM9.99988 10.8972C10.1771 10.8972 10.3255 10.8372 10.4451 10.7174C10.5648 10.5977 10.6247 10.4493 10.6247 10.2722V6.52217C10.6247 6.34509 10.5647 6.19662 10.4449 6.07676C10.325 5.95704 10.1765 5.89717 9.99947 5.89717C9.82224 5.89717 9.67384 5.95704 9.55426 6.07676C9.43454 6.19662 9.37467 6.34509 9.37467 6.52217V10.2722C9.37467 10.4493 9.43461 10.5977 9.55447 10.7174C9.67433 10.8372 9.8228 10.8972 9.99988 10.8972ZM10.0011 17.9163C8.90613 17.9163 7.8769 17.7086 6.91342 17.293C5.94995 16.8775 5.1119 16.3135 4.39926 15.6011C3.68662 14.8888 3.12238 14.0511 2.70655 13.088C2.29085 12.125 2.08301 11.096 2.08301 10.0011C2.08301 8.90613 2.29079 7.8769 2.70634 6.91342C3.1219 5.94995 3.68586 5.1119 4.39822 4.39926C5.11058 3.68662 5.94829 3.12238 6.91134 2.70655C7.8744 2.29085 8.90335 2.08301 9.99822 2.08301C11.0932 2.08301 12.1225 2.29079 13.0859 2.70634C14.0494 3.1219 14.8875 3.68586 15.6001 4.39822C16.3127 5.11058 16.877 5.94829 17.2928 6.91134C17.7085 7.8744 17.9163 8.90335 17.9163 9.99822C17.9163 11.0932 17.7086 12.1225 17.293 13.0859C16.8775 14.0494 16.3135 14.8875 15.6011 15.6001C14.8888 16.3127 14.0511 16.877 13.088 17.2928C12.125 17.7085 11.096 17.9163 10.0011 17.9163ZM9.99967 16.6663C11.8608 16.6663 13.4372 16.0205 14.7288 14.7288C16.0205 13.4372 16.6663 11.8608 16.6663 9.99967C16.6663 8.13856 16.0205 6.56217 14.7288 5.27051C13.4372 3.97884 11.8608 3.33301 9.99967 3.33301C8.13856 3.33301 6.56217 3.97884 5.27051 5.27051C3.97884 6.56217 3.33301 8.13856 3.33301 9.99967C3.33301 11.8608 3.97884 13.4372 5.27051 14.7288C6.56217 16.0205 8.13856 16.6663 9.99967 16.6663Z"),
                        0, new SolidFill(ColorFactory.fromArgb(4285690490L)), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
                return builder3.build();
            }
            case 17:
                // Each call yields a new StateRegistry backed by its own empty LinkedHashMap, so
                // registries never share entries and iteration follows insertion order.
                return new StateRegistry(new LinkedHashMap<>());
            case 18:
            case 19:
                return null;
            case 20:
                // Describes the SceneType enum under its fully qualified name. Each constant from
                // SceneType.values() is matched by position with the serial names no_fusion,
                // fusion and multi_images, and the three null annotation entries mean no
                // per-constant annotations. The name array must stay in step with the enum's
                // constant order and count.
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.request.saleanchor.SceneType", SceneType.values(), new String[]{"no_fusion", "fusion", "multi_images"}, new Annotation[][]{null, null, null});
            case 21:
                // Ids 21 to 23 delegate to ScriptAvatarConfig's serializer factories.
                return ScriptAvatarConfig.displayListSerializer();
            case 22:
                return ScriptAvatarConfig.scriptMarkFlagSerializer();
            case 23:
                return ScriptAvatarConfig.ScriptMarkFlag.createSerializer();
            case 24: {
                LoggerTag tag = ProjectViewModel2.logTag;
                // Each call creates a separate NetworkRepository.
                return new NetworkRepository();
            }
            case 25: {
                ScriptItemCompanion companion = ScriptItem.Companion;
                // Ids 25 and 26 produce the same kind of list serializer over
                // ScriptTextItemSerializer, with a byte argument of 0; only the companion read
                // before each differs.
                return new ElementListSerializer(ScriptTextItemSerializer.INSTANCE, (byte) 0);
            }
            case 26: {
                ScriptMatchDebugDataCompanion companion2 = ScriptMatchDebugData.Companion;
                return new ElementListSerializer(ScriptTextItemSerializer.INSTANCE, (byte) 0);
            }
            case 27: {
                ScriptMatchDebugDataCompanion companion3 = ScriptMatchDebugData.Companion;
                // Id 27 builds the list serializer over StringValueSerializer instead.
                return new ElementListSerializer(StringValueSerializer.INSTANCE, (byte) 0);
            }
            case 28: {
                ScriptMatchDebugDataCompanion companion4 = ScriptMatchDebugData.Companion;
                // Id 28 uses FloatValueSerializer, which matches the default branch below.
                return new ElementListSerializer(FloatValueSerializer.INSTANCE, (byte) 0);
            }
            // Any unlisted id, including 29 and above or a negative byte, ends here and returns a
            // new list serializer over FloatValueSerializer.
            default: {
                ScriptMatchDebugDataCompanion companion5 = ScriptMatchDebugData.Companion;
                return new ElementListSerializer(FloatValueSerializer.INSTANCE, (byte) 0);
            }
        }
    }
}
