// Stand-in for the R8-merged ad request a suspended request keeps across suspension; no member of it is called.
package unnamed;

public class RequestOptions {
}
