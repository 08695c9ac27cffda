/*
 * Creates the single denoise entry of the audio editor menu at class load, with the
 * noise-reduction label and a fixed string key. The icon is taken from AudioIcons.c when that is
 * set. Otherwise a 24 by 24 vector is built here and stored there, so later readers reuse it. The
 * vector has five filled bars, symmetric about x 12.25 with heights 10, 6, 6, 2 and 2, inside an
 * outlined frame.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.List;

public final class DenoiseMenuEntry extends BaseMenuItem implements EditorMenuEntry {
    public static final DenoiseMenuEntry ITEM;

    static {
        OverlayStyle icon;
        OverlayStyle cached = AudioIcons.c;
        if (cached != null) {
            icon = cached;
        } else {
            // All four dimensions are 24, so the coordinates below map one to one onto the icon.
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("IconAudioWaves", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            // Fill color of the bars.
            SolidColor solidColor = new SolidColor(ColorFactory.d(4287730065L));
            List defaultClipPath = VectorDefaults.a;
            // Tallest bar: x 11.5 to 13 and y 7 to 17, with rounded ends.
            PathBuilder2 wavesPath = ExceptionFactory.d(12.25f, 7.0f);
            wavesPath.h(12.6642f, 7.0f, 13.0f, 7.3358f, 13.0f, 7.75f);
            wavesPath.s(16.25f);
            wavesPath.h(13.0f, 16.6642f, 12.6642f, 17.0f, 12.25f, 17.0f);
            wavesPath.h(11.8358f, 17.0f, 11.5f, 16.6642f, 11.5f, 16.25f);
            wavesPath.s(7.75f);
            wavesPath.h(11.5f, 7.3358f, 11.8358f, 7.0f, 12.25f, 7.0f);
            wavesPath.g();
            // Bars of height 6 at x 8.75 and 15.75, each 3.5 units from the centre bar.
            wavesPath.p(8.75f, 9.0f);
            wavesPath.h(9.1642f, 9.0f, 9.5f, 9.3358f, 9.5f, 9.75f);
            wavesPath.s(14.25f);
            wavesPath.h(9.5f, 14.6642f, 9.1642f, 15.0f, 8.75f, 15.0f);
            wavesPath.h(8.3358f, 15.0f, 8.0f, 14.6642f, 8.0f, 14.25f);
            wavesPath.s(9.75f);
            wavesPath.h(8.0f, 9.3358f, 8.3358f, 9.0f, 8.75f, 9.0f);
            wavesPath.g();
            wavesPath.p(15.75f, 9.0f);
            wavesPath.h(16.1642f, 9.0f, 16.5f, 9.3358f, 16.5f, 9.75f);
            wavesPath.s(14.25f);
            wavesPath.h(16.5f, 14.6642f, 16.1642f, 15.0f, 15.75f, 15.0f);
            wavesPath.h(15.3358f, 15.0f, 15.0f, 14.6642f, 15.0f, 14.25f);
            wavesPath.s(9.75f);
            wavesPath.h(15.0f, 9.3358f, 15.3358f, 9.0f, 15.75f, 9.0f);
            wavesPath.g();
            // Shortest bars, of height 2, at x 5.75 and 18.75, each 6.5 units from the centre bar.
            wavesPath.p(5.75f, 11.0f);
            wavesPath.h(6.1642f, 11.0f, 6.5f, 11.3358f, 6.5f, 11.75f);
            wavesPath.s(12.25f);
            wavesPath.h(6.5f, 12.6642f, 6.1642f, 13.0f, 5.75f, 13.0f);
            wavesPath.h(5.3358f, 13.0f, 5.0f, 12.6642f, 5.0f, 12.25f);
            wavesPath.s(11.75f);
            wavesPath.h(5.0f, 11.3358f, 5.3358f, 11.0f, 5.75f, 11.0f);
            wavesPath.g();
            wavesPath.p(18.75f, 11.0f);
            wavesPath.h(19.1642f, 11.0f, 19.5f, 11.3358f, 19.5f, 11.75f);
            wavesPath.s(12.25f);
            wavesPath.h(19.5f, 12.6642f, 19.1642f, 13.0f, 18.75f, 13.0f);
            wavesPath.h(18.3358f, 13.0f, 18.0f, 12.6642f, 18.0f, 12.25f);
            wavesPath.s(11.75f);
            wavesPath.h(18.0f, 11.3358f, 18.3358f, 11.0f, 18.75f, 11.0f);
            wavesPath.g();
            // The bars are filled with solidColor and carry no stroke.
            ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, wavesPath.b, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            SolidColor solidColor2 = new SolidColor(ColorValue.e);
            PathBuilder2 framePath = new PathBuilder2((byte) 3);
            // The frame spans x 2.9172 to 21.9172 and y 4 to 20, with its corners rounded by the
            // curves.
            framePath.p(7.1352f, 4.0f);
            framePath.k(17.6897f);
            framePath.h(21.0717f, 4.0f, 21.9172f, 4.8287f, 21.9172f, 8.1342f);
            framePath.s(15.8657f);
            framePath.h(21.9172f, 19.1712f, 21.0717f, 20.0f, 17.6992f, 20.0f);
            framePath.k(7.1352f);
            framePath.h(3.7627f, 20.0093f, 2.9172f, 19.1806f, 2.9172f, 15.8752f);
            framePath.s(8.1342f);
            framePath.h(2.9172f, 4.8287f, 3.7627f, 4.0f, 7.1352f, 4.0f);
            framePath.g();
            // The frame has no fill and is stroked with solidColor2 at width 1.5.
            ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, framePath.b, 0, null, 1.0f, solidColor2, 1.0f, 1.5f, 1, 1, 4.0f, 14336);
            OverlayStyle built = imageVectorBuilder.e();
            AudioIcons.c = built;
            icon = built;
        }
        ITEM = new DenoiseMenuEntry(icon, R.string.video_player_noise_reduction_button_text, "editor_audio_menu_denoise");
    }

    public DenoiseMenuEntry(OverlayStyle overlayStyle, int i, String str) {
        super(overlayStyle, i, str);
    }
}
