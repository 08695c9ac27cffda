package unnamed;

/**
 * Outcome of a runtime permission check: granted (DefaultLayoutMode.INSTANCE) or
 * denied (PermissionDenied, which tells whether a rationale should be shown).
 */
public interface PermissionStatus {
}
