/*
 * Holds one constant integer resource ID for a layout; instances cannot be created.
 */
package com.rennovel.vlogger.android.player;

public final class R$layout {
   public static final int player_texture_player_view = 2131558702;

   private R$layout() {
   }
}
