/*
 * Maps one QueryData to a ResolveResult through a single method.
 */
package unnamed;

public interface Resolver {
  ResolveResult resolve(QueryData queryData);
}
