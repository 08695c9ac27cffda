/*
 * Maps a namespace and name pair to a Style.
 */
package unnamed;

public interface DomainResolver {

    Style resolve(String namespace, String name);

}
