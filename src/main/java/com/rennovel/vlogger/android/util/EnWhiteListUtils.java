/*
 * Looks for english_white_list.txt in the directory held by AiAssetManager.asrRootDir. If the file
 * exists, it hands the absolute path to the native matcher bridge to reload; otherwise it only
 * logs a warning.
 */
package com.rennovel.vlogger.android.util;

import com.rennovel.matcher.MatcherNativeBridge;

import java.io.File;

import unnamed.AiAssetManager;
import unnamed.AppLog;
import unnamed.LogCategory;

public class EnWhiteListUtils {
    public static void updateEnWhiteList() {
        File whitelistFile = new File((File) AiAssetManager.asrRootDir.getValue(), "english_white_list.txt");

        if (whitelistFile.exists()) {
            AppLog.info(LogCategory.Asr,"English white list loaded: %s", whitelistFile.getAbsolutePath());
            MatcherNativeBridge.INSTANCE.nativeReloadEnWhiteList(whitelistFile.getAbsolutePath());
        } else {
            AppLog.warn(LogCategory.Asr,"whitelistFile doesn't exist at %s", whitelistFile.getAbsolutePath());
        }
    }
}
