/*
 * Looks up an object for the given class.
 */
package unnamed;

public interface ServiceResolver {
  Object resolve(Class clazz);
}
