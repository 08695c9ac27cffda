/*
 * Implements Kotlin's raw Function0: the constructor stores a byte selector, and invoke() switches
 * on it. Cases 0 to 26 assemble vector graphics from hard-coded coordinates. A new t27 gets a
 * label and four floats, each path goes to the static t27.d with that builder first, and
 * builder.e() is returned; cases 19 and 20 instead hand a path string to
 * ImageVectorFactory.buildBadgeIcon. Case 27 returns a new al1, case 28 returns
 * ApiConfig.getUserSession(), and any other byte takes the default branch. The class has no field
 * besides type, so nothing carries over between calls.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.IdfaInformation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Because Function0 is used raw, invoke() is typed Object, and each caller must cast to whatever
 * the chosen case yields: whatever builder.e() or ImageVectorFactory.buildBadgeIcon returns for
 * cases 0 to 26, an al1 for case 27. The branch taken depends on type alone, and type is fixed
 * once per instance.
 */
public final class IconFactory3 implements Function0 {
    /**
     * Selector read only by the switch in invoke(). Only 0 to 28 have their own cases. Byte is
     * signed, so -128 to -1 and 29 to 127 all land in the default branch. The field is public and
     * final, so callers can read it but it is never reassigned after construction.
     */
    public final byte type;

    /**
     * Stores the selector without checking it. An out-of-range byte is accepted here and only
     * shows up later, when invoke() takes the default branch.
     */
    public IconFactory3(byte type) {
        this.type = type;
    }

