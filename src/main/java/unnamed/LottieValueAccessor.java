/*
 * Typed setters and getters keyed by a string s, all working on the object returned by f(). Every
 * setter captures f().v(s) first, stores the new value under pu2.c(s) with a call chosen by type,
 * then passes the captured value and the new one to k. Getters fetch f().v(s) and branch on its
 * runtime class: eu2 becomes a Java array or vector, pu2 yields its field a, and ru2 yields c().
 * When nothing matches they return null, a caller's default, or -1.0f.
 */
package unnamed;

import java.util.ArrayList;

public abstract class LottieValueAccessor extends ci9
{
    /**
     * The same value getFloatValue passes as its fallback and getFloatValueOrArray treats as a
     * request for null.
     */
    protected static final float UNSET_FLOAT = -1.0f;
    
    public LottieValueAccessor(final iu2 documentContext) {
        super(documentContext);
    }
    
    public LottieValueAccessor() {
    }
    
    /**
     * Elements are wrapped with pu2.c, where setStringListValue wraps them with new xu2; a null
     * array throws NullPointerException at array.length.
     */
    public void setStringArrayValue(final String s, final String[] array) {
        final gu2 v = this.f().v(s);
        final eu2 list = new eu2();
        for (int length = array.length, i = 0; i < length; ++i) {
            list.c(pu2.c(array[i]));
        }
        this.f().k0(pu2.c(s), list);
        this.k(v, this.f().v(s));
    }
    
    public void setFloatArrayValue(final String s, final float[] array) {
        final eu2 list = new eu2();
        for (int length = array.length, i = 0; i < length; ++i) {
            list.c(new lu2(array[i]));
        }
        final gu2 v = this.f().v(s);
        this.f().k0(pu2.c(s), list);
        this.k(v, this.f().v(s));
    }
    
    public void setStringListValue(final String s, final String[] array) {
        final gu2 v = this.f().v(s);
        final eu2 list = new eu2();
        for (int length = array.length, i = 0; i < length; ++i) {
            list.c(new xu2(array[i]));
        }
        this.f().k0(pu2.c(s), list);
        this.k(v, this.f().v(s));
    }
    
    public void setVectorValue(final String s, final jj9 value) {
        final gu2 v = this.f().v(s);
        this.f().l0(pu2.c(s), value);
        // k receives value.a directly instead of a second f().v(s) read; a null value passes null.
        this.k(v, value == null ? null : value.a);
    }
    
    public void setVector4Value(final String s, final ij9 value) {
        final gu2 v = this.f().v(s);
        this.f().l0(pu2.c(s), value);
        // Like setVectorValue, but the new side comes from value.f().
        this.k(v, value == null ? null : value.f());
    }
    
    public void setIntValue(final String s, final int n) {
        final gu2 v = this.f().v(s);
        this.f().j0(pu2.c(s), n);
        this.k(v, this.f().v(s));
    }
    
    public void setStringValue(final String s, final String value) {
        final gu2 v = this.f().v(s);
        this.f().m0(pu2.c(s), value);
        this.k(v, this.f().v(s));
    }
    
    public void setFloatValue(final String s, final float n) {
        final gu2 v = this.f().v(s);
        this.f().i0(pu2.c(s), n);
        this.k(v, this.f().v(s));
    }
    
    /**
     * Same body as setIntValue.
     */
    public void setIntValueAlt(final String s, final int n) {
        final gu2 v = this.f().v(s);
        this.f().j0(pu2.c(s), n);
        this.k(v, this.f().v(s));
    }
    
    public void setRawStringValue(final String s, final String value) {
        final gu2 v = this.f().v(s);
        // Writes with n0 where setStringValue uses m0; getRawString reads with O rather than M.
        this.f().n0(pu2.c(s), value);
        this.k(v, this.f().v(s));
    }
    
