package unnamed;

/**
 * The aligner model a session runs on; MandarinModelHolder wraps a Mandarin model.
 */
public interface ModelHolder {
}
