/*
 * Groups unrelated static helpers: a sort with a fixed comparator, a url helper, a node test, JWT
 * expiry parsing and one rs3 kept from the static block.
 */
package unnamed;

import java.util.Base64;
import java.util.Date;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class JwtUtils {

    public static final rs3 defaultTheme;

    public static final List sortByPriority(List list) {
        // Returns a new sorted list and leaves the argument as it was.
        return CollectionsKt.sortedWith((Iterable) list, new SwitchComparator((byte) 13));
    }

    public static final String stripScheme(HexDigits uri) {
        return StringsKt.i0(uri.url, "://");
    }

    public static final boolean isLeafNode(gp7 node) {
        if (node.i != null) {
            gp7 parent = node.u();
            // True only when node.i is set and either the parent or the parent's i is missing, or
            // when node.H.b holds.
            if ((parent != null ? parent.i : null) == null || node.H.b) {
                return true;
            }
        }
        return false;
    }

    // Reads the "exp" claim of the token payload and returns a time one minute before it.
    public static final Date parseJwtExpiry(String str) {
        List parts = StringsKt.U(str, new String[]{"."}, 0, 6);
        // Input that does not give exactly three parts returns null without any decoding.
        if (parts.size() == 3) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                byte[] payload = Base64.getUrlDecoder().decode((String) parts.get(1));
                String json = new String(payload, Charsets.UTF_8);
                pf7 exp = (pf7) rf7.g(pje.c.e(json)).get("exp");
                // A missing exp, or a value that does not parse as a number, yields null. Any
                // exception while decoding or reading the payload is caught and also ends in null.
                result = Result.constructor_impl(exp != null ? StringsKt.toDoubleOrNull(rf7.h(exp).b()) : null);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;

                result = Result.constructor_impl(ResultKt.createFailure(th));
            }
            Double d = (Double) (Result.isFailure_impl(result) ? null : result);
            if (d != null) {
                // The fraction is dropped before the 60-second margin is taken off. For example,
                // exp 1000.9 gives (1000 - 60) * 1000 = 940000 ms.
                return new Date((((long) d.doubleValue()) - 60) * 1000);
            }
        }
        return null;
    }

    static {
        ComposableContentSwitch trivialObject = new ComposableContentSwitch((byte) 28);
        new rs3(-488319450, trivialObject, false);
        PermissionStepContent trivialObject2 = new PermissionStepContent((byte) 24);
        defaultTheme = new rs3(-496051072, trivialObject2, false);
    }
}
