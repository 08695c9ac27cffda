package unnamed;

public abstract class LayoutDefaults {

   /**
    * Built once and shared. The first two values are 4 and the third is 0.
    */
   public static final Shapes defaultPadding = new Shapes(BorderDefaults.of(4.0F), BorderDefaults.of(4.0F), BorderDefaults.of(0.0F));
}
