/*
 * Describes one adjustable parameter of art text: which paint layer and field it targets, and in
 * which state (line-level, upcoming, active or sung). It also carries a label, default values, and
 * a minimum, maximum and step. The int fields take their values from the FIELD_, LAYER_KIND_,
 * STATE_ and TARGET_ constant groups declared here.
 */
package org.libpag;

public class PAGArtTextParam {
    /**
     * FIELD_ codes run 0 to 10 with no gaps, listed by name rather than by value.
     */
    public static final int FIELD_ALPHA = 2;
    public static final int FIELD_BACKGROUND_CORNER_RADIUS = 8;
    public static final int FIELD_BACKGROUND_STROKE_COLOR = 10;
    public static final int FIELD_BACKGROUND_STROKE_WIDTH = 9;
    public static final int FIELD_COLOR = 0;
    public static final int FIELD_GRADIENT_STOP_COLOR = 1;
    public static final int FIELD_SHADOW_ANGLE = 4;
    public static final int FIELD_SHADOW_BLUR = 6;
    public static final int FIELD_SHADOW_DISTANCE = 5;
    public static final int FIELD_SHADOW_SPREAD = 7;
    public static final int FIELD_STROKE_WIDTH = 3;
    /**
     * LAYER_KIND_ codes 0 to 4 name the kind of layer in layerKind, and they line up with the
     * paint layers of PAGBackgroundLayer and the shadow and stroke kinds used elsewhere.
     */
    public static final int LAYER_KIND_BACKGROUND = 4;
    public static final int LAYER_KIND_FILL = 0;
    public static final int LAYER_KIND_INNER_SHADOW = 3;
    public static final int LAYER_KIND_SHADOW = 2;
    public static final int LAYER_KIND_STROKE = 1;
    /**
     * STATE_ codes 0 to 3 select the state field, where 0 is line level rather than a single
     * phase.
     */
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_LINE_LEVEL = 0;
    public static final int STATE_SUNG = 3;
    public static final int STATE_UPCOMING = 1;
    public static final int TARGET_COLOR = 0;
    public static final int TARGET_SCALAR = 1;
    /**
     * The length of defaultValues is not fixed by this class, and it starts as an empty array, not
     * null.
     */
    public float[] defaultValues;
    public int field;
    public String label;
    public int layerIndex;
    public int layerKind;
    public float maxValue;
    public float minValue;
    public String name;
    public int state;
    public float step;
    public int stopIndex;
    public int target;

    /**
     * Each int defaults to the 0 member of its group: TARGET_COLOR, LAYER_KIND_FILL, FIELD_COLOR
     * and STATE_LINE_LEVEL. The range and step are all zero until set.
     */
    public PAGArtTextParam() {
        this.name = "";
        this.label = "";
        this.target = 0;
        this.layerKind = 0;
        this.layerIndex = 0;
        this.field = 0;
        this.stopIndex = 0;
        this.state = 0;
        this.defaultValues = new float[0];
        this.minValue = 0.0f;
        this.maxValue = 0.0f;
        this.step = 0.0f;
    }
}
