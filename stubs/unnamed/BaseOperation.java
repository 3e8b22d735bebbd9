// Stand-in for OneSignal's Operation base that R8 merged under this name; only the member IdentityResolver reads.
package unnamed;

public interface BaseOperation {
    // The external (app) user id the operation is for, or null when the user has none.
    String getExternalId();
}
