/*
 * Turns an access token and an instance URL into one string.
 */
package unnamed;

public interface StringPairResolver {
   String resolve(String accessToken, String instanceUrl);
}
