/*
 * Lists three parse states, with ordinals in declaration order starting at 0.
 */
package unnamed;

public enum ParseState {
  LITERAL_STATE,
  START_STATE,
  DEFAULT_VAL_STATE;
}
