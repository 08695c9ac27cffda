/*
 * Keeps a message pattern and its arguments in one instance that can be refilled. The arguments
 * sit in a reused array of ten slots or in a varargs array the caller supplies. Each with...Args
 * call stores the arguments and then calls initialize, which records the pattern and count, parses
 * placeholder positions into argIndexes and picks out a trailing Throwable. Formatting reads
 * whichever array getParameterArray selects and writes into a per-thread StringBuilder. w5 hands
 * the argument array over for reuse and drops references, while X2, getParameters and toString
 * copy reused arguments so they are not affected by a later refill.
 */
package unnamed;

import java.util.Arrays;

/**
 * Parameterized message that reuses its argument array and a thread-local string builder
 * between uses.
 */
public class ReusableParameterizedMessage
        implements ubb, dz9, ah3 {
    /**
     * Size of the reusable array, matching the widest fixed-arity setter (withTenArgs). w5 also
     * uses it as the length at which it adopts the caller's array.
     */
    private static final int MAX_REUSABLE_ARGS = 10;
    /**
     * Minimum starting capacity of a per-thread builder. Only a pattern longer than 256 chars
     * raises it, to twice the pattern length.
     */
    private static final int BUILDER_CAPACITY = 512;
    private static final long serialVersionUID = 7800075879295123856L;
    /**
     * Placeholder positions found in the current pattern.
     */
    private final int[] argIndexes = new int[256];

    /**
     * Created lazily by getThreadBuilder; transient, and null until first use.
     */
    private transient ThreadLocal<StringBuilder> builderCache;

    /**
     * Backing store for withOneArg..withTenArgs. Slots past argCount may still hold values from an
     * earlier fill, so every read is bounded by argCount.
     */
    private transient Object[] reusableArgs = new Object[MAX_REUSABLE_ARGS];
    private transient Object[] varargs; // null ==> use reusableArgs. NOT null ==> use this, ignore reusableArgs

    // mutable and reusable
    private String messagePattern;

    /**
     * Set by setThrowableFrom to the last argument when that argument is a Throwable with no
     * placeholder left for it; otherwise null.
     */
    private transient Throwable throwable;

    /**
     * Number of arguments in the last fill. formatArgCount is this number capped at the
     * placeholder count.
     */
    private int argCount;
    private int formatArgCount;

    /**
     * Returns the placeholder count from sy9.j, which is also given argIndexes to fill. If sy9.j
     * throws, the count comes from sy9.i, which sees only the pattern.
     */
    private static int parseIndexes(String pattern, int[] argIndexes) {
        try {
            return sy9.j(pattern, argIndexes);
        } catch (Exception e) {
            return sy9.i(pattern);
        }
    }

    /**
     * Returns this thread's builder, emptied, creating both the ThreadLocal and the builder on
     * first need.
     */
    private StringBuilder getThreadBuilder() {
        ThreadLocal<StringBuilder> builderCache = this.builderCache;
        if (builderCache == null) {
            builderCache = new ThreadLocal<>();
            this.builderCache = builderCache;
        }
        StringBuilder buffer = builderCache.get();
        if (buffer == null) {
            final String msgPattern = messagePattern;
            final int length = msgPattern == null ? 0 : msgPattern.length();
            // Example: a 300-char pattern gives a capacity of 600, while a 100-char or null
            // pattern gives 512. Only the pattern present when a thread first asks affects the
            // size.
            buffer = new StringBuilder(Math.max(BUILDER_CAPACITY, length * 2));
            builderCache.set(buffer);
        }
        buffer.setLength(0); // clear before use
        return buffer;
    }

    private Object[] getParameterArray() {
        return varargs == null ? reusableArgs : varargs;
    }

    /**
     * Copies the data in the reusable array to a safe place.
     *
     * Used for the {@link #X2()} method.
     */
    private Object[] copyParameters() {
        // Reused arguments are copied, trimmed to argCount, so later refills cannot change the
        // result. A varargs array is returned as is.
        return varargs == null ? Arrays.copyOf(reusableArgs, argCount) : varargs;
    }

    /**
     * withVarArgs sets varargs after this call, so the reset here does not undo it.
     */
    private void initialize(final String pattern, final int argCount, final Object[] args) {
        // important: reset this.varargs and set the messagePattern and argCount field FIRST!
        this.varargs = null;
        this.messagePattern = pattern;
        this.argCount = argCount;
        // Calculate placeholders
        final int placeholderCount = parseIndexes(pattern, argIndexes);
        // Example: a pattern with two placeholders and three arguments whose last is an exception
        // gives 2 < 3. The exception then becomes the throwable, and formatArgCount is 2.
        setThrowableFrom(args, argCount, placeholderCount);
        this.formatArgCount = Math.min(placeholderCount, argCount);
    }

    private void setThrowableFrom(final Object[] args, final int argCount, final int placeholderCount) {
        // With zero arguments the test fails, because placeholderCount cannot be below zero, so
        // args[argCount - 1] is never read with argCount 0.
        if (placeholderCount < argCount) {
            final Object lastArg = args[argCount - 1];
            if (lastArg instanceof Throwable) {
                this.throwable = (Throwable) lastArg;
                return;
            }
        }
        this.throwable = null;
    }

    @Override
    public final hh8 X2() {
        // Passes the pattern and the arguments to a new ez9. Reused arguments are copied first, so
        // later fills leave it unchanged.
        return new ez9(messagePattern, copyParameters());
    }

    @Override
    public final <S> void a(final qy9<S> action, final S context) {
        final Object[] parameters = getParameterArray();
        // Visits only the first argCount entries, passing a short index that matches
        // getParameterCount.
        for (short i = 0; i < argCount; i++) {
            action.a(parameters[i], i, context);
        }
    }

    @Override
    public final void b(final StringBuilder builder) {
        // A negative first entry in argIndexes sends formatting to sy9.o with the full argCount.
        // Otherwise sy9.p uses the recorded positions and formatArgCount, so extra arguments such
        // as a trailing Throwable are not formatted.
        if (argIndexes[0] < 0) {
            sy9.o(builder, messagePattern, getParameterArray(), argCount);
        } else {
            sy9.p(builder, messagePattern, getParameterArray(), formatArgCount, argIndexes);
        }
    }

    @Override
    public final void clear() {
        // Resets reused, varargs, pattern and throwable, but leaves the reusableArgs entries and
        // argCount in place.
        reused = false;
        varargs = null;
        messagePattern = null;
        throwable = null;
    }

    @Override
    public final String getFormat() {
        return messagePattern;
    }

    @Override
    public final String getFormattedMessage() {
        // The builder arrives already emptied by getThreadBuilder. After the string is taken, the
        // builder is passed to boc.k with ny3.d.
        final StringBuilder builder = getThreadBuilder();
        b(builder);
        final String formattedMessage = builder.toString();
        boc.k(builder, ny3.d);
        return formattedMessage;
    }

    @Override
    public final short getParameterCount() {
        // The count is cast to short, so counts above 32767 would wrap.
        return (short) argCount;
    }

    @Override
    public final Object[] getParameters() {
        return copyParameters();
    }

    @Override
    public final Throwable getThrowable() {
        return throwable;
    }

    /**
     * Set by markReused and reset by clear; no other method in this class reads it.
     */
    transient boolean reused = false;

    public final ReusableParameterizedMessage markReused() {
        this.reused = true;
        return this;
    }

    /**
     * Each fixed-arity setter writes its arguments into reusableArgs from index 0 and then calls
     * initialize with its count. The same array is passed on so a trailing Throwable can be found.
     */
    public final ReusableParameterizedMessage withOneArg(String fmt, Object arg0) {
        final Object[] args = reusableArgs;
        args[0] = arg0;
        initialize(fmt, 1, args);
        return this;
    }

    public final ReusableParameterizedMessage withTwoArgs(String fmt, Object arg0, Object arg1) {
        final Object[] args = reusableArgs;
        args[0] = arg0;
        args[1] = arg1;
        initialize(fmt, 2, args);
        return this;
    }

    public final ReusableParameterizedMessage withThreeArgs(String fmt, Object arg0, Object arg1, Object arg2) {
        final Object[] args = reusableArgs;
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        initialize(fmt, 3, args);
        return this;
    }

    public final ReusableParameterizedMessage withFourArgs(String fmt, Object arg0, Object arg1, Object arg2, Object arg3) {
        final Object[] args = reusableArgs;
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        initialize(fmt, 4, args);
        return this;
    }

    public final ReusableParameterizedMessage withFiveArgs(String fmt, Object arg0, Object arg1, Object arg2, Object arg3,
                                                     Object arg4) {
        final Object[] args = reusableArgs;
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        initialize(fmt, 5, args);
        return this;
    }

    public final ReusableParameterizedMessage withSixArgs(String fmt, Object arg0, Object arg1, Object arg2, Object arg3,
                                                    Object arg4, Object arg5) {
        final Object[] args = reusableArgs;
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        args[5] = arg5;
        initialize(fmt, 6, args);
        return this;
    }

    public final ReusableParameterizedMessage withSevenArgs(String fmt, Object arg0, Object arg1, Object arg2, Object arg3,
                                                      Object arg4, Object arg5, Object arg6) {
        final Object[] args = reusableArgs;
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        args[5] = arg5;
        args[6] = arg6;
        initialize(fmt, 7, args);
        return this;
    }

    public final ReusableParameterizedMessage withEightArgs(String fmt, Object arg0, Object arg1, Object arg2, Object arg3,
                                                      Object arg4, Object arg5, Object arg6, Object arg7) {
        final Object[] args = reusableArgs;
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        args[5] = arg5;
        args[6] = arg6;
        args[7] = arg7;
        initialize(fmt, 8, args);
        return this;
    }

    public final ReusableParameterizedMessage withNineArgs(String fmt, Object arg0, Object arg1, Object arg2, Object arg3,
                                                     Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        final Object[] args = reusableArgs;
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        args[5] = arg5;
        args[6] = arg6;
        args[7] = arg7;
        args[8] = arg8;
        initialize(fmt, 9, args);
        return this;
    }

    @Override
    public final String toString() {
        return "ReusableParameterizedMessage[messagePattern=" + messagePattern + ", stringArgs=" +
                Arrays.toString(copyParameters()) + ", throwable=" + throwable + ']';
    }

    public final ReusableParameterizedMessage withTenArgs(String fmt, Object arg0, Object arg1, Object arg2, Object arg3,
                                                    Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
        final Object[] args = reusableArgs;
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        args[5] = arg5;
        args[6] = arg6;
        args[7] = arg7;
        args[8] = arg8;
        args[9] = arg9;
        initialize(fmt, 10, args);
        return this;
    }

    /**
     * A null array counts as zero arguments. The caller's array is kept by reference, and varargs
     * is assigned after initialize because initialize clears it.
     */
    public final ReusableParameterizedMessage withVarArgs(String fmt, Object... args) {
        initialize(fmt, args == null ? 0 : args.length, args);
        this.varargs = args;
        return this;
    }

    @Override
    public final Object[] w5(final Object[] stringifiedArgs) {
        final Object[] result;
        if (this.varargs == null) { // message was built using reusableArgs (not varargs)
            result = this.reusableArgs; // make sure we deliver the array to reuse
            // Example: if the caller's array has length 10 or more, it becomes the next
            // reusableArgs, and the caller gets back the old array, which still holds the current
            // arguments.
            if (stringifiedArgs.length >= MAX_REUSABLE_ARGS) {
                reusableArgs = stringifiedArgs;  // reuse this converted argument list for the next cycle
            } else if (argCount <= stringifiedArgs.length) {
                System.arraycopy(reusableArgs, 0, stringifiedArgs, 0, argCount);
                for (int i = 0; i < argCount; i++) {  // retain cached copy, remove references to current arguments
                    reusableArgs[i] = null;
                }
                return stringifiedArgs;
            } else {
                // The caller's array is too short, so the old array goes to the caller and a fresh
                // array of ten slots is allocated for later fills.
                reusableArgs = new Object[MAX_REUSABLE_ARGS];
            }
        } else { // message was built using varargs
            // Example: four varargs into a length-2 array produce a new array of 4. A length-6
            // array is filled in place, with entries past index 3 left unchanged.
            if (this.argCount > stringifiedArgs.length) {
                // allocate a correctly sized array
                result = new Object[this.argCount];
            } else {
                result = stringifiedArgs;
            }
            System.arraycopy(this.varargs, 0, result, 0, this.argCount);
        }
        return result;
    }
}