    public String[] getStringArray(final String s) {
        final gu2 v = this.f().v(s);
        // Any stored value other than an eu2, including none, returns null.
        if (v instanceof eu2) {
            final eu2 list = (eu2)v;
            final ArrayList items = list.a;
            final String[] array = new String[items.size()];
            for (int i = 0; i < items.size(); ++i) {
                // Each element is cast to pu2, so a non-pu2 element throws ClassCastException;
                // getValueOrDefault leaves such slots null instead.
                array[i] = ((pu2)list.n(i)).a;
            }
            return array;
        }
        return null;
    }
    
    public jj9 getVectorValue(final String s) {
        // The cast is unconditional: a stored non-eu2 value throws ClassCastException, while an
        // absent one returns null.
        final eu2 list = (eu2)this.f().v(s);
        if (list != null) {
            return new jj9(list);
        }
        return null;
    }
    
    public Object getValueAsObject(final String s) {
        final eu2 list = (eu2)this.f().v(s);
        if (list != null) {
            final ArrayList items = list.a;
            // Three elements give a jj9 and four an ij9; any other size, or no value, gives null.
            if (items.size() == 3) {
                return new jj9(list);
            }
            if (items.size() == 4) {
                return new ij9(list);
            }
        }
        return null;
    }
    
    public int getIntValue(final String s, final int n) {
        return this.f().E(pu2.c(s), null, n);
    }
    
    public String getStringValue(final String s) {
        return this.f().M(pu2.c(s));
    }
    
    public String getStringValueOrDefault(final String s, final String s2) {
        String s3;
        // A null result from M falls back to s2.
        if ((s3 = this.f().M(pu2.c(s))) == null) {
            s3 = s2;
        }
        return s3;
    }
    
    public Object getValueOrDefault(final String s, final String s2) {
        final gu2 v = this.f().v(s);
        if (v instanceof eu2) {
            final eu2 list = (eu2)v;
            final ArrayList items = list.a;
            final String[] array = new String[items.size()];
            for (int i = 0; i < items.size(); ++i) {
                final gu2 n = list.n(i);
                if (n instanceof pu2) {
                    array[i] = ((pu2)n).a;
                }
            }
            return array;
        }
        // A single pu2 returns its string; anything else, including absence, returns s2, so
        // callers receive a String[], a String or s2.
        if (v instanceof pu2) {
            return ((pu2)v).a;
        }
        return s2;
    }
    
    public float getFloatValue(final String s) {
        return this.f().B(pu2.c(s), -1.0f);
    }
    
    public float getFloatValueOrDefault(final String s, final float n) {
        return this.f().B(pu2.c(s), n);
    }
    
    public Object getFloatValueOrArray(final String s, final float n) {
        final gu2 v = this.f().v(s);
        if (v instanceof eu2) {
            final eu2 list = (eu2)v;
            final ArrayList items = list.a;
            final float[] array = new float[items.size()];
            for (int i = 0; i < items.size(); ++i) {
                final gu2 n2 = list.n(i);
                // Slots whose element is not an ru2 keep Java's default 0.0f.
                if (n2 instanceof ru2) {
                    array[i] = ((ru2)n2).c();
                }
            }
            return array;
        }
        if (v instanceof ru2) {
            return ((ru2)v).c();
        }
        // With no stored number, n comes back boxed, e.g. 2.5f, except -1.0f, which returns null.
        if (n == -1.0f) {
            return null;
        }
        return n;
    }
    
    public Object getAnyValueOrDefault(final String s, final String s2) {
        final gu2 v = this.f().v(s);
        // ru2 is checked before pu2; other values and absence return s2.
        if (v instanceof ru2) {
            return ((ru2)v).c();
        }
        if (v instanceof pu2) {
            return ((pu2)v).a;
        }
        return s2;
    }
    
    public String getRawString(final String s) {
        return this.f().O(pu2.c(s));
    }
    
    public boolean hasValue(final String s) {
        return this.f().v(s) != null;
    }
}
