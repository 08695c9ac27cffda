/*
 * Describes one transition: its length in frames, an optional stagger override, a clip key and
 * per-name float parameter overrides.
 */
package org.libpag;

import java.util.Map;

/**
 * One transition descriptor.
 */
public class PAGTransition {
  /** Stagger order: LEFT_TO_RIGHT (0). */
  public static final int STAGGER_LEFT_TO_RIGHT = 0;
  public static final int STAGGER_RIGHT_TO_LEFT = 1;
  public static final int STAGGER_CENTER_OUT = 2;
  public static final int STAGGER_EDGES_IN = 3;

  public long durationFrames;
  /**
   * staggerOrder and staggerAmount go with this flag; staggerOrder defaults to 0,
   * STAGGER_LEFT_TO_RIGHT.
   */
  public boolean hasStaggerOverride;
  public int staggerOrder;
  public float staggerAmount;
  public String clipKey;
  public Map<String,float[]> paramOverrides;

  /**
   * clipKey and paramOverrides are left null here.
   */
  public PAGTransition() {
    durationFrames = 0L;
    hasStaggerOverride = false;
    staggerOrder = 0;
    staggerAmount = 0;
  }
}
