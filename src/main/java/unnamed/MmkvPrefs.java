/*
 * Stores app preferences in the default MMKV instance. migrateSharedPreferences starts MMKV once
 * per process and copies an old SharedPreferences file into it a single time, guarded by a marker
 * key. getMmkvValue and putMmkvValue pick MMKV's typed decode and encode calls by the value's
 * runtime type. migrateSharedPreferences has to run before the other accessors, since only it
 * calls MMKV.initialize. setSurroundingText and setSurroundingBundle fill an EditorInfo with the
 * text around the selection, in the layout that androidx EditorInfoCompat reads, trimming long
 * text to 2048 characters.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Map;

public abstract class MmkvPrefs {
    /**
     * Marker key, set to true once the SharedPreferences copy has finished.
     */
    private static final String KEY_ALREADY_MIGRATED = "com.rennovel.vlogger.shared_pref_migrated";
    public static Method cachedMethod;
    public static boolean useReflection;
    /**
     * Set before MMKV.initialize, so later calls in the same process return at once.
     */
    public static boolean initialized;
    public static final Object lock = new Object();

    public static void migrateSharedPreferences(Context context) {
        // A null context fails here with NullPointerException.
        context.getClass();

        if (!initialized) {
            initialized = true;
            MMKV.initialize(context);

            // The default of false makes a missing marker mean the data has not been migrated yet.
            if (!(Boolean) getMmkvValue(KEY_ALREADY_MIGRATED, Boolean.FALSE)) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.rennovel.sharedpref", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    Map<String, ?> prefsMap = sharedPreferences.getAll();
                    prefsMap.getClass();

                    for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
                        String key = entry.getKey();
                        key.getClass();
                        // Each value keeps its SharedPreferences type. A type with no matching
                        // branch, such as a string set, reaches Failures.notImplemented in
                        // putMmkvValue.
                        putMmkvValue(key, entry.getValue());
                    }

                    // The marker is written only after every entry has been copied, so a run that
                    // stops partway repeats the whole copy next time.
                    putMmkvValue(KEY_ALREADY_MIGRATED, Boolean.TRUE);
                }
            }
        }
    }

    /**
     * The runtime type of value picks the decode call and is also the result when the key is
     * missing. A null or unsupported value reaches Failures.notImplemented, and null is returned
     * if control comes back.
     */
    public static final Serializable getMmkvValue(Object key, Object value) {
        key.getClass();
        String keyStr = key.toString();
        MMKV mmkv = MMKV.defaultMMKV();
        if (value instanceof Boolean) {
            return mmkv.decodeBool(keyStr, (Boolean) value);
        }
        if (value instanceof byte[]) {
            return mmkv.decodeBytes(keyStr, (byte[]) value);
        }
        if (value instanceof Double) {
            return mmkv.decodeDouble(keyStr, ((Number) value).doubleValue());
        }
        if (value instanceof Float) {
            return mmkv.decodeFloat(keyStr, ((Number) value).floatValue());
        }
        if (value instanceof Integer) {
            return mmkv.decodeInt(keyStr, ((Number) value).intValue());
        }
        if (value instanceof Long) {
            return mmkv.decodeLong(keyStr, ((Number) value).longValue());
        }
        if (value instanceof String) {
            return mmkv.decodeString(keyStr, (String) value);
        }
        Failures.notImplemented("An operation is not implemented: " + ("value " + value + " type not supported"));
        return null;
    }

    /**
     * The value under key read as the type of defaultValue, typed for the caller (see
     * getMmkvValue).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object key, T defaultValue) {
        // The cast is unchecked, so a T that differs from the boxed decode type fails with
        // ClassCastException where the caller uses the result.
        return (T) getMmkvValue(key, defaultValue);
    }

    /** Stores value under key; null removes the key (see putMmkvValue). */
    public static void put(Object key, Object value) {
        putMmkvValue(key, value);
    }

    /** The String stored under key, or null when there is none. */
    public static String getString(Object key) {
        String keyStr = key.toString();
        MMKV mmkv = MMKV.defaultMMKV();
        // Checking containsKey first means a missing key gives null without any default value
        // being involved.
        return mmkv.containsKey(keyStr) ? mmkv.decodeString(keyStr) : null;
    }

    /**
     * Values must be read back through getMmkvValue with a default of the same type. For example,
     * an Integer stored here needs an Integer default so that decodeInt is used.
     */
    public static final void putMmkvValue(Object key, Object value) {
        key.getClass();
        String keyStr = key.toString();
        MMKV mmkv = MMKV.defaultMMKV();
        if (value == null) {
            mmkv.removeValueForKey(keyStr);
            return;
        }
        if (value instanceof Boolean) {
            mmkv.encode(keyStr, (Boolean) value);
            return;
        }
        if (value instanceof byte[]) {
            mmkv.encode(keyStr, (byte[]) value);
            return;
        }
        if (value instanceof Double) {
            mmkv.encode(keyStr, ((Number) value).doubleValue());
            return;
        }
        if (value instanceof Float) {
            mmkv.encode(keyStr, ((Number) value).floatValue());
            return;
        }
        if (value instanceof Integer) {
            mmkv.encode(keyStr, ((Number) value).intValue());
            return;
        }
        if (value instanceof Long) {
            mmkv.encode(keyStr, ((Number) value).longValue());
            return;
        }
        if (value instanceof String) {
            mmkv.encode(keyStr, (String) value);
            return;
        }
        Failures.notImplemented("An operation is not implemented: " + ("value " + value + " type not supported"));
    }

    public static void setSurroundingText(EditorInfo info, CharSequence sourceText) {
        // From API 30, the platform's EditorInfo.setInitialSurroundingText is used and the compat
        // extras are not written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            info.setInitialSurroundingText(sourceText);
            return;
        }
        // Null text fails here with NullPointerException.
        sourceText.getClass();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            info.setInitialSurroundingText(sourceText);
        } else {
            int selEnd = info.initialSelStart;
            int initialSelEnd = info.initialSelEnd;
            // The selection is put in order, so selStart is the smaller and selEnd the larger of
            // initialSelStart and initialSelEnd. For example, 8 and 3 become 3 and 8.
            int selStart = selEnd > initialSelEnd ? initialSelEnd : selEnd;
            if (selEnd <= initialSelEnd) selEnd = initialSelEnd;
            int sourceLength = sourceText.length();
            // A negative start (EditorInfo's -1 when no selection was set) or an end past the text
            // clears the extras, with null text and a 0..0 selection.
            if (selStart < 0 || selEnd > sourceLength) {
                setSurroundingBundle(info, null, 0, 0);
            } else {
                int n = info.inputType & 0xfff;
                // Password input types never expose surrounding text
                if (n == 129 || n == 225 || n == 18) {
                    setSurroundingBundle(info, null, 0, 0);
                } else {
                    int maxSurfaceLength = 2048;
                    // if text is small enough, just store it as-is
                    if (sourceLength <= maxSurfaceLength) {
                        setSurroundingBundle(info, sourceText, selStart, selEnd);
                    } else {
                        // A selection longer than 1024 characters is left out of the snapshot:
                        // selLen becomes 0 and only the text before and after it is kept.
                        int selLen = selEnd - selStart;
                        if (selLen > maxSurfaceLength / 2) selLen = 0;
                        int kLengthAfter = sourceText.length() - selEnd;
                        // Up to 80% of the budget left after the selection goes before it. For
                        // example, 5000 characters with the cursor at 3000 give before = min(3000,
                        // 1638) = 1638 and after = min(2000, 2048 - 1638) = 410. The snapshot
                        // covers characters 1362 to 3410, with the cursor at 1638.
                        int kLengthBefore = Math.min(selStart, (int) ((maxSurfaceLength - selLen) * 0.8));
                        int newLengthAfter = maxSurfaceLength - selLen - kLengthBefore;
                        if (kLengthAfter > newLengthAfter) {
                            kLengthAfter = newLengthAfter;
                        }
                        // Recomputed so that budget not needed after the selection goes to the
                        // text before it. For example, with the cursor at 4900 in 5000 characters,
                        // after is 100 and before grows to 1948.
                        kLengthBefore = Math.min(selStart, maxSurfaceLength - selLen - kLengthAfter);
                        int idx = selStart - kLengthBefore;
                        // An edge moves inward by one character when it would split a surrogate
                        // pair, so the snapshot does not start with a low surrogate or end with a
                        // high one.
                        if (Character.isLowSurrogate(sourceText.charAt(idx))) {
                            idx += 1;
                            kLengthBefore -= 1;
                        }
                        if (Character.isHighSurrogate(sourceText.charAt(selEnd + kLengthAfter - 1))) {
                            kLengthAfter -= 1;
                        }
                        int finalLen = kLengthBefore + selLen + kLengthAfter;

                        CharSequence text;
                        // When the selection was left out, the kept parts are not next to each
                        // other. They are joined, and the reported selection shrinks to a caret at
                        // kLengthBefore.
                        if (selLen != selEnd - selStart) {
                            text = TextUtils.concat(
                                    sourceText.subSequence(idx, idx + kLengthBefore),
                                    sourceText.subSequence(selEnd, selEnd + kLengthAfter)
                            );
                        } else {
                            text = sourceText.subSequence(idx, idx + finalLen);
                        }
                        setSurroundingBundle(info, text, kLengthBefore, kLengthBefore + selLen);
                    }
                }
            }
        }
    }

    /**
     * Writes the text, head and end under androidx EditorInfoCompat's extras keys, creating the
     * Bundle if it is absent. The text is copied into a SpannableStringBuilder, and null text
     * stores a null entry.
     */
    public static void setSurroundingBundle(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }

        SpannableStringBuilder builder = null;
        if (text != null) {
            builder = new SpannableStringBuilder(text);
        }

        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }
}
