/*
 * Builds one of several unrelated values on demand, chosen by a byte fixed at construction: enum
 * and class serializers, an enum descriptor, a random identifier, two star-shaped vector icons,
 * and string resource entries spread over four resource files. The object is a Kotlin Function0,
 * so a holder keeps it and calls invoke() whenever the value is needed. invoke() keeps no state
 * except the selector and caches nothing, so each branch that constructs something builds it again
 * on every call. Selectors 14 to 28 and every unmatched value return a string resource keyed
 * "string:<name>" that lists one unqualified file and three Chinese regional files, each with a
 * byte offset and size.
 */
package unnamed;

import com.rennovel.foundation.network.response.salesvideo.Status;
import com.rennovel.vlogger.android.bi.SplashClick;
import com.rennovel.vlogger.android.bi.SplashShow;
import com.rennovel.vlogger.android.bi.SplashSkipClick;
import com.rennovel.vlogger.android.bi.StartASR;
import com.rennovel.vlogger.android.tedit.model.Layer;
import com.rennovel.vlogger.android.tedit.model.SoundTrack;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;

/**
 * Lazily produces serializers, icons and string resources; {@link #selector} picks which one.
 */
public final class ResourceFactory implements Function0 {
    /**
     * Set once in the constructor and read only by invoke(). Any byte is accepted. Values 0 to 28
     * have their own branches, while negative values and 29 to 127 all reach the default branch
     * and yield the ai_avatar_position_portrait_title resource, so a wrong selector gives a wrong
     * value rather than an error.
     */
    public final byte selector;

    /**
     * No range check happens here. An out-of-range selector only shows up later, when invoke()
     * falls through to the default branch.
     */
    public ResourceFactory(byte selector) {
        this.selector = selector;
    }

