/*
 * Serializable base for slf4j loggers. On deserialization, readResolve replaces the object that
 * was read with the logger LoggerFactory returns for the same name.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SerializableLogger implements Logger, Serializable {
   private static final long serialVersionUID = 7535258609338176893L;
   protected String name;

   @Override
   public abstract String getName();

   public Object readResolve() throws ObjectStreamException {
      return LoggerFactory.getLogger(getName());
   }
}
