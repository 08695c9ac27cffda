// Stand-in for MMKV (com.tencent:mmkv), whose classes load a native library that exists only for
// Android devices, so it cannot run under Robolectric. Each MMKV id gets one SharedPreferences file
// of the same name, which keeps its values across launches. SharedPreferences has no double and no
// byte[]: a double is kept as its long bits and a byte[] as Base64 text. Like MMKV, a read of a
// missing key (or of a key held in another type) answers the default.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final Map<String, MMKV> instances = new HashMap<>();
    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Answers the folder that holds the stores. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        synchronized (instances) {
            appContext = app != null ? app : context;
        }
        // The answer is the app's shared_prefs folder, where these stores are kept as
        // SharedPreferences files, and not the mmkv folder under the app's files directory that
        // MMKV itself answers by default.
        return new File(context.getApplicationInfo().dataDir, "shared_prefs").getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) throws RuntimeException {
        synchronized (instances) {
            if (appContext == null) {
                throw new IllegalStateException("MMKV.initialize() has not been called");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public static MMKV defaultMMKV() throws RuntimeException {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public boolean encode(String key, boolean value) {
        // Every encode here commits the SharedPreferences file to disk before it returns, whereas
        // MMKV writes into a memory-mapped file and does not wait for a disk write on each call.
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return prefs.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean encode(String key, double value) {
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0.0);
    }

    public double decodeDouble(String key, double defaultValue) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        try {
            return Double.longBitsToDouble(prefs.getLong(key, 0L));
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String text = decodeString(key, null);
        if (text == null) {
            return defaultValue;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public String[] allKeys() {
        return prefs.getAll().keySet().toArray(new String[0]);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }
}
