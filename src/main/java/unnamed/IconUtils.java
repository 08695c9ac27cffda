/*
 * Shared helpers that hold no common state apart from the static image cache. cameraCutIcon first
 * checks that cache. Otherwise it records five closed subpaths into one path builder, paints them
 * with a two-stop linear gradient, builds a 55 by 43 image and stores it so later calls reuse it.
 * The clamps and utf8Length are pure functions, and the two composable lambdas are created once by
 * the static initializer.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public abstract class IconUtils {

    // Built lazily on first request and reused afterwards.
    public static OverlayStyle cameraCutIcon;

    static {
        // Each lambda wraps a SwitchableComposable selected by its byte argument; the int and the
        // false flag are passed through as given.
        SwitchableComposable switchableComposable = new SwitchableComposable((byte) 27);
        defaultStyle = new ComposableLambda2(1163392347, switchableComposable, false);
        SwitchableComposable switchableComposable2 = new SwitchableComposable((byte) 28);
        altStyle = new ComposableLambda2(-523593315, switchableComposable2, false);
    }

    /**
     * Pins the value into [minimumValue, maximumValue], testing the lower bound first:
     * clampFloat(5, 0, 3) gives 3 and clampFloat(-1, 0, 3) gives 0. If the bounds are reversed, a
     * value below the minimum still returns the minimum, so clampFloat(2, 5, 3) gives 5. A NaN
     * value fails both comparisons and is returned unchanged.
     */
    public static float clampFloat(float value, float minimumValue, float maximumValue) {
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    /**
     * Same ordering as clampFloat, for ints: clampInt(12, 0, 10) gives 10. With reversed bounds
     * the result depends on which test fires first, so clampInt(10, 9, 4) gives 4 while
     * clampInt(2, 9, 4) gives 9.
     */
    public static int clampInt(int value, int minimumValue, int maximumValue) {
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    /**
     * Returns the cached image when one is present. Otherwise it records all subpaths, adds them
     * as a single gradient-painted path, builds the image and caches it before returning.
     */
    public static final OverlayStyle cameraCutIcon() {
        OverlayStyle iconPack = IconUtils.cameraCutIcon;
        if (iconPack != null) {
            return iconPack;
        }
        // Names the image and passes the 55 by 43 pair twice; the trailing 224 and the other
        // literal arguments are passed as given.
        ImageVectorBuilder create = new ImageVectorBuilder("CameraCutImage", 55.0f, 43.0f, 55.0f, 43.0f, 0L, 0, false,
                224);

        // Two color stops at offsets 0 and 1, so the first color sits at the start point and the
        // second at the end point. The gradient line runs from (27.076, -5.961) to (28.134,
        // 43.017), nearly vertical across the full height. Each point packs x's bits in the upper
        // 32 bits and y's in the lower 32; y is masked with 0xffffffffL so that a negative y such
        // as -5.961 cannot sign-extend into x.
        Pair[] pairArray = {
                CameraHelpers.makeColorPair(ColorFactory.fromLong(4291155455L), 0.0f),
                CameraHelpers.makeColorPair(ColorFactory.fromInt(12965375), 1.0f)
        };
        // Start and end offsets are each packed as two float bit patterns in one long.
        LinearGradientBrush linearGradientBrush = ResHubPrefs.buildGradient(
                pairArray,
                (long) Float.floatToRawIntBits(27.076f) << 32 | Float.floatToRawIntBits(-5.961f) & 0xffffffffL,
                (long) Float.floatToRawIntBits(28.134f) << 32 | Float.floatToRawIntBits(43.017f) & 0xffffffffL
        );

        List emptyList = TextSplitter.emptyResult;

        // The first outline starts at (42.534, -2.095), and its last curve ends exactly on that
        // point before close(). Every later subpath likewise ends its curves on its own moveTo
        // point.
        PathBuilder2 pathBuilder = PathBuilders.startAt(42.534f, -2.095f);
        pathBuilder.curveTo(43.021f, -2.356f, 43.636f, -2.157f, 43.896f, -1.67f);
        pathBuilder.curveTo(54.86f, 18.803f, 54.839f, 18.877f, 53.332f, 24.067f);
        pathBuilder.curveTo(52.129f, 27.96f, 49.249f, 30.353f, 45.778f, 32.21f);
        pathBuilder.curveTo(45.59f, 32.312f, 45.4f, 32.413f, 45.211f, 32.515f);
        pathBuilder.curveTo(44.7f, 32.79f, 44.189f, 33.063f, 43.678f, 33.337f);
        pathBuilder.curveTo(43.358f, 33.509f, 43.037f, 33.681f, 42.717f, 33.853f);
        pathBuilder.curveTo(41.597f, 34.453f, 40.478f, 35.054f, 39.358f, 35.653f);
        pathBuilder.curveTo(38.318f, 36.21f, 37.278f, 36.769f, 36.239f, 37.327f);
        pathBuilder.curveTo(35.344f, 37.809f, 34.448f, 38.289f, 33.552f, 38.769f);
        pathBuilder.curveTo(33.018f, 39.055f, 32.484f, 39.34f, 31.951f, 39.627f);
        pathBuilder.curveTo(31.449f, 39.897f, 30.947f, 40.167f, 30.444f, 40.436f);
        pathBuilder.curveTo(30.26f, 40.534f, 30.076f, 40.632f, 29.894f, 40.731f);
        pathBuilder.curveTo(26.291f, 42.675f, 22.752f, 43.434f, 18.739f, 42.275f);
        pathBuilder.curveTo(10.058f, 39.622f, 5.919f, 26.472f, 2.891f, 20.264f);
        pathBuilder.curveTo(2.649f, 19.768f, 2.834f, 19.167f, 3.321f, 18.906f);
        pathBuilder.curveTo(16.264f, 11.974f, 29.216f, 5.038f, 42.534f, -2.095f);
        // Closing and then moving to a new start makes the next outline a separate subpath in the
        // same node list, so all five share one brush.
        pathBuilder.close();
        // The second subpath spans about x 20.4 to 36.5 and y 14.4 to 28.8, inside the first
        // outline's extent; whether it shows as a hole depends on the fill rule and winding.
        pathBuilder.moveTo(23.004f, 14.439f);
        pathBuilder.curveTo(21.898f, 14.432f, 20.863f, 14.781f, 20.489f, 15.911f);
        pathBuilder.curveTo(20.472f, 15.963f, 20.46f, 16.017f, 20.455f, 16.071f);
        pathBuilder.curveTo(20.374f, 16.858f, 20.59f, 17.342f, 20.974f, 18.047f);
        pathBuilder.curveTo(21.031f, 18.156f, 21.089f, 18.266f, 21.148f, 18.378f);
        pathBuilder.curveTo(21.337f, 18.737f, 21.529f, 19.094f, 21.722f, 19.451f);
        pathBuilder.curveTo(21.855f, 19.701f, 21.987f, 19.951f, 22.12f, 20.2f);
        pathBuilder.curveTo(22.399f, 20.723f, 22.68f, 21.246f, 22.961f, 21.768f);
        pathBuilder.curveTo(23.321f, 22.435f, 23.676f, 23.105f, 24.031f, 23.776f);
        pathBuilder.curveTo(24.304f, 24.292f, 24.58f, 24.807f, 24.857f, 25.322f);
        pathBuilder.curveTo(24.989f, 25.568f, 25.121f, 25.815f, 25.251f, 26.062f);
        pathBuilder.curveTo(25.434f, 26.407f, 25.62f, 26.751f, 25.807f, 27.095f);
        pathBuilder.curveTo(25.86f, 27.197f, 25.913f, 27.299f, 25.968f, 27.404f);
        pathBuilder.curveTo(26.315f, 28.032f, 26.675f, 28.419f, 27.333f, 28.685f);
        pathBuilder.curveTo(27.383f, 28.706f, 27.436f, 28.721f, 27.49f, 28.73f);
        pathBuilder.curveTo(28.008f, 28.817f, 28.476f, 28.748f, 28.947f, 28.536f);
        pathBuilder.curveTo(29.05f, 28.49f, 29.141f, 28.421f, 29.217f, 28.337f);
        pathBuilder.curveTo(29.652f, 27.861f, 30.021f, 27.354f, 30.38f, 26.815f);
        pathBuilder.curveTo(30.439f, 26.726f, 30.5f, 26.637f, 30.561f, 26.546f);
        pathBuilder.curveTo(31.091f, 25.751f, 31.6f, 24.942f, 32.109f, 24.133f);
        pathBuilder.curveTo(32.657f, 23.263f, 33.223f, 22.406f, 33.794f, 21.552f);
        pathBuilder.curveTo(34.663f, 20.252f, 34.663f, 20.252f, 35.523f, 18.945f);
        pathBuilder.curveTo(35.572f, 18.871f, 35.621f, 18.797f, 35.672f, 18.72f);
        pathBuilder.curveTo(36.388f, 17.625f, 36.418f, 17.578f, 36.518f, 16.423f);
        pathBuilder.curveTo(36.527f, 16.316f, 36.52f, 16.206f, 36.489f, 16.103f);
        pathBuilder.curveTo(36.357f, 15.651f, 36.159f, 15.366f, 35.81f, 15.045f);
        pathBuilder.curveTo(35.765f, 15.005f, 35.717f, 14.968f, 35.664f, 14.939f);
        pathBuilder.curveTo(35.079f, 14.613f, 34.445f, 14.569f, 33.781f, 14.551f);
        pathBuilder.curveTo(33.686f, 14.548f, 33.59f, 14.545f, 33.492f, 14.541f);
        pathBuilder.curveTo(32.304f, 14.507f, 31.114f, 14.516f, 29.925f, 14.519f);
        pathBuilder.curveTo(28.882f, 14.521f, 27.839f, 14.509f, 26.796f, 14.49f);
        pathBuilder.curveTo(26.092f, 14.478f, 25.389f, 14.469f, 24.685f, 14.46f);
        pathBuilder.curveTo(24.428f, 14.457f, 24.17f, 14.453f, 23.913f, 14.449f);
        pathBuilder.curveTo(23.754f, 14.447f, 23.593f, 14.446f, 23.434f, 14.444f);
        pathBuilder.curveTo(23.221f, 14.441f, 23.221f, 14.441f, 23.004f, 14.439f);
        pathBuilder.close();
        // The third subpath reaches x = -0.207, just left of zero.
        pathBuilder.moveTo(2.463f, 4.431f);
        pathBuilder.curveTo(2.578f, 4.404f, 2.697f, 4.399f, 2.813f, 4.418f);
        pathBuilder.curveTo(2.917f, 4.435f, 2.974f, 4.453f, 3.159f, 4.509f);
        pathBuilder.curveTo(3.261f, 4.539f, 3.362f, 4.569f, 3.467f, 4.6f);
        pathBuilder.curveTo(3.577f, 4.634f, 3.687f, 4.668f, 3.8f, 4.703f);
        pathBuilder.curveTo(3.917f, 4.738f, 4.034f, 4.774f, 4.154f, 4.81f);
        pathBuilder.curveTo(4.541f, 4.926f, 4.926f, 5.044f, 5.312f, 5.162f);
        pathBuilder.curveTo(5.579f, 5.244f, 5.848f, 5.325f, 6.115f, 5.405f);
        pathBuilder.curveTo(6.676f, 5.575f, 7.237f, 5.747f, 7.797f, 5.919f);
        pathBuilder.curveTo(8.517f, 6.14f, 9.238f, 6.358f, 9.959f, 6.576f);
        pathBuilder.curveTo(10.512f, 6.744f, 11.065f, 6.911f, 11.617f, 7.079f);
        pathBuilder.curveTo(11.883f, 7.16f, 12.149f, 7.241f, 12.414f, 7.321f);
        pathBuilder.curveTo(12.785f, 7.434f, 13.155f, 7.548f, 13.526f, 7.661f);
        pathBuilder.curveTo(13.636f, 7.695f, 13.747f, 7.728f, 13.861f, 7.763f);
        pathBuilder.curveTo(13.962f, 7.794f, 14.062f, 7.825f, 14.165f, 7.857f);
        pathBuilder.curveTo(14.253f, 7.883f, 14.341f, 7.91f, 14.431f, 7.938f);
        pathBuilder.curveTo(14.654f, 8.03f, 14.566f, 8.315f, 14.354f, 8.429f);
        pathBuilder.curveTo(10.187f, 10.661f, 6.016f, 12.894f, 1.74f, 15.184f);
        pathBuilder.curveTo(1.21f, 15.468f, 0.547f, 15.223f, 0.389f, 14.643f);
        pathBuilder.curveTo(-0.207f, 12.453f, -0.083f, 10.236f, 0.525f, 8.004f);
        pathBuilder.curveTo(0.553f, 7.896f, 0.581f, 7.787f, 0.611f, 7.676f);
        pathBuilder.curveTo(0.827f, 6.898f, 1.151f, 6.213f, 1.536f, 5.505f);
        pathBuilder.curveTo(1.583f, 5.412f, 1.629f, 5.319f, 1.677f, 5.223f);
        pathBuilder.curveTo(1.721f, 5.138f, 1.765f, 5.053f, 1.811f, 4.966f);
        pathBuilder.curveTo(1.831f, 4.925f, 1.852f, 4.885f, 1.873f, 4.844f);
        pathBuilder.curveTo(1.907f, 4.776f, 1.948f, 4.71f, 2.003f, 4.657f);
        pathBuilder.curveTo(2.143f, 4.523f, 2.28f, 4.475f, 2.463f, 4.431f);
        pathBuilder.close();

        // The fourth subpath starts at (6.005, 1.369), and its control points dip to y = -2.919.
        pathBuilder.moveTo(6.005f, 1.369f);
        pathBuilder.curveTo(5.765f, 1.254f, 5.83f, 0.942f, 6.036f, 0.773f);
        pathBuilder.curveTo(8.061f, -0.887f, 10.926f, -2.919f, 13.585f, -2.658f);
        pathBuilder.curveTo(15.536f, -2.405f, 17.426f, -1.685f, 19.257f, -0.994f);
        pathBuilder.curveTo(20.07f, -0.688f, 20.894f, -0.413f, 21.718f, -0.138f);
        pathBuilder.curveTo(22.996f, 0.288f, 24.268f, 0.729f, 25.532f, 1.195f);
        pathBuilder.curveTo(25.656f, 1.24f, 25.78f, 1.285f, 25.907f, 1.332f);
        pathBuilder.curveTo(26.002f, 1.367f, 26.085f, 1.398f, 26.16f, 1.426f);
        pathBuilder.curveTo(26.573f, 1.581f, 26.596f, 1.975f, 26.269f, 2.272f);
        pathBuilder.curveTo(25.616f, 2.866f, 24.922f, 3.399f, 24.185f, 3.898f);
        pathBuilder.curveTo(24.114f, 3.946f, 24.043f, 3.995f, 23.97f, 4.044f);
        pathBuilder.curveTo(22.11f, 5.268f, 20.306f, 5.694f, 18.105f, 5.272f);
        pathBuilder.curveTo(16.156f, 4.867f, 14.256f, 4.261f, 12.37f, 3.634f);
        pathBuilder.curveTo(12.29f, 3.607f, 12.209f, 3.58f, 12.126f, 3.553f);
        pathBuilder.curveTo(10.399f, 2.98f, 8.683f, 2.381f, 6.981f, 1.739f);
        pathBuilder.curveTo(6.861f, 1.695f, 6.741f, 1.65f, 6.617f, 1.604f);
        pathBuilder.curveTo(6.51f, 1.562f, 6.401f, 1.52f, 6.29f, 1.478f);
        pathBuilder.curveTo(6.196f, 1.442f, 6.102f, 1.406f, 6.005f, 1.369f);
        pathBuilder.close();
        // The fifth subpath reaches y = -11.589, the smallest y anywhere in the drawing.
        pathBuilder.moveTo(24.109f, -8.962f);
        pathBuilder.curveTo(27.629f, -10.874f, 31.124f, -11.589f, 35.01f, -10.465f);
        pathBuilder.curveTo(35.108f, -10.44f, 35.207f, -10.416f, 35.309f, -10.39f);
        pathBuilder.curveTo(37.388f, -9.847f, 39.374f, -8.412f, 40.762f, -6.732f);
        pathBuilder.curveTo(41.091f, -6.335f, 41.014f, -5.752f, 40.611f, -5.43f);
        pathBuilder.curveTo(39.629f, -4.643f, 38.608f, -3.92f, 37.542f, -3.239f);
        pathBuilder.curveTo(37.444f, -3.176f, 37.345f, -3.113f, 37.243f, -3.048f);
        pathBuilder.curveTo(34.62f, -1.404f, 32.206f, -0.721f, 29.161f, -1.396f);
        pathBuilder.curveTo(27.49f, -1.787f, 25.858f, -2.302f, 24.236f, -2.859f);
        pathBuilder.curveTo(24.155f, -2.887f, 24.073f, -2.915f, 23.989f, -2.944f);
        pathBuilder.curveTo(20.695f, -4.073f, 19.155f, -4.601f, 18.404f, -4.906f);
        pathBuilder.curveTo(17.894f, -5.113f, 17.989f, -5.659f, 18.473f, -5.921f);
        pathBuilder.curveTo(19.222f, -6.326f, 19.972f, -6.73f, 20.722f, -7.134f);
        pathBuilder.curveTo(21.206f, -7.394f, 21.69f, -7.655f, 22.173f, -7.917f);
        pathBuilder.curveTo(22.641f, -8.17f, 23.109f, -8.422f, 23.577f, -8.674f);
        pathBuilder.curveTo(23.755f, -8.769f, 23.932f, -8.866f, 24.109f, -8.962f);
        pathBuilder.close();

        // Adds the nodes of all five subpaths as one path painted with the gradient brush; 14336
        // and the other literal arguments are passed as given.
        ImageVectorBuilder.addPathWithDefaults(
                create,
                pathBuilder.nodes,
                1,
                linearGradientBrush,
                1.0f,
                null,
                1.0f,
                0.0f,
                0,
                0,
                4.0f,
                14336
        );

        // Caching the built image means the path is recorded only by a call that finds the field
        // null.
        IconUtils.cameraCutIcon = create.build();
        return IconUtils.cameraCutIcon;
    }

    /**
     * Counts the bytes a UTF-8 encoding of the string would take by walking its chars, without
     * encoding anything. ASCII takes 1 byte, chars below 0x800 take 2, other BMP chars take 3 and
     * a valid surrogate pair takes 4. For example, "aé€" followed by one surrogate pair totals 1 +
     * 2 + 3 + 4 = 10. A null string throws NullPointerException at the first length() call.
     */
    public static long utf8Length(String string) {
        int stringLength = string.length();
        string.getClass();
        long utf8Length = 0;
        if (stringLength < 0) {
            Preconditions2.throwIllegalArgumentObject(ConversionUtils.concatAround(stringLength, "endIndex < beginIndex: ", " < 0"));
        } else if (stringLength <= string.length()) {
            for (int i = 0; i < stringLength; i++) {
                char charAtI = string.charAt(i);
                // Chars below 128 are ASCII and fit in one byte.
                if (charAtI < 128) {
                    utf8Length++;
                } else {
                    // Chars up to U+07FF use the two-byte form, for example é (U+00E9).
                    if (charAtI < 2048) {
                        utf8Length += 2;
                    } else {
                        // The whole range D800–DFFF lands here, so a lone low surrogate takes this
                        // branch too.
                        if (charAtI >= '\ud800' && charAtI <= '\udfff') {
                            int nextIndex = i + 1;
                            // At the last index there is no next char, so 0 is used instead; 0
                            // fails the low-surrogate test, and a trailing high surrogate counts
                            // as one byte.
                            char nextChar = nextIndex < stringLength ? string.charAt(nextIndex) : (char) 0;
                            // A valid pair needs a high surrogate (D800–DBFF) followed by a low
                            // surrogate (DC00–DFFF); a low surrogate first, or a high one followed
                            // by anything else, fails this test.
                            if (charAtI > '\udbff' || nextChar < '\udc00' || nextChar > '\udfff') {
                                // an unpaired surrogate counts as a single byte
                                utf8Length++;
                            } else {
                                utf8Length += 4;
                                // also step over the low surrogate
                                i++;
                            }
                        } else {
                            // The remaining BMP chars, U+0800 to U+FFFF outside the surrogate
                            // range, take three bytes, for example € (U+20AC).
                            utf8Length += 3;
                        }
                    }
                }
            }
        } else {
            StringBuilder buildIntBetween = ConversionUtils.buildIntBetween(stringLength, "endIndex > string.length: ", " > ");
            Preconditions2.throwIllegalArgumentWithInt(string.length(), buildIntBetween);
        }
        return utf8Length;
    }

    /**
     * Both are set once in the static initializer, from SwitchableComposable bytes 27 and 28
     * respectively.
     */
    public static final ComposableLambda2 defaultStyle;
    public static final ComposableLambda2 altStyle;
}
