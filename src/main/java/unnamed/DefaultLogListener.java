/*
 * Sends each log call to logcat. The five interface methods map, in declared order, to info, warn,
 * debug, verbose and error, and each returns the int that android.util.Log returns.
 */
package unnamed;

import android.util.Log;

/**
 * The logcat listener LogUtil adds in debuggable runs: each level goes to android.util.Log under the
 * category's tag.
 */
public final class DefaultLogListener implements ScriptResolver {
    @Override
    public int getRegularFontId(LogCategory category, String query) {
        // The category's tag becomes the logcat tag, and query is the message text.
        return Log.i(category.getTag(), query);
    }

    @Override
    public int getBoldFontId(LogCategory category, String query) {
        return Log.w(category.getTag(), query);
    }

    @Override
    public int getItalicFontId(LogCategory category, String query) {
        return Log.d(category.getTag(), query);
    }

    @Override
    public int getMediumFontId(LogCategory category, String query) {
        return Log.v(category.getTag(), query);
    }

    @Override
    public int getLightFontId(LogCategory category, String query) {
        return Log.e(category.getTag(), query);
    }
}