    /**
     * Every case ends in a return, so cases never fall through into each other. Nothing is cached:
     * a second call rebuilds enum arrays, icons and resource sets, and for selector 13 it produces
     * a new random string.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // The result is discarded. Reading the static Companion field makes the JVM
                // initialize SoundTrack before the Layer constants are read, and getClass() would
                // throw NullPointerException if that field were null.
                SoundTrack.Companion.getClass();
                // An enum's values() returns a fresh array in declaration order on every call, so
                // the array handed to Session is not shared with earlier calls.
                Layer[] entries = Layer.values();
                // Pairs the fully qualified Layer class name with its constants. The name is a
                // literal, so renaming or moving Layer requires this string to change as well.
                return new Session("com.rennovel.vlogger.android.tedit.model.Layer", entries);
            }
            case 1:
                // Performs the same SoundTrack initialization step as selector 0, then asks the
                // companion of the nested Type for its serializer.
                SoundTrack.Companion.getClass();
                return SoundTrack.Type.Companion.serializer();
            case 2:
                // Unlike selector 1, this calls serializer() on SoundTrack.Type directly and does
                // not touch SoundTrack.Companion first.
                return SoundTrack.Type.serializer();
            case 3:
                // Returns the Kotlin Unit singleton, which is the same instance on every call.
                return Unit.INSTANCE;
            case 4:
                // Creates a new NetworkRepository on each call, so two invocations give two
                // distinct objects.
                return new NetworkRepository();
            case 5:
                // Selectors 5, 6 and 7 build the same al1(qoc.a, (byte) 2) value. They differ only
                // in which companion they read first: SplashClick, SplashShow or SplashSkipClick.
                SplashClick.Companion.getClass();
                return new al1(qoc.a, (byte) 2);
            case 6:
                SplashShow.Companion.getClass();
                return new al1(qoc.a, (byte) 2);
            case 7:
                SplashSkipClick.Companion.getClass();
                return new al1(qoc.a, (byte) 2);
            case 8:
                // The byte 5 passed to ValueMapper is that constructor's own argument and is
                // unrelated to this class's selector value of 8.
                return SerializerFactory2.create(AuthManager.DEFAULT, new ValueMapper((byte) 5));
            case 9: {
                // Filled star icon
                ImageVectorBuilder builder = new ImageVectorBuilder("IcStarFilled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // The color literal goes through ColorFactory.color and is wrapped in jfc, which
                // addPath then receives. The outlined icon follows the same steps with a different
                // literal.
                long color = ColorFactory.color(4294941445L);
                jfc solidcolor = new jfc(color);
                List list = TextSplitter.emptyResult;
                // The contour starts just left of the top tip and runs clockwise on screen: top,
                // right tip, lower right, bottom, lower left, left tip, and back. Every point lies
                // between about 1.7 and 22.2 on each axis, inside the 24.0 extents given to the
                // builder.
                PathBuilder2 appendpathnode = ExceptionFactory.startPath(10.9497f, 3.0533f);
    // Each curveTo rounds one corner and the lineTo after it draws the straight edge to the next
    // corner. The result is ten rounded corners: five tips and five inner notches. This curve
    // rounds the top tip, and both of its control points sit at y = 2.3156.
    appendpathnode.curveTo(
                        11.3951f,
                        2.3156f,
                        12.465f,
                        2.3156f,
                        12.9103f,
                        3.0533f);
    // Straight edge from the top tip down to the upper-right inner notch.
    appendpathnode.lineTo(
                        15.4564f,
                        7.2701f);
    // Rounds the upper-right notch. The shape is mirrored across x ≈ 11.93: this curve's start
    // plus the upper-left notch's end gives 15.4564 + 8.4036 = 23.86, and the other left/right
    // pairs in the path add up the same way.
    appendpathnode.curveTo(
                        15.6161f,
                        7.5346f,
                        15.8759f,
                        7.7234f,
                        16.1767f,
                        7.7935f);
    appendpathnode.lineTo(
                        20.974f,
                        8.9119f);
    // Rounds the right tip. At x ≈ 22.14, its control point is the furthest-right coordinate of
    // the icon.
    appendpathnode.curveTo(
                        21.8132f,
                        9.1075f,
                        22.1438f,
                        10.125f,
                        21.5799f,
                        10.7765f);
    appendpathnode.lineTo(
                        18.3562f,
                        14.5011f);
    // Rounds the lower-right notch, which mirrors the lower-left one: 18.154 + 5.7061 ≈ 23.86.
    appendpathnode.curveTo(
                        18.154f,
                        14.7347f,
                        18.0547f,
                        15.04f,
                        18.081f,
                        15.3479f);
    appendpathnode.lineTo(
                        18.4998f,
                        20.2559f);
    // Rounds the lower-right tip, reaching y ≈ 21.74. This is the lowest coordinate, shared with
    // its mirror on the lower-left tip.
    appendpathnode.curveTo(
                        18.5731f,
                        21.1145f,
                        17.7076f,
                        21.7434f,
                        16.9136f,
                        21.4084f);
    appendpathnode.lineTo(
                        12.3752f,
                        19.4934f);
    // Rounds the bottom notch. Both control points share y = 19.3733 and sit about 0.16 either
    // side of the axis at 11.93: 12.0906 lies 0.1606 to the right and 11.7695 lies 0.1605 to the
    // left.
    appendpathnode.curveTo(
                        12.0906f,
                        19.3733f,
                        11.7695f,
                        19.3733f,
                        11.4848f,
                        19.4934f);
    appendpathnode.lineTo(
                        6.9464f,
                        21.4084f);
    // Rounds the lower-left tip, mirroring the lower-right one: 18.5731 + 5.2869 = 23.86.
    appendpathnode.curveTo(
                        6.1525f,
                        21.7434f,
                        5.2869f,
                        21.1145f,
                        5.3602f,
                        20.2559f);
    appendpathnode.lineTo(
                        5.779f,
                        15.3479f);
    appendpathnode.curveTo(
                        5.8053f,
                        15.04f,
                        5.7061f,
                        14.7347f,
                        5.5039f,
                        14.5011f);
    appendpathnode.lineTo(
                        2.2802f,
                        10.7765f);
    // Rounds the left tip, the mirror of the right tip: 21.8132 + 2.0468 = 23.86.
    appendpathnode.curveTo(
                        1.7162f,
                        10.125f,
                        2.0468f,
                        9.1075f,
                        2.886f,
                        8.9119f);
    appendpathnode.lineTo(
                        7.6833f,
                        7.7935f);
    appendpathnode.curveTo(
                        7.9842f,
                        7.7234f,
                        8.2439f,
                        7.5346f,
                        8.4036f,
                        7.2701f);
    // Returns explicitly to the starting point (10.9497, 3.0533) before close(), so the last edge
    // is an explicit segment rather than one added by closing.
    appendpathnode.lineTo(
                        10.9497f,
                        3.0533f);
    appendpathnode.close();
    // Only appendpathnode.nodes is passed, read after close(), together with the jfc fill. The
    // remaining numeric arguments are identical to those used for the outlined icon.
    ImageVectorBuilder.addPath(
                           builder, appendpathnode.nodes, 0, solidcolor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                // build() runs once, after the single path has been added, and its result goes
                // straight back to the caller.
                return builder.build();
            }
            case 10: {
                // Outlined star icon
                ImageVectorBuilder builder = new ImageVectorBuilder("IcStarOutlineThick", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // Uses a different color literal from the filled star. Everything else about the
                // builder and fill setup is the same.
                long color = ColorFactory.color(4278190080L);
                jfc solidcolor = new jfc(color);
                List list = TextSplitter.emptyResult;
                // The outer contour is the same star as the filled icon, with coordinates given to
                // more digits and shifted by tiny amounts. For example, the top curve ends at
                // 12.9101 here instead of 12.9103.
                PathBuilder2 appendpathnode = ExceptionFactory.startPath(10.9497f, 3.05327f);
    appendpathnode.curveTo(
                        11.3951f,
                        2.31558f,
                        12.4647f,
                        2.31558f,
                        12.9101f,
                        3.05327f);
    appendpathnode.lineTo(
                        15.4566f,
                        7.2694f);
    appendpathnode.curveTo(
                        15.6163f,
                        7.53388f,
                        15.8759f,
                        7.72264f,
                        16.1768f,
                        7.79278f);
    appendpathnode.lineTo(
                        20.9745f,
                        8.91112f);
    appendpathnode.curveTo(
                        21.8134f,
                        9.10699f,
                        22.1434f,
                        10.125f,
                        21.5795f,
                        10.7765f);
    appendpathnode.lineTo(
                        18.3564f,
                        14.5006f);
    appendpathnode.curveTo(
                        18.1542f,
                        14.7342f,
                        18.0551f,
                        15.0404f,
                        18.0813f,
                        15.3483f);
    appendpathnode.lineTo(
                        18.4996f,
                        20.2555f);
    // Unlike the filled star, the lower-right tip's curve stops at (17.0625, 21.46), and a short
    // straight segment follows to (16.9138, 21.4085). The lower-left tip mirrors this with
    // (6.79619, 21.46), since 17.0625 + 6.79619 ≈ 23.86.
    appendpathnode.curveTo(
                        18.5683f,
                        21.0606f,
                        17.8117f,
                        21.6641f,
                        17.0625f,
                        21.46f);
    appendpathnode.lineTo(
                        16.9138f,
                        21.4085f);
    appendpathnode.lineTo(
                        12.3745f,
                        19.4928f);
    appendpathnode.curveTo(
                        12.09f,
                        19.373f,
                        11.7687f,
                        19.3728f,
                        11.4843f,
                        19.4928f);
    appendpathnode.lineTo(
                        6.94605f,
                        21.4085f);
    appendpathnode.lineTo(
                        6.79619f,
                        21.46f);
    appendpathnode.curveTo(
                        6.04732f,
                        21.6634f,
                        5.29157f,
                        21.0603f,
                        5.36024f,
                        20.2555f);
    appendpathnode.lineTo(
                        5.7785f,
                        15.3483f);
    appendpathnode.curveTo(
                        5.80477f,
                        15.0404f,
                        5.70558f,
                        14.7342f,
                        5.50339f,
                        14.5006f);
    appendpathnode.lineTo(
                        2.28034f,
                        10.7765f);
    appendpathnode.curveTo(
                        1.71644f,
                        10.125f,
                        2.04629f,
                        9.10687f,
                        2.88536f,
                        8.91112f);
    appendpathnode.lineTo(
                        7.68303f,
                        7.79278f);
    appendpathnode.curveTo(
                        7.98387f,
                        7.72262f,
                        8.24357f,
                        7.53385f,
                        8.40324f,
                        7.2694f);
    // Receives the outer start point (10.9497, 3.05327) and the point (9.87385, 8.15736), where
    // the inner contour begins. The inner contour's curves and lines continue from there, so this
    // call has to stay between the two contours.
    ExceptionFactory.lineCloseMove(
                        appendpathnode,
                        10.9497f,
                        3.05327f,
                        9.87385f,
                        8.15736f);
    // The inner contour runs the opposite way to the outer one. From near the top it heads left
    // toward (8.07, 9.47), whereas the outer contour went right first. Because the windings are
    // opposite, the inner star becomes a hole under both the non-zero and even-odd fill rules,
    // leaving a thick outline.
    appendpathnode.curveTo(
                        9.4747f,
                        8.81845f,
                        8.82538f,
                        9.29039f,
                        8.07333f,
                        9.46581f);
    // The inner left tip (4.19829, 10.3683) is a sharp corner: two lineTo calls meet there with no
    // curve. The inner tips are sharp, while the inner notches are rounded.
    appendpathnode.lineTo(
                        4.19829f,
                        10.3683f);
    appendpathnode.lineTo(
                        6.8029f,
                        13.3766f);
    // Rounds the inner lower-left notch. It mirrors the notch leading to the inner right tip:
    // 7.30823 + 16.5515 ≈ 23.86.
    appendpathnode.curveTo(
                        7.30823f,
                        13.9606f,
                        7.55628f,
                        14.7242f,
                        7.49068f,
                        15.4937f);
    // The inner bottom-left tip is another sharp corner. Its bottom-right counterpart is (16.7069,
    // 19.457), at the same height.
    appendpathnode.lineTo(
                        7.15182f,
                        19.457f);
    appendpathnode.lineTo(
                        10.8166f,
                        17.9104f);
    // Rounds the inner bottom notch, ending at (12.7726, 17.812). A short line then reaches
    // (13.0432, 17.9104) before the edge toward the bottom-right tip.
    appendpathnode.curveTo(
                        11.4394f,
                        17.6476f,
                        12.1323f,
                        17.6148f,
                        12.7726f,
                        17.812f);
    appendpathnode.lineTo(
                        13.0432f,
                        17.9104f);
    appendpathnode.lineTo(
                        16.7069f,
                        19.457f);
    appendpathnode.lineTo(
                        16.3692f,
                        15.4937f);
    appendpathnode.curveTo(
                        16.3035f,
                        14.7242f,
                        16.5515f,
                        13.9606f,
                        17.0569f,
                        13.3766f);
    appendpathnode.lineTo(
                        19.6604f,
                        10.3683f);
    appendpathnode.lineTo(
                        15.7865f,
                        9.46581f);
    // Rounds the last inner notch, ending at (13.986, 8.15736). This mirrors the inner start
    // point: 9.87385 + 13.986 ≈ 23.86.
    appendpathnode.curveTo(
                        15.0344f,
                        9.29042f,
                        14.3852f,
                        8.81851f,
                        13.986f,
                        8.15736f);
    // Passes the inner apex (11.9294, 4.75314), which lies on the symmetry axis below the outer
    // top tip, and then the inner start point (9.87385, 8.15736), so the inner contour ends where
    // it began.
    ConversionUtils.linesAndClose(
                        appendpathnode,
                        11.9294f,
                        4.75314f,
                        9.87385f,
                        8.15736f);
    // Both contours go into a single addPath call as one node list. Their opposite windings
    // therefore cut the hole; adding them as two separately filled paths would paint the inner
    // star solid.
    ImageVectorBuilder.addPath(
                           builder, appendpathnode.nodes, 0, solidcolor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                // Returns the built outline icon. Each call runs the full path construction again.
                return builder.build();
            }
            case 11:
                // Delegates to StartASR.createChildSerializers and returns its result unchanged.
                return StartASR.createChildSerializers();
            case 12: {
                // The names are literals rather than being read from the enum constants. Adding,
                // removing or reordering a Status constant therefore requires editing this list by
                // hand.
                String[] elementNames = {
                    "succeeded",
                    "processing",
                    "failed"
                };
                // Holds one null slot per name, so it keeps the same length as elementNames.
                Annotation[][] elementsAnnotations = {
                    null,
                    null,
                    null
                };
                Status[] entries = Status.values();

                // The fully qualified name is a literal, so moving or renaming Status requires
                // updating this string.
                return CollectionHelpers.createEnumDescriptor(
                    "com.rennovel.foundation.network.response.salesvideo.Status",
                    entries,
                    elementNames,
                    elementsAnnotations);
            }
            case 13:
                // Returns a new random UUID as text on every call. Because nothing is stored, two
                // invocations give different strings.
                return Uuid.Companion.random().toString();
            case 14: {
                // Selectors 14 to 28 and the default branch fill four slots in the same order:
                // "zh" with "HK", "zh" with "MO", "zh" with "TW", then one entry with no
                // qualifiers. The three regional entries always share one offset and size, and
                // each qualifier set matches its directory name, for example values-zh-rHK.
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // Selectors 14 and 15 give all four files the same range. Here every file reads 56
                // bytes from offset 10, so this range covers 10 to 65, and selector 18 starts at
                // 67.
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 10L, 56L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 10L, 56L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 56L);
                // The empty qualifier set goes with the plain values/ directory, which has no
                // locale suffix.
                Set noQualifiers = SetsKt.emptySet();
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 10L, 56L);
                // Kotlin's setOf keeps the four entries in insertion order. The entries differ
                // from each other by qualifier set and path.
                Set files = SetsKt.setOf(resourceFiles);
                // The key is "string:" followed by the resource name. Each selector from 14
                // onward, plus the default branch, uses a distinct name.
                return new NamedSetItem("string:ai_avatar_bg_replacement_confirm", files);
            }
            case 15: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // Reads from the com.rennovel.vlogger.tedit.shared.resources files instead of
                // teditcam.compose.resources. Only this selector and 27 use that directory. Here
                // the range is 50 bytes from offset 10.
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rHK/strings.commonMain.cvr", 10L, 50L);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rMO/strings.commonMain.cvr", 10L, 50L);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 50L);
                Set noQualifiers = SetsKt.emptySet();
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values/strings.commonMain.cvr", 10L, 50L);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:highlight_clear_all_dialog_confirm", files);
            }
            case 16: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files read 74 bytes from 1306. The unqualified file reads the same
                // 74 bytes from 1302, four bytes earlier. This shift of 4 repeats in most later
                // branches.
                long offset = 1306L;
                long size = 74L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 1302L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_cover_history_footer_ai", files);
            }
            case 17: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 718 and size 97, and the unqualified file uses
                // 714, the same shift of 4 as selector 16. The range 718 + 97 = 815 ends just
                // before the default branch's 816.
                long offset = 718L;
                long size = 97L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 714L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_avatar_position_portrait_fill_hint", files);
            }
            case 18: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // All four entries, the unqualified one included, use offset 67 and size 64, with
                // no shift of 4. Selectors 14, 15 and 27 are the other branches without it.
                long offset = 67L;
                long size = 64L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", offset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_avatar_bg_replacement_pick_background", files);
            }
            case 19: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 1381 and the unqualified file 1377, both with size
                // 77. Selector 16's range 1306 + 74 = 1380 ends just before 1381, so the ranges do
                // not overlap.
                long offset = 1381L;
                long size = 77L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 1377L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_cover_history_footer_tip_highlight", files);
            }
            case 20: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 1459 and the unqualified file 1455, both with size
                // 50. This starts one byte past selector 19's end at 1381 + 77 = 1458.
                long offset = 1459L;
                long size = 50L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 1455L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_cover_history_footer_tip_prefix", files);
            }
            case 21: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 1510 and the unqualified file 1506, both with size
                // 94. This starts one byte past selector 20's end at 1459 + 50 = 1509.
                long offset = 1510L;
                long size = 94L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 1506L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_cover_history_footer_tip_suffix", files);
            }
            case 22: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 1605 and the unqualified file 1601, both with size
                // 73. This starts one byte past selector 21's end at 1510 + 94 = 1604.
                long offset = 1605L;
                long size = 73L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 1601L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_cover_history_status_completed", files);
            }
            case 23: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 1748 and the unqualified file 1744, both with size
                // 51. This comes after selector 24's range (1679 + 68 = 1747), not after selector
                // 22's, so offsets do not follow selector order.
                long offset = 1748L;
                long size = 51L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 1744L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_cover_history_status_expired", files);
            }
            case 24: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 1679 and the unqualified file 1675, both with size
                // 68. This range lies between selector 22's end at 1678 and selector 23's start at
                // 1748.
                long offset = 1679L;
                long size = 68L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 1675L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_cover_history_status_expired_full", files);
            }
            case 25: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 1800 and the unqualified file 1796, both with size
                // 96. This starts one byte past selector 23's end at 1748 + 51 = 1799.
                long offset = 1800L;
                long size = 96L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 1796L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_cover_history_status_expiring", files);
            }
            case 26: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 2051 and the unqualified file 2047, both with size
                // 54. This is the highest offset in the class, beyond selector 28's end at 1897 +
                // 72 = 1969.
                long offset = 2051L;
                long size = 54L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 2047L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_cover_history_status_failed", files);
            }
            case 27: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // Uses the shared resources directory like selector 15. Its unqualified offset of
                // 61 equals the regional one, and with size 158 the range covers 61 to 218,
                // starting just past selector 15's range of 10 to 59.
                long offset = 61L;
                long size = 158L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 61L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/com.rennovel.vlogger.tedit.shared.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:highlight_clear_all_dialog_message", files);
            }
            case 28: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 1897 and the unqualified file 1893, both with size
                // 72. This starts one byte past selector 25's end at 1800 + 96 = 1896.
                long offset = 1897L;
                long size = 72L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 1893L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                return new NamedSetItem("string:ai_cover_history_status_failed_final", files);
            }
            // Reached by selector 29 and by every other unmatched byte, including all negative
            // values. It never fails; instead it always returns this string resource.
            default: {
                ResourceFile[] resourceFiles = new ResourceFile[4];

                Set hongKong = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("HK")});
                // The regional files use offset 816 and the unqualified file 812, both with size
                // 49. This starts just after selector 17's range, 718 + 97 = 815, with the same
                // shift of 4 for the unqualified file.
                long offset = 816L;
                long size = 49L;
                resourceFiles[0] = new ResourceFile(hongKong, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", offset, size);
                Set macau = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("MO")});
                resourceFiles[1] = new ResourceFile(macau, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", offset, size);
                Set taiwan = SetsKt.setOf(new LocaleQualifier[]{new bo7("zh"), new y3b("TW")});
                resourceFiles[2] = new ResourceFile(taiwan, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", offset, size);
                Set noQualifiers = SetsKt.emptySet();
                long defaultOffset = 812L;
                resourceFiles[3] = new ResourceFile(noQualifiers, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", defaultOffset, size);
                Set files = SetsKt.setOf(resourceFiles);
                // Returns the ai_avatar_position_portrait_title entry. Unknown selectors therefore
                // resolve to a real resource name instead of null.
                return new NamedSetItem("string:ai_avatar_position_portrait_title", files);
            }
        }
    }
}
