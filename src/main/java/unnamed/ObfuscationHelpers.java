/*
 * Stateless static helpers: name lookups for small integer codes, one-step hash combiners of the
 * form (hash + acc) * multiplier, string-building shortcuts, element readers for Kotlin unsigned
 * arrays, list-building steps for PermutationMatcher, and two routines with identical steps for
 * closing a resource. None of the methods share state. Several call getClass() on an argument or
 * result only so that a null fails at once with NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class ObfuscationHelpers {
    public static String tokenTypeName(int i) {
        // Codes 1 to 13 map to token names; any other code, including 0, yields the four-letter
        // string "null", not a null reference.
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "STRING";
            case 3:
                return "NAME";
            case 4:
                return "LITERAL";
            case 5:
                return "REAL";
            case 6:
                return "INTEGER";
            case 7:
                return "START_ARRAY";
            case 8:
                return "END_ARRAY";
            case 9:
                return "START_PROC";
            case 10:
                return "END_PROC";
            case 11:
                return "START_DICT";
            case 12:
                return "END_DICT";
            case 13:
                return "CHARSTRING";
            default:
                return "null";
        }
    }

    public static String keyValueName(int i) {
        // 1 gives KEY, 2 gives VALUE, and anything else gives the string "null".
        return i != 1 ? i != 2 ? "null" : "VALUE" : "KEY";
    }

    public static int hashDouble(int i, int i2, double d) {
        // Folds one value into a running hash as (valueHash + i) * i2. With i = 0 and i2 = 31,
        // hashBoolean(0, 31, true) gives 1231 * 31 = 38161; hashDouble of 0.0 gives 0.
        return (Double.hashCode(d) + i) * i2;
    }

    public static int hashObject(int i, int i2, TextStyle textStyle) {
        // Same step as hashDouble; a null textStyle fails with NullPointerException, as does a
        // null str in hashString.
        return (textStyle.hashCode() + i) * i2;
    }

    public static int hashString(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    public static int hashBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int countChars(CharSequence charSequence, Function1 function1) {
        // The getClass calls make a null argument fail before the length is read.
        charSequence.getClass();
        function1.getClass();
        return charSequence.length();
    }

    public static int mapCapacityAtLeast(Iterable iterable, int i) {
        // The result is never below i, because coerceAtLeast raises any smaller capacity to i.
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.l(iterable)), i);
    }

    public static int hashList(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static PermutationMatcher appendAndCreate(PermutationMatcher permutationMatcher, MatcherEntry entry, ArrayList arrayList, PermutationMatcher permutationMatcher2) {
        // Adds entry to the first matcher but stores permutationMatcher2, not the matcher just
        // extended, in the list, then returns a new matcher for the caller to continue with.
        permutationMatcher.add(entry);
        arrayList.add(permutationMatcher2);
        return new PermutationMatcher();
    }

    public static PermutationMatcher addAndCreate(ArrayList arrayList, PermutationMatcher permutationMatcher) {
        arrayList.add(permutationMatcher);
        return new PermutationMatcher();
    }

    public static ClassCastException castFailure(Iterator it) {
        // Consumes one element and rejects a null one; the ClassCastException is returned rather
        // than thrown, so the caller must throw it.
        it.next().getClass();
        return new ClassCastException();
    }

    public static Object invokeCharAt(CharSequence charSequence, int i, Function1 function1) {
        return function1.invoke(Character.valueOf(charSequence.charAt(i)));
    }

    public static Object invokeByteAt(byte[] bArr, int i, Function1 function1) {
        // The element at i is read as the unsigned type and boxed before being passed to
        // function1, like the other invoke helpers.
        return function1.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(bArr, i)));
    }

    public static Object invokeIntAt(int[] iArr, int i, Function1 function1) {
        return function1.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(iArr, i)));
    }

    public static Object invokeLongAt(long[] jArr, int i, Function1 function1) {
        return function1.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(jArr, i)));
    }

    public static Object invokeShortAt(short[] sArr, int i, Function1 function1) {
        return function1.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(sArr, i)));
    }

    public static String appendListAndChar(char c, List list, StringBuilder sb) {
        // The builder keeps what was appended, and the returned string is its whole content,
        // including anything already in it.
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static String concatIntString(int i, String str) {
        // Output is str followed by i, so (7, "page") gives "page7", although the int comes first
        // in the parameters.
        return new StringBuilder(str).append(i).toString();
    }

    public static String getStringResource(Context context, int resId) {
        String string = context.getResources().getString(resId);
        string.getClass();
        return string;
    }

    public static String concatStringCharString(String str, char c, String str2) {
        // Appends str, str2 and then c, an order that differs from the parameters: ("a", ')', "b")
        // gives "ab)".
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static String appendBoolAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static FqName childFqName(String str, FqName fqName) {
        // Appends one segment, so the name "b" under "a" gives "a.b".
        FqName child = fqName.child(Name.identifier(str));
        child.getClass();
        return child;
    }

    public static void addTwoParts(PermutationMatcher parts, MatcherEntry left, EntrySource top, EntryTarget right, EntryOptions bottom) {
        parts.add(left);
        parts.add(CameraSizeSelector.createResult(top, right, bottom));
    }

    public static void closeQuietly(AutoCloseable resource) {
        // Any Throwable raised while closing, checked or not, is rethrown unchanged through
        // sneakyThrow. A null resource passes no instanceof test and ends at
        // BranchErrors.noMatch().
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
                return;
            }
            if (resource instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) resource;
                if (service == ForkJoinPool.commonPool() || service.isTerminated()) {
                    return;
                }
                service.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
                return;
            }
            BranchErrors.noMatch();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void requireNull(Object obj) {
        // Any non-null argument goes to ErrorThrowers.throwClassCast; null returns normally.
        if (obj != null) {
            ErrorThrowers.throwClassCast();
        }
    }

    public static void closeResource(AutoCloseable resource) {
        // Same steps as closeQuietly, with the same rethrow and null handling.
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
                return;
            }
            if (resource instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) resource;
                if (service == ForkJoinPool.commonPool() || service.isTerminated()) {
                    return;
                }
                service.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
                return;
            }
            BranchErrors.noMatch();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
