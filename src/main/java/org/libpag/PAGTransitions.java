/*
 * Groups enter, hold, char-anim and exit transitions into four arrays, each empty rather than null
 * after construction.
 */
package org.libpag;

/**
 * Enter, hold, char-anim and exit transition arrays.
 */
public class PAGTransitions {
  public PAGTransition[] enter;

  public PAGTransition[] hold;

  public PAGTransition[] charAnim;

  public PAGTransition[] exit;

  public PAGTransitions() {
    enter = new PAGTransition[0];
    hold = new PAGTransition[0];
    charAnim = new PAGTransition[0];
    exit = new PAGTransition[0];
  }
}
