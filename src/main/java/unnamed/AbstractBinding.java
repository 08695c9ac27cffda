/*
 * Empty abstract base class marking subclasses as PreviewController implementations.
 */
package unnamed;

public abstract class AbstractBinding implements PreviewController {
}
