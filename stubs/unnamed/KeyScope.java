// Stand-in for the scope an AttributeKey is made in; only its equality and hash are used.
package unnamed;

public class KeyScope {
}
