// Stand-in for the abstract base that R8 merged under this name and that Signal extends; Signal keeps all its own
// state, so no members.
package unnamed;

public abstract class sm0 {
}
