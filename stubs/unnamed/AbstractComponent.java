// Stand-in for the R8-merged library component base ComponentBase extends; no member of it is called.
package unnamed;

public abstract class AbstractComponent {
}
