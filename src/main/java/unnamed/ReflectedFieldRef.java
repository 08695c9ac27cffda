/*
 * Refers to a named member of an owner class through PropertyMatcher.
 */
package unnamed;

public final class ReflectedFieldRef extends PropertyMatcher {
  public ReflectedFieldRef(Class owner, String name) {
    super(owner, name);
  }
}
