/*
 * Maps one object to another through a single untyped apply method.
 */
package unnamed;

public interface ValueMapper {

  Object apply(Object value);
}
