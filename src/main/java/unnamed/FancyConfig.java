/*
 * Holds three float reference measurements (width, height and font size) as a
 * kotlinx.serialization type. The four-argument constructor is the deserialization path and
 * requires all three fields; the two-argument one sets the font size to 60. equals, hashCode and
 * toString all use the three fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class FancyConfig {
    public static final FancyConfigCompanion Companion = new FancyConfigCompanion();
    public final float referenceFontSize;
    public final float referenceHeight;
    public final float referenceWidth;

    public FancyConfig(float f, float f2, float f3, int i) {
        // i carries one presence bit per field, and 7 means all three are present. For example, i
        // = 3 gives 3 & 7 = 3, not 7, so the missing-field error is raised.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, FancyConfigSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws by itself; this throw only ends the branch for the
            // compiler.
            throw null;
        }
        this.referenceWidth = f;
        this.referenceHeight = f2;
        this.referenceFontSize = f3;
    }

    public FancyConfig(float f, float f2) {
        this.referenceWidth = f;
        this.referenceHeight = f2;
        // Every instance built here has a font size of 60.0f.
        this.referenceFontSize = 60.0f;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare rather than == makes NaN equal NaN and keeps 0.0f and -0.0f apart,
            // consistent with the Float.hashCode values used in hashCode.
            return obj instanceof FancyConfig && Float.compare(this.referenceWidth, ((FancyConfig) obj).referenceWidth) == 0 && Float.compare(this.referenceHeight, ((FancyConfig) obj).referenceHeight) == 0 && Float.compare(this.referenceFontSize, ((FancyConfig) obj).referenceFontSize) == 0;
        }
        return true;
    }

    public final int hashCode() {
        // Width's hash times 31 is combined with height through HashUtils.combine, and then font
        // size's hash is added.
        return Float.hashCode(this.referenceFontSize) + HashUtils.combine(this.referenceHeight, Float.hashCode(this.referenceWidth) * 31, 31);
    }

    public final String toString() {
        return StringBuilders.appendFloatAndText(new StringBuilder("FancyConfig(referenceWidth=").append(this.referenceWidth).append(", referenceHeight=").append(this.referenceHeight).append(", referenceFontSize="), this.referenceFontSize, ")");
    }
}