    /**
     * Reached from case 6. Two paths, each prepared by its own PathDataBuilder2 from an SVG-syntax
     * string, with 20.0f in all four float slots of t27. The circle's t27.d call passes two jfc
     * values (wag.d(4285690490L) and so3.b), a 1.0f, and 16214 at the end. The outline's call
     * passes only so3.e and ends in 16374. captionPunctuationOnIcon repeats the circle string
     * character for character and changes only the wag.d value and the second string.
     */
    private final Object captionPunctuationOffIcon() {
        t27 builder = new t27("CaptionPunctuationOff", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
        PathDataBuilder2 pathData = new PathDataBuilder2((byte) 10);
        // Points such as (9.99969, 1.16666), (18.8337, 9.99966) and (1.16669, 9.99966) each lie
        // about 8.833 from (9.99969, 9.99966). The string therefore closes one circle of that
        // radius, well inside the 20.0f bounds.
        pathData.B("M9.99969 1.16666C14.8781 1.16666 18.8335 5.1213 18.8337 9.99966C18.8337 14.8782 14.8782 18.8336 9.99969 18.8336C5.12133 18.8335 1.16669 14.8781 1.16669 9.99966C1.16686 5.12141 5.12144 1.16683 9.99969 1.16666Z");
        // so3.b is read here as a field, while clockIcon calls so3.b(colorValue, 0.7f) as a
        // two-argument method. As with rke.a, Java keeps field and method names apart, so these
        // are two separate members that happen to share a name.
        t27.d(builder, pathData.F(), 0, new jfc(wag.d(4285690490L)), 0.0f, new jfc(so3.b), 0.0f, 1.0f, 0, 0, 0.0f, 16214);
        PathDataBuilder2 pathData1 = new PathDataBuilder2((byte) 10);
        // One closed outline spanning x 6.04 to 14.40 and y 5.83 to 14.36, wholly inside the
        // circle above. The path string in mirrorBadgeOffIcon is this outline scaled by 0.8.
        pathData1.B("M8.60829 5.89751C8.94746 6.35584 9.27746 6.85084 9.59829 7.39168L9.06663 7.65751H10.8725C11.2025 7.14418 11.4866 6.53001 11.7341 5.83334L12.6691 6.09001C12.4675 6.66751 12.2291 7.19001 11.945 7.65751H13.6408V8.59251H10.68V8.81251C10.6616 9.23418 10.6158 9.63751 10.5516 10.0042H14.1725V10.9392H11.01C11.45 11.9933 12.5866 12.8275 14.4016 13.4508L13.8333 14.3583C11.945 13.5883 10.735 12.5708 10.1941 11.315C10.0291 11.7 9.83663 12.0575 9.61663 12.3692C8.99329 13.1942 7.97579 13.8267 6.56413 14.2667L6.04163 13.4325C7.45329 12.9742 8.39746 12.3967 8.89246 11.7092C9.04829 11.4708 9.18579 11.2142 9.29579 10.9392H6.21579V10.0042H9.57079C9.64413 9.63751 9.68996 9.23418 9.70829 8.81251V8.59251H6.73829V7.65751H8.64496C8.35163 7.16251 8.04913 6.71334 7.72829 6.31918L8.60829 5.89751Z");
        t27.d(builder, pathData1.F(), 0, new jfc(so3.e), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
        return builder.e();
    }

    /**
     * Reached from case 7. Same steps as captionPunctuationOffIcon, but with wag.d(4282805503L) in
     * place of wag.d(4285690490L). mirrorBadgeOnIcon passes this same value, just as
     * mirrorBadgeOffIcon passes the Off value, so each on/off pair agrees on this argument.
     */
    private final Object captionPunctuationOnIcon() {
        t27 builder = new t27("CaptionPunctuationOn", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
        PathDataBuilder2 pathData = new PathDataBuilder2((byte) 10);
        pathData.B("M9.99969 1.16666C14.8781 1.16666 18.8335 5.1213 18.8337 9.99966C18.8337 14.8782 14.8782 18.8336 9.99969 18.8336C5.12133 18.8335 1.16669 14.8781 1.16669 9.99966C1.16686 5.12141 5.12144 1.16683 9.99969 1.16666Z");
        // Differs from the circle call in captionPunctuationOffIcon only in the wag.d value; the
        // so3.b field, the 1.0f and the trailing 16214 are the same.
        t27.d(builder, pathData.F(), 0, new jfc(wag.d(4282805503L)), 0.0f, new jfc(so3.b), 0.0f, 1.0f, 0, 0, 0.0f, 16214);
        PathDataBuilder2 pathData1 = new PathDataBuilder2((byte) 10);
        // Two subpaths: an outer outline from x 6.04 to 14.23 and y 6.25 to 14.26, and an inner
        // box from x 9.0667 to 11.3675 and y 7.1758 to 9.2842. The string in mirrorBadgeOnIcon is
        // this one scaled by 0.8: 6.50919 × 0.8 ≈ 5.2074 and 6.25 × 0.8 = 5.0 give its first
        // point.
        pathData1.B("M6.50919 6.25H13.7692V7.17583H12.33V9.28417H14.2275V10.21H12.33V14.1425H11.3675V10.21H8.99335C8.90169 11.1083 8.71835 11.8692 8.45252 12.4833C8.09502 13.2533 7.50835 13.8492 6.69252 14.2617L6.17002 13.4458C6.91252 13.015 7.40752 12.4742 7.66419 11.8325C7.82919 11.3742 7.94835 10.8333 8.02169 10.21H6.04169V9.28417H8.08585C8.08585 9.22917 8.09502 9.18333 8.09502 9.12833V7.17583H6.50919V6.25ZM9.06669 7.17583V9.12833C9.06669 9.18333 9.05752 9.22917 9.05752 9.28417H11.3675V7.17583H9.06669Z");
        t27.d(builder, pathData1.F(), 0, new jfc(so3.e), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
        return builder.e();
    }

    /**
     * Reached from case 8. The first two floats are 24.0f but the last two are 48.0f. The path
     * coordinates run from about 0.85 to 47.66, so the strings fit the 48.0f pair, whereas the
     * other helpers pass four equal floats. Each string is an outer loop plus an inner loop,
     * giving two overlapping shapes.
     */
    private final Object captionSplitMergeIcon() {
        t27 builder = new t27("CaptionSplitMerge", 24.0f, 24.0f, 48.0f, 48.0f, 0L, 0, false, 224);
        PathDataBuilder2 pathData = new PathDataBuilder2((byte) 10);
        // Right shape. The outer corners lie near (27.3, 10.2), (45.3, 19.8), (35.8, 37.8) and
        // (17.8, 28.2). Along one outer edge x + y is 37.5547, and along the inner edge beside it
        // x + y is 41.7968. Since 4.2421 / √2 ≈ 3.0, the wall is 3.0 thick.
        pathData.B("M27.3122 10.2425C29.6553 7.89932 33.4553 7.89932 35.7985 10.2425L45.3121 19.7561C47.6553 22.0993 47.6553 25.8993 45.3121 28.2425L35.7985 37.7561L35.5739 37.969C33.2186 40.0972 29.5821 40.0261 27.3122 37.7561L17.7985 28.2425C15.5285 25.9725 15.4574 22.3361 17.5856 19.9807L17.7985 19.7561L27.3122 10.2425ZM33.6774 12.3636C32.5058 11.192 30.6048 11.192 29.4332 12.3636L19.9196 21.8772C18.748 23.0488 18.748 24.9498 19.9196 26.1214L29.4332 35.635C30.6048 36.8066 32.5058 36.8066 33.6774 35.635L43.1911 26.1214C44.3626 24.9499 44.3626 23.0488 43.1911 21.8772L33.6774 12.3636Z");
        // wag.d(4288848552L) is also passed by mirrorIcon for its right shape and by volumeIcon
        // for both of its bands.
        t27.d(builder, pathData.F(), 0, new jfc(wag.d(4288848552L)), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
        PathDataBuilder2 pathData1 = new PathDataBuilder2((byte) 10);
        // Left shape: the same loop structure with every x about 14.6065 smaller (27.3122 →
        // 12.7057) and every y almost unchanged (10.2425 → 10.2426). The two shapes therefore
        // overlap roughly from x 17.6 to 32.5. This shape takes so3.e instead of the wag.d value.
        pathData1.B("M12.7057 10.2426C15.0489 7.89944 18.8489 7.89944 21.192 10.2426L30.7057 19.7563C33.0488 22.0994 33.0488 25.8994 30.7057 28.2426L21.192 37.7563L20.9674 37.9692C18.6121 40.0973 14.9757 40.0262 12.7057 37.7563L3.19203 28.2426C0.922071 25.9726 0.850976 22.3362 2.97914 19.9809L3.19203 19.7563L12.7057 10.2426ZM19.0709 12.3637C17.8994 11.1921 15.9984 11.1921 14.8268 12.3637L5.31313 21.8774C4.14155 23.0489 4.14155 24.9499 5.31313 26.1215L14.8268 35.6352C15.9984 36.8067 17.8994 36.8067 19.0709 35.6352L28.5846 26.1215C29.7562 24.9499 29.7562 23.0489 28.5846 21.8774L19.0709 12.3637Z");
        t27.d(builder, pathData1.F(), 0, new jfc(so3.e), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
        return builder.e();
    }

    /**
     * Reached from case 9. Seven paths go to one builder: a large closed outline, four small
     * closed node lists, and two matching curves near the bottom. The first five take so3.e, read
     * once into colorValue; the last two take wag.d(4287730065L). Every t27.d call here passes the
     * same values around the path and jfc (0, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336), so only
     * the path and the jfc vary.
     */
    private final Object creativeCommonsIcon() {
        t27 builder = new t27("CreativeCommonsIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long colorValue;
        // colorValue is assigned inside the argument, so this single read of so3.e also feeds
        // color2 to color5. Java's definite-assignment rule stops the later uses from compiling if
        // this assignment moves below them.
        jfc color1 = new jfc(colorValue = so3.e);
        List emptyList = rke.a;
        v32 pathBuilder = ExceptionFactory.startPath(7.2007f, 6.0142f);
        // The outline is listed point by point. It leaves (7.2007, 6.0142), dips to about (4.79,
        // 12.74), rises over y 1.8403, reaches about x 21.9 on the right, comes in to (17.26,
        // 18.41), and returns along an inner track at y 3.3403. The band is therefore 1.5 thick at
        // the top (3.3403 − 1.8403).
        pathBuilder.h(5.8602f, 7.6042f, 5.392f, 9.804f, 6.2116f, 12.2627f);
        pathBuilder.h(6.3425f, 12.6557f, 6.1302f, 13.0804f, 5.7372f, 13.2114f);
        pathBuilder.h(5.3443f, 13.3424f, 4.9195f, 13.13f, 4.7885f, 12.7371f);
        pathBuilder.h(3.8175f, 9.8241f, 4.3493f, 7.0692f, 6.0539f, 5.0473f);
        pathBuilder.h(7.747f, 3.039f, 10.5213f, 1.8403f, 13.8895f, 1.8403f);
        pathBuilder.h(16.0531f, 1.8403f, 18.2789f, 2.7931f, 19.8321f, 4.1281f);
        pathBuilder.h(21.3501f, 5.4328f, 22.4611f, 7.3359f, 21.7777f, 9.2301f);
        pathBuilder.h(21.5904f, 9.7491f, 21.2757f, 10.2338f, 20.8362f, 10.6733f);
        pathBuilder.h(20.1593f, 11.3502f, 19.7715f, 11.888f, 19.5737f, 12.2976f);
        pathBuilder.h(19.3775f, 12.7038f, 19.3929f, 12.9284f, 19.4243f, 13.035f);
        pathBuilder.h(19.4543f, 13.1374f, 19.5367f, 13.2598f, 19.7544f, 13.3834f);
        pathBuilder.h(19.9784f, 13.5105f, 20.3004f, 13.6102f, 20.6974f, 13.6643f);
        pathBuilder.h(21.1118f, 13.7207f, 21.4649f, 13.9668f, 21.6598f, 14.3089f);
        pathBuilder.h(21.8623f, 14.6643f, 21.8959f, 15.138f, 21.6298f, 15.5527f);
        pathBuilder.h(21.2326f, 16.1719f, 20.662f, 16.8717f, 19.942f, 17.4239f);
        pathBuilder.h(19.2207f, 17.977f, 18.3114f, 18.4095f, 17.2597f, 18.4095f);
        pathBuilder.h(16.8454f, 18.4095f, 16.5097f, 18.0737f, 16.5097f, 17.6595f);
        pathBuilder.h(16.5097f, 17.2453f, 16.8454f, 16.9095f, 17.2597f, 16.9095f);
        pathBuilder.h(17.8859f, 16.9095f, 18.4824f, 16.6529f, 19.0292f, 16.2336f);
        pathBuilder.h(19.456f, 15.9063f, 19.8293f, 15.4967f, 20.1296f, 15.0884f);
        pathBuilder.h(19.7382f, 15.0078f, 19.3529f, 14.8803f, 19.0138f, 14.6878f);
        pathBuilder.h(18.5632f, 14.4319f, 18.1547f, 14.0356f, 17.985f, 13.4576f);
        pathBuilder.h(17.8165f, 12.8838f, 17.9232f, 12.266f, 18.2229f, 11.6453f);
        pathBuilder.h(18.521f, 11.0281f, 19.0338f, 10.3544f, 19.7756f, 9.6126f);
        pathBuilder.h(20.0764f, 9.3118f, 20.2621f, 9.0108f, 20.3667f, 8.721f);
        pathBuilder.h(20.7282f, 7.7191f, 20.2086f, 6.4296f, 18.8544f, 5.2657f);
        pathBuilder.h(17.5355f, 4.1321f, 15.6476f, 3.3403f, 13.8895f, 3.3403f);
        pathBuilder.h(10.8682f, 3.3403f, 8.5526f, 4.4106f, 7.2007f, 6.0142f);
        pathBuilder.g();
        t27.d(builder, pathBuilder.b, 0, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color2 = new jfc(colorValue);
        ArrayList nodes = new ArrayList(32);
        // Each small list starts at a u0a point and adds four r0a entries whose last two numbers
        // circle a centre. Here the points run (16.3172, 6.0969) → (15.508, 6.9061) → (14.6988,
        // 6.0969) → (15.508, 5.2877) → back to the start, each 0.8092 from (15.508, 6.0969).
        nodes.add(new u0a(16.3172f, 6.0969f));
        nodes.add(new r0a(16.3172f, 6.5438f, 15.9549f, 6.9061f, 15.508f, 6.9061f));
        nodes.add(new r0a(15.0611f, 6.9061f, 14.6988f, 6.5438f, 14.6988f, 6.0969f));
        nodes.add(new r0a(14.6988f, 5.65f, 15.0611f, 5.2877f, 15.508f, 5.2877f));
        nodes.add(new r0a(15.9549f, 5.2877f, 16.3172f, 5.65f, 16.3172f, 6.0969f));
        // q0a.c is read once into close, and that same instance ends every node list in this
        // method.
        q0a close = q0a.c;
        nodes.add(close);
        t27.d(builder, nodes, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color3 = new jfc(colorValue);
        ArrayList nodes1 = new ArrayList(32);
        // Same pattern, centred on (12.0014, 5.9485): 12.8106 − 12.0014 = 0.8092.
        nodes1.add(new u0a(12.0014f, 6.7577f));
        nodes1.add(new r0a(12.4483f, 6.7577f, 12.8106f, 6.3954f, 12.8106f, 5.9485f));
        nodes1.add(new r0a(12.8106f, 5.5016f, 12.4483f, 5.1393f, 12.0014f, 5.1393f));
        nodes1.add(new r0a(11.5545f, 5.1393f, 11.1922f, 5.5016f, 11.1922f, 5.9485f));
        nodes1.add(new r0a(11.1922f, 6.3954f, 11.5545f, 6.7577f, 12.0014f, 6.7577f));
        nodes1.add(close);
        t27.d(builder, nodes1, 0, color3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color4 = new jfc(colorValue);
        ArrayList nodes2 = new ArrayList(32);
        // Same pattern, centred on (9.1908, 7.4999): 10.0 − 9.1908 = 0.8092.
        nodes2.add(new u0a(10.0f, 7.4999f));
        nodes2.add(new r0a(10.0f, 7.9468f, 9.6377f, 8.3091f, 9.1908f, 8.3091f));
        nodes2.add(new r0a(8.7439f, 8.3091f, 8.3816f, 7.9468f, 8.3816f, 7.4999f));
        nodes2.add(new r0a(8.3816f, 7.053f, 8.7439f, 6.6907f, 9.1908f, 6.6907f));
        nodes2.add(new r0a(9.6377f, 6.6907f, 10.0f, 7.053f, 10.0f, 7.4999f));
        nodes2.add(close);
        t27.d(builder, nodes2, 0, color4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color5 = new jfc(colorValue);
        ArrayList nodes3 = new ArrayList(32);
        // Same pattern, centred on (8.5595, 10.1907): 9.3687 − 8.5595 = 0.8092. The four centres
        // differ, but all share that offset.
        nodes3.add(new u0a(8.5595f, 10.9999f));
        nodes3.add(new r0a(9.0064f, 10.9999f, 9.3687f, 10.6376f, 9.3687f, 10.1907f));
        nodes3.add(new r0a(9.3687f, 9.7438f, 9.0064f, 9.3815f, 8.5595f, 9.3815f));
        nodes3.add(new r0a(8.1126f, 9.3815f, 7.7503f, 9.7438f, 7.7503f, 10.1907f));
        nodes3.add(new r0a(7.7503f, 10.6376f, 8.1126f, 10.9999f, 8.5595f, 10.9999f));
        nodes3.add(close);
        t27.d(builder, nodes3, 0, color5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        // wag.d(4287730065L) is also passed by deleteIcon, keywordIcon, stickerIcon,
        // usersOverlapIcon and cases 2 to 5.
        jfc color6 = new jfc(wag.d(4287730065L));
        // Left curve: it spans x 2.0 to 8.4213 and y 14.0 to 21.0, with an inner return near x
        // 3.7049.
        v32 pathBuilder1 = ExceptionFactory.startPath(8.4213f, 18.8811f);
        pathBuilder1.h(8.4213f, 19.0955f, 8.357f, 19.3246f, 8.2285f, 19.5685f);
        pathBuilder1.h(8.104f, 19.8123f, 7.9111f, 20.0456f, 7.6498f, 20.2685f);
        pathBuilder1.h(7.3926f, 20.4871f, 7.067f, 20.6637f, 6.6729f, 20.7982f);
        pathBuilder1.h(6.2788f, 20.9327f, 5.835f, 21.0f, 5.3413f, 21.0f);
        pathBuilder1.h(4.2919f, 21.0f, 3.4726f, 20.691f, 2.8836f, 20.073f);
        pathBuilder1.h(2.2945f, 19.4508f, 2.0f, 18.6183f, 2.0f, 17.5757f);
        pathBuilder1.h(2.0f, 16.8694f, 2.1348f, 16.245f, 2.4044f, 15.7027f);
        pathBuilder1.h(2.6741f, 15.1604f, 3.064f, 14.742f, 3.5742f, 14.4477f);
        pathBuilder1.h(4.0844f, 14.1492f, 4.6942f, 14.0f, 5.4036f, 14.0f);
        pathBuilder1.h(5.8433f, 14.0f, 6.2456f, 14.0652f, 6.6107f, 14.1955f);
        pathBuilder1.h(6.9799f, 14.3258f, 7.291f, 14.494f, 7.544f, 14.7f);
        pathBuilder1.h(7.8012f, 14.906f, 7.9962f, 15.1267f, 8.1289f, 15.3622f);
        pathBuilder1.h(8.2658f, 15.5934f, 8.3342f, 15.8099f, 8.3342f, 16.0117f);
        pathBuilder1.h(8.3342f, 16.2177f, 8.2575f, 16.3922f, 8.104f, 16.5351f);
        pathBuilder1.h(7.9547f, 16.6781f, 7.7722f, 16.7495f, 7.5564f, 16.7495f);
        pathBuilder1.h(7.4154f, 16.7495f, 7.2972f, 16.7138f, 7.2018f, 16.6423f);
        pathBuilder1.h(7.1105f, 16.5667f, 7.0068f, 16.4468f, 6.8907f, 16.2829f);
        pathBuilder1.h(6.6833f, 15.9634f, 6.4655f, 15.7237f, 6.2373f, 15.564f);
        pathBuilder1.h(6.0133f, 15.4042f, 5.7271f, 15.3243f, 5.3787f, 15.3243f);
        pathBuilder1.h(4.8767f, 15.3243f, 4.4723f, 15.524f, 4.1653f, 15.9234f);
        pathBuilder1.h(3.8584f, 16.3186f, 3.7049f, 16.861f, 3.7049f, 17.5505f);
        pathBuilder1.h(3.7049f, 17.8742f, 3.7443f, 18.1727f, 3.8231f, 18.4459f);
        pathBuilder1.h(3.9019f, 18.715f, 4.016f, 18.9462f, 4.1653f, 19.1396f);
        pathBuilder1.h(4.3147f, 19.3288f, 4.4951f, 19.4739f, 4.7067f, 19.5748f);
        pathBuilder1.h(4.9182f, 19.6715f, 5.1505f, 19.7198f, 5.4036f, 19.7198f);
        pathBuilder1.h(5.7437f, 19.7198f, 6.0341f, 19.6399f, 6.2747f, 19.4802f);
        pathBuilder1.h(6.5194f, 19.3204f, 6.7351f, 19.0766f, 6.9218f, 18.7486f);
        pathBuilder1.h(7.0255f, 18.5553f, 7.1375f, 18.4039f, 7.2578f, 18.2946f);
        pathBuilder1.h(7.3781f, 18.1853f, 7.5253f, 18.1306f, 7.6996f, 18.1306f);
        pathBuilder1.h(7.907f, 18.1306f, 8.0791f, 18.2105f, 8.216f, 18.3703f);
        pathBuilder1.h(8.3529f, 18.53f, 8.4213f, 18.7003f, 8.4213f, 18.8811f);
        pathBuilder1.g();
        t27.d(builder, pathBuilder1.b, 0, color6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color7 = new jfc(wag.d(4287730065L));
        // This is the same outline as pathBuilder1, moved right. Every x grows by 7.0787 (2.0 →
        // 9.0787, 8.4213 → 15.5) and every y stays the same, so an edit to one curve has to be
        // copied into the other by hand.
        v32 pathBuilder2 = ExceptionFactory.startPath(15.5f, 18.8811f);
        pathBuilder2.h(15.5f, 19.0955f, 15.4357f, 19.3246f, 15.3071f, 19.5685f);
        pathBuilder2.h(15.1827f, 19.8123f, 14.9898f, 20.0456f, 14.7284f, 20.2685f);
        pathBuilder2.h(14.4713f, 20.4871f, 14.1456f, 20.6637f, 13.7516f, 20.7982f);
        pathBuilder2.h(13.3575f, 20.9327f, 12.9136f, 21.0f, 12.42f, 21.0f);
        pathBuilder2.h(11.3705f, 21.0f, 10.5513f, 20.691f, 9.9622f, 20.073f);
        pathBuilder2.h(9.3732f, 19.4508f, 9.0787f, 18.6183f, 9.0787f, 17.5757f);
        pathBuilder2.h(9.0787f, 16.8694f, 9.2135f, 16.245f, 9.4831f, 15.7027f);
        pathBuilder2.h(9.7527f, 15.1604f, 10.1427f, 14.742f, 10.6529f, 14.4477f);
        pathBuilder2.h(11.1631f, 14.1492f, 11.7729f, 14.0f, 12.4822f, 14.0f);
        pathBuilder2.h(12.9219f, 14.0f, 13.3243f, 14.0652f, 13.6893f, 14.1955f);
        pathBuilder2.h(14.0585f, 14.3258f, 14.3696f, 14.494f, 14.6227f, 14.7f);
        pathBuilder2.h(14.8799f, 14.906f, 15.0748f, 15.1267f, 15.2076f, 15.3622f);
        pathBuilder2.h(15.3444f, 15.5934f, 15.4129f, 15.8099f, 15.4129f, 16.0117f);
        pathBuilder2.h(15.4129f, 16.2177f, 15.3361f, 16.3922f, 15.1827f, 16.5351f);
        pathBuilder2.h(15.0333f, 16.6781f, 14.8508f, 16.7495f, 14.6351f, 16.7495f);
        pathBuilder2.h(14.4941f, 16.7495f, 14.3759f, 16.7138f, 14.2804f, 16.6423f);
        pathBuilder2.h(14.1892f, 16.5667f, 14.0855f, 16.4468f, 13.9693f, 16.2829f);
        pathBuilder2.h(13.7619f, 15.9634f, 13.5441f, 15.7237f, 13.316f, 15.564f);
        pathBuilder2.h(13.092f, 15.4042f, 12.8058f, 15.3243f, 12.4573f, 15.3243f);
        pathBuilder2.h(11.9554f, 15.3243f, 11.551f, 15.524f, 11.244f, 15.9234f);
        pathBuilder2.h(10.937f, 16.3186f, 10.7836f, 16.861f, 10.7836f, 17.5505f);
        pathBuilder2.h(10.7836f, 17.8742f, 10.823f, 18.1727f, 10.9018f, 18.4459f);
        pathBuilder2.h(10.9806f, 18.715f, 11.0947f, 18.9462f, 11.244f, 19.1396f);
        pathBuilder2.h(11.3933f, 19.3288f, 11.5738f, 19.4739f, 11.7853f, 19.5748f);
        pathBuilder2.h(11.9969f, 19.6715f, 12.2292f, 19.7198f, 12.4822f, 19.7198f);
        pathBuilder2.h(12.8224f, 19.7198f, 13.1127f, 19.6399f, 13.3533f, 19.4802f);
        pathBuilder2.h(13.5981f, 19.3204f, 13.8138f, 19.0766f, 14.0004f, 18.7486f);
        pathBuilder2.h(14.1041f, 18.5553f, 14.2161f, 18.4039f, 14.3364f, 18.2946f);
        pathBuilder2.h(14.4567f, 18.1853f, 14.604f, 18.1306f, 14.7782f, 18.1306f);
        pathBuilder2.h(14.9856f, 18.1306f, 15.1578f, 18.2105f, 15.2947f, 18.3703f);
        pathBuilder2.h(15.4316f, 18.53f, 15.5f, 18.7003f, 15.5f, 18.8811f);
        pathBuilder2.g();
        t27.d(builder, pathBuilder2.b, 0, color7, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 10. This follows creativeCommonsIcon shape for shape, with two
     * differences. The two bottom curves take wag.d(4284582653L) instead of wag.d(4287730065L),
     * and one jfc is shared per value (color2 for all four small lists, color3 for both bottom
     * curves) instead of one per call. Only identical literals tie the two methods together, so a
     * geometry edit in one must be repeated in the other.
     */
    private final Object creativeCommonsBlueIcon() {
        t27 builder = new t27("CreativeCommonsBlueIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long colorValue;
        jfc color1 = new jfc(colorValue = so3.e);
        List emptyList = rke.a;
        v32 pathBuilder = ExceptionFactory.startPath(7.2007f, 6.0142f);
        pathBuilder.h(5.8602f, 7.6042f, 5.392f, 9.804f, 6.2116f, 12.2627f);
        pathBuilder.h(6.3425f, 12.6557f, 6.1302f, 13.0804f, 5.7372f, 13.2114f);
        pathBuilder.h(5.3443f, 13.3424f, 4.9195f, 13.13f, 4.7885f, 12.7371f);
        pathBuilder.h(3.8175f, 9.8241f, 4.3493f, 7.0692f, 6.0539f, 5.0473f);
        pathBuilder.h(7.747f, 3.039f, 10.5213f, 1.8403f, 13.8895f, 1.8403f);
        pathBuilder.h(16.0531f, 1.8403f, 18.2789f, 2.7931f, 19.8321f, 4.1281f);
        pathBuilder.h(21.3501f, 5.4328f, 22.4611f, 7.3359f, 21.7777f, 9.2301f);
        pathBuilder.h(21.5904f, 9.7491f, 21.2757f, 10.2338f, 20.8362f, 10.6733f);
        pathBuilder.h(20.1593f, 11.3502f, 19.7715f, 11.888f, 19.5737f, 12.2976f);
        pathBuilder.h(19.3775f, 12.7038f, 19.3929f, 12.9284f, 19.4243f, 13.035f);
        pathBuilder.h(19.4543f, 13.1374f, 19.5367f, 13.2598f, 19.7544f, 13.3834f);
        pathBuilder.h(19.9784f, 13.5105f, 20.3004f, 13.6102f, 20.6974f, 13.6643f);
        pathBuilder.h(21.1118f, 13.7207f, 21.4649f, 13.9668f, 21.6598f, 14.3089f);
        pathBuilder.h(21.8623f, 14.6643f, 21.8959f, 15.138f, 21.6298f, 15.5527f);
        pathBuilder.h(21.2326f, 16.1719f, 20.662f, 16.8717f, 19.942f, 17.4239f);
        pathBuilder.h(19.2207f, 17.977f, 18.3114f, 18.4095f, 17.2597f, 18.4095f);
        pathBuilder.h(16.8454f, 18.4095f, 16.5097f, 18.0737f, 16.5097f, 17.6595f);
        pathBuilder.h(16.5097f, 17.2453f, 16.8454f, 16.9095f, 17.2597f, 16.9095f);
        pathBuilder.h(17.8859f, 16.9095f, 18.4824f, 16.6529f, 19.0292f, 16.2336f);
        pathBuilder.h(19.456f, 15.9063f, 19.8293f, 15.4967f, 20.1296f, 15.0884f);
        pathBuilder.h(19.7382f, 15.0078f, 19.3529f, 14.8803f, 19.0138f, 14.6878f);
        pathBuilder.h(18.5632f, 14.4319f, 18.1547f, 14.0356f, 17.985f, 13.4576f);
        pathBuilder.h(17.8165f, 12.8838f, 17.9232f, 12.266f, 18.2229f, 11.6453f);
        pathBuilder.h(18.521f, 11.0281f, 19.0338f, 10.3544f, 19.7756f, 9.6126f);
        pathBuilder.h(20.0764f, 9.3118f, 20.2621f, 9.0108f, 20.3667f, 8.721f);
        pathBuilder.h(20.7282f, 7.7191f, 20.2086f, 6.4296f, 18.8544f, 5.2657f);
        pathBuilder.h(17.5355f, 4.1321f, 15.6476f, 3.3403f, 13.8895f, 3.3403f);
        pathBuilder.h(10.8682f, 3.3403f, 8.5526f, 4.4106f, 7.2007f, 6.0142f);
        pathBuilder.g();
        t27.d(builder, pathBuilder.b, 0, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color2 = new jfc(colorValue);
        ArrayList nodes = new ArrayList(32);
        nodes.add(new u0a(16.3172f, 6.0969f));
        nodes.add(new r0a(16.3172f, 6.5438f, 15.9549f, 6.9061f, 15.508f, 6.9061f));
        nodes.add(new r0a(15.0611f, 6.9061f, 14.6988f, 6.5438f, 14.6988f, 6.0969f));
        nodes.add(new r0a(14.6988f, 5.65f, 15.0611f, 5.2877f, 15.508f, 5.2877f));
        nodes.add(new r0a(15.9549f, 5.2877f, 16.3172f, 5.65f, 16.3172f, 6.0969f));
        q0a close = q0a.c;
        nodes.add(close);
        t27.d(builder, nodes, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        // No new jfc is built for this list: color2, built once from colorValue, is passed again
        // here and for the next two lists.
        ArrayList nodes1 = new ArrayList(32);
        nodes1.add(new u0a(12.0014f, 6.7577f));
        nodes1.add(new r0a(12.4483f, 6.7577f, 12.8106f, 6.3954f, 12.8106f, 5.9485f));
        nodes1.add(new r0a(12.8106f, 5.5016f, 12.4483f, 5.1393f, 12.0014f, 5.1393f));
        nodes1.add(new r0a(11.5545f, 5.1393f, 11.1922f, 5.5016f, 11.1922f, 5.9485f));
        nodes1.add(new r0a(11.1922f, 6.3954f, 11.5545f, 6.7577f, 12.0014f, 6.7577f));
        nodes1.add(close);
        t27.d(builder, nodes1, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        ArrayList nodes2 = new ArrayList(32);
        nodes2.add(new u0a(10.0f, 7.4999f));
        nodes2.add(new r0a(10.0f, 7.9468f, 9.6377f, 8.3091f, 9.1908f, 8.3091f));
        nodes2.add(new r0a(8.7439f, 8.3091f, 8.3816f, 7.9468f, 8.3816f, 7.4999f));
        nodes2.add(new r0a(8.3816f, 7.053f, 8.7439f, 6.6907f, 9.1908f, 6.6907f));
        nodes2.add(new r0a(9.6377f, 6.6907f, 10.0f, 7.053f, 10.0f, 7.4999f));
        nodes2.add(close);
        t27.d(builder, nodes2, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        ArrayList nodes3 = new ArrayList(32);
        nodes3.add(new u0a(8.5595f, 10.9999f));
        nodes3.add(new r0a(9.0064f, 10.9999f, 9.3687f, 10.6376f, 9.3687f, 10.1907f));
        nodes3.add(new r0a(9.3687f, 9.7438f, 9.0064f, 9.3815f, 8.5595f, 9.3815f));
        nodes3.add(new r0a(8.1126f, 9.3815f, 7.7503f, 9.7438f, 7.7503f, 10.1907f));
        nodes3.add(new r0a(7.7503f, 10.6376f, 8.1126f, 10.9999f, 8.5595f, 10.9999f));
        nodes3.add(close);
        t27.d(builder, nodes3, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        // The one value that differs from creativeCommonsIcon. usersOverlapBlueIcon makes the same
        // swap of 4287730065L for 4284582653L.
        jfc color3 = new jfc(wag.d(4284582653L));
        v32 pathBuilder1 = ExceptionFactory.startPath(8.4213f, 18.8811f);
        pathBuilder1.h(8.4213f, 19.0955f, 8.357f, 19.3246f, 8.2285f, 19.5685f);
        pathBuilder1.h(8.104f, 19.8123f, 7.9111f, 20.0456f, 7.6498f, 20.2685f);
        pathBuilder1.h(7.3926f, 20.4871f, 7.067f, 20.6637f, 6.6729f, 20.7982f);
        pathBuilder1.h(6.2788f, 20.9327f, 5.835f, 21.0f, 5.3413f, 21.0f);
        pathBuilder1.h(4.2919f, 21.0f, 3.4726f, 20.691f, 2.8836f, 20.073f);
        pathBuilder1.h(2.2945f, 19.4508f, 2.0f, 18.6183f, 2.0f, 17.5757f);
        pathBuilder1.h(2.0f, 16.8694f, 2.1348f, 16.245f, 2.4044f, 15.7027f);
        pathBuilder1.h(2.6741f, 15.1604f, 3.064f, 14.742f, 3.5742f, 14.4477f);
        pathBuilder1.h(4.0844f, 14.1492f, 4.6942f, 14.0f, 5.4036f, 14.0f);
        pathBuilder1.h(5.8433f, 14.0f, 6.2456f, 14.0652f, 6.6107f, 14.1955f);
        pathBuilder1.h(6.9799f, 14.3258f, 7.291f, 14.494f, 7.544f, 14.7f);
        pathBuilder1.h(7.8012f, 14.906f, 7.9962f, 15.1267f, 8.1289f, 15.3622f);
        pathBuilder1.h(8.2658f, 15.5934f, 8.3342f, 15.8099f, 8.3342f, 16.0117f);
        pathBuilder1.h(8.3342f, 16.2177f, 8.2575f, 16.3922f, 8.104f, 16.5351f);
        pathBuilder1.h(7.9547f, 16.6781f, 7.7722f, 16.7495f, 7.5564f, 16.7495f);
        pathBuilder1.h(7.4154f, 16.7495f, 7.2972f, 16.7138f, 7.2018f, 16.6423f);
        pathBuilder1.h(7.1105f, 16.5667f, 7.0068f, 16.4468f, 6.8907f, 16.2829f);
        pathBuilder1.h(6.6833f, 15.9634f, 6.4655f, 15.7237f, 6.2373f, 15.564f);
        pathBuilder1.h(6.0133f, 15.4042f, 5.7271f, 15.3243f, 5.3787f, 15.3243f);
        pathBuilder1.h(4.8767f, 15.3243f, 4.4723f, 15.524f, 4.1653f, 15.9234f);
        pathBuilder1.h(3.8584f, 16.3186f, 3.7049f, 16.861f, 3.7049f, 17.5505f);
        pathBuilder1.h(3.7049f, 17.8742f, 3.7443f, 18.1727f, 3.8231f, 18.4459f);
        pathBuilder1.h(3.9019f, 18.715f, 4.016f, 18.9462f, 4.1653f, 19.1396f);
        pathBuilder1.h(4.3147f, 19.3288f, 4.4951f, 19.4739f, 4.7067f, 19.5748f);
        pathBuilder1.h(4.9182f, 19.6715f, 5.1505f, 19.7198f, 5.4036f, 19.7198f);
        pathBuilder1.h(5.7437f, 19.7198f, 6.0341f, 19.6399f, 6.2747f, 19.4802f);
        pathBuilder1.h(6.5194f, 19.3204f, 6.7351f, 19.0766f, 6.9218f, 18.7486f);
        pathBuilder1.h(7.0255f, 18.5553f, 7.1375f, 18.4039f, 7.2578f, 18.2946f);
        pathBuilder1.h(7.3781f, 18.1853f, 7.5253f, 18.1306f, 7.6996f, 18.1306f);
        pathBuilder1.h(7.907f, 18.1306f, 8.0791f, 18.2105f, 8.216f, 18.3703f);
        pathBuilder1.h(8.3529f, 18.53f, 8.4213f, 18.7003f, 8.4213f, 18.8811f);
        pathBuilder1.g();
        t27.d(builder, pathBuilder1.b, 0, color3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        // color3 is used again, so both bottom curves share one jfc.
        v32 pathBuilder2 = ExceptionFactory.startPath(15.5f, 18.8811f);
        pathBuilder2.h(15.5f, 19.0955f, 15.4357f, 19.3246f, 15.3071f, 19.5685f);
        pathBuilder2.h(15.1827f, 19.8123f, 14.9898f, 20.0456f, 14.7284f, 20.2685f);
        pathBuilder2.h(14.4713f, 20.4871f, 14.1456f, 20.6637f, 13.7516f, 20.7982f);
        pathBuilder2.h(13.3575f, 20.9327f, 12.9136f, 21.0f, 12.42f, 21.0f);
        pathBuilder2.h(11.3705f, 21.0f, 10.5513f, 20.691f, 9.9622f, 20.073f);
        pathBuilder2.h(9.3732f, 19.4508f, 9.0787f, 18.6183f, 9.0787f, 17.5757f);
        pathBuilder2.h(9.0787f, 16.8694f, 9.2135f, 16.245f, 9.4831f, 15.7027f);
        pathBuilder2.h(9.7527f, 15.1604f, 10.1427f, 14.742f, 10.6529f, 14.4477f);
        pathBuilder2.h(11.1631f, 14.1492f, 11.7729f, 14.0f, 12.4822f, 14.0f);
        pathBuilder2.h(12.9219f, 14.0f, 13.3243f, 14.0652f, 13.6893f, 14.1955f);
        pathBuilder2.h(14.0585f, 14.3258f, 14.3696f, 14.494f, 14.6227f, 14.7f);
        pathBuilder2.h(14.8799f, 14.906f, 15.0748f, 15.1267f, 15.2076f, 15.3622f);
        pathBuilder2.h(15.3444f, 15.5934f, 15.4129f, 15.8099f, 15.4129f, 16.0117f);
        pathBuilder2.h(15.4129f, 16.2177f, 15.3361f, 16.3922f, 15.1827f, 16.5351f);
        pathBuilder2.h(15.0333f, 16.6781f, 14.8508f, 16.7495f, 14.6351f, 16.7495f);
        pathBuilder2.h(14.4941f, 16.7495f, 14.3759f, 16.7138f, 14.2804f, 16.6423f);
        pathBuilder2.h(14.1892f, 16.5667f, 14.0855f, 16.4468f, 13.9693f, 16.2829f);
        pathBuilder2.h(13.7619f, 15.9634f, 13.5441f, 15.7237f, 13.316f, 15.564f);
        pathBuilder2.h(13.092f, 15.4042f, 12.8058f, 15.3243f, 12.4573f, 15.3243f);
        pathBuilder2.h(11.9554f, 15.3243f, 11.551f, 15.524f, 11.244f, 15.9234f);
        pathBuilder2.h(10.937f, 16.3186f, 10.7836f, 16.861f, 10.7836f, 17.5505f);
        pathBuilder2.h(10.7836f, 17.8742f, 10.823f, 18.1727f, 10.9018f, 18.4459f);
        pathBuilder2.h(10.9806f, 18.715f, 11.0947f, 18.9462f, 11.244f, 19.1396f);
        pathBuilder2.h(11.3933f, 19.3288f, 11.5738f, 19.4739f, 11.7853f, 19.5748f);
        pathBuilder2.h(11.9969f, 19.6715f, 12.2292f, 19.7198f, 12.4822f, 19.7198f);
        pathBuilder2.h(12.8224f, 19.7198f, 13.1127f, 19.6399f, 13.3533f, 19.4802f);
        pathBuilder2.h(13.5981f, 19.3204f, 13.8138f, 19.0766f, 14.0004f, 18.7486f);
        pathBuilder2.h(14.1041f, 18.5553f, 14.2161f, 18.4039f, 14.3364f, 18.2946f);
        pathBuilder2.h(14.4567f, 18.1853f, 14.604f, 18.1306f, 14.7782f, 18.1306f);
        pathBuilder2.h(14.9856f, 18.1306f, 15.1578f, 18.2105f, 15.2947f, 18.3703f);
        pathBuilder2.h(15.4316f, 18.53f, 15.5f, 18.7003f, 15.5f, 18.8811f);
        pathBuilder2.g();
        t27.d(builder, pathBuilder2.b, 0, color3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 12. Both paths take a jfc built from so3.b(colorValue, 0.7f), where
     * colorValue is the single so3.e read made inside the first argument. The first path is a bent
     * bar. The second is two circles around (12, 12.0005), and its t27.d call passes 1 where the
     * first passes 0.
     */
    private final Object clockIcon() {
        t27 builder = new t27("ClockIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long colorValue;
        jfc color1 = new jfc(so3.b(colorValue = so3.e, 0.7f));
        List emptyList = rke.a;
        v32 pathBuilder = ExceptionFactory.startPath(12.0f, 7.1284f);
        // The bar's listed points run from (12, 7.1284) through (12.75, 7.8784), out to (15.5303,
        // 14.4692), round the end to (14.4697, 15.5308), and back by (11.4697, 12.5298) and
        // (11.25, 12.0005). On the upright part x stays within 11.25 to 12.75, a width of 1.5.
        pathBuilder.h(12.4139f, 7.1286f, 12.7498f, 7.4645f, 12.75f, 7.8784f);
        pathBuilder.s(11.6899f);
        pathBuilder.m(15.5303f, 14.4692f);
        pathBuilder.h(15.8232f, 14.7621f, 15.8232f, 15.2379f, 15.5303f, 15.5308f);
        pathBuilder.h(15.2374f, 15.8234f, 14.7626f, 15.8234f, 14.4697f, 15.5308f);
        pathBuilder.m(11.4697f, 12.5298f);
        pathBuilder.h(11.3294f, 12.3893f, 11.2501f, 12.1991f, 11.25f, 12.0005f);
        pathBuilder.s(7.8794f);
        pathBuilder.h(11.25f, 7.4653f, 11.586f, 7.1286f, 12.0f, 7.1284f);
        pathBuilder.g();
        t27.d(builder, pathBuilder.b, 0, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        // so3.b is called a second time with the same arguments instead of reusing color1, so each
        // path gets its own jfc.
        jfc color2 = new jfc(so3.b(colorValue, 0.7f));
        v32 pathBuilder1 = ExceptionFactory.startPath(12.0f, 2.0005f);
        // Outer circle: 2.0 to 22.0 across, so radius 10 around (12, 12.0005). The contour that
        // follows runs 3.5 to 20.5, radius 8.5, which leaves a ring 1.5 wide.
        pathBuilder1.h(17.5228f, 2.0005f, 22.0f, 6.4776f, 22.0f, 12.0005f);
        pathBuilder1.h(21.9998f, 17.5232f, 17.5227f, 22.0005f, 12.0f, 22.0005f);
        pathBuilder1.h(6.4773f, 22.0005f, 2.0002f, 17.5232f, 2.0f, 12.0005f);
        pathBuilder1.h(2.0f, 6.4776f, 6.4772f, 2.0005f, 12.0f, 2.0005f);
        pathBuilder1.g();
        pathBuilder1.p(12.0f, 3.5005f);
        pathBuilder1.h(7.3056f, 3.5005f, 3.5f, 7.3061f, 3.5f, 12.0005f);
        pathBuilder1.h(3.5002f, 16.6947f, 7.3057f, 20.5005f, 12.0f, 20.5005f);
        pathBuilder1.h(16.6943f, 20.5005f, 20.4998f, 16.6947f, 20.5f, 12.0005f);
        pathBuilder1.h(20.5f, 7.3061f, 16.6944f, 3.5005f, 12.0f, 3.5005f);
        pathBuilder1.g();
        // The second argument is 1 here. prohibitedIcon and layoutSplitIcon also pass 1 for their
        // paths made of an outer and an inner contour, while every single-contour path in the
        // class passes 0.
        t27.d(builder, pathBuilder1.b, 1, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 13. Two paths. The first, in so3.e, is a container outline 1.5 thick
     * throughout: a top band from x 4.5 to 19.5 between y 4.4998 and 5.9998, and a tab from x 9 to
     * 15 reaching y 3.6152. Its outer walls are at 5.5 and 18.5 and its inner walls at 6.9999 and
     * 17.0. The base is at 20.4998, with its inner edge at 18.9998. The second path is a pair of
     * bars.
     */
    private final Object deleteIcon() {
        t27 builder = new t27("DeleteIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        jfc color1 = new jfc(so3.e);
        List emptyList = rke.a;
        v32 pathBuilder = ExceptionFactory.startPath(7.3077f, 20.4998f);
        pathBuilder.h(6.8026f, 20.4998f, 6.375f, 20.3248f, 6.025f, 19.9748f);
        pathBuilder.h(5.675f, 19.6248f, 5.5f, 19.1972f, 5.5f, 18.6921f);
        pathBuilder.m(5.5f, 5.9998f);
        pathBuilder.m(5.25f, 5.9998f);
        pathBuilder.h(5.0372f, 5.9998f, 4.859f, 5.928f, 4.7154f, 5.7844f);
        pathBuilder.h(4.5718f, 5.6409f, 4.5f, 5.4627f, 4.5f, 5.2498f);
        pathBuilder.h(4.5f, 5.037f, 4.5718f, 4.8588f, 4.7154f, 4.7152f);
        pathBuilder.h(4.859f, 4.5716f, 5.0372f, 4.4998f, 5.25f, 4.4998f);
        pathBuilder.m(8.9999f, 4.4998f);
        pathBuilder.h(9.0f, 4.2486f, 9.0878f, 4.0383f, 9.2634f, 3.8691f);
        pathBuilder.h(9.4391f, 3.6999f, 9.6525f, 3.6152f, 9.9038f, 3.6152f);
        pathBuilder.m(14.0961f, 3.6152f);
        pathBuilder.h(14.3474f, 3.6152f, 14.5609f, 3.6999f, 14.7365f, 3.8691f);
        pathBuilder.h(14.9122f, 4.0383f, 15.0f, 4.2486f, 15.0f, 4.4998f);
        pathBuilder.m(18.75f, 4.4998f);
        pathBuilder.h(18.9628f, 4.4998f, 19.141f, 4.5716f, 19.2845f, 4.7152f);
        pathBuilder.h(19.4281f, 4.8588f, 19.5f, 5.037f, 19.5f, 5.2498f);
        pathBuilder.h(19.5f, 5.4627f, 19.4281f, 5.6409f, 19.2845f, 5.7844f);
        pathBuilder.h(19.141f, 5.928f, 18.9628f, 5.9998f, 18.75f, 5.9998f);
        pathBuilder.m(18.5f, 5.9998f);
        pathBuilder.m(18.5f, 18.6921f);
        pathBuilder.h(18.5f, 19.1972f, 18.325f, 19.6248f, 17.975f, 19.9748f);
        pathBuilder.h(17.625f, 20.3248f, 17.1974f, 20.4998f, 16.6922f, 20.4998f);
        // This call receives the outline's own start point (7.3077, 20.4998) and then (6.9999,
        // 5.9998), which is the first point of the inner contour traced by the next calls.
        ExceptionFactory.lineToCloseMoveTo(pathBuilder, 7.3077f, 20.4998f, 6.9999f, 5.9998f);
        pathBuilder.m(6.9999f, 18.6921f);
        pathBuilder.h(6.9999f, 18.7818f, 7.0288f, 18.8556f, 7.0865f, 18.9133f);
        pathBuilder.h(7.1442f, 18.971f, 7.2179f, 18.9998f, 7.3077f, 18.9998f);
        pathBuilder.m(16.6922f, 18.9998f);
        pathBuilder.h(16.782f, 18.9998f, 16.8557f, 18.971f, 16.9134f, 18.9133f);
        pathBuilder.h(16.9711f, 18.8556f, 17.0f, 18.7818f, 17.0f, 18.6921f);
        ConversionUtils.linesAndClose(pathBuilder, 17.0f, 5.9998f, 6.9999f, 5.9998f);
        pathBuilder.p(6.9999f, 5.9998f);
        pathBuilder.m(6.9999f, 18.6921f);
        pathBuilder.h(6.9999f, 18.7818f, 7.0288f, 18.8556f, 7.0865f, 18.9133f);
        pathBuilder.h(7.1442f, 18.971f, 7.2179f, 18.9998f, 7.3077f, 18.9998f);
        ConversionUtils.linesAndClose(pathBuilder, 6.9999f, 18.9998f, 6.9999f, 5.9998f);
        t27.d(builder, pathBuilder.b, 0, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color2 = new jfc(wag.d(4287730065L));
        v32 pathBuilder1 = ExceptionFactory.startPath(10.0f, 9.0f);
        // The first bar spans x 9.25 to 10.75 around 10, and the second 13.25 to 14.75 around 14.
        // Both run from y 9 to 15, with ends rounded through (10, 9), (10, 15), (14, 9) and (14,
        // 15). Each bar is 1.5 wide, so its ends have radius 0.75.
        pathBuilder1.h(10.4142f, 9.0f, 10.75f, 9.3358f, 10.75f, 9.75f);
        pathBuilder1.m(10.75f, 14.25f);
        pathBuilder1.h(10.75f, 14.6642f, 10.4142f, 15.0f, 10.0f, 15.0f);
        pathBuilder1.h(9.5858f, 15.0f, 9.25f, 14.6642f, 9.25f, 14.25f);
        pathBuilder1.m(9.25f, 9.75f);
        pathBuilder1.h(9.25f, 9.3358f, 9.5858f, 9.0f, 10.0f, 9.0f);
        pathBuilder1.g();
        pathBuilder1.p(14.0f, 9.0f);
        pathBuilder1.h(14.4142f, 9.0f, 14.75f, 9.3358f, 14.75f, 9.75f);
        pathBuilder1.m(14.75f, 14.25f);
        pathBuilder1.h(14.75f, 14.6642f, 14.4142f, 15.0f, 14.0f, 15.0f);
        pathBuilder1.h(13.5858f, 15.0f, 13.25f, 14.6642f, 13.25f, 14.25f);
        pathBuilder1.m(13.25f, 9.75f);
        pathBuilder1.h(13.25f, 9.3358f, 13.5858f, 9.0f, 14.0f, 9.0f);
        pathBuilder1.g();
        t27.d(builder, pathBuilder1.b, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 14. One path of three contours, with 1 as the second argument to t27.d.
     * The outer contour is a circle of radius 9 around (12, 12), spanning 3.0 to 21.0. The two
     * inner pieces come from a radius-7.5 circle (4.5 to 19.5) cut along a diagonal, which leaves
     * a 1.5-wide ring and a band across it.
     */
    private final Object prohibitedIcon() {
        t27 builder = new t27("IcProhibited", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        jfc color1 = new jfc(so3.e);
        List emptyList = rke.a;
        v32 pathBuilder = ExceptionFactory.startPath(12.0f, 3.0f);
        pathBuilder.h(16.9706f, 3.0f, 21.0f, 7.0294f, 21.0f, 12.0f);
        pathBuilder.h(21.0f, 16.9706f, 16.9706f, 21.0f, 12.0f, 21.0f);
        pathBuilder.h(7.0294f, 21.0f, 3.0f, 16.9706f, 3.0f, 12.0f);
        pathBuilder.h(3.0f, 7.0294f, 7.0294f, 3.0f, 12.0f, 3.0f);
        pathBuilder.g();
        pathBuilder.p(6.1934f, 7.2539f);
        // Lower-left piece: from (6.1934, 7.2539) round through (4.5, 12) and (12, 19.5) to
        // (16.7451, 17.8057). Its straight side lies on y = x + 1.0605 and the upper piece's on y
        // = x − 1.0605 (7.2539 − 6.1934). The band between them is 2 × 1.0605 / √2 ≈ 1.5 wide,
        // matching the ring.
        pathBuilder.h(5.1353f, 8.5468f, 4.5f, 10.199f, 4.5f, 12.0f);
        pathBuilder.h(4.5f, 16.1421f, 7.8579f, 19.5f, 12.0f, 19.5f);
        pathBuilder.h(13.8009f, 19.5f, 15.4522f, 18.8636f, 16.7451f, 17.8057f);
        ExceptionFactory.lineToCloseMoveTo(pathBuilder, 6.1934f, 7.2539f, 12.0f, 4.5f);
        pathBuilder.h(10.199f, 4.5f, 8.5468f, 5.1353f, 7.2539f, 6.1934f);
        pathBuilder.m(17.8057f, 16.7451f);
        pathBuilder.h(18.8636f, 15.4522f, 19.5f, 13.8009f, 19.5f, 12.0f);
        pathBuilder.h(19.5f, 7.8579f, 16.1421f, 4.5f, 12.0f, 4.5f);
        pathBuilder.g();
        t27.d(builder, pathBuilder.b, 1, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 15. The two paths sit between builder.a(...) and builder.f(), the only
     * place in this class where either is called. builder.a gets eight floats and a node list
     * built from (0, 0) with a1a(24.0f), g1a(24.0f), a1a(-24.0f) and q0a.c, values matching the
     * 24.0f given to t27. The first path passes null in the third slot, with so3.e and 1.5f later.
     * The second passes wag.d(4287730065L) in the third slot.
     */
    private final Object keywordIcon() {
        t27 builder = new t27("Keyword", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ArrayList nodes = new ArrayList(32);
        nodes.add(new u0a(0.0f, 0.0f));
        nodes.add(new a1a(24.0f));
        nodes.add(new g1a(24.0f));
        nodes.add(new a1a(-24.0f));
        nodes.add(q0a.c);
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, nodes);
        jfc color1 = new jfc(so3.e);
        List emptyList = rke.a;
        // An outline with five rounded tips, symmetric about x = 12: each point pairs with one
        // whose x sums to 24, for example 11.026 + 12.974, 20.826 + 3.174 and 18.429 + 5.571. The
        // tips sit near y 1.9 at the top, x 21.6 and 2.4 at the sides, and y 20.4 at the two
        // bottom corners.
        v32 pathBuilder = ExceptionFactory.startPath(11.026f, 2.403f);
        pathBuilder.h(11.527f, 1.782f, 12.473f, 1.782f, 12.974f, 2.403f);
        pathBuilder.m(15.661f, 5.739f);
        pathBuilder.h(15.967f, 6.119f, 16.368f, 6.41f, 16.823f, 6.583f);
        pathBuilder.m(20.826f, 8.108f);
        pathBuilder.h(21.571f, 8.392f, 21.864f, 9.292f, 21.428f, 9.96f);
        pathBuilder.m(19.086f, 13.547f);
        pathBuilder.h(18.82f, 13.955f, 18.667f, 14.427f, 18.643f, 14.913f);
        pathBuilder.m(18.429f, 19.191f);
        pathBuilder.h(18.389f, 19.988f, 17.623f, 20.544f, 16.854f, 20.336f);
        pathBuilder.m(12.718f, 19.218f);
        pathBuilder.h(12.248f, 19.091f, 11.752f, 19.091f, 11.282f, 19.218f);
        pathBuilder.m(7.146f, 20.336f);
        pathBuilder.h(6.377f, 20.544f, 5.611f, 19.988f, 5.571f, 19.191f);
        pathBuilder.m(5.357f, 14.913f);
        pathBuilder.h(5.333f, 14.427f, 5.18f, 13.955f, 4.914f, 13.547f);
        pathBuilder.m(2.572f, 9.96f);
        pathBuilder.h(2.136f, 9.292f, 2.429f, 8.392f, 3.174f, 8.108f);
        pathBuilder.m(7.177f, 6.583f);
        pathBuilder.h(7.632f, 6.41f, 8.033f, 6.119f, 8.339f, 5.739f);
        pathBuilder.m(11.026f, 2.403f);
        pathBuilder.g();
        t27.d(builder, pathBuilder.b, 0, null, 1.0f, color1, 1.0f, 1.5f, 0, 0, 4.0f, 14336);
        jfc color2 = new jfc(wag.d(4287730065L));
        v32 pathBuilder1 = ExceptionFactory.startPath(11.183f, 7.704f);
        // The second shape spans x 7.5 to 16.494 and y 7.55 to 16.444. After its outer contour, a
        // further contour begins at (10.68, 10.489), dips to (11.997, 12.836), and closes along y
        // 10.489 at 13.314.
        pathBuilder1.h(11.567f, 7.55f, 12.004f, 7.737f, 12.158f, 8.122f);
        pathBuilder1.m(12.505f, 8.989f);
        pathBuilder1.k(15.744f);
        pathBuilder1.h(16.158f, 8.989f, 16.494f, 9.325f, 16.494f, 9.739f);
        pathBuilder1.h(16.494f, 10.153f, 16.158f, 10.489f, 15.744f, 10.489f);
        pathBuilder1.k(14.842f);
        pathBuilder1.h(14.681f, 11.54f, 14.126f, 12.741f, 13.15f, 13.798f);
        pathBuilder1.h(13.884f, 14.278f, 14.79f, 14.672f, 15.891f, 14.892f);
        pathBuilder1.h(16.297f, 14.974f, 16.56f, 15.368f, 16.479f, 15.774f);
        pathBuilder1.h(16.398f, 16.18f, 16.003f, 16.444f, 15.597f, 16.363f);
        pathBuilder1.h(14.145f, 16.073f, 12.95f, 15.517f, 11.997f, 14.823f);
        pathBuilder1.h(11.044f, 15.517f, 9.849f, 16.073f, 8.397f, 16.363f);
        pathBuilder1.h(7.991f, 16.444f, 7.596f, 16.18f, 7.515f, 15.774f);
        pathBuilder1.h(7.434f, 15.368f, 7.697f, 14.974f, 8.104f, 14.892f);
        pathBuilder1.h(9.204f, 14.672f, 10.11f, 14.278f, 10.843f, 13.798f);
        pathBuilder1.h(9.868f, 12.741f, 9.313f, 11.54f, 9.152f, 10.489f);
        pathBuilder1.k(8.25f);
        pathBuilder1.h(7.836f, 10.489f, 7.5f, 10.153f, 7.5f, 9.739f);
        pathBuilder1.h(7.5f, 9.325f, 7.836f, 8.989f, 8.25f, 8.989f);
        pathBuilder1.k(10.89f);
        pathBuilder1.m(10.766f, 8.678f);
        pathBuilder1.h(10.612f, 8.294f, 10.798f, 7.858f, 11.183f, 7.704f);
        pathBuilder1.g();
        pathBuilder1.p(10.68f, 10.489f);
        pathBuilder1.h(10.84f, 11.201f, 11.262f, 12.056f, 11.997f, 12.836f);
        pathBuilder1.h(12.733f, 12.056f, 13.154f, 11.201f, 13.314f, 10.489f);
        pathBuilder1.k(10.68f);
        pathBuilder1.g();
        t27.d(builder, pathBuilder1.b, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        // Called after the last t27.d and before builder.e(). Moving a t27.d call below it changes
        // which paths fall between builder.a and builder.f.
        builder.f();
        return builder.e();
    }

    /**
     * Reached from case 16. Three paths, all from one so3.e reading, with 18.0f in all four t27
     * float slots. The first and third are open frames whose walls are 1.125 thick (1.6875 to
     * 2.8125). The lower frame spans y 9.9375 to 16.3125 with a gap from x 5.8125 to 12.1875 in
     * its top edge; the upper frame spans y 1.6875 to 8.0625 with the same gap in its bottom edge.
     * vectorIcon repeats both frames literally.
     */
    private final Object downloadTrayIcon() {
        t27 builder = new t27("DownloadTrayIcon", 18.0f, 18.0f, 18.0f, 18.0f, 0L, 0, false, 224);
        long colorValue;
        jfc color1 = new jfc(colorValue = so3.e);
        List emptyList = rke.a;
        v32 pathBuilder = ExceptionFactory.startPath(5.25f, 9.9375f);
        pathBuilder.h(5.5607f, 9.9375f, 5.8125f, 10.1893f, 5.8125f, 10.5f);
        pathBuilder.h(5.8125f, 10.8107f, 5.5607f, 11.0625f, 5.25f, 11.0625f);
        pathBuilder.k(3.75f);
        pathBuilder.h(3.2322f, 11.0625f, 2.8125f, 11.4822f, 2.8125f, 12.0f);
        pathBuilder.s(14.25f);
        pathBuilder.h(2.8125f, 14.7678f, 3.2322f, 15.1875f, 3.75f, 15.1875f);
        pathBuilder.k(14.25f);
        pathBuilder.h(14.7678f, 15.1875f, 15.1875f, 14.7678f, 15.1875f, 14.25f);
        pathBuilder.s(12.0f);
        pathBuilder.h(15.1875f, 11.4822f, 14.7678f, 11.0625f, 14.25f, 11.0625f);
        pathBuilder.k(12.75f);
        pathBuilder.h(12.4393f, 11.0625f, 12.1875f, 10.8107f, 12.1875f, 10.5f);
        pathBuilder.h(12.1875f, 10.1893f, 12.4393f, 9.9375f, 12.75f, 9.9375f);
        pathBuilder.k(14.25f);
        pathBuilder.h(15.3891f, 9.9375f, 16.3125f, 10.8609f, 16.3125f, 12.0f);
        pathBuilder.s(14.25f);
        pathBuilder.h(16.3125f, 15.3891f, 15.3891f, 16.3125f, 14.25f, 16.3125f);
        pathBuilder.k(3.75f);
        pathBuilder.h(2.6109f, 16.3125f, 1.6875f, 15.3891f, 1.6875f, 14.25f);
        pathBuilder.s(12.0f);
        pathBuilder.h(1.6875f, 10.8609f, 2.6109f, 9.9375f, 3.75f, 9.9375f);
        pathBuilder.k(5.25f);
        pathBuilder.g();
        t27.d(builder, pathBuilder.b, 0, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color2 = new jfc(colorValue);
        v32 pathBuilder1 = ExceptionFactory.startPath(9.0f, 6.1875f);
        // The arrow runs from (9, 6.1875) down a 1.125-wide shaft (8.4375 to 9.5625) to 9.8921,
        // out to arm ends near (10.99, 9.26) and (7.01, 9.26), and to a point near y 11.65 below x
        // 9. That point sits inside the lower frame's top gap.
        pathBuilder1.h(9.3106f, 6.1875f, 9.5625f, 6.4394f, 9.5625f, 6.75f);
        pathBuilder1.s(9.8921f);
        pathBuilder1.m(10.1931f, 9.2615f);
        pathBuilder1.h(10.4128f, 9.0418f, 10.7689f, 9.0418f, 10.9885f, 9.2615f);
        pathBuilder1.h(11.2082f, 9.4811f, 11.2082f, 9.8372f, 10.9885f, 10.0569f);
        pathBuilder1.m(9.3977f, 11.6477f);
        pathBuilder1.h(9.178f, 11.8674f, 8.822f, 11.8674f, 8.6023f, 11.6477f);
        pathBuilder1.m(7.0115f, 10.0569f);
        pathBuilder1.h(6.7918f, 9.8372f, 6.7918f, 9.4811f, 7.0115f, 9.2615f);
        pathBuilder1.h(7.2311f, 9.0419f, 7.5872f, 9.0419f, 7.8069f, 9.2615f);
        pathBuilder1.m(8.4375f, 9.8921f);
        pathBuilder1.s(6.75f);
        pathBuilder1.h(8.4376f, 6.4394f, 8.6894f, 6.1875f, 9.0f, 6.1875f);
        pathBuilder1.g();
        t27.d(builder, pathBuilder1.b, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color3 = new jfc(colorValue);
        v32 pathBuilder2 = ExceptionFactory.startPath(14.25f, 1.6875f);
        pathBuilder2.h(15.3891f, 1.6875f, 16.3125f, 2.6109f, 16.3125f, 3.75f);
        pathBuilder2.s(6.0f);
        pathBuilder2.h(16.3125f, 7.1391f, 15.3891f, 8.0625f, 14.25f, 8.0625f);
        pathBuilder2.k(12.75f);
        pathBuilder2.h(12.4393f, 8.0625f, 12.1875f, 7.8107f, 12.1875f, 7.5f);
        pathBuilder2.h(12.1875f, 7.1893f, 12.4393f, 6.9375f, 12.75f, 6.9375f);
        pathBuilder2.k(14.25f);
        pathBuilder2.h(14.7678f, 6.9375f, 15.1875f, 6.5178f, 15.1875f, 6.0f);
        pathBuilder2.s(3.75f);
        pathBuilder2.h(15.1875f, 3.2322f, 14.7678f, 2.8125f, 14.25f, 2.8125f);
        pathBuilder2.k(3.75f);
        pathBuilder2.h(3.2322f, 2.8125f, 2.8125f, 3.2322f, 2.8125f, 3.75f);
        pathBuilder2.s(6.0f);
        pathBuilder2.h(2.8125f, 6.5178f, 3.2322f, 6.9375f, 3.75f, 6.9375f);
        pathBuilder2.k(5.25f);
        pathBuilder2.h(5.5607f, 6.9375f, 5.8125f, 7.1893f, 5.8125f, 7.5f);
        pathBuilder2.h(5.8125f, 7.8107f, 5.5607f, 8.0625f, 5.25f, 8.0625f);
        pathBuilder2.k(3.75f);
        pathBuilder2.h(2.6109f, 8.0625f, 1.6875f, 7.1391f, 1.6875f, 6.0f);
        pathBuilder2.s(3.75f);
        pathBuilder2.h(1.6875f, 2.6109f, 2.6109f, 1.6875f, 3.75f, 1.6875f);
        pathBuilder2.k(14.25f);
        pathBuilder2.g();
        t27.d(builder, pathBuilder2.b, 0, color3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 17. It matches downloadTrayIcon literal for literal in the t27 floats, the
     * colour source, the first path and the third path; only the middle path differs.
     */
    private final Object vectorIcon() {
        t27 builder = new t27("VectorIcon", 18.0f, 18.0f, 18.0f, 18.0f, 0L, 0, false, 224);
        long colorValue;
        jfc color1 = new jfc(colorValue = so3.e);
        List emptyList = rke.a;
        v32 pathBuilder = ExceptionFactory.startPath(5.25f, 9.9375f);
        pathBuilder.h(5.5607f, 9.9375f, 5.8125f, 10.1893f, 5.8125f, 10.5f);
        pathBuilder.h(5.8125f, 10.8107f, 5.5607f, 11.0625f, 5.25f, 11.0625f);
        pathBuilder.k(3.75f);
        pathBuilder.h(3.2322f, 11.0625f, 2.8125f, 11.4822f, 2.8125f, 12.0f);
        pathBuilder.s(14.25f);
        pathBuilder.h(2.8125f, 14.7678f, 3.2322f, 15.1875f, 3.75f, 15.1875f);
        pathBuilder.k(14.25f);
        pathBuilder.h(14.7678f, 15.1875f, 15.1875f, 14.7678f, 15.1875f, 14.25f);
        pathBuilder.s(12.0f);
        pathBuilder.h(15.1875f, 11.4822f, 14.7678f, 11.0625f, 14.25f, 11.0625f);
        pathBuilder.k(12.75f);
        pathBuilder.h(12.4393f, 11.0625f, 12.1875f, 10.8107f, 12.1875f, 10.5f);
        pathBuilder.h(12.1875f, 10.1893f, 12.4393f, 9.9375f, 12.75f, 9.9375f);
        pathBuilder.k(14.25f);
        pathBuilder.h(15.3891f, 9.9375f, 16.3125f, 10.8609f, 16.3125f, 12.0f);
        pathBuilder.s(14.25f);
        pathBuilder.h(16.3125f, 15.3891f, 15.3891f, 16.3125f, 14.25f, 16.3125f);
        pathBuilder.k(3.75f);
        pathBuilder.h(2.6109f, 16.3125f, 1.6875f, 15.3891f, 1.6875f, 14.25f);
        pathBuilder.s(12.0f);
        pathBuilder.h(1.6875f, 10.8609f, 2.6109f, 9.9375f, 3.75f, 9.9375f);
        pathBuilder.k(5.25f);
        pathBuilder.g();
        t27.d(builder, pathBuilder.b, 0, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color2 = new jfc(colorValue);
        // This arrow points the other way. Its point sits near y 6.19 above x 9, its arms end near
        // (10.99, 8.74) and (7.01, 8.74), and its 1.125-wide shaft runs down to a rounded end at
        // (9, 11.8125).
        v32 pathBuilder1 = ExceptionFactory.startPath(8.6023f, 6.3523f);
        pathBuilder1.h(8.822f, 6.1326f, 9.178f, 6.1326f, 9.3977f, 6.3523f);
        pathBuilder1.m(10.9885f, 7.9431f);
        pathBuilder1.h(11.2082f, 8.1628f, 11.2082f, 8.5189f, 10.9885f, 8.7385f);
        pathBuilder1.h(10.7689f, 8.9582f, 10.4128f, 8.9582f, 10.1931f, 8.7385f);
        pathBuilder1.m(9.5625f, 8.1079f);
        pathBuilder1.s(11.25f);
        pathBuilder1.h(9.5625f, 11.5607f, 9.3107f, 11.8125f, 9.0f, 11.8125f);
        pathBuilder1.h(8.6893f, 11.8125f, 8.4375f, 11.5607f, 8.4375f, 11.25f);
        pathBuilder1.s(8.1079f);
        pathBuilder1.m(7.8069f, 8.7385f);
        pathBuilder1.h(7.5872f, 8.9582f, 7.2311f, 8.9582f, 7.0115f, 8.7385f);
        pathBuilder1.h(6.7918f, 8.5189f, 6.7918f, 8.1628f, 7.0115f, 7.9431f);
        pathBuilder1.m(8.6023f, 6.3523f);
        pathBuilder1.g();
        t27.d(builder, pathBuilder1.b, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color3 = new jfc(colorValue);
        v32 pathBuilder2 = ExceptionFactory.startPath(14.25f, 1.6875f);
        pathBuilder2.h(15.3891f, 1.6875f, 16.3125f, 2.6109f, 16.3125f, 3.75f);
        pathBuilder2.s(6.0f);
        pathBuilder2.h(16.3125f, 7.1391f, 15.3891f, 8.0625f, 14.25f, 8.0625f);
        pathBuilder2.k(12.75f);
        pathBuilder2.h(12.4393f, 8.0625f, 12.1875f, 7.8107f, 12.1875f, 7.5f);
        pathBuilder2.h(12.1875f, 7.1893f, 12.4393f, 6.9375f, 12.75f, 6.9375f);
        pathBuilder2.k(14.25f);
        pathBuilder2.h(14.7678f, 6.9375f, 15.1875f, 6.5178f, 15.1875f, 6.0f);
        pathBuilder2.s(3.75f);
        pathBuilder2.h(15.1875f, 3.2322f, 14.7678f, 2.8125f, 14.25f, 2.8125f);
        pathBuilder2.k(3.75f);
        pathBuilder2.h(3.2322f, 2.8125f, 2.8125f, 3.2322f, 2.8125f, 3.75f);
        pathBuilder2.s(6.0f);
        pathBuilder2.h(2.8125f, 6.5178f, 3.2322f, 6.9375f, 3.75f, 6.9375f);
        pathBuilder2.k(5.25f);
        pathBuilder2.h(5.5607f, 6.9375f, 5.8125f, 7.1893f, 5.8125f, 7.5f);
        pathBuilder2.h(5.8125f, 7.8107f, 5.5607f, 8.0625f, 5.25f, 8.0625f);
        pathBuilder2.k(3.75f);
        pathBuilder2.h(2.6109f, 8.0625f, 1.6875f, 7.1391f, 1.6875f, 6.0f);
        pathBuilder2.s(3.75f);
        pathBuilder2.h(1.6875f, 2.6109f, 2.6109f, 1.6875f, 3.75f, 1.6875f);
        pathBuilder2.k(14.25f);
        pathBuilder2.g();
        t27.d(builder, pathBuilder2.b, 0, color3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 18. Three SVG-syntax strings each pass through rke.a and go straight to
     * t27.d, without the v32 or node-list steps other helpers use. Here rke.a is a one-argument
     * method, while other helpers read a field named rke.a. colorValue is set inside the first
     * call's arguments and read by the second, so the calls must stay in this order.
     */
    private final Object mirrorIcon() {
        t27 builder = new t27("Mirror", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long colorValue;
        // Six short rounded segments stacked along x 11.25 to 12.75 (centre 12), covering y 2 to
        // 3.96, 5.24 to 7.66, 8.94 to 11.36, 12.64 to 15.06, 16.34 to 18.76 and 20.04 to 22.
        t27.d(builder, rke.a("M11.25 21.25V20.7871C11.2502 20.3731 11.5859 20.0371 12 20.0371C12.4141 20.0371 12.7498 20.3731 12.75 20.7871V21.25C12.75 21.6642 12.4142 22 12 22C11.5858 22 11.25 21.6642 11.25 21.25ZM11.25 18.0127V17.0879C11.25 16.6737 11.5858 16.3379 12 16.3379C12.4142 16.3379 12.75 16.6737 12.75 17.0879V18.0127C12.7499 18.4268 12.4141 18.7627 12 18.7627C11.5859 18.7627 11.2501 18.4268 11.25 18.0127ZM11.25 14.3125V13.3877C11.25 12.9735 11.5858 12.6377 12 12.6377C12.4142 12.6377 12.75 12.9735 12.75 13.3877V14.3125C12.75 14.7267 12.4142 15.0625 12 15.0625C11.5858 15.0625 11.25 14.7267 11.25 14.3125ZM11.25 10.6123V9.6875C11.25 9.27329 11.5858 8.9375 12 8.9375C12.4142 8.9375 12.75 9.27329 12.75 9.6875V10.6123C12.75 11.0265 12.4142 11.3623 12 11.3623C11.5858 11.3623 11.25 11.0265 11.25 10.6123ZM11.25 6.91211V5.9873C11.2501 5.57318 11.5859 5.23731 12 5.2373C12.4141 5.2373 12.7499 5.57318 12.75 5.9873V6.91211C12.75 7.32632 12.4142 7.66211 12 7.66211C11.5858 7.66211 11.25 7.32632 11.25 6.91211ZM11.25 3.21289V2.75C11.25 2.33579 11.5858 2 12 2C12.4142 2 12.75 2.33579 12.75 2.75V3.21289C12.7498 3.62692 12.4141 3.96289 12 3.96289C11.5859 3.96289 11.2502 3.62692 11.25 3.21289Z"),
                0, new jfc(colorValue = so3.e), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
        // Left shape: its straight side is at x 10, its far corner at 2.62 near y 19, and its
        // inner contour runs from x 4.308 to 8.4995. The next string mirrors it about x = 12: 12 −
        // 10 = 2 = 14 − 12, and 12 − 2.62 ≈ 21.38 − 12.
        t27.d(builder, rke.a("M3.53845 19.0001C2.81487 19 2.3305 18.255 2.62438 17.5938L8.08636 5.30565C8.52526 4.31938 9.99915 4.63229 9.99948 5.7119V18.0001C9.99948 18.5523 9.55176 19.0001 8.99946 19.0001H3.53845ZM4.308 17.5001H8.49946V8.06836L4.308 17.5001Z"),
                0, new jfc(colorValue), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
        // Right shape, in wag.d(4288848552L): its straight side is at x 14 and its far corner at
        // 21.375. Its inner contour runs from 15.5 to 19.6915, mirroring 8.4995 and 4.308 about x
        // = 12.
        t27.d(builder, rke.a("M15 19.0001C14.4477 19.0001 14 18.5523 14 18.0001V5.71201C14.0003 4.63234 15.4753 4.31927 15.9141 5.30576L21.3751 17.5938C21.669 18.2551 21.1847 19.0001 20.461 19.0001H15ZM15.5 17.5001H19.6915L15.5 8.06845V17.5001Z"),
                0, new jfc(wag.d(4288848552L)), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
        return builder.e();
    }

    /**
     * Reached from case 19. Passes ImageVectorFactory.buildBadgeIcon three inputs:
     * wag.d(4282805503L) (the value captionPunctuationOnIcon gives its circle), a label, and one
     * path string. That string is the second string of captionPunctuationOnIcon scaled by 0.8:
     * (6.50919, 6.25) becomes (5.20701, 5.0), and 13.7692 becomes 11.015.
     */
    private final Object mirrorBadgeOnIcon() {
        return ImageVectorFactory.buildBadgeIcon(wag.d(4282805503L), "MirrorBadgeOn",
                "M5.20701 5H11.015V5.74067H9.86367V7.42733H11.3817V8.168H9.86367V11.314H9.09367V8.168H7.19434C7.12101 8.88667 6.97434 9.49533 6.76167 9.98667C6.47567 10.6027 6.00634 11.0793 5.35367 11.4093L4.93567 10.7567C5.52967 10.412 5.92567 9.97933 6.13101 9.466C6.26301 9.09933 6.35834 8.66667 6.41701 8.168H4.83301V7.42733H6.46834C6.46834 7.38333 6.47567 7.34667 6.47567 7.30267V5.74067H5.20701V5ZM7.25301 5.74067V7.30267C7.25301 7.34667 7.24567 7.38333 7.24567 7.42733H9.09367V5.74067H7.25301Z");
    }

    /**
     * Reached from case 20. Same call as mirrorBadgeOnIcon, but with wag.d(4285690490L) and the
     * second string of captionPunctuationOffIcon scaled by 0.8. For example, 8.60829 × 0.8 ≈
     * 6.8866 and 5.89751 × 0.8 ≈ 4.7180 give the first point (6.88634, 4.71833).
     */
    private final Object mirrorBadgeOffIcon() {
        return ImageVectorFactory.buildBadgeIcon(wag.d(4285690490L), "MirrorBadgeOff",
                "M6.88634 4.71833C7.15767 5.08499 7.42167 5.48099 7.67834 5.91366L7.25301 6.12633H8.69767C8.96167 5.71566 9.18901 5.22433 9.38701 4.66699L10.135 4.87233C9.97367 5.33433 9.78301 5.75233 9.55567 6.12633H10.9123V6.87433H8.54367V7.05033C8.52901 7.38766 8.49234 7.71033 8.44101 8.00366H11.3377V8.75166H8.80767C9.15967 9.59499 10.069 10.2623 11.521 10.761L11.0663 11.487C9.55567 10.871 8.58767 10.057 8.15501 9.05233C8.02301 9.36033 7.86901 9.64633 7.69301 9.89566C7.19434 10.5557 6.38034 11.0617 5.25101 11.4137L4.83301 10.7463C5.96234 10.3797 6.71767 9.91766 7.11367 9.36766C7.23834 9.17699 7.34834 8.97166 7.43634 8.75166H4.97234V8.00366H7.65634C7.71501 7.71033 7.75167 7.38766 7.76634 7.05033V6.87433H5.39034V6.12633H6.91567C6.68101 5.73033 6.43901 5.37099 6.18234 5.05566L6.88634 4.71833Z");
    }

    /**
     * Reached from case 21. One so3.e path, with 20.0f in all four t27 float slots. It is an open
     * ring around (10, 10.8334) with outer radius 7.2917 (10 − 2.70837) and inner radius 6.0417
     * (10 − 3.95837), so the ring is 1.25 wide. Its ends meet a pointed tab near the top left.
     */
    private final Object customIcon() {
        t27 builder = new t27("MyCustomIcon", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
        jfc color1 = new jfc(so3.e);
        List emptyList = rke.a;
        v32 pathBuilder = ExceptionFactory.startPath(8.37488f, 1.54875f);
        // The tab's points run from (8.37488, 1.54875) over (9.23995, 1.36483) to (8.46358,
        // 3.70614), where the ring begins. Later they run from (10.2678, 6.20207) round (10.4517,
        // 7.06632) to (6.47058, 4.48169) and back to the start, so the tab's tip lies near x 6.4.
        pathBuilder.h(8.56288f, 1.25927f, 8.95047f, 1.17684f, 9.23995f, 1.36483f);
        pathBuilder.h(9.52916f, 1.5529f, 9.61096f, 1.93971f, 9.42305f, 2.22908f);
        pathBuilder.m(8.46358f, 3.70614f);
        pathBuilder.h(8.95935f, 3.59977f, 9.47312f, 3.54175f, 10.0f, 3.54175f);
        pathBuilder.h(14.0271f, 3.54175f, 17.2917f, 6.80634f, 17.2917f, 10.8334f);
        pathBuilder.h(17.2916f, 14.8604f, 14.0271f, 18.1251f, 10.0f, 18.1251f);
        pathBuilder.h(5.97301f, 18.1251f, 2.70845f, 14.8604f, 2.70837f, 10.8334f);
        pathBuilder.h(2.70837f, 10.4882f, 2.9882f, 10.2084f, 3.33337f, 10.2084f);
        pathBuilder.h(3.67855f, 10.2084f, 3.95837f, 10.4882f, 3.95837f, 10.8334f);
        pathBuilder.h(3.95845f, 14.1701f, 6.66337f, 16.8751f, 10.0f, 16.8751f);
        pathBuilder.h(13.3367f, 16.8751f, 16.0416f, 14.1701f, 16.0417f, 10.8334f);
        pathBuilder.h(16.0417f, 7.49669f, 13.3368f, 4.79175f, 10.0f, 4.79175f);
        pathBuilder.h(9.45316f, 4.79175f, 8.92429f, 4.86588f, 8.42126f, 5.00171f);
        pathBuilder.m(10.2678f, 6.20207f);
        pathBuilder.h(10.5571f, 6.38998f, 10.6394f, 6.77688f, 10.4517f, 7.06632f);
        pathBuilder.h(10.2638f, 7.35574f, 9.87691f, 7.43804f, 9.58744f, 7.25024f);
        pathBuilder.m(6.65369f, 5.34595f);
        pathBuilder.h(6.36454f, 5.15794f, 6.28289f, 4.77105f, 6.47058f, 4.48169f);
        pathBuilder.m(8.37488f, 1.54875f);
        pathBuilder.g();
        t27.d(builder, pathBuilder.b, 0, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 22. Two so3.e paths, with 18.0f in all four t27 float slots. The first
     * joins a 1.125-wide vertical bar (x 8.625 to 9.75, y 2.25 to 15.75) to a frame on its right
     * reaching x 16.3125 between y 3.9375 and 14.0625. It then adds that frame's inner contour (to
     * x 15.1875, y 5.0625 to 12.9375), and its t27.d call passes 1.
     */
    private final Object layoutSplitIcon() {
        t27 builder = new t27("LayoutSplitIcon", 18.0f, 18.0f, 18.0f, 18.0f, 0L, 0, false, 224);
        long colorValue;
        jfc color1 = new jfc(colorValue = so3.e);
        List emptyList = rke.a;
        v32 pathBuilder = ExceptionFactory.startPath(9.1875f, 2.25f);
        pathBuilder.h(9.4982f, 2.25f, 9.75f, 2.5018f, 9.75f, 2.8125f);
        pathBuilder.s(3.9375f);
        pathBuilder.k(14.25f);
        pathBuilder.h(15.3891f, 3.9375f, 16.3125f, 4.8609f, 16.3125f, 6.0f);
        pathBuilder.s(12.0f);
        pathBuilder.h(16.3125f, 13.1391f, 15.3891f, 14.0625f, 14.25f, 14.0625f);
        pathBuilder.k(9.75f);
        pathBuilder.s(15.1875f);
        pathBuilder.h(9.75f, 15.4982f, 9.4982f, 15.75f, 9.1875f, 15.75f);
        pathBuilder.h(8.8768f, 15.75f, 8.625f, 15.4982f, 8.625f, 15.1875f);
        pathBuilder.s(2.8125f);
        pathBuilder.h(8.625f, 2.5018f, 8.8768f, 2.25f, 9.1875f, 2.25f);
        pathBuilder.g();
        pathBuilder.p(9.75f, 12.9375f);
        pathBuilder.k(14.25f);
        pathBuilder.h(14.7678f, 12.9375f, 15.1875f, 12.5178f, 15.1875f, 12.0f);
        pathBuilder.s(6.0f);
        pathBuilder.h(15.1875f, 5.4822f, 14.7678f, 5.0625f, 14.25f, 5.0625f);
        pathBuilder.k(9.75f);
        pathBuilder.s(12.9375f);
        pathBuilder.g();
        t27.d(builder, pathBuilder.b, 1, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        jfc color2 = new jfc(colorValue);
        // The second path is a frame on the left, from x 1.6875 to 7.3125, with walls 1.125 thick.
        // Its top edge ends at the rounded point (7.3125, 4.5) and its bottom edge ends at x
        // 7.3125 near y 13.8, so it stays open toward the bar.
        v32 pathBuilder1 = ExceptionFactory.startPath(6.75f, 3.9375f);
        pathBuilder1.h(7.0607f, 3.9375f, 7.3125f, 4.1893f, 7.3125f, 4.5f);
        pathBuilder1.h(7.3125f, 4.8107f, 7.0607f, 5.0625f, 6.75f, 5.0625f);
        pathBuilder1.k(3.75f);
        pathBuilder1.h(3.2322f, 5.0625f, 2.8125f, 5.4822f, 2.8125f, 6.0f);
        pathBuilder1.s(12.0f);
        pathBuilder1.h(2.8125f, 12.5178f, 3.2322f, 12.9375f, 3.75f, 12.9375f);
        pathBuilder1.k(6.75f);
        pathBuilder1.h(7.0607f, 13.1893f, 7.3125f, 13.5f, 7.3125f, 13.8107f);
        pathBuilder1.h(7.3125f, 13.8107f, 7.0607f, 14.0625f, 6.75f, 14.0625f);
        pathBuilder1.k(3.75f);
        pathBuilder1.h(2.6109f, 14.0625f, 1.6875f, 13.1391f, 1.6875f, 12.0f);
        pathBuilder1.s(6.0f);
        pathBuilder1.h(1.6875f, 4.8609f, 2.6109f, 3.9375f, 3.75f, 3.9375f);
        pathBuilder1.k(6.75f);
        pathBuilder1.g();
        t27.d(builder, pathBuilder1.b, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 23. Two paths, each passing null in the third slot, with its jfc and 1.5f
     * later. The first node list is left open, with no q0a.c, and its call passes 1 in the slot
     * after 1.5f where the second passes 0.
     */
    private final Object stickerIcon() {
        t27 builder = new t27("Sticker", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        jfc color1 = new jfc(so3.e);
        List emptyList = rke.a;
        ArrayList nodes = new ArrayList(32);
        // The open run goes from (21.5, 12) through h1a(8.0f), a corner ending at (17.5, 4),
        // s0a(6.5f), a corner to (2.5, 8), h1a(16.0f), a corner to (6.5, 20), and finally
        // s0a(9.5f).
        nodes.add(new u0a(21.5f, 12.0f));
        nodes.add(new h1a(8.0f));
        nodes.add(new r0a(21.5f, 5.791f, 19.709f, 4.0f, 17.5f, 4.0f));
        nodes.add(new s0a(6.5f));
        nodes.add(new r0a(4.291f, 4.0f, 2.5f, 5.791f, 2.5f, 8.0f));
        nodes.add(new h1a(16.0f));
        nodes.add(new r0a(2.5f, 18.209f, 4.291f, 20.0f, 6.5f, 20.0f));
        nodes.add(new s0a(9.5f));
        t27.d(builder, nodes, 0, null, 1.0f, color1, 1.0f, 1.5f, 1, 0, 4.0f, 14336);
        jfc color2 = new jfc(wag.d(4287730065L));
        // The second path, in wag.d(4287730065L), starts with ConversionUtils.newPathWithLine from
        // (15, 14.75) to (19, 14.75). Each pathBuilder.e call gets 2.25, 2.25 and the next corner
        // point. The listed points bound a box from x 12.75 to 21.25 and y 14.75 to 21.25, where
        // 21.25 − 19 = 2.25 = 17 − 14.75.
        v32 pathBuilder = ConversionUtils.newPathWithLine(15.0f, 14.75f, 19.0f, 14.75f);
        pathBuilder.e(2.25f, 2.25f, 21.25f, 17.0f);
        pathBuilder.m(21.25f, 19.0f);
        pathBuilder.e(2.25f, 2.25f, 19.0f, 21.25f);
        pathBuilder.m(15.0f, 21.25f);
        pathBuilder.e(2.25f, 2.25f, 12.75f, 19.0f);
        pathBuilder.m(12.75f, 17.0f);
        pathBuilder.e(2.25f, 2.25f, 15.0f, 14.75f);
        pathBuilder.g();
        t27.d(builder, pathBuilder.b, 0, null, 1.0f, color2, 1.0f, 1.5f, 0, 0, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 24. Three node lists, each passing null in the third slot, with its jfc
     * and 1.5f later. The two side lists pass 0, 1 after 1.5f, and the middle one passes 0, 0.
     * Only the last list takes wag.d(4287730065L); the other two share so3.e through colorValue.
     */
    private final Object usersOverlapIcon() {
        t27 builder = new t27("UsersOverlapIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long colorValue;
        jfc color1 = new jfc(colorValue = so3.e);
        List emptyList = rke.a;
        ArrayList nodes = new ArrayList(32);
        // Right list: it starts at (17.2088, 10.2705), which is 5.5 from the middle circle's
        // centre (12, 8.5), and follows that circle to (13.7088, 13.7293). It then runs down the
        // left circle's edge through (14, 15.5) to (12, 19.7427), and round a radius-5.5 circle
        // about (15.5, 15.5) via (15.5, 21) and (21, 15.5) back to the start.
        nodes.add(new u0a(17.2088f, 10.2705f));
        nodes.add(new r0a(16.6536f, 11.9043f, 15.3512f, 13.1929f, 13.7088f, 13.7293f));
        nodes.add(new r0a(13.8976f, 14.2849f, 14.0f, 14.8804f, 14.0f, 15.4999f));
        nodes.add(new r0a(14.0f, 17.2078f, 13.2215f, 18.7339f, 12.0f, 19.7427f));
        nodes.add(new r0a(12.9509f, 20.5281f, 14.1704f, 20.9999f, 15.5f, 20.9999f));
        nodes.add(new r0a(18.5376f, 20.9999f, 21.0f, 18.5375f, 21.0f, 15.4999f));
        nodes.add(new r0a(21.0f, 13.0589f, 19.4098f, 10.9893f, 17.2088f, 10.2705f));
        q0a close = q0a.c;
        nodes.add(close);
        t27.d(builder, nodes, 0, null, 1.0f, color1, 1.0f, 1.5f, 0, 1, 4.0f, 14336);
        jfc color2 = new jfc(colorValue);
        ArrayList nodes1 = new ArrayList(32);
        // Middle list: a circle of radius 5.5 around (12, 8.5), through (17.5, 8.5), (12, 14),
        // (6.5, 8.5) and (12, 3).
        nodes1.add(new u0a(17.5f, 8.5f));
        nodes1.add(new r0a(17.5f, 11.5376f, 15.0376f, 14.0f, 12.0f, 14.0f));
        nodes1.add(new r0a(8.9624f, 14.0f, 6.5f, 11.5376f, 6.5f, 8.5f));
        nodes1.add(new r0a(6.5f, 5.4624f, 8.9624f, 3.0f, 12.0f, 3.0f));
        nodes1.add(new r0a(15.0376f, 3.0f, 17.5f, 5.4624f, 17.5f, 8.5f));
        nodes1.add(close);
        t27.d(builder, nodes1, 0, null, 1.0f, color2, 1.0f, 1.5f, 0, 0, 4.0f, 14336);
        jfc color3 = new jfc(wag.d(4287730065L));
        ArrayList nodes2 = new ArrayList(32);
        // Left list: it runs from (13.7088, 13.7293) along the bottom of the middle circle through
        // (12, 14) to (6.7912, 10.2705). It then goes round a radius-5.5 circle about (8.5, 15.5)
        // via (3, 15.5), (8.5, 21) and (14, 15.5) back to the start. Here 12 − 6.7912 = 5.2088,
        // which mirrors the right list's 17.2088.
        nodes2.add(new u0a(13.7088f, 13.7293f));
        nodes2.add(new r0a(13.1709f, 13.9049f, 12.5965f, 13.9999f, 12.0f, 13.9999f));
        nodes2.add(new r0a(9.5819f, 13.9999f, 7.5283f, 12.4394f, 6.7912f, 10.2705f));
        nodes2.add(new r0a(4.5902f, 10.9893f, 3.0f, 13.0589f, 3.0f, 15.4999f));
        nodes2.add(new r0a(3.0f, 18.5375f, 5.4624f, 20.9999f, 8.5f, 20.9999f));
        nodes2.add(new r0a(11.5376f, 20.9999f, 14.0f, 18.5375f, 14.0f, 15.4999f));
        nodes2.add(new r0a(14.0f, 14.8804f, 13.8976f, 14.2849f, 13.7088f, 13.7293f));
        nodes2.add(close);
        t27.d(builder, nodes2, 0, null, 1.0f, color3, 1.0f, 1.5f, 0, 1, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 25. Identical to usersOverlapIcon except that the last list takes
     * wag.d(4284582653L), the same swap creativeCommonsBlueIcon makes.
     */
    private final Object usersOverlapBlueIcon() {
        t27 builder = new t27("UsersOverlapBlueIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long colorValue;
        jfc color1 = new jfc(colorValue = so3.e);
        List emptyList = rke.a;
        ArrayList nodes = new ArrayList(32);
        nodes.add(new u0a(17.2088f, 10.2705f));
        nodes.add(new r0a(16.6536f, 11.9043f, 15.3512f, 13.1929f, 13.7088f, 13.7293f));
        nodes.add(new r0a(13.8976f, 14.2849f, 14.0f, 14.8804f, 14.0f, 15.4999f));
        nodes.add(new r0a(14.0f, 17.2078f, 13.2215f, 18.7339f, 12.0f, 19.7427f));
        nodes.add(new r0a(12.9509f, 20.5281f, 14.1704f, 20.9999f, 15.5f, 20.9999f));
        nodes.add(new r0a(18.5376f, 20.9999f, 21.0f, 18.5375f, 21.0f, 15.4999f));
        nodes.add(new r0a(21.0f, 13.0589f, 19.4098f, 10.9893f, 17.2088f, 10.2705f));
        q0a close = q0a.c;
        nodes.add(close);
        t27.d(builder, nodes, 0, null, 1.0f, color1, 1.0f, 1.5f, 0, 1, 4.0f, 14336);
        jfc color2 = new jfc(colorValue);
        ArrayList nodes1 = new ArrayList(32);
        nodes1.add(new u0a(17.5f, 8.5f));
        nodes1.add(new r0a(17.5f, 11.5376f, 15.0376f, 14.0f, 12.0f, 14.0f));
        nodes1.add(new r0a(8.9624f, 14.0f, 6.5f, 11.5376f, 6.5f, 8.5f));
        nodes1.add(new r0a(6.5f, 5.4624f, 8.9624f, 3.0f, 12.0f, 3.0f));
        nodes1.add(new r0a(15.0376f, 3.0f, 17.5f, 5.4624f, 17.5f, 8.5f));
        nodes1.add(close);
        t27.d(builder, nodes1, 0, null, 1.0f, color2, 1.0f, 1.5f, 0, 0, 4.0f, 14336);
        jfc color3 = new jfc(wag.d(4284582653L));
        ArrayList nodes2 = new ArrayList(32);
        nodes2.add(new u0a(13.7088f, 13.7293f));
        nodes2.add(new r0a(13.1709f, 13.9049f, 12.5965f, 13.9999f, 12.0f, 13.9999f));
        nodes2.add(new r0a(9.5819f, 13.9999f, 7.5283f, 12.4394f, 6.7912f, 10.2705f));
        nodes2.add(new r0a(4.5902f, 10.9893f, 3.0f, 13.0589f, 3.0f, 15.4999f));
        nodes2.add(new r0a(3.0f, 18.5375f, 5.4624f, 20.9999f, 8.5f, 20.9999f));
        nodes2.add(new r0a(11.5376f, 20.9999f, 14.0f, 18.5375f, 14.0f, 15.4999f));
        nodes2.add(new r0a(14.0f, 14.8804f, 13.8976f, 14.2849f, 13.7088f, 13.7293f));
        nodes2.add(close);
        t27.d(builder, nodes2, 0, null, 1.0f, color3, 1.0f, 1.5f, 0, 1, 4.0f, 14336);
        return builder.e();
    }

    /**
     * Reached from case 26. Three SVG-syntax strings, each passed through rke.a to t27.d. Each
     * call gets its own jfc, even though the last two wrap the same wag.d(4288848552L) value.
     */
    private final Object volumeIcon() {
        t27 builder = new t27("Volume", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        jfc color1 = new jfc(so3.e);
        // Body outline in so3.e. It runs from x 2 to 15, with a narrow left part between y 7 and
        // 17 that widens to about y 4.25 to 19.75 at x 15. Its inner contour sits 1.5 inside, at x
        // 3.5 from y 8.5 to 15.5 and at x 13.5 on the right.
        t27.d(builder, rke.a("M5.15137 15.5C5.92076 15.5 6.68167 15.6612 7.38477 15.9736L12.7969 18.3789C13.1274 18.5258 13.4997 18.2844 13.5 17.9228V6.07701C13.4998 5.71538 13.1274 5.47316 12.7969 5.61997L7.38477 8.02527C6.68161 8.33779 5.92084 8.49986 5.15137 8.49989H4C3.72386 8.49989 3.5 8.72375 3.5 8.99989V15C3.50006 15.2761 3.72389 15.5 4 15.5V17L3.7959 16.9892C2.85438 16.8938 2.10625 16.1456 2.01074 15.2041L2 15V8.99989C2 7.9642 2.78718 7.11186 3.7959 7.00964L4 6.99987H5.15137L5.36035 6.99401C5.77861 6.97211 6.19091 6.88504 6.58203 6.73522L6.77539 6.65514L12.1875 4.24984C13.51 3.66207 14.9998 4.62985 15 6.07701V17.9228L14.9961 18.0566C14.9075 19.4287 13.4688 20.3195 12.1875 19.75L6.77539 17.3447C6.32786 17.1458 5.84823 17.0314 5.36035 17.0058L5.15137 17V15.5ZM5.15137 15.5V17H4V15.5H5.15137Z"),
                0, color1, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
        jfc color2 = new jfc(wag.d(4288848552L));
        // Outer band: from x 19.09 out to 21.71, between y 6.28 and 17.72, centred on y ≈ 12.0005.
        t27.d(builder, rke.a("M19.3878 6.34325C19.7505 6.14334 20.2074 6.27546 20.4073 6.63818C21.2284 8.12805 21.7061 9.99319 21.7061 12.0005C21.7061 14.0077 21.2284 15.8729 20.4073 17.3628C20.2073 17.7253 19.7505 17.8576 19.3878 17.6577C19.0252 17.4578 18.8932 17.0008 19.0929 16.6382C19.7813 15.3889 20.2061 13.7769 20.2061 12.0005C20.2061 10.224 19.7814 8.61209 19.0929 7.36278C18.893 7.00013 19.0253 6.54328 19.3878 6.34325Z"),
                0, color2, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
        jfc color3 = new jfc(wag.d(4288848552L));
        // Inner band: from x 16.61 to 18.5, between y 9.45 and 14.66, centred on y ≈ 12. Both
        // bands curve away from the body, bulging toward larger x.
        t27.d(builder, rke.a("M16.8517 9.56396C17.2025 9.34428 17.6659 9.45069 17.8858 9.80126C18.2765 10.4252 18.4999 11.1876 18.5001 11.9995C18.5001 12.8117 18.2766 13.5746 17.8858 14.1987C17.6659 14.5496 17.2026 14.6558 16.8517 14.436C16.5011 14.2161 16.3947 13.7527 16.6143 13.4018C16.8513 13.0231 17.0001 12.5381 17.0001 11.9995C16.9999 11.4612 16.8513 10.9767 16.6143 10.5981C16.3949 10.2472 16.5009 9.78378 16.8517 9.56396Z"),
                0, color3, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
        return builder.e();
    }

    /**
     * Reached from case 27. Builds a new al1 from qoc.a and the byte 2 each time this case runs.
     */
    private final Object placeholderModel() {
        HolderPlaceholder holder = IdfaInformation.Companion;
        return new al1(qoc.a, (byte) 2);
    }

    /**
     * Reached from case 28. Returns whatever ApiConfig.getUserSession() gives at the moment
     * invoke() runs. Nothing is stored here, so each call asks again.
     */
    private final Object emptyState() {
        return ApiConfig.getUserSession();
    }

    // The type value chosen at construction selects which icon or value is produced.
    @Override
    public final Object invoke() {
        // Every case returns, so no case falls into the next. The switch compares the signed byte,
        // so a type of -1 goes to default rather than matching a high case.
        switch (this.type) {
            case 0:
                {
                    // Type 0. Both paths wrap wag.d(4278190080L), a value no other case passes.
                    // Each is a 1.5-wide curved band around (12, 12), with inner radius 8.25 (12 −
                    // 3.75) and outer radius 9.75 (12 − 2.25), ending in a straight tab.
                    t27 builder = new t27("IcRefresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    jfc color1 = new jfc(wag.d(4278190080L));
                    List emptyList = rke.a;
                    // Lower band: it runs from (3, 11.25) round through (12, 20.25) to (17.7295,
                    // 17.9365), takes a rounded end to (18.7705, 19.0156), and comes back along
                    // the outer edge through (12, 21.75). It finishes with a 1.5-wide tab at x
                    // 2.25 to 3.75 reaching y 20.75.
                    v32 pathBuilder = ExceptionFactory.startPath(3.0f, 11.25f);
                    pathBuilder.h(3.4142f, 11.25f, 3.75f, 11.5858f, 3.75f, 12.0f);
                    pathBuilder.h(3.75f, 16.5563f, 7.4437f, 20.25f, 12.0f, 20.25f);
                    pathBuilder.h(14.2258f, 20.25f, 16.2448f, 19.3697f, 17.7295f, 17.9365f);
                    pathBuilder.h(18.0275f, 17.649f, 18.5024f, 17.6571f, 18.79f, 17.9551f);
                    pathBuilder.h(19.0775f, 18.2531f, 19.0684f, 18.728f, 18.7705f, 19.0156f);
                    pathBuilder.h(17.0174f, 20.7078f, 14.6297f, 21.75f, 12.0f, 21.75f);
                    pathBuilder.h(8.5248f, 21.75f, 5.4766f, 19.9304f, 3.75f, 17.1934f);
                    pathBuilder.s(20.0f);
                    pathBuilder.h(3.75f, 20.4142f, 3.4142f, 20.75f, 3.0f, 20.75f);
                    pathBuilder.h(2.5858f, 20.75f, 2.25f, 20.4142f, 2.25f, 20.0f);
                    pathBuilder.s(12.0f);
                    pathBuilder.h(2.25f, 11.5858f, 2.5858f, 11.25f, 3.0f, 11.25f);
                    pathBuilder.g();
                    t27.d(builder, pathBuilder.b, 0, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                    jfc color2 = new jfc(wag.d(4278190080L));
                    // Upper band: it runs from (12, 2.25) to (20.25, 6.8057), then a tab at x
                    // 20.25 to 21.75 from y 3.25 to 12.75. It comes back along the inner edge
                    // through (12, 3.75) to (6.0645, 6.2705) and ends in a rounded end near (4.98,
                    // 5.23).
                    v32 pathBuilder1 = ExceptionFactory.startPath(12.0f, 2.25f);
                    pathBuilder1.h(15.4749f, 2.25f, 18.5234f, 4.0691f, 20.25f, 6.8057f);
                    pathBuilder1.s(4.0f);
                    pathBuilder1.h(20.25f, 3.5858f, 20.5858f, 3.25f, 21.0f, 3.25f);
                    pathBuilder1.h(21.4142f, 3.25f, 21.75f, 3.5858f, 21.75f, 4.0f);
                    pathBuilder1.s(12.0f);
                    pathBuilder1.h(21.75f, 12.4142f, 21.4142f, 12.75f, 21.0f, 12.75f);
                    pathBuilder1.h(20.8448f, 12.75f, 20.7007f, 12.7028f, 20.5811f, 12.6221f);
                    pathBuilder1.h(20.501f, 12.5681f, 20.432f, 12.499f, 20.3779f, 12.4189f);
                    pathBuilder1.h(20.3108f, 12.3194f, 20.2668f, 12.2029f, 20.2539f, 12.0771f);
                    pathBuilder1.h(20.2513f, 12.0518f, 20.25f, 12.026f, 20.25f, 12.0f);
                    pathBuilder1.h(20.25f, 7.4437f, 16.5563f, 3.75f, 12.0f, 3.75f);
                    pathBuilder1.h(9.6694f, 3.7501f, 7.5656f, 4.7157f, 6.0645f, 6.2705f);
                    pathBuilder1.h(5.7769f, 6.5684f, 5.302f, 6.5773f, 5.0039f, 6.29f);
                    pathBuilder1.h(4.706f, 6.0025f, 4.6971f, 5.5275f, 4.9844f, 5.2295f);
                    pathBuilder1.h(6.7565f, 3.3937f, 9.2456f, 2.25f, 12.0f, 2.25f);
                    pathBuilder1.g();
                    t27.d(builder, pathBuilder1.b, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                    return builder.e();
                }
            case 1:
                {
                    // Type 1. One so3.e outline of a plus sign. Both arms run from 5 to 19 and are
                    // 1.5 wide (11.25 to 12.75), and each end is rounded through the arm's
                    // midpoint, for example (11.25, 18.25) → (12, 19) → (12.75, 18.25).
                    t27 builder = new t27("AddIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    jfc color1 = new jfc(so3.e);
                    List emptyList = rke.a;
                    v32 pathBuilder = ExceptionFactory.startPath(11.25f, 18.25f);
                    pathBuilder.h(11.25f, 18.6642f, 11.5858f, 19.0f, 12.0f, 19.0f);
                    pathBuilder.h(12.4142f, 19.0f, 12.75f, 18.6642f, 12.75f, 18.25f);
                    pathBuilder.s(12.75f);
                    pathBuilder.k(18.25f);
                    pathBuilder.h(18.6642f, 12.75f, 19.0f, 12.4142f, 19.0f, 12.0f);
                    pathBuilder.h(19.0f, 11.5858f, 18.6642f, 11.25f, 18.25f, 11.25f);
                    pathBuilder.k(12.75f);
                    pathBuilder.s(5.75f);
                    pathBuilder.h(12.75f, 5.3358f, 12.4142f, 5.0f, 12.0f, 5.0f);
                    pathBuilder.h(11.5858f, 5.0f, 11.25f, 5.3358f, 11.25f, 5.75f);
                    pathBuilder.s(11.25f);
                    pathBuilder.k(5.75f);
                    pathBuilder.h(5.3358f, 11.25f, 5.0f, 11.5858f, 5.0f, 12.0f);
                    pathBuilder.h(5.0f, 12.4142f, 5.3358f, 12.75f, 5.75f, 12.75f);
                    pathBuilder.k(11.25f);
                    pathBuilder.s(18.25f);
                    pathBuilder.g();
                    t27.d(builder, pathBuilder.b, 0, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                    return builder.e();
                }
            case 2:
                {
                    // Type 2. An outline square in so3.e (null in the third slot, 1.5f later),
                    // with a plus inside it in wag.d(4287730065L).
                    t27 builder = new t27("AddMedia", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    jfc color1 = new jfc(so3.e);
                    List emptyList = rke.a;
                    // The square spans 3.75 to 20.25 on both axes, and
                    // ConversionUtils.newPathWithLine starts it at (7, 3.75). Each pathBuilder.e
                    // call gets 3.25, 3.25 and the next corner point; 3.25 is the step from 3.75
                    // to 7.0, where each straight side begins.
                    v32 pathBuilder = ConversionUtils.newPathWithLine(7.0f, 3.75f, 17.0f, 3.75f);
                    pathBuilder.e(3.25f, 3.25f, 20.25f, 7.0f);
                    pathBuilder.m(20.25f, 17.0f);
                    pathBuilder.e(3.25f, 3.25f, 17.0f, 20.25f);
                    pathBuilder.m(7.0f, 20.25f);
                    pathBuilder.e(3.25f, 3.25f, 3.75f, 17.0f);
                    pathBuilder.m(3.75f, 7.0f);
                    pathBuilder.e(3.25f, 3.25f, 7.0f, 3.75f);
                    pathBuilder.g();
                    t27.d(builder, pathBuilder.b, 0, null, 1.0f, color1, 1.0f, 1.5f, 0, 0, 4.0f, 14336);
                    jfc color2 = new jfc(wag.d(4287730065L));
                    // The plus spans 8 to 16 on both axes, centred in the square. Its arms are 1.5
                    // wide (11.25 to 12.75), and its ends are rounded through midpoints such as
                    // (12, 8) and (16, 12).
                    v32 pathBuilder1 = ExceptionFactory.startPath(12.0f, 8.0f);
                    pathBuilder1.h(12.414f, 8.0f, 12.75f, 8.336f, 12.75f, 8.75f);
                    pathBuilder1.s(11.25f);
                    pathBuilder1.k(15.25f);
                    pathBuilder1.h(15.664f, 11.25f, 16.0f, 11.586f, 16.0f, 12.0f);
                    pathBuilder1.h(16.0f, 12.414f, 15.664f, 12.75f, 15.25f, 12.75f);
                    pathBuilder1.k(12.75f);
                    pathBuilder1.s(15.25f);
                    pathBuilder1.h(12.75f, 15.664f, 12.414f, 16.0f, 12.0f, 16.0f);
                    pathBuilder1.h(11.586f, 16.0f, 11.25f, 15.664f, 11.25f, 15.25f);
                    pathBuilder1.s(12.75f);
                    pathBuilder1.k(8.75f);
                    pathBuilder1.h(8.336f, 12.75f, 8.0f, 12.414f, 8.0f, 12.0f);
                    pathBuilder1.h(8.0f, 11.586f, 8.336f, 11.25f, 8.75f, 11.25f);
                    pathBuilder1.k(11.25f);
                    pathBuilder1.s(8.75f);
                    pathBuilder1.h(11.25f, 8.336f, 11.586f, 8.0f, 12.0f, 8.0f);
                    pathBuilder1.g();
                    t27.d(builder, pathBuilder1.b, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                    return builder.e();
                }
            case 3:
                {
                    // Type 3. Two paths: a two-node list in wag.d(4287730065L) that passes null in
                    // the third slot, then 1.5f and 1, and a so3.e path holding a joined outline
                    // with two loops.
                    t27 builder = new t27("Audio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    jfc color1 = new jfc(wag.d(4287730065L));
                    List emptyList = rke.a;
                    ArrayList nodes = new ArrayList(32);
                    // A single segment from (7.604, 9.128) to t0a(17.128, 7.396). The list has no
                    // q0a.c, so it is left open.
                    nodes.add(new u0a(7.604f, 9.128f));
                    nodes.add(new t0a(17.128f, 7.396f));
                    t27.d(builder, nodes, 0, null, 1.0f, color1, 1.0f, 1.5f, 1, 0, 4.0f, 14336);
                    jfc color2 = new jfc(so3.e);
                    // The outline has two upright stems, at x 6.5 to 8.0 and 19.5 to 21.0, joined
                    // by a slanted top. Each stem ends in a ring of radius 3, around (5, 19) and
                    // (18, 17). The inner loops that follow lineToCloseMoveTo have radius 1.5 (3.5
                    // to 6.5 and 16.5 to 19.5 across), so the rings are 1.5 wide.
                    v32 pathBuilder = ExceptionFactory.startPath(16.542f, 2.45f);
                    pathBuilder.h(18.855f, 2.005f, 21.0f, 3.777f, 21.0f, 6.132f);
                    pathBuilder.s(17.0f);
                    pathBuilder.h(21.0f, 18.656f, 19.657f, 20.0f, 18.0f, 20.0f);
                    pathBuilder.h(16.343f, 20.0f, 15.0f, 18.656f, 15.0f, 17.0f);
                    pathBuilder.h(15.0f, 15.343f, 16.343f, 14.0f, 18.0f, 14.0f);
                    pathBuilder.h(18.547f, 14.0f, 19.059f, 14.148f, 19.5f, 14.404f);
                    pathBuilder.s(6.132f);
                    pathBuilder.h(19.5f, 4.719f, 18.213f, 3.656f, 16.825f, 3.922f);
                    pathBuilder.m(9.825f, 5.269f);
                    pathBuilder.h(8.766f, 5.473f, 8.0f, 6.4f, 8.0f, 7.479f);
                    pathBuilder.s(19.0f);
                    pathBuilder.h(8.0f, 20.656f, 6.657f, 22.0f, 5.0f, 22.0f);
                    pathBuilder.h(3.343f, 22.0f, 2.0f, 20.656f, 2.0f, 19.0f);
                    pathBuilder.h(2.0f, 17.343f, 3.343f, 16.0f, 5.0f, 16.0f);
                    pathBuilder.h(5.547f, 16.0f, 6.058f, 16.148f, 6.5f, 16.404f);
                    pathBuilder.s(7.479f);
                    pathBuilder.h(6.5f, 5.681f, 7.776f, 4.136f, 9.542f, 3.796f);
                    // As in deleteIcon, this call receives the outline's own start point (16.542,
                    // 2.45) and then the first point of the next loop, (5.0, 17.5).
                    ExceptionFactory.lineToCloseMoveTo(pathBuilder, 16.542f, 2.45f, 5.0f, 17.5f);
                    pathBuilder.h(4.172f, 17.5f, 3.5f, 18.171f, 3.5f, 19.0f);
                    pathBuilder.h(3.5f, 19.828f, 4.172f, 20.5f, 5.0f, 20.5f);
                    pathBuilder.h(5.828f, 20.5f, 6.5f, 19.828f, 6.5f, 19.0f);
                    pathBuilder.h(6.5f, 18.171f, 5.828f, 17.5f, 5.0f, 17.5f);
                    pathBuilder.g();
                    pathBuilder.p(18.0f, 15.5f);
                    pathBuilder.h(17.172f, 15.5f, 16.5f, 16.171f, 16.5f, 17.0f);
                    pathBuilder.h(16.5f, 17.828f, 17.172f, 18.5f, 18.0f, 18.5f);
                    pathBuilder.h(18.828f, 18.5f, 19.5f, 17.828f, 19.5f, 17.0f);
                    pathBuilder.h(19.5f, 16.171f, 18.828f, 15.5f, 18.0f, 15.5f);
                    pathBuilder.g();
                    t27.d(builder, pathBuilder.b, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                    return builder.e();
                }
            case 4:
                {
                    // Type 4. Four paths: a frame and two matching curves, all in so3.e through
                    // colorValue, and an outline in wag.d(4287730065L) that passes null in the
                    // third slot, then 1.5f and 1, 1.
                    t27 builder = new t27("CustomCCEditIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long colorValue;
                    jfc color1 = new jfc(colorValue = so3.e);
                    List emptyList = rke.a;
                    // The frame is 1.5 thick, from x 2.25 to 21.75 and y 3.25 to 20.75, and open
                    // at the top right. Its top edge ends at a rounded point near x 15.9 and its
                    // right edge begins at y 9.75, leaving that corner for the fourth path.
                    v32 pathBuilder = ExceptionFactory.startPath(3.75f, 6.0f);
                    pathBuilder.h(3.75f, 5.31f, 4.31f, 4.75f, 5.0f, 4.75f);
                    pathBuilder.k(15.15f);
                    pathBuilder.h(15.564f, 4.75f, 15.9f, 4.414f, 15.9f, 4.0f);
                    pathBuilder.h(15.9f, 3.586f, 15.564f, 3.25f, 15.15f, 3.25f);
                    pathBuilder.k(5.0f);
                    pathBuilder.h(3.481f, 3.25f, 2.25f, 4.481f, 2.25f, 6.0f);
                    pathBuilder.s(18.0f);
                    pathBuilder.h(2.25f, 19.519f, 3.481f, 20.75f, 5.0f, 20.75f);
                    pathBuilder.k(19.0f);
                    pathBuilder.h(20.519f, 20.75f, 21.75f, 19.519f, 21.75f, 18.0f);
                    pathBuilder.s(10.5f);
                    pathBuilder.h(21.75f, 10.086f, 21.414f, 9.75f, 21.0f, 9.75f);
                    pathBuilder.h(20.586f, 9.75f, 20.25f, 10.086f, 20.25f, 10.5f);
                    pathBuilder.s(18.0f);
                    pathBuilder.h(20.25f, 18.69f, 19.69f, 19.25f, 19.0f, 19.25f);
                    pathBuilder.k(5.0f);
                    pathBuilder.h(4.31f, 19.25f, 3.75f, 18.69f, 3.75f, 18.0f);
                    pathBuilder.m(3.75f, 6.0f);
                    pathBuilder.g();
                    t27.d(builder, pathBuilder.b, 0, color1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                    jfc color2 = new jfc(colorValue);
                    // First curve: x 6.0 to 11.708 and y 9.5 to 15.5, listed from its right end
                    // (11.708, 13.684) round to its left extreme (6.0, 12.565).
                    v32 pathBuilder1 = ExceptionFactory.startPath(11.708f, 13.684f);
                    pathBuilder1.h(11.708f, 13.868f, 11.651f, 14.064f, 11.536f, 14.273f);
                    pathBuilder1.h(11.426f, 14.482f, 11.254f, 14.682f, 11.022f, 14.873f);
                    pathBuilder1.h(10.793f, 15.06f, 10.504f, 15.212f, 10.154f, 15.327f);
                    pathBuilder1.h(9.803f, 15.442f, 9.409f, 15.5f, 8.97f, 15.5f);
                    pathBuilder1.h(8.037f, 15.5f, 7.309f, 15.235f, 6.785f, 14.705f);
                    pathBuilder1.h(6.262f, 14.172f, 6.0f, 13.459f, 6.0f, 12.565f);
                    pathBuilder1.h(6.0f, 11.96f, 6.12f, 11.424f, 6.36f, 10.96f);
                    pathBuilder1.h(6.599f, 10.495f, 6.946f, 10.136f, 7.399f, 9.884f);
                    pathBuilder1.h(7.853f, 9.628f, 8.395f, 9.5f, 9.025f, 9.5f);
                    pathBuilder1.h(9.416f, 9.5f, 9.774f, 9.556f, 10.098f, 9.668f);
                    pathBuilder1.h(10.427f, 9.779f, 10.703f, 9.923f, 10.928f, 10.1f);
                    pathBuilder1.h(11.157f, 10.277f, 11.33f, 10.466f, 11.448f, 10.668f);
                    pathBuilder1.h(11.57f, 10.866f, 11.63f, 11.051f, 11.63f, 11.224f);
                    pathBuilder1.h(11.63f, 11.401f, 11.562f, 11.551f, 11.426f, 11.673f);
                    pathBuilder1.h(11.293f, 11.796f, 11.131f, 11.857f, 10.939f, 11.857f);
                    pathBuilder1.h(10.814f, 11.857f, 10.709f, 11.826f, 10.624f, 11.765f);
                    pathBuilder1.h(10.543f, 11.7f, 10.451f, 11.597f, 10.347f, 11.457f);
                    pathBuilder1.h(10.163f, 11.183f, 9.969f, 10.978f, 9.767f, 10.841f);
                    pathBuilder1.h(9.567f, 10.704f, 9.313f, 10.635f, 9.003f, 10.635f);
                    pathBuilder1.h(8.557f, 10.635f, 8.198f, 10.806f, 7.925f, 11.149f);
                    pathBuilder1.h(7.652f, 11.487f, 7.515f, 11.952f, 7.515f, 12.543f);
                    pathBuilder1.h(7.515f, 12.821f, 7.55f, 13.077f, 7.621f, 13.311f);
                    pathBuilder1.h(7.691f, 13.541f, 7.792f, 13.74f, 7.925f, 13.905f);
                    pathBuilder1.h(8.057f, 14.068f, 8.218f, 14.192f, 8.406f, 14.278f);
                    pathBuilder1.h(8.594f, 14.361f, 8.8f, 14.403f, 9.025f, 14.403f);
                    pathBuilder1.h(9.328f, 14.403f, 9.586f, 14.334f, 9.8f, 14.197f);
                    pathBuilder1.h(10.017f, 14.06f, 10.209f, 13.851f, 10.375f, 13.57f);
                    pathBuilder1.h(10.467f, 13.405f, 10.567f, 13.275f, 10.674f, 13.181f);
                    pathBuilder1.h(10.781f, 13.087f, 10.911f, 13.041f, 11.066f, 13.041f);
                    pathBuilder1.h(11.251f, 13.041f, 11.404f, 13.109f, 11.525f, 13.246f);
                    pathBuilder1.h(11.647f, 13.383f, 11.708f, 13.529f, 11.708f, 13.684f);
                    pathBuilder1.g();
                    t27.d(builder, pathBuilder1.b, 0, color2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                    jfc color3 = new jfc(colorValue);
                    // Second curve: the first one moved 6.292 to the right (11.708 → 18.0, 6.0 →
                    // 12.292), with every y unchanged.
                    v32 pathBuilder2 = ExceptionFactory.startPath(18.0f, 13.684f);
                    pathBuilder2.h(18.0f, 13.868f, 17.943f, 14.064f, 17.829f, 14.273f);
                    pathBuilder2.h(17.718f, 14.482f, 17.547f, 14.682f, 17.314f, 14.873f);
                    pathBuilder2.h(17.086f, 15.06f, 16.796f, 15.212f, 16.446f, 15.327f);
                    pathBuilder2.h(16.096f, 15.442f, 15.701f, 15.5f, 15.262f, 15.5f);
                    pathBuilder2.h(14.329f, 15.5f, 13.601f, 15.235f, 13.078f, 14.705f);
                    pathBuilder2.h(12.554f, 14.172f, 12.292f, 13.459f, 12.292f, 12.565f);
                    pathBuilder2.h(12.292f, 11.96f, 12.412f, 11.424f, 12.652f, 10.96f);
                    pathBuilder2.h(12.891f, 10.495f, 13.238f, 10.136f, 13.692f, 9.884f);
                    pathBuilder2.h(14.145f, 9.628f, 14.687f, 9.5f, 15.318f, 9.5f);
                    pathBuilder2.h(15.708f, 9.5f, 16.066f, 9.556f, 16.391f, 9.668f);
                    pathBuilder2.h(16.719f, 9.779f, 16.995f, 9.923f, 17.22f, 10.1f);
                    pathBuilder2.h(17.449f, 10.277f, 17.622f, 10.466f, 17.74f, 10.668f);
                    pathBuilder2.h(17.862f, 10.866f, 17.923f, 11.051f, 17.923f, 11.224f);
                    pathBuilder2.h(17.923f, 11.401f, 17.854f, 11.551f, 17.718f, 11.673f);
                    pathBuilder2.h(17.585f, 11.796f, 17.423f, 11.857f, 17.231f, 11.857f);
                    pathBuilder2.h(17.106f, 11.857f, 17.001f, 11.826f, 16.916f, 11.765f);
                    pathBuilder2.h(16.835f, 11.7f, 16.743f, 11.597f, 16.639f, 11.457f);
                    pathBuilder2.h(16.455f, 11.183f, 16.262f, 10.978f, 16.059f, 10.841f);
                    pathBuilder2.h(15.86f, 10.704f, 15.605f, 10.635f, 15.295f, 10.635f);
                    pathBuilder2.h(14.849f, 10.635f, 14.49f, 10.806f, 14.217f, 11.149f);
                    pathBuilder2.h(13.944f, 11.487f, 13.808f, 11.952f, 13.808f, 12.543f);
                    pathBuilder2.h(13.808f, 12.821f, 13.843f, 13.077f, 13.913f, 13.311f);
                    pathBuilder2.h(13.983f, 13.541f, 14.084f, 13.74f, 14.217f, 13.905f);
                    pathBuilder2.h(14.35f, 14.068f, 14.51f, 14.192f, 14.698f, 14.278f);
                    pathBuilder2.h(14.886f, 14.361f, 15.093f, 14.403f, 15.318f, 14.403f);
                    pathBuilder2.h(15.62f, 14.403f, 15.878f, 14.334f, 16.092f, 14.197f);
                    pathBuilder2.h(16.309f, 14.06f, 16.501f, 13.851f, 16.667f, 13.57f);
                    pathBuilder2.h(16.759f, 13.405f, 16.859f, 13.275f, 16.966f, 13.181f);
                    pathBuilder2.h(17.073f, 13.087f, 17.204f, 13.041f, 17.358f, 13.041f);
                    pathBuilder2.h(17.543f, 13.041f, 17.696f, 13.109f, 17.818f, 13.246f);
                    pathBuilder2.h(17.939f, 13.383f, 18.0f, 13.529f, 18.0f, 13.684f);
                    pathBuilder2.g();
                    t27.d(builder, pathBuilder2.b, 0, color3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                    jfc color4 = new jfc(wag.d(4287730065L));
                    // A slanted outline in the frame's open corner, between x 16.94 and 23.28 and
                    // y 2.0 and 8.35. ConversionUtils.newPathWithLine starts it from (20.538,
                    // 2.793) to (17.428, 5.905).
                    v32 pathBuilder3 = ConversionUtils.newPathWithLine(20.538f, 2.793f, 17.428f, 5.905f);
                    pathBuilder3.h(17.31f, 6.022f, 17.193f, 6.257f, 17.168f, 6.424f);
                    pathBuilder3.m(17.0f, 7.615f);
                    pathBuilder3.h(16.941f, 8.043f, 17.243f, 8.345f, 17.671f, 8.286f);
                    pathBuilder3.m(18.861f, 8.118f);
                    pathBuilder3.h(19.029f, 8.093f, 19.264f, 7.976f, 19.381f, 7.858f);
                    pathBuilder3.m(22.492f, 4.747f);
                    pathBuilder3.h(23.028f, 4.211f, 23.28f, 3.59f, 22.492f, 2.802f);
                    pathBuilder3.h(21.695f, 2.005f, 21.075f, 2.257f, 20.538f, 2.793f);
                    pathBuilder3.g();
                    t27.d(builder, pathBuilder3.b, 0, null, 1.0f, color4, 1.0f, 1.5f, 1, 1, 4.0f, 14336);
                    return builder.e();
                }
            case 5:
                {
                    // Type 5. Two paths, each passing null in the third slot, then 1.5f, 1, 1 and
                    // 10.0f. Every other node-list or v32 path in this class passes 4.0f in that
                    // slot.
                    t27 builder = new t27("CustomVector", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    jfc color1 = new jfc(wag.d(4287730065L));
                    List emptyList = rke.a;
                    ArrayList nodes = new ArrayList(32);
                    // A node list with two runs. The first is a curve from (11.89, 5) via (13.735,
                    // 8.31) to (16.7963, 9.7873). The second is a fresh u0a at (3, 21) followed by
                    // s0a(21.0f). Nothing closes the list.
                    nodes.add(new u0a(11.89f, 5.0f));
                    nodes.add(new r0a(12.0996f, 6.2657f, 12.7486f, 7.42986f, 13.735f, 8.30973f));
                    nodes.add(new r0a(14.5878f, 9.07043f, 15.6511f, 9.5814f, 16.7963f, 9.78727f));
                    nodes.add(new u0a(3.0f, 21.0f));
                    nodes.add(new s0a(21.0f));
                    t27.d(builder, nodes, 0, null, 1.0f, color1, 1.0f, 1.5f, 1, 1, 10.0f, 14336);
                    jfc color2 = new jfc(so3.e);
                    // An outline from ConversionUtils.newPathWithLine(13.2658, 3.3871, 5.0536,
                    // 11.7631) down through (4.0133, 16.2644), (9.1047, 17.4403) and (18.7073,
                    // 8.3414), then round (18.5572, 3.2329) back to (13.2658, 3.3871).
                    v32 pathBuilder = ConversionUtils.newPathWithLine(13.2658f, 3.3871f, 5.0536f, 11.7631f);
                    pathBuilder.h(4.7435f, 12.0812f, 4.4434f, 12.7077f, 4.3834f, 13.1415f);
                    pathBuilder.m(4.0133f, 16.2644f);
                    pathBuilder.h(3.8832f, 17.3921f, 4.7235f, 18.1632f, 5.8838f, 17.9704f);
                    pathBuilder.m(9.1047f, 17.4403f);
                    pathBuilder.h(9.5548f, 17.3632f, 10.185f, 17.0451f, 10.495f, 16.7174f);
                    pathBuilder.m(18.7073f, 8.3414f);
                    pathBuilder.h(20.1277f, 6.8956f, 20.7678f, 5.2474f, 18.5572f, 3.2329f);
                    pathBuilder.h(16.3566f, 1.2377f, 14.6862f, 1.9413f, 13.2658f, 3.3871f);
                    pathBuilder.g();
                    t27.d(builder, pathBuilder.b, 0, null, 1.0f, color2, 1.0f, 1.5f, 1, 1, 10.0f, 14336);
                    return builder.e();
                }
            // Cases 6 to 28, apart from 11, return the result of a private helper. Each helper is
            // called from exactly one case and from nowhere else in the class.
            case 6:
                return captionPunctuationOffIcon();
            case 7:
                return captionPunctuationOnIcon();
            case 8:
                return captionSplitMergeIcon();
            case 9:
                return creativeCommonsIcon();
            case 10:
                return creativeCommonsBlueIcon();
            case 11:
                {
                    // Type 11. A three-point list with 20.0f in all four t27 float slots: (5,
                    // 11.25) to (8.817, 14.688) to (16.25, 5.625), so the middle point has the
                    // largest y. Like case 4's fourth path and both case 5 paths, it passes null
                    // in the third slot, then 1.5f and 1, 1.
                    t27 builder = new t27("CheckMark", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
                    jfc color1 = new jfc(so3.e);
                    List emptyList = rke.a;
                    ArrayList nodes = new ArrayList(32);
                    nodes.add(new u0a(5.0f, 11.25f));
                    nodes.add(new t0a(8.817f, 14.688f));
                    nodes.add(new t0a(16.25f, 5.625f));
                    t27.d(builder, nodes, 0, null, 1.0f, color1, 1.0f, 1.5f, 1, 1, 4.0f, 14336);
                    return builder.e();
                }
            case 12:
                return clockIcon();
            case 13:
                return deleteIcon();
            case 14:
                return prohibitedIcon();
            case 15:
                return keywordIcon();
            case 16:
                return downloadTrayIcon();
            case 17:
                return vectorIcon();
            case 18:
                return mirrorIcon();
            case 19:
                return mirrorBadgeOnIcon();
            case 20:
                return mirrorBadgeOffIcon();
            case 21:
                return customIcon();
            case 22:
                return layoutSplitIcon();
            case 23:
                return stickerIcon();
            case 24:
                return usersOverlapIcon();
            case 25:
                return usersOverlapBlueIcon();
            case 26:
                return volumeIcon();
            case 27:
                return placeholderModel();
            case 28:
                return emptyState();
            // Any type below 0 or above 28 lands here and gets f98.a.e as read at that moment;
            // unlike the numbered cases, nothing is built.
            default:
                {
                    gj4 dispatcher = jw4.a;
                    return f98.a.e;
                }
        }
    }
}
