/*
 * Holds two constant integer resource IDs for strings; instances cannot be created.
 */
package com.rennovel.vlogger.android.player;

public final class R$string {
   public static final int player_error_playback_failed = 2131888078;
   public static final int player_error_retry = 2131888079;

   private R$string() {
   }
}
