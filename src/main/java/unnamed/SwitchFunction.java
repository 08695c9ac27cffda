/*
 * One Function1 that picks its behaviour from the switchId byte given at construction, so a single
 * class serves many small callbacks: state updates, vector icon building, formatting, key
 * selection and a blocking sleep. Each branch casts its argument to the type it expects, so an
 * argument of another type throws ClassCastException. Branches that only have side effects return
 * Unit.INSTANCE. Any id outside 0 to 28 falls to the default branch, which expects a Float.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.android.teleprompter.hover.NonAITeleprompterService;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class SwitchFunction implements Function1 {
    public final byte switchId;

    public SwitchFunction(byte b) {
        this.switchId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            // Ids 0 and 17 only unbox the Long, so they do nothing but still throw on a null or
            // non-Long argument.
            case (byte) 0:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            // Returns a copy with a null user type and the original vipType.
            case (byte) 1:
                AppStateHolderAudio it = (AppStateHolderAudio) obj;
                return AppStateHolderAudio.copy$default(it, null, it.vipType, 895);
            case (byte) 2:
                AppStateHolderAudio it2 = (AppStateHolderAudio) obj;
                VipType vipType = it2.vipType;
                UserType userType = it2.userType;
                // Only LITE_VIP is downgraded, and then both the vip type and the user type become
                // FREE. Any other vip type is copied with its own user and vip values.
                if (vipType == VipType.LITE_VIP) {
                    Lazy lazy = Strings.lazyValue;
                    vipType = VipType.FREE;
                    userType = UserType.FREE;
                }
                return AppStateHolderAudio.copy$default(it2, userType, vipType, 887);
            case (byte) 3:
                // Ids 3 and 12 do the same thing: they set the bar state active and visible in
                // place.
                BottomBarState state = (BottomBarState) obj;
                state.active = true;
                state.visible = true;
                return Unit.INSTANCE;
            case (byte) 4:
                FilterState it3 = (FilterState) obj;
                // Changes the filter state in place by applying Parts.defaultValue to it.
                Variant.apply(it3, Parts.defaultValue);
                return Unit.INSTANCE;
            case (byte) 5:
                ActionState it4 = (ActionState) obj;
                // Both widths get the same boxed 10000, and each assignment is preceded by a
                // checkWidth call on that value.
                Long valueOf = 10000L;
                ActionState.checkWidth(valueOf);
                it4.otherWidth = valueOf;
                ActionState.checkWidth(valueOf);
                it4.primaryWidth = valueOf;
                return Unit.INSTANCE;
            case (byte) 6:
                VectorBuilder ktxVector = (VectorBuilder) obj;
                SolidBrush solidColor = VectorPaths.defaultBrush;
                // Adds one path, then a group holding one rounded-rect path. pop closes that
                // group, so the last two rect paths are added at the builder's outer level.
                VectorPaths.addPathData(ktxVector, "M11.5701 2.37573H5.15654C3.96552 2.37573 3 3.34125 3 4.53227V16.6873C3 17.8783 3.96552 18.8439 5.15654 18.8439H14.1748C15.3658 18.8439 16.3313 17.8783 16.3313 16.6873V7.52202",
                        null, solidColor, 2, 66);
                VectorBuilder.addGroup(ktxVector, null, -42.767f, 11.7185f, 6.32349f, 0.0f, 0.0f, null, 497);
                VectorPaths.addPathNodes(ktxVector, VectorPaths.rectPath(11.7185f, 6.32349f, 7.24084f, 1.5f, 0.75f), solidColor, null, 0, 124);
                ktxVector.pop();
                VectorPaths.addPathNodes(ktxVector, VectorPaths.rectPath(5.4165f, 8.84521f, 5.39135f, 1.5f, 0.75f), solidColor, null, 0, 124);
                VectorPaths.addPathNodes(ktxVector, VectorPaths.rectPath(5.4165f, 13.1584f, 8.62616f, 1.5f, 0.75f), solidColor, null, 0, 124);
                return Unit.INSTANCE;
            case (byte) 7:
                VectorBuilder ktxVector2 = (VectorBuilder) obj;
                SolidBrush solidColor5 = VectorPaths.defaultBrush;
                // All three paths share one brush; only the last call ends with 66 instead of 82.
                VectorPaths.addPathData(ktxVector2, "M15 13.3333C16.841 13.3333 18.3333 11.841 18.3333 10C18.3333 8.15905 16.841 6.66667 15 6.66667",
                        null, solidColor5, 1, 82);
                VectorPaths.addPathData(ktxVector2, "M4.99984 6.66667C3.15889 6.66667 1.6665 8.15905 1.6665 10C1.6665 11.841 3.15889 13.3333 4.99984 13.3333",
                        null, solidColor5, 1, 82);
                VectorPaths.addPathData(ktxVector2, "M5 13.3333V13.125V12.0833V10V6.66667C5 3.90525 7.23858 1.66667 10 1.66667C12.7614 1.66667 15 3.90525 15 6.66667V13.3333C15 16.0948 12.7614 18.3333 10 18.3333",
                        null, solidColor5, 1, 66);
                return Unit.INSTANCE;
            case (byte) 8:
                VectorBuilder ktxVector3 = (VectorBuilder) obj;
                SolidBrush solidColor7 = VectorPaths.defaultBrush;
                VectorPaths.addPathData(ktxVector3, "M11.8439 12.8764C12.2768 13.1263 12.2768 13.7511 11.8439 14.0011L9.22711 15.5119C8.79422 15.7618 8.25312 15.4494 8.25312 14.9495L8.25312 11.9279C8.25312 11.4281 8.79423 11.1157 9.22711 11.3656L11.8439 12.8764Z",
                        null, solidColor7, 1, 82);
                VectorPaths.addPathData(ktxVector3, "M6.66244 8.28896L5.625 3.51672L7.69989 4.55416L9.77477 1.64932L11.8497 4.55416L13.9245 3.51672L12.8871 8.28896H6.66244Z",
                        null, solidColor7, 1, 82);
                // The brush sits in the argument before null here, the reverse of the first two
                // paths, and the call ends with 0 and 60.
                VectorPaths.addPathData(ktxVector3, "M13.0844 7.38063H15.2002C16.2195 7.38063 17.0458 8.20691 17.0458 9.22619V15.651C17.0458 16.6702 16.2195 17.4965 15.2002 17.4965H4.34901C3.32973 17.4965 2.50345 16.6703 2.50345 15.651V9.22619C2.50345 8.20691 3.32973 7.38063 4.34901 7.38063H6.46484L6.13801 5.87718H4.34901C2.4994 5.87718 1 7.37659 1 9.22619V15.651C1 17.5006 2.4994 19 4.34901 19H15.2002C17.0498 19 18.5492 17.5006 18.5492 15.651V9.22619C18.5492 7.37659 17.0498 5.87718 15.2002 5.87718H13.4112L13.0844 7.38063Z",
                        solidColor7, null, 0, 60);
                return Unit.INSTANCE;
            case (byte) 9:
                VectorBuilder ktxVector4 = (VectorBuilder) obj;
                SolidBrush solidColor9 = VectorPaths.defaultBrush;
                VectorPaths.addPathData(ktxVector4, "M7.91667 8.33333C9.5275 8.33333 10.8333 7.0275 10.8333 5.41667C10.8333 3.80584 9.5275 2.5 7.91667 2.5C6.30583 2.5 5 3.80584 5 5.41667C5 7.0275 6.30583 8.33333 7.91667 8.33333Z",
                        null, solidColor9, 1, 66);
                VectorPaths.addPathData(ktxVector4, "M13.5866 2.91663C14.4336 3.427 15.0001 4.35567 15.0001 5.41663C15.0001 6.47758 14.4336 7.40625 13.5866 7.91663",
                        null, solidColor9, 1, 66);
                VectorPaths.addPathData(ktxVector4, "M1.66669 17V17.5H14.1667V17C14.1667 15.1331 14.1667 14.1997 13.8034 13.4867C13.4838 12.8595 12.9739 12.3495 12.3466 12.0299C11.6336 11.6666 10.7002 11.6666 8.83335 11.6666H7.00002C5.13319 11.6666 4.19977 11.6666 3.48672 12.0299C2.85951 12.3495 2.34957 12.8595 2.03 13.4867C1.66669 14.1997 1.66669 15.1331 1.66669 17Z",
                        null, solidColor9, 1, 66);
                VectorPaths.addPathData(ktxVector4, "M18.3333 17C18.3333 15.1332 18.3333 14.1998 17.97 13.4867C17.6504 12.8595 17.1405 12.3496 16.5132 12.03",
                        null, solidColor9, 1, 66);
                return Unit.INSTANCE;
            case (byte) 10:
                VectorBuilder ktxVector5 = (VectorBuilder) obj;
                // The SVG arcs run from (6.5, 0) to (6.5, 13) and back, which draws a full circle
                // 13 units across centred at (6.5, 6.5).
                VectorPaths.addPathData(ktxVector5, "M6.5 0A6.5 6.5 0 1 1 6.5 13A6.5 6.5 0 1 1 6.5 0Z", new SolidBrush(ColorMath.toColor(4282264589L)), null,
                        0, 124);
                SolidBrush solidColor11 = new SolidBrush(ColorMath.toColor(4294964167L));
                // Each of the two groups holds one bar of the same size. They differ in their
                // first number (45 vs 135) and their points, and each is closed by pop before the
                // next one opens.
                VectorBuilder.addGroup(ktxVector5, null, 45.0f, 5.56396f, 3.54565f, 0.0f, 0.0f, null, 497);
                VectorPaths.addPathNodes(ktxVector5, VectorPaths.rectPath(5.56396f, 3.54565f, 4.72727f, 1.18182f, 0.590909f), solidColor11, null, 0, 124);
                ktxVector5.pop();
                VectorBuilder.addGroup(ktxVector5, null, 135.0f, 8.90649f, 6.88818f, 0.0f, 0.0f, null, 497);
                VectorPaths.addPathNodes(ktxVector5, VectorPaths.rectPath(8.90649f, 6.88818f, 4.72727f, 1.18182f, 0.590909f), solidColor11, null, 0, 124);
                ktxVector5.pop();
                return Unit.INSTANCE;
            case (byte) 11:
                VectorBuilder ktxVector6 = (VectorBuilder) obj;
                // Same circle pattern as id 10, here 40 units across and centred at (20, 20).
                VectorPaths.addPathData(ktxVector6, "M20 0A20 20 0 1 1 20 40A20 20 0 1 1 20 0Z", new SolidBrush(ColorMath.toColor(4279224338L)), null, 0, 124);
                // The two shapes drawn on the circle use the shared theme colour rather than a
                // fixed value.
                SolidBrush solidColor13 = new SolidBrush(ThemeColors.iconColor);
                VectorPaths.addPathData(ktxVector6, "M13.3541 10.2418C11.6008 10.8743 10.0123 12.0494 9.03168 13.6502C8.1423 15.0935 7.74381 16.3142 8.1738 17.9657C8.60409 19.7991 9.89976 21.3663 11.4451 22.3925C11.154 23.2387 11.0577 23.9661 10.9536 24.8773C12.1292 24.4228 12.5763 24.09 13.5491 23.5733C14.7227 23.949 16.3052 24.1263 17.5372 24.0864C16.2251 17.8583 21.5011 15.8713 25.3371 15.9703C24.7997 13.6502 23.4656 11.9225 21.5953 10.8857C19.115 9.48746 16.0231 9.27651 13.3541 10.2418ZM14.9765 14.7109C14.8139 15.4941 13.7652 15.8722 13.1524 15.3471C12.4431 14.846 12.6414 13.6013 13.4765 13.3514C14.293 13.0354 15.2223 13.8669 14.9765 14.7109ZM20.8907 14.4778C20.8979 15.3807 19.698 15.9433 19.0229 15.33C18.3228 14.8289 18.5211 13.6067 19.3433 13.3526C20.0785 13.063 20.9478 13.6841 20.8907 14.4778Z",
                        solidColor13, null, 0, 124);
                VectorPaths.addPathData(ktxVector6, "M28.7074 17.4329C26.4389 16.3533 23.465 16.278 21.0408 17.4329C19.4373 18.1969 18.3622 19.4613 17.9871 21.2173C17.6786 22.5094 17.9973 23.9428 18.6862 25.0701C19.7124 26.7625 21.0573 27.6891 22.9861 28.0362C24.3826 28.3183 26.1314 28.1719 27.4189 27.7836C28.2309 28.0986 29.1245 28.7768 29.9124 29.1522C29.711 28.474 29.4939 27.8006 29.2613 27.1324C30.1435 26.5053 30.9477 25.7275 31.4317 24.7484C32.1509 23.385 32.1938 21.6965 31.5601 20.294C30.9711 18.9677 30.0133 18.0547 28.7074 17.4329ZM23.4632 20.4675C23.2478 21.1435 22.257 21.3475 21.7808 20.8314C21.2542 20.3561 21.4591 19.3596 22.1492 19.1481C22.9165 18.8264 23.7996 19.705 23.4635 20.4675H23.4632ZM28.299 20.5605C28.044 21.1714 27.151 21.3118 26.7105 20.8395C26.4971 20.6427 26.4452 20.3441 26.3594 20.0798C26.4737 19.6042 26.7834 19.1091 27.3106 19.0878C28.0398 18.9854 28.6798 19.8925 28.299 20.5608V20.5605Z",
                        solidColor13, null, 0, 124);
                return Unit.INSTANCE;
            case (byte) 12:
                BottomBarState state2 = (BottomBarState) obj;
                state2.active = true;
                state2.visible = true;
                return Unit.INSTANCE;
            case (byte) 13:
                String message = (String) obj;
                // Prefixes the message with the tag and a space, prints it to standard output, and
                // returns Unit.
                String line = "[AiCopyV2] ".concat(message);
                System.out.println((Object) line);
                return Unit.INSTANCE;
            case (byte) 14:
                VideoRendererState renderState = (VideoRendererState) obj;
                // Always returns TRUE for any VideoRendererState; the cast still rejects other
                // types.
                return Boolean.TRUE;
            case (byte) 15:
                Byte b = (Byte) obj;
                // %02x prints a Byte as two lowercase hex digits, and negative values wrap within
                // 8 bits. For example, 10 gives 0a and -1 gives ff.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                return format;
            case (byte) 16:
                try {
                    // Blocks the calling thread for the given number of milliseconds. An
                    // InterruptedException passes out unchanged through sneakyThrow, even though
                    // invoke does not declare it.
                    Thread.sleep(((Long) obj).longValue());
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            case (byte) 17:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case (byte) 18:
                TextSpanRange it6 = (TextSpanRange) obj;
                // Builds half-open range text: start 3 and end 7 give [3, 7), with the end and the
                // closing ')' added by appendIntAndChar.
                StringBuilder sb = new StringBuilder("[");
                sb.append(it6.start);
                sb.append(", ");
                return CameraHelpers.appendIntAndChar(sb, it6.end, ')');
            case (byte) 19:
                List it7 = (List) obj;
                // TRUE for a non-empty list and FALSE for an empty one.
                return Boolean.valueOf(!it7.isEmpty());
            case (byte) 20:
                ScriptEntry it8 = (ScriptEntry) obj;
                // Ids 20, 22 and 23 each return one field of their item (title, labelId, id), and
                // id 24 returns the filter itself.
                return it8.title;
            case (byte) 21:
                CanvasScope obj2 = (CanvasScope) obj;
                // The dash intervals are 8 and 4 units, converted to pixels by the canvas scope.
                DashEffect pathEffect = DrawAnchors.createDashEffect(new float[]{obj2.toPx(8.0f), obj2.toPx(4.0f)});
                long color = ColorMath.toColor(4291352575L);
                // Width is taken from the high 32 bits of the packed size and height from the low
                // 32 bits. Repacking them gives the same bits back, so a 100 by 50 size stays 100
                // by 50.
                float width = Float.intBitsToFloat((int) (obj2.size() >> 32));
                float height = Float.intBitsToFloat((int) (obj2.size() & 0xffffffffL));
                // width in the high 32 bits, height in the low 32 bits
                long widthBits = Float.floatToRawIntBits(width);
                long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                // The 12-unit radius fills both halves of one packed long, so each corner has
                // equal x and y radius. The stroke below is 1 unit wide in pixels.
                float cornerRadius = obj2.toPx(12.0f);
                CanvasScope.drawRoundRect(obj2, color, 0L, size,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                        new StrokeStyle(obj2.toPx(1.0f), 0.0f, 0, 0, pathEffect, 14), 224);
                return Unit.INSTANCE;
            case (byte) 22:
                ProjectLabel it9 = (ProjectLabel) obj;
                return it9.labelId;
            case (byte) 23:
                MyVideoItem it10 = (MyVideoItem) obj;
                return it10.id;
            case (byte) 24:
                DashboardFilter it11 = (DashboardFilter) obj;
                return it11;
            case (byte) 25:
                DynamicSubtitleStyleOption it12 = (DynamicSubtitleStyleOption) obj;
                // Produces keys such as resource:42 for a resourceId of 42.
                return StringConcat.plus("resource:", it12.resourceId);
            case (byte) 26:
                DismissCallback dismiss = ((RecordingServiceConnection2) obj).dismiss;
                // The callback is optional; when dismiss is null, nothing runs and Unit is still
                // returned.
                if (dismiss != null) {
                    dismiss.invoke();
                }
                return Unit.INSTANCE;
            case (byte) 27:
                IntRange range = (IntRange) obj;
                // Ids 27 and 28 ignore the range and only read a static int before returning Unit.
                int i5 = NonAITeleprompterService.currentState;
                return Unit.INSTANCE;
            case (byte) 28:
                IntRange range2 = (IntRange) obj;
                int i6 = CameraPreviewHelper.defaultAudioGain;
                return Unit.INSTANCE;
            default:
                ((Float) obj).floatValue();
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at runtime and the
        // original throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }
}
