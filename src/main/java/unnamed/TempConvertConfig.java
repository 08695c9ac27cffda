/*
 * A serializable pair of strings: a temp prefix and a source path. The public constructor fixes
 * the prefix to "cnvb-tmp" and rejects a null path through getClass(). The seen0 constructor takes
 * both values as given, once the bitmask shows both are present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class TempConvertConfig
{
    public final String tempPrefix;

    public final String sourcePath;

    public TempConvertConfig(String sourcePath)
    {
        sourcePath.getClass();
        this.tempPrefix = "cnvb-tmp";
        this.sourcePath = sourcePath;
    }

    public TempConvertConfig(int seen0, String tempPrefix, String sourcePath)
    {
        // Both fields must be present in the serialized form.
        if (3 != (seen0 & 3)) {
            // For example, seen0 = 1 gives 1 & 3 = 1, not 3, so the missing-field exception is
            // raised against the descriptor passed here.
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, CreateTextHighlightRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.tempPrefix = tempPrefix;
        this.sourcePath = sourcePath;
    }

    public static final CreateTextHighlightRequestCompanion Companion = new CreateTextHighlightRequestCompanion();
}
