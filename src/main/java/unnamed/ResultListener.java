/*
 * Receives one ResultPayload per call through onResult.
 */
package unnamed;

public interface ResultListener {
  void onResult(ResultPayload result);
}
