/*
 * Bundles the context and fragment manager for an export session with a fixed LogCategory.Util
 * dispatcher and a fresh ExportOptions whose handler is a ContextKey2 built with code 18.
 */
package unnamed;

import android.content.Context;

public final class ExportSessionConfig
{
    public final Context context;
    public final androidx.fragment.app.u fragmentManager;
    public final LogCategory dispatcher;
    public final ExportOptions config;

    public ExportSessionConfig(Context context, androidx.fragment.app.u fragmentManager)
    {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.dispatcher = LogCategory.Util;
        // Options are created per instance, so two sessions never share one handler object.
        ExportOptions entry = new ExportOptions();
        entry.handler = new ContextKey2((byte)18);
        this.config = entry;
    }
}
