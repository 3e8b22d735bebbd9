// Stand-in for the query a Resolver resolves; no member of it is called.
package unnamed;

public class QueryData {
}
