/*
 * Annotation holding a required version and a policy that defaults to CodecPolicy.DEFAULT.
 */
package unnamed;

public @interface CodecOption {
   int version();

   CodecPolicy policy() default CodecPolicy.DEFAULT;
}
