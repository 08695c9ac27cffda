/*
 * Holds one random UUID string, created when the class is first initialised.
 */
package unnamed;

import java.util.UUID;

public abstract class SessionIds {

    public static final String SESSION_ID;

    static {
        String id = UUID.randomUUID().toString();
        SESSION_ID = id;
    }
}
