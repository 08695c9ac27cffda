/*
 * Holds one prebuilt demo template made of three tracks: two element tracks with two style
 * variants each, and a title-card track with one variant and one anchor. Two helpers build the
 * pieces: a text style from a size, a preset id and a single colour, and a transform with unit
 * scale, no rotation and a fixed x of 0.5.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DemoSlides {

    /**
     * Built in the static initializer from the helpers below. Subtitle variants have no transform
     * (null), keyword variants sit at y 0.35, and the title sits at y 0.2.
     */
    public static final Template2 demoState = new Template2(
            new ElementTrackSpec(CollectionsKt.listOf(
                    new StyleVariant(
                            createTextStyle(28, "demo-subtitle-a", "#FFFFFF"),
                            null,
                            14
                    ),
                    new StyleVariant(
                            createTextStyle(28, "demo-subtitle-b", "#FFE082"),
                            null,
                            14
                    )
            )),
            new ElementTrackSpec(CollectionsKt.listOf(
                    new StyleVariant(
                            createTextStyle(36, "demo-keyword-a", "#FF7043"),
                            createTransform(0.35, "demo-keyword-a-transform"),
                            12
                    ),
                    new StyleVariant(
                            createTextStyle(36, "demo-keyword-b", "#42A5F5"),
                            createTransform(0.35, "demo-keyword-b-transform"),
                            12
                    )
            )),
            new TitleCardTrackSpec(
                    CollectionsKt.listOf(
                            new StyleVariant(
                                    createTextStyle(40, "demo-title", "#FFFFFF"),
                                    createTransform(0.2, "demo-title-transform"),
                                    12
                            )
                    ),
                    CollectionsKt.listOf(new Anchor2())
            )
    );

    /**
     * Only size, preset id and colour vary per call. The remaining fields are fixed: two zero
     * longs, the "DEFAULT" entry, three nulls and a constant final int. The colour becomes a
     * one-item list.
     */
    public static TextStyle2 createTextStyle(int sizeSp, String presetId, String color) {
        return new TextStyle2(
                presetId,
                0L,
                0L,
                "DEFAULT",
                sizeSp,
                CollectionsKt.listOf(color),
                null,
                null,
                null,
                8388544
        );
    }

    /**
     * Only y and the id vary per call: createTransform(0.35, id) gives scale 1×1, translation
     * (0.5, 0.35), rotation 0 and false.
     */
    public static Transform createTransform(double yTranslation, String presetId) {
        return new Transform(
                presetId,
                new Scale(1.0, 1.0),
                new Translation(0.5, yTranslation),
                new Rotation(0.0),
                false
        );
    }
}
