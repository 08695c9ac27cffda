/*
 * Creates objects through a stored reflective Executable. Kind 0 treats it as a no-argument
 * Constructor, and any other kind as a static Method called with the target class and
 * Object.class. Every failure is rethrown as it is, without a checked declaration, through
 * sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class ReflectiveFactory2 extends ResponseMapper {
   public final byte kind;
   public final Executable executable;
   public final Class type;

   public ReflectiveFactory2(Executable executable, Class type, byte kind) {
      this.kind = kind;
      this.executable = executable;
      this.type = type;
   }

   @Override
   public final Object create() {
      try {
         byte kind = this.kind;
         Executable executable = this.executable;
         switch(kind) {
         case 0:
            // A null argument array calls the constructor with no arguments.
            return ((Constructor) executable).newInstance((Object[]) null);
         default:
            // The null receiver requires the Method to be static, and its return value is the
            // created object.
            return ((Method) executable).invoke(null, this.type, Object.class);
         }
      } catch (Throwable thrown) {
         // InvocationTargetException is not unwrapped, so callers see the reflective wrapper
         // rather than the cause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      byte kind = this.kind;
      Class type = this.type;
      switch(kind) {
      case 0:
         // Both kinds print the target class name.
         return type.getName();
      default:
         return type.getName();
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
