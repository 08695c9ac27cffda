/*
 * Abstract subtype of ParentMessage that adds no members of its own.
 */
package unnamed;

public abstract class BaseMessageLite extends ParentMessage {
}
