/*
 * Holds a shared default options instance. The static block creates profile and email scopes but
 * keeps neither.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final GoogleOptions defaultOptions = new GoogleOptions((byte) 0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
