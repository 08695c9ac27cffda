/*
 * Annotation that carries a required field number and a type defaulting to ProtoFieldType.DEFAULT.
 */
package unnamed;

public @interface ProtoField {
   int number();

   ProtoFieldType type() default ProtoFieldType.DEFAULT;
}
