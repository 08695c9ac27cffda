/*
 * Holds one constant integer resource ID for a drawable; instances cannot be created.
 */
package com.rennovel.vlogger.android.player;

public final class R$drawable {
   public static final int player_ic_play = 2131231960;

   private R$drawable() {
   }
}
