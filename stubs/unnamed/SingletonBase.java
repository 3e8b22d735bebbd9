// Stand-in for the R8-merged base of DefaultSingleton; no member of it is called.
package unnamed;

public abstract class SingletonBase {
}
