/*
 * Makes a random id by reading a random 64-bit long as unsigned and writing it in base 16, without
 * leading zeros.
 */
package unnamed;

import kotlin.ULong;
import kotlin.random.Random;
import kotlin.text.UStringsKt;

public final class RandomIdGenerator implements IdGenerator {
   public final String nextId() {
      String id = UStringsKt.toString_JSWoG40(ULong.constructor_impl(Random.Default.nextLong()), 16);
      return id;
   }
}
