/*
 * Each instance has one public boolean that is not volatile, and all instances share a single
 * static HANDLE.
 */
package unnamed;

public final class FlagHolder3 {
    /**
     * flag starts false, and HANDLE is created once when the class initializes.
     */
    public static final ClassHandle HANDLE = (ClassHandle) ClassHandles.forClass(FlagHolder3.class);
    public boolean flag;
}
