package unnamed;

/**
 * Declares no members; everything comes from NodeBase.
 */
public abstract class AbstractBaseNode extends NodeBase {
}
