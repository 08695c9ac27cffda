/*
 * Static helpers that read values from a ContentDefaults anchor by testing which of three kinds it
 * is: UploadedAnchor, PresetAnchor or FusionAnchor. Each accessor returns a value only for the
 * kinds that carry it and null for the others. An object of any other type reaches
 * Logger3.noWhenBranchMatched before null is returned. The class also holds interpolate, a
 * piecewise-linear table lookup, and applyTransform, which adds a ValueMappingNode to a
 * ContextElement.
 */
package unnamed;

import android.net.Uri;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.foundation.network.request.SaleAnchorMode;

import java.util.Arrays;

public abstract class ImageSourceUtils {
    public static final DisplayMode toDisplayMode(ContentDefaults contentDefaults) {
        // getClass() makes a null argument throw NullPointerException here and in the next three
        // accessors; toSaleAnchorMode has no such call, so a null there fails every instanceof
        // test and reaches the unmatched-branch path.
        contentDefaults.getClass();
        if (contentDefaults instanceof UploadedAnchor) {
            return null;
        }
        if (contentDefaults instanceof PresetAnchor) {
            return null;
        }
        if (contentDefaults instanceof FusionAnchor) {
            return DisplayMode.valueOf(((FusionAnchor) contentDefaults).displayMode);
        }
        Logger3.noWhenBranchMatched();
        return null;
    }

    public static final Uri toUri(ContentDefaults contentDefaults) {
        contentDefaults.getClass();
        if (contentDefaults instanceof UploadedAnchor) {
            // Only uploaded anchors carry a uri, and Uri.parse turns the stored string into a Uri.
            return Uri.parse(((UploadedAnchor) contentDefaults).uri);
        }
        if (contentDefaults instanceof PresetAnchor) {
            return null;
        }
        if (contentDefaults instanceof FusionAnchor) {
            return null;
        }
        Logger3.noWhenBranchMatched();
        return null;
    }

    public static final String getLabel(ContentDefaults contentDefaults) {
        contentDefaults.getClass();
        if (contentDefaults instanceof UploadedAnchor) {
            return null;
        }
        if (contentDefaults instanceof PresetAnchor) {
            return ((PresetAnchor) contentDefaults).label;
        }
        if (contentDefaults instanceof FusionAnchor) {
            return ((FusionAnchor) contentDefaults).label;
        }
        Logger3.noWhenBranchMatched();
        return null;
    }

    public static final String getTitle(ContentDefaults contentDefaults) {
        contentDefaults.getClass();
        if (contentDefaults instanceof UploadedAnchor) {
            return null;
        }
        if (contentDefaults instanceof PresetAnchor) {
            return ((PresetAnchor) contentDefaults).title;
        }
        if (contentDefaults instanceof FusionAnchor) {
            return ((FusionAnchor) contentDefaults).title;
        }
        Logger3.noWhenBranchMatched();
        return null;
    }

    public static final SaleAnchorMode toSaleAnchorMode(ContentDefaults contentDefaults) {
        if (contentDefaults instanceof UploadedAnchor) {
            return SaleAnchorMode.Uploaded;
        }
        if (contentDefaults instanceof PresetAnchor) {
            return SaleAnchorMode.Preset;
        }
        if (contentDefaults instanceof FusionAnchor) {
            return SaleAnchorMode.Fusion;
        }
        Logger3.noWhenBranchMatched();
        return null;
    }

    // Piecewise-linear lookup of |value| in the sorted inputs table, sign preserved;
    // beyond the last input the last point's ratio is applied.
    public static float interpolate(float value, float[] inputs, float[] outputs) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        // binarySearch requires inputs sorted in ascending order; a non-negative result is an
        // exact hit, returned directly with the sign reapplied.
        int searchIndex = Arrays.binarySearch(inputs, magnitude);
        if (searchIndex >= 0) {
            return outputs[searchIndex] * sign;
        }
        // On a miss, binarySearch returns -(insertion point) - 1, so upperIndex is the first input
        // greater than magnitude and lowerIndex is the one just before it.
        int upperIndex = -(searchIndex + 1);
        int lowerIndex = upperIndex - 1;
        // lowerIndex at the last index means magnitude is past every input. Example: inputs {1,2},
        // outputs {10,30}, value -4 gives 30/2 * -4 = -60; the signed value is multiplied, so no
        // separate sign step is needed.
        if (lowerIndex >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            // Prevents division by zero when the last input is 0.
            if (lastInput == 0.0f) {
                return 0.0f;
            }
            return (lastOutput / lastInput) * value;
        }
        float lowerX = 0.0f;
        float upperX = 0.0f;
        float lowerY = 0.0f;
        float upperY = 0.0f;
        // Below the first input, the segment runs from (0, 0) to the first table point, so small
        // values are scaled from the origin.
        if (lowerIndex == -1) {
            upperX = inputs[0];
            upperY = outputs[0];
        } else {
            lowerX = inputs[lowerIndex];
            upperX = inputs[upperIndex];
            lowerY = outputs[lowerIndex];
            upperY = outputs[upperIndex];
        }
        // The fraction is clamped to [0,1] and is 0 when the two end points share an x, which
        // avoids dividing by zero. Example: inputs {1,3}, outputs {10,30}, value 2 gives lower
        // (1,10), upper (3,30), fraction 0.5, result 20.
        return (lowerY + (Math.max(0.0f, Math.min(1.0f, lowerX == upperX ? 0.0f : (magnitude - lowerX) / (upperX - lowerX))) * (upperY - lowerY))) * sign;
    }

    public static final ContextElement applyTransform(ContextElement contextElement, InsetsProvider insetsProvider) {
        // Each call builds a new ValueMappingNode that pairs the insets provider with
        // FlowDefaults.DEFAULT.
        return contextElement.plus(new ValueMappingNode(insetsProvider, FlowDefaults.DEFAULT));
    }
}
