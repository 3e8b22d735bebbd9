/*
 * Declares an abstract subclass of AbstractComponent that adds no members.
 */
package unnamed;

public abstract class ComponentBase extends AbstractComponent {
}
