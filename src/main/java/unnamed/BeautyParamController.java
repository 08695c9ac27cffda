/*
 * Holds the beauty panel's catalogue of items and passes user edits on to callbacks. A static
 * initializer builds eight fixed lists of BeautyParamItem entries, one per category. Each entry
 * pairs a BeautyParamType with an icon and a string resource. The icon is either a drawable id
 * boxed as Integer or a u27, and several u27 icons are built here from path data and cached in a
 * holder's static field. Each instance receives five callbacks when constructed. Its setters call
 * the matching callback and record the latest intensity, or the latest non-null value, per type in
 * two insertion-ordered maps. setMakeupStyle maps a MakeupStyle to a config object before writing
 * the style into firstStyleState. The static lists are shared by every instance, while the maps
 * and state holders belong to one instance.
 */
package unnamed;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.BeautyParamType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BeautyParamController {

    /**
     * Six styled-makeup entries; each uses a drawable resource id as its icon and passes true,
     * then false, for the two trailing flags.
     */
    public static final List styledMakeupItems;
    /**
     * Seven entries, in this order: face smooth, body smooth, whiten, plump, neck wrinkles, remove
     * pouch, smile folds. Their icons are u27 objects rather than drawable ids.
     */
    public static final List faceBeautyItems;
    /**
     * Four skin-colour entries. The first reuses TYPE_BEAUTY_FACE_WHITEN, which also appears in
     * faceBeautyItems, so the per-type maps below cannot tell those two entries apart.
     */
    public static final List skinColorItems;
    /**
     * Eight reshape entries; only the first, the overall-face entry, passes true as the last flag.
     */
    public static final List faceReshapeItems;
    /**
     * Four entries whose first type, TYPE_BEAUTY_RESHAPE_FACE_OVERALL, is the same type as the
     * first faceReshapeItems entry.
     */
    public static final List cheekThinningItems;
    /**
     * Nine lip colours, all built with the four-argument BeautyParamItem constructor and with
     * icons from AiCoverDialogs.getLipstickIcon().
     */
    public static final List lipstickItems;
    /**
     * Four eyebrow entries, all built with the four-argument constructor.
     */
    public static final List eyebrowItems;
    /**
     * Ten filter entries, each using a drawable id as its icon.
     */
    public static final List filterItems;
    /**
     * Written only by setMakeupStyle, which stores the MakeupStyle it was given, including null.
     */
    public final qu8 firstStyleState;
    public final qu8 secondStyleState;
    public final qu8 thirdStyleState;
    public final qu8 fourthStyleState;
    public final qu8 fifthStyleState;
    public final qu8 sixthStyleState;
    public final qu8 seventhStyleState;
    public final qu8 eighthStyleState;
    public final qu8 ninthStyleState;
    /**
     * Latest intensity per type, filled by setIntensity and read by getIntensity. A later put for
     * the same type replaces the value but keeps the key's original insertion position.
     */
    public final java.util.LinkedHashMap intensityByType;
    public final Function0 onRefreshRequested;
    /**
     * Latest non-null BeautyParamValue per type, written by setParamValue; a null value is never
     * put here.
     */
    public final java.util.LinkedHashMap paramValueByType;
    /**
     * Receives the type from selectParam, and only for the two smooth-preset grid types.
     */
    public final Function1 onParamSelected;
    /**
     * Receives (type, value) from setParamValue after its null check; the value reaching it is
     * null only for TYPE_STYLED_MAKEUP_NONE.
     */
    public final Function2 onParamValueChanged;
    /**
     * Receives (type, boxed intensity) from setIntensity before the map is updated.
     */
    public final Function2 onIntensityChanged;
    /**
     * Receives BeautyParams.OFF or one of three BeautyParamRegistry configs, chosen by
     * setMakeupStyle.
     */
    public final Function1 onStyleChanged;

    static {
        // These lists are created once during class initialization, and listOf keeps each array's
        // element order.
        styledMakeupItems = CollectionsKt.listOf(new BeautyParamItem[]{new BeautyParamItem(BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2, Integer.valueOf(R.drawable.img_styled_makeup_ins), R.string.face_beauty_styled_makeup_shayemeiyou, true, false), new BeautyParamItem(BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU, Integer.valueOf(R.drawable.img_styled_makeup_danyan), R.string.face_beauty_styled_makeup_danyan, true, false), new BeautyParamItem(BeautyParamType.TYPE_STYLED_MAKEUP_QISE, Integer.valueOf(R.drawable.img_styled_makeup_haoqise), R.string.face_beauty_styled_makeup_haoqise, true, false), new BeautyParamItem(BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN, Integer.valueOf(R.drawable.img_styled_makeup_nvshen), R.string.face_beauty_styled_makeup_nvshen, true, false), new BeautyParamItem(BeautyParamType.TYPE_STYLED_MAKEUP_BABI, Integer.valueOf(R.drawable.img_styled_makeup_babi), R.string.face_beauty_styled_makeup_babi, true, false), new BeautyParamItem(BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA, Integer.valueOf(R.drawable.img_styled_makeup_youya), R.string.face_beauty_styled_makeup_youya, true, false)});
        // Read before the icon blocks and used for the first faceBeautyItems entry further down.
        BeautyParamType beautyParamType = BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH;
        // Icons are built once and cached in their holder's static field.
        u27 buildFaceSmoothIcon = ComposeUtilsKt.faceSmoothIcon;
        // A non-null field is reused without rebuilding, and only null triggers the block below.
        // The icon is therefore built at most once, as long as nothing clears the field.
        if (buildFaceSmoothIcon == null) {
            // The name string labels the icon. The numeric arguments are passed to t27 unchanged,
            // and every icon block in this file uses the same set.
            t27 builder = new t27("IconFaceSmooth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            long color = so3.e;
            jfc fill = new jfc(color);
            List defaultNodes = rke.a;
            // Every segment below is appended to this one path object, and its b list goes to
            // t27.d in a single call, so all of its outlines share the one fill.
            v32 path = VectorPathHelpers.startPath(12.0f, 3.0f);
            path.h(16.971f, 3.0f, 21.0f, 7.029f, 21.0f, 12.0f);
            path.h(21.0f, 16.971f, 16.971f, 21.0f, 12.0f, 21.0f);
            path.h(7.029f, 21.0f, 3.0f, 16.971f, 3.0f, 12.0f);
            path.h(3.0f, 7.029f, 7.029f, 3.0f, 12.0f, 3.0f);
            path.g();
            path.p(7.254f, 17.806f);
            path.h(8.547f, 18.864f, 10.199f, 19.5f, 12.0f, 19.5f);
            path.h(16.142f, 19.5f, 19.5f, 16.142f, 19.5f, 12.0f);
            path.h(19.5f, 10.199f, 18.864f, 8.547f, 17.806f, 7.254f);
            VectorPathHelpers.closeAndMoveTo(path, 7.254f, 17.806f, 12.5f, 15.0f);
            path.h(13.328f, 15.0f, 14.0f, 15.672f, 14.0f, 16.5f);
            path.h(14.0f, 17.328f, 13.328f, 18.0f, 12.5f, 18.0f);
            path.h(11.672f, 18.0f, 11.0f, 17.328f, 11.0f, 16.5f);
            path.h(11.0f, 15.672f, 11.672f, 15.0f, 12.5f, 15.0f);
            path.g();
            path.p(12.0f, 4.5f);
            path.h(7.858f, 4.5f, 4.5f, 7.858f, 4.5f, 12.0f);
            path.h(4.5f, 13.801f, 5.136f, 15.452f, 6.193f, 16.745f);
            path.m(16.745f, 6.193f);
            path.h(15.452f, 5.136f, 13.801f, 4.5f, 12.0f, 4.5f);
            path.g();
            path.p(14.5f, 12.5f);
            path.h(15.052f, 12.5f, 15.5f, 12.948f, 15.5f, 13.5f);
            path.h(15.5f, 14.052f, 15.052f, 14.5f, 14.5f, 14.5f);
            path.h(13.948f, 14.5f, 13.5f, 14.052f, 13.5f, 13.5f);
            path.h(13.5f, 12.948f, 13.948f, 12.5f, 14.5f, 12.5f);
            path.g();
            path.p(17.5f, 12.0f);
            path.h(18.052f, 12.0f, 18.5f, 12.448f, 18.5f, 13.0f);
            path.h(18.5f, 13.552f, 18.052f, 14.0f, 17.5f, 14.0f);
            path.h(16.948f, 14.0f, 16.5f, 13.552f, 16.5f, 13.0f);
            path.h(16.5f, 12.448f, 16.948f, 12.0f, 17.5f, 12.0f);
            path.g();
            // Every filled part in this file uses this same argument list, except the body icon's
            // head part, which passes 1 as the third argument.
            t27.d(builder, path.b, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            // e() is called only after all parts are added. The result is then written back to the
            // holder, so the next read skips this block.
            buildFaceSmoothIcon = builder.e();
            ComposeUtilsKt.faceSmoothIcon = buildFaceSmoothIcon;
        }
        // Built from five parts, each added by its own t27.d call with its own jfc of the same
        // colour, so the builder receives them in the order added.
        u27 buildBodySmoothIcon = IconUtils.bodySmoothIcon;
        if (buildBodySmoothIcon == null) {
            t27 builder = new t27("IconBodySmooth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            long color = so3.e;
            jfc fill = new jfc(color);
            List defaultNodes = rke.a;
            v32 path = VectorPathHelpers.startPath(5.037f, 17.441f);
            path.h(6.955f, 15.938f, 9.909f, 14.628f, 14.034f, 15.314f);
            path.h(14.426f, 15.38f, 14.693f, 15.764f, 14.631f, 16.173f);
            path.h(14.568f, 16.582f, 14.199f, 16.861f, 13.807f, 16.796f);
            path.h(10.12f, 16.183f, 7.553f, 17.346f, 5.904f, 18.64f);
            path.h(5.072f, 19.292f, 4.468f, 19.982f, 4.074f, 20.507f);
            path.h(3.877f, 20.769f, 3.733f, 20.989f, 3.641f, 21.14f);
            path.h(3.594f, 21.215f, 3.56f, 21.272f, 3.539f, 21.31f);
            path.h(3.529f, 21.328f, 3.522f, 21.342f, 3.518f, 21.35f);
            path.h(3.516f, 21.354f, 3.515f, 21.356f, 3.514f, 21.357f);
            path.m(3.513f, 21.355f);
            path.h(3.325f, 21.72f, 2.889f, 21.856f, 2.539f, 21.66f);
            path.h(2.189f, 21.464f, 2.058f, 21.009f, 2.247f, 20.645f);
            path.m(2.88f, 21.0f);
            path.h(2.298f, 20.673f, 2.25f, 20.647f, 2.247f, 20.645f);
            path.m(2.248f, 20.641f);
            path.h(2.249f, 20.639f, 2.251f, 20.637f, 2.252f, 20.635f);
            path.h(2.255f, 20.63f, 2.257f, 20.623f, 2.262f, 20.615f);
            path.h(2.27f, 20.6f, 2.282f, 20.578f, 2.297f, 20.552f);
            path.h(2.327f, 20.498f, 2.371f, 20.423f, 2.428f, 20.33f);
            path.h(2.543f, 20.144f, 2.712f, 19.886f, 2.939f, 19.583f);
            path.h(3.394f, 18.978f, 4.086f, 18.188f, 5.037f, 17.441f);
            path.g();
            t27.d(builder, path.b, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            // This part and the small sparkle are built from explicit node lists rather than
            // through a v32 path. Each list is one u0a node followed by r0a nodes and then the
            // close node. The capacity of 32 only sizes the ArrayList.
            jfc secondFill = new jfc(color);
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new u0a(19.026f, 18.723f));
            nodes.add(new r0a(19.299f, 18.422f, 19.755f, 18.409f, 20.044f, 18.693f));
            nodes.add(new r0a(20.589f, 19.232f, 21.134f, 19.84f, 21.675f, 20.522f));
            nodes.add(new r0a(21.928f, 20.842f, 21.885f, 21.314f, 21.579f, 21.578f));
            nodes.add(new r0a(21.272f, 21.842f, 20.819f, 21.797f, 20.565f, 21.478f));
            nodes.add(new r0a(20.058f, 20.838f, 19.554f, 20.275f, 19.054f, 19.782f));
            nodes.add(new r0a(18.765f, 19.497f, 18.753f, 19.023f, 19.026f, 18.723f));
            // The same q0a.c instance ends both hand-built node lists in this icon.
            q0a closeNode = q0a.c;
            nodes.add(closeNode);
            t27.d(builder, nodes, 0, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            jfc thirdFill = new jfc(color);
            // A fresh v32 is started for this part instead of reusing the first one, so its b list
            // holds only this part's segments.
            v32 sparklePath = VectorPathHelpers.startPath(17.052f, 15.627f);
            sparklePath.h(17.344f, 16.354f, 17.899f, 16.933f, 18.597f, 17.237f);
            sparklePath.m(19.2f, 17.5f);
            sparklePath.m(18.597f, 17.763f);
            sparklePath.h(17.899f, 18.067f, 17.344f, 18.646f, 17.052f, 19.373f);
            sparklePath.m(16.8f, 20.0f);
            sparklePath.m(16.548f, 19.373f);
            sparklePath.h(16.256f, 18.646f, 15.701f, 18.067f, 15.002f, 17.763f);
            sparklePath.m(14.4f, 17.5f);
            sparklePath.m(15.002f, 17.237f);
            sparklePath.h(15.701f, 16.933f, 16.256f, 16.354f, 16.548f, 15.627f);
            VectorPathEnds.closeThrough(sparklePath, 16.8f, 15.0f, 17.052f, 15.627f);
            t27.d(builder, sparklePath.b, 0, thirdFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            jfc fourthFill = new jfc(color);
            ArrayList smallSparkleNodes = new ArrayList<>(32);
            smallSparkleNodes.add(new u0a(20.16f, 13.0f));
            smallSparkleNodes.add(new r0a(20.342f, 13.452f, 20.687f, 13.811f, 21.12f, 14.0f));
            smallSparkleNodes.add(new r0a(20.687f, 14.189f, 20.342f, 14.548f, 20.16f, 15.0f));
            smallSparkleNodes.add(new r0a(19.979f, 14.548f, 19.634f, 14.189f, 19.2f, 14.0f));
            smallSparkleNodes.add(new r0a(19.634f, 13.811f, 19.979f, 13.452f, 20.16f, 13.0f));
            smallSparkleNodes.add(closeNode);
            t27.d(builder, smallSparkleNodes, 0, fourthFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            jfc fifthFill = new jfc(color);
            v32 headPath = VectorPathHelpers.startPath(12.0f, 2.25f);
            headPath.h(14.754f, 2.25f, 17.04f, 4.294f, 17.04f, 7.5f);
            headPath.h(17.04f, 9.1f, 16.41f, 10.663f, 15.485f, 11.814f);
            headPath.h(14.596f, 12.921f, 13.348f, 13.75f, 12.0f, 13.75f);
            headPath.h(10.632f, 13.75f, 9.366f, 12.895f, 8.473f, 11.761f);
            headPath.h(7.572f, 10.615f, 6.96f, 9.076f, 6.96f, 7.5f);
            headPath.h(6.96f, 4.294f, 9.247f, 2.25f, 12.0f, 2.25f);
            headPath.g();
            headPath.p(12.0f, 3.75f);
            headPath.h(9.982f, 3.75f, 8.4f, 5.183f, 8.4f, 7.5f);
            headPath.h(8.4f, 8.686f, 8.868f, 9.897f, 9.587f, 10.811f);
            headPath.h(10.315f, 11.735f, 11.209f, 12.25f, 12.0f, 12.25f);
            headPath.h(12.778f, 12.25f, 13.657f, 11.752f, 14.38f, 10.852f);
            headPath.h(15.117f, 9.935f, 15.6f, 8.704f, 15.6f, 7.5f);
            headPath.h(15.6f, 5.183f, 14.018f, 3.75f, 12.0f, 3.75f);
            headPath.g();
            // Passes 1 as the third argument, where every other part in this file passes 0.
            t27.d(builder, headPath.b, 1, fifthFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            buildBodySmoothIcon = builder.e();
            IconUtils.bodySmoothIcon = buildBodySmoothIcon;
        }
        // These three icons come from getters elsewhere and are used as returned, with no null
        // check or caching here.
        u27 buildWhitenIcon = STransitionKt.buildWhitenIcon();
        u27 buildIconPlump = AiCoverUi.buildIconPlump();
        u27 buildNeckWrinklesIcon = NeckIconsKt.buildNeckWrinklesIcon();
        // Same cache-or-build pattern as the face-smooth icon, with its own holder field.
        u27 removePouchIcon = RemovePouchIconKt.removePouchIcon;
        if (removePouchIcon == null) {
            t27 builder = new t27("IconRemovePouch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            long color = so3.e;
            jfc stroke = new jfc(color);
            List defaultNodes = rke.a;
            // Three nodes and no q0a close node, unlike the hand-built lists in the body icon.
            ArrayList underline = new ArrayList<>(32);
            underline.add(new u0a(22.0f, 14.0f));
            underline.add(new r0a(22.0f, 14.0f, 20.0f, 20.0f, 12.0f, 20.0f));
            underline.add(new r0a(4.0f, 20.0f, 2.0f, 14.0f, 2.0f, 14.0f));
            // Passes null in the slot where filled parts pass their jfc, and its own jfc two slots
            // later. It uses 1.5f, 1, 1 where filled parts use 0.0f, 0, 0. It is added before the
            // filled outlines.
            t27.d(builder, underline, 0, null, 1.0f, stroke, 1.0f, 1.5f, 1, 1, 4.0f, 14336);
            jfc fill = new jfc(color);
            v32 path = VectorPathHelpers.startPath(12.0f, 2.25f);
            path.h(16.471f, 2.25f, 19.407f, 4.902f, 21.025f, 6.992f);
            path.h(22.406f, 8.777f, 22.406f, 11.223f, 21.025f, 13.008f);
            path.h(19.407f, 15.099f, 16.471f, 17.75f, 12.0f, 17.75f);
            path.h(7.53f, 17.75f, 4.593f, 15.099f, 2.976f, 13.008f);
            path.h(1.595f, 11.222f, 1.595f, 8.777f, 2.976f, 6.992f);
            path.h(4.593f, 4.901f, 7.53f, 2.25f, 12.0f, 2.25f);
            path.g();
            path.p(12.0f, 3.75f);
            path.h(8.189f, 3.75f, 5.641f, 5.999f, 4.162f, 7.91f);
            path.h(3.199f, 9.155f, 3.199f, 10.845f, 4.162f, 12.09f);
            path.h(5.641f, 14.001f, 8.189f, 16.25f, 12.0f, 16.25f);
            path.h(15.812f, 16.25f, 18.359f, 14.001f, 19.838f, 12.09f);
            path.h(20.801f, 10.845f, 20.801f, 9.155f, 19.838f, 7.91f);
            path.h(18.359f, 5.999f, 15.812f, 3.75f, 12.0f, 3.75f);
            path.g();
            path.p(12.0f, 6.5f);
            path.h(13.933f, 6.5f, 15.5f, 8.067f, 15.5f, 10.0f);
            path.h(15.5f, 11.933f, 13.933f, 13.5f, 12.0f, 13.5f);
            path.h(10.067f, 13.5f, 8.5f, 11.933f, 8.5f, 10.0f);
            path.h(8.5f, 8.067f, 10.067f, 6.5f, 12.0f, 6.5f);
            path.g();
            path.p(12.0f, 7.7f);
            path.h(10.73f, 7.7f, 9.7f, 8.73f, 9.7f, 10.0f);
            path.h(9.7f, 11.27f, 10.73f, 12.3f, 12.0f, 12.3f);
            path.h(13.27f, 12.3f, 14.3f, 11.27f, 14.3f, 10.0f);
            path.h(14.3f, 8.73f, 13.27f, 7.7f, 12.0f, 7.7f);
            path.g();
            t27.d(builder, path.b, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            removePouchIcon = builder.e();
            RemovePouchIconKt.removePouchIcon = removePouchIcon;
        }
        // Built only after every icon local above exists. Body smooth and neck wrinkles pass true
        // as the fourth argument, and whiten alone passes true as the fifth.
        faceBeautyItems = CollectionsKt.listOf(new BeautyParamItem[]{new BeautyParamItem(beautyParamType, buildFaceSmoothIcon, R.string.beauty_box_heavy_blur_fine, false, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH, buildBodySmoothIcon, R.string.face_beauty_smooth_body, true, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN, buildWhitenIcon, R.string.beauty_box_color_level, false, true), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_FACE_PLUMP, buildIconPlump, R.string.face_beauty_plentiful, false, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES, buildNeckWrinklesIcon, R.string.face_beauty_neck_wrinkle_reduction, true, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH, removePouchIcon, R.string.beauty_micro_pouch, false, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS, RecordingScreen.getNeckWrinklesIcon(), R.string.beauty_micro_nasolabial, false, false)});
        skinColorItems = CollectionsKt.listOf(new BeautyParamItem[]{new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN, Integer.valueOf(R.drawable.img_skin_color_nature), R.string.beauty_box_preset_nature1, false, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI, Integer.valueOf(R.drawable.img_skin_color_white), R.string.face_beauty_skin_color_white, false, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI, Integer.valueOf(R.drawable.img_skin_color_pink), R.string.face_beauty_skin_color_pink, false, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_ROSY, Integer.valueOf(R.drawable.img_skin_color_rosy), R.string.face_beauty_skin_color_rosy, false, false)});
        // Kept in a local because the same type heads both faceReshapeItems and
        // cheekThinningItems.
        BeautyParamType beautyParamType2 = BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL;
        // These six icons come from getter calls without a local null check; in this group only
        // the nose icon below uses the cache pattern.
        u27 buildFaceOverallIcon = UtilitiesKt.buildFaceOverallIcon();
        u27 buildFaceCutIcon = MessageActionsKt.buildFaceCutIcon();
        u27 buildShrinkHeadIcon = AutoKt.buildShrinkHeadIcon();
        u27 iconReshapeForehead = IconUtilsKt.iconReshapeForehead();
        u27 iconReshapeEyeSize = EyeIconsKt.iconReshapeEyeSize();
        u27 getIconBrightenEye = PunctuationKt.getIconBrightenEye();
        // Same cache-or-build pattern, with StorageUtils holding the field.
        u27 buildNoseIcon = StorageUtils.noseIcon;
        if (buildNoseIcon == null) {
            t27 builder = new t27("IconReshapeNose", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            long color = so3.e;
            jfc fill = new jfc(color);
            List defaultNodes = rke.a;
            v32 path = VectorPathHelpers.startPath(9.99f, 9.793f);
            path.h(9.99f, 11.635f, 9.349f, 13.42f, 8.178f, 14.824f);
            path.m(7.048f, 16.18f);
            path.h(6.348f, 17.019f, 6.963f, 18.25f, 7.952f, 18.25f);
            path.k(10.229f);
            path.m(10.35f, 18.854f);
            path.h(10.51f, 19.665f, 11.2f, 20.25f, 12.0f, 20.25f);
            path.h(12.8f, 20.25f, 13.49f, 19.665f, 13.65f, 18.854f);
            path.m(13.771f, 18.25f);
            path.k(16.048f);
            path.h(17.037f, 18.25f, 17.652f, 17.019f, 16.952f, 16.18f);
            path.m(15.822f, 14.824f);
            path.h(14.651f, 13.42f, 14.01f, 11.635f, 14.01f, 9.793f);
            path.s(3.0f);
            path.k(15.51f);
            path.s(9.793f);
            path.h(15.51f, 11.289f, 16.031f, 12.733f, 16.975f, 13.864f);
            path.m(18.104f, 15.219f);
            path.h(19.569f, 16.975f, 18.386f, 19.75f, 16.048f, 19.75f);
            path.k(14.938f);
            path.h(14.461f, 20.916f, 13.335f, 21.75f, 12.0f, 21.75f);
            path.h(10.665f, 21.75f, 9.539f, 20.916f, 9.061f, 19.75f);
            path.k(7.952f);
            path.h(5.614f, 19.75f, 4.431f, 16.975f, 5.895f, 15.219f);
            path.m(7.025f, 13.864f);
            path.h(7.969f, 12.733f, 8.49f, 11.289f, 8.49f, 9.793f);
            path.s(3.0f);
            path.k(9.99f);
            path.s(9.793f);
            path.g();
            path.p(1.646f, 16.646f);
            path.h(1.842f, 16.451f, 2.158f, 16.451f, 2.353f, 16.646f);
            path.m(4.353f, 18.646f);
            path.h(4.549f, 18.842f, 4.549f, 19.158f, 4.353f, 19.354f);
            path.m(2.353f, 21.354f);
            path.h(2.158f, 21.549f, 1.842f, 21.549f, 1.646f, 21.354f);
            path.h(1.451f, 21.158f, 1.451f, 20.842f, 1.646f, 20.646f);
            path.m(3.293f, 19.0f);
            path.m(1.646f, 17.354f);
            path.h(1.451f, 17.158f, 1.451f, 16.842f, 1.646f, 16.646f);
            path.g();
            path.p(21.646f, 16.646f);
            path.h(21.842f, 16.451f, 22.158f, 16.451f, 22.354f, 16.646f);
            path.h(22.549f, 16.842f, 22.549f, 17.158f, 22.354f, 17.354f);
            path.m(20.707f, 19.0f);
            path.m(22.354f, 20.646f);
            path.h(22.549f, 20.842f, 22.549f, 21.158f, 22.354f, 21.354f);
            path.h(22.158f, 21.549f, 21.842f, 21.549f, 21.646f, 21.354f);
            path.m(19.646f, 19.354f);
            path.h(19.451f, 19.158f, 19.451f, 18.842f, 19.646f, 18.646f);
            path.m(21.646f, 16.646f);
            path.g();
            t27.d(builder, path.b, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            buildNoseIcon = builder.e();
            StorageUtils.noseIcon = buildNoseIcon;
        }
        // Captured here, but the last two faceReshapeItems entries use them in the opposite order:
        // nose size first, then teeth whitening.
        BeautyParamType beautyParamType3 = BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH;
        u27 buildWhitenTeethIcon = TooltipWindow.buildWhitenTeethIcon();
        BeautyParamType beautyParamType4 = BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE;
        // Only the overall-face entry passes true as the fifth argument. The nose icon block must
        // have run first, since its result is used here.
        faceReshapeItems = CollectionsKt.listOf(new BeautyParamItem[]{new BeautyParamItem(beautyParamType2, buildFaceOverallIcon, R.string.beauty_box_cheek_thinning, false, true), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT, buildFaceCutIcon, R.string.beauty_box_cheek_narrow, false, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_RESHAPE_SHRINK_HEAD, buildShrinkHeadIcon, R.string.beauty_box_head_slimming, false, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD, iconReshapeForehead, R.string.beauty_box_hairline, false, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE, iconReshapeEyeSize, R.string.beauty_box_eye_enlarge, false, false), new BeautyParamItem(BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE, getIconBrightenEye, R.string.beauty_box_eye_bright, false, false), new BeautyParamItem(beautyParamType4, buildNoseIcon, R.string.beauty_box_intensity_nose, false, false), new BeautyParamItem(beautyParamType3, buildWhitenTeethIcon, R.string.beauty_box_tooth_whiten, false, false)});
        // The first three cheek icons come from getters into locals; the fourth is fetched inline
        // while the list is built.
        u27 reshapeFaceGeneralIcon = FaceGeneralIconKt.getReshapeFaceGeneralIcon();
        BeautyParamType beautyParamType5 = BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL;
        u27 reshapeFaceGirlIcon = ToolToastKt.getReshapeFaceGirlIcon();
        BeautyParamType beautyParamType6 = BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY;
        u27 faceBoyIcon = SequencerEngineKt.getFaceBoyIcon();
        BeautyParamType beautyParamType7 = BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE;
        // The first three entries use the five-argument constructor with both flags false. The
        // nature entry uses the four-argument form and reuses the string of the first
        // skinColorItems entry.
        cheekThinningItems = CollectionsKt.listOf(new BeautyParamItem[]{new BeautyParamItem(beautyParamType2, reshapeFaceGeneralIcon, R.string.face_beauty_cheek_thinning_general, false, false), new BeautyParamItem(beautyParamType5, reshapeFaceGirlIcon, R.string.face_beauty_cheek_thinning_girl, false, false), new BeautyParamItem(beautyParamType6, faceBoyIcon, R.string.face_beauty_cheek_thinning_boy, false, false), new BeautyParamItem(beautyParamType7, NatureIconHelper.getReshapeFaceNatureIcon(), R.string.beauty_box_preset_nature1, false)});
        // Each lip entry gets its icon from a separate getLipstickIcon() call; whether these calls
        // return one shared object depends on that getter.
        BeautyParamType beautyParamType8 = BeautyParamType.TYPE_MAKEUP_LIP_FUGUHONG;
        u27 lipstickIcon = AiCoverDialogs.getLipstickIcon();
        BeautyParamType beautyParamType9 = BeautyParamType.TYPE_MAKEUP_LIP_SHAONVFEN;
        u27 lipstickIcon2 = AiCoverDialogs.getLipstickIcon();
        BeautyParamType beautyParamType10 = BeautyParamType.TYPE_MAKEUP_LIP_YUANQIJU;
        u27 lipstickIcon3 = AiCoverDialogs.getLipstickIcon();
        BeautyParamType beautyParamType11 = BeautyParamType.TYPE_MAKEUP_LIP_XIYOUSE;
        u27 lipstickIcon4 = AiCoverDialogs.getLipstickIcon();
        BeautyParamType beautyParamType12 = BeautyParamType.TYPE_MAKEUP_LIP_XIGUAHONG;
        u27 lipstickIcon5 = AiCoverDialogs.getLipstickIcon();
        BeautyParamType beautyParamType13 = BeautyParamType.TYPE_MAKEUP_LIP_SIRONGHONG;
        u27 lipstickIcon6 = AiCoverDialogs.getLipstickIcon();
        BeautyParamType beautyParamType14 = BeautyParamType.TYPE_MAKEUP_LIP_ZANGJUSE;
        u27 lipstickIcon7 = AiCoverDialogs.getLipstickIcon();
        BeautyParamType beautyParamType15 = BeautyParamType.TYPE_MAKEUP_LIP_MEIZISE;
        u27 lipstickIcon8 = AiCoverDialogs.getLipstickIcon();
        BeautyParamType beautyParamType16 = BeautyParamType.TYPE_MAKEUP_LIP_SHANHUSE;
        u27 lipstickIcon9 = AiCoverDialogs.getLipstickIcon();
        lipstickItems = CollectionsKt.listOf(new BeautyParamItem[]{new BeautyParamItem(beautyParamType8, lipstickIcon, R.string.face_beauty_makeup_lipstick_fu_gu_hong, false), new BeautyParamItem(beautyParamType9, lipstickIcon2, R.string.face_beauty_makeup_lipstick_shao_nv_fen, false), new BeautyParamItem(beautyParamType10, lipstickIcon3, R.string.face_beauty_makeup_lipstick_yuan_qi_ju, false), new BeautyParamItem(beautyParamType11, lipstickIcon4, R.string.face_beauty_makeup_lipstick_xi_you_se, false), new BeautyParamItem(beautyParamType12, lipstickIcon5, R.string.face_beauty_makeup_lipstick_xi_gua_hong, false), new BeautyParamItem(beautyParamType13, lipstickIcon6, R.string.face_beauty_makeup_lipstick_si_rong_hong, false), new BeautyParamItem(beautyParamType14, lipstickIcon7, R.string.face_beauty_makeup_lipstick_zhang_ju_se, false), new BeautyParamItem(beautyParamType15, lipstickIcon8, R.string.face_beauty_makeup_lipstick_mei_zi_se, false), new BeautyParamItem(beautyParamType16, lipstickIcon9, R.string.face_beauty_makeup_lipstick_shan_hu_se, false)});
        // buildIconName() is called four times, once per eyebrow entry.
        eyebrowItems = CollectionsKt.listOf(new BeautyParamItem[]{new BeautyParamItem(BeautyParamType.TYPE_MAKEUP_EYEBROW_ZONGSE, StartupAdCardsKt.buildIconName(), R.string.face_beauty_makeup_eyebrow_brown, false), new BeautyParamItem(BeautyParamType.TYPE_MAKEUP_EYEBROW_HEISE, StartupAdCardsKt.buildIconName(), R.string.face_beauty_makeup_eyebrow_black, false), new BeautyParamItem(BeautyParamType.TYPE_MAKEUP_EYEBROW_CUHEI, StartupAdCardsKt.buildIconName(), R.string.face_beauty_makeup_eyebrow_bold_black, false), new BeautyParamItem(BeautyParamType.TYPE_MAKEUP_EYEBROW_XIHEI, StartupAdCardsKt.buildIconName(), R.string.face_beauty_makeup_eyebrow_thin_black, false)});
        // Ten filters, each with a drawable id boxed as Integer.
        filterItems = CollectionsKt.listOf(new BeautyParamItem[]{new BeautyParamItem(BeautyParamType.TYPE_FILTER_NAIYOU, Integer.valueOf(R.drawable.filter_naiyou), R.string.face_beauty_filter_nai_you, false), new BeautyParamItem(BeautyParamType.TYPE_FILTER_YANGQI, Integer.valueOf(R.drawable.filter_yangqi), R.string.face_beauty_filter_yang_qi, false), new BeautyParamItem(BeautyParamType.TYPE_FILTER_LUOLITA, Integer.valueOf(R.drawable.filter_luolita), R.string.face_beauty_filter_luo_li_ta, false), new BeautyParamItem(BeautyParamType.TYPE_FILTER_BEIHAIDAO, Integer.valueOf(R.drawable.filter_beihaidao), R.string.face_beauty_filter_bei_hai_dao, false), new BeautyParamItem(BeautyParamType.TYPE_FILTER_RIZA, Integer.valueOf(R.drawable.filter_riza), R.string.face_beauty_filter_ri_za, false), new BeautyParamItem(BeautyParamType.TYPE_FILTER_NUANYANG, Integer.valueOf(R.drawable.filter_nuanyang), R.string.face_beauty_filter_nuan_yang, false), new BeautyParamItem(BeautyParamType.TYPE_FILTER_WENROU, Integer.valueOf(R.drawable.filter_wenrou), R.string.face_beauty_filter_wen_rou, false), new BeautyParamItem(BeautyParamType.TYPE_FILTER_CHUJIAN, Integer.valueOf(R.drawable.filter_chujian), R.string.face_beauty_filter_chu_jian, false), new BeautyParamItem(BeautyParamType.TYPE_FILTER_MEISHIJIAOPIAN, Integer.valueOf(R.drawable.filter_meishijiaopian), R.string.face_beauty_filter_mei_shi_jiao_pian, false), new BeautyParamItem(BeautyParamType.TYPE_FILTER_LANDIAOJIAOPIAN, Integer.valueOf(R.drawable.filter_landiaojiaopian), R.string.face_beauty_filter_lan_tiao_jiao_pian, false)});
    }

    /**
     * Stores the five callbacks, then creates nine state holders that start at null and two empty
     * maps; no callback is invoked during construction.
     */
    public BeautyParamController(final Function1 onStyleChanged, final Function2 onParamValueChanged, final Function2 onIntensityChanged, final Function1 onParamSelected, final Function0 onRefreshRequested) {
        this.onStyleChanged = onStyleChanged;
        this.onParamValueChanged = onParamValueChanged;
        this.onIntensityChanged = onIntensityChanged;
        this.onParamSelected = onParamSelected;
        this.onRefreshRequested = onRefreshRequested;
        this.firstStyleState = androidx.compose.runtime.e.e(null);
        this.secondStyleState = androidx.compose.runtime.e.e(null);
        this.thirdStyleState = androidx.compose.runtime.e.e(null);
        this.fourthStyleState = androidx.compose.runtime.e.e(null);
        this.fifthStyleState = androidx.compose.runtime.e.e(null);
        this.sixthStyleState = androidx.compose.runtime.e.e(null);
        this.seventhStyleState = androidx.compose.runtime.e.e(null);
        this.eighthStyleState = androidx.compose.runtime.e.e(null);
        this.ninthStyleState = androidx.compose.runtime.e.e(null);
        // Both maps start empty, so getIntensity returns null for every type until setIntensity
        // has been called for it.
        this.intensityByType = new java.util.LinkedHashMap();
        this.paramValueByType = new java.util.LinkedHashMap();
    }

    /**
     * Forwards the type to onParamSelected only for the large-grid and small-grid smooth presets.
     * Any other type is reported through ErrorReporter and is not forwarded.
     */
    public final void selectParam(BeautyParamType beautyParamType) {
        // Switching on an enum reference throws NullPointerException when beautyParamType is null,
        // before any branch runs.
        switch (beautyParamType) {
            case TYPE_BEAUTY_FACE_SMOOTH_PRESET_LARGE_GRID:
            case TYPE_BEAUTY_FACE_SMOOTH_PRESET_SMALL_GRID:
                this.onParamSelected.invoke(beautyParamType);
                break;
            default:
                // The report text includes the type's string form, and the method then returns
                // normally unless the reporter throws.
                ErrorReporter.report("An operation is not implemented: " + (beautyParamType + " not supported"));
                break;
        }
    }

    /**
     * Returns the last value passed to setIntensity for this type, or null when none was stored.
     * For example, after setIntensity(T, 40) and then setIntensity(T, 55), it returns 55.
     */
    public final Integer getIntensity(BeautyParamType beautyParamType) {
        return (Integer) this.intensityByType.get(beautyParamType);
    }

    public final void setIntensity(BeautyParamType beautyParamType, int intensity) {
        // The callback runs before the map is updated, so if it throws, getIntensity keeps
        // returning the previous value.
        this.onIntensityChanged.invoke(beautyParamType, intensity);
        // The int is boxed to Integer for the map, which is why getIntensity can return null.
        this.intensityByType.put(beautyParamType, intensity);
    }

    /**
     * There are three cases. A non-null value is stored and forwarded. A null value with
     * TYPE_STYLED_MAKEUP_NONE is forwarded as null without touching the map. A null value for any
     * other type is reported and is neither stored nor forwarded.
     */
    public final void setParamValue(BeautyParamType beautyParamType, BeautyParamValue beautyParamValue) {
        if (beautyParamValue != null) {
            this.paramValueByType.put(beautyParamType, beautyParamValue);
        } else if (beautyParamType != BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
            // Only the "none" style may be applied without a value.
            Failures.report("风格妆值不能为 null");
            return;
        }
        // Reached both for stored values and for the null value of the NONE style.
        this.onParamValueChanged.invoke(beautyParamType, beautyParamValue);
    }

    /**
     * Maps null to BeautyParams.OFF and ordinals 0, 1 and 2 to the primary, secondary and tertiary
     * configs, calls onStyleChanged with that object, then writes the style into firstStyleState.
     * For example, a style with ordinal 1 sends BeautyParamRegistry.secondaryConfig and then
     * stores that style. Any other ordinal calls Failures.handleUnexpected and returns, so neither
     * the callback nor the state write happens.
     */
    public final void setMakeupStyle(MakeupStyle makeupStyle) {
        Function1 function1 = this.onStyleChanged;
        // Null is accepted; it sends OFF and still reaches the state write, which then stores
        // null.
        if (makeupStyle == null) {
            function1.invoke(BeautyParams.OFF);
        } else {
            // Dispatch is by ordinal, so reordering the MakeupStyle constants changes which config
            // each one selects.
            int ordinal = makeupStyle.ordinal();
            if (ordinal == 0) {
                function1.invoke(BeautyParamRegistry.primaryConfig);
            } else if (ordinal == 1) {
                function1.invoke(BeautyParamRegistry.secondaryConfig);
            } else if (ordinal != 2) {
                Failures.handleUnexpected();
                return;
            } else {
                function1.invoke(BeautyParamRegistry.tertiaryConfig);
            }
        }
        ((oec) this.firstStyleState).setValue(makeupStyle);
    }
}
