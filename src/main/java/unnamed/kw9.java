package unnamed;

/**
 * Only b and c depend on the layout direction. a and d do not.
 */
public interface kw9 {
   float a();

   float b(no7 layoutDirection);

   float c(no7 layoutDirection);

   float d();
}
