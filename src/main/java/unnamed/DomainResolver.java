package unnamed;

/**
 * Looks up a style by a name inside a namespace.
 */
public interface DomainResolver {

    TextStyle2 resolve(String namespace, String name);

}
