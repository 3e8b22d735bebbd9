/*
 * Empty abstract base that joins the Contract and Capability interfaces.
 */
package unnamed;

public abstract class Base implements Contract, Capability {
}
