/*
 * Value object holding an array of ColorStop and a transform, with content-based equality and
 * hashing over both.
 */
package unnamed;

import java.util.Arrays;

public final class ShaderParams {
    public ColorStop[] stops;
    public ListStyleTemplate transform;

    @Override
    public final boolean equals(Object obj) {
        ShaderParams obj2 = this;
        if (obj2 == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class cls = obj.getClass();
        Class cls2 = ShaderParams.class;
        // Requires the exact same runtime class, not merely an instance of ShaderParams.
        if (cls2 != cls) {
            return false;
        }
        ShaderParams shaderParams = (ShaderParams) obj;

        ColorStop[] ownStops = obj2.stops;
        ColorStop[] otherStops = shaderParams.stops;
        // Compares the arrays element by element; a null array equals only another null array.
        if (!(Arrays.equals(ownStops, otherStops))) {
            return false;
        }
        ListStyleTemplate colorMatrixMode = obj2.transform;
        // A null transform is equal only to a null transform.
        if (colorMatrixMode == null) {
            colorMatrixMode = shaderParams.transform;
            if (colorMatrixMode != null) {
                return false;
            }
        }
        else if (!colorMatrixMode.equals(shaderParams.transform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes the stops array by its contents, which matches the element-wise
        // Arrays.equals used in equals.
        return Arrays.deepHashCode(new Object[]{this.stops, this.transform});
    }
}
