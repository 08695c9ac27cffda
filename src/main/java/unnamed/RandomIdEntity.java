/*
 * Abstract base whose subclasses supply buildRequest; isSupported returns true unless overridden.
 */
package unnamed;

import java.util.UUID;

public abstract class RandomIdEntity {
    public RandomIdEntity() {
        UUID.randomUUID().toString();
    }

    public boolean isSupported() {
        return true;
    }

    public abstract MediaType2 buildRequest();
}
