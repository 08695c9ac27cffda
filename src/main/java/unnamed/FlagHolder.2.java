package unnamed;

public final class FlagHolder {
    /**
     * flag starts false, and HANDLE is created once when the class initializes.
     */
    public static final ClassHandle HANDLE = (ClassHandle) ClassHandles.forClass(FlagHolder.class);
    public boolean flag;
}
