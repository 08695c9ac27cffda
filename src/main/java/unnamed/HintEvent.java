package unnamed;

/**
 * An event the text editor sends to show a hint; ShowHint is one.
 */
public interface HintEvent {
}
