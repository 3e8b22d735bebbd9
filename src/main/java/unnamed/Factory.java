/*
 * Base for factories that build an object from a FactoryContext; each instance also carries an
 * insertion-ordered set called instances.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;

public abstract class Factory {
	public final LinkedHashSet instances = new LinkedHashSet<>();

	public abstract Object create(FactoryContext context) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
