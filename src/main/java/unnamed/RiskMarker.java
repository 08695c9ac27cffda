package unnamed;

/**
 * A content-risk verdict; Risk (with its hit count) is one.
 */
public interface RiskMarker {
}
