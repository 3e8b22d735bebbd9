// Stand-in for OneSignal's identity-verification token store that R8 merged under this name; only the lookup
// IdentityResolver makes.
package unnamed;

public interface TokenStore {
    // The verification token (JWT) kept for the external id, or null when there is none.
    String getToken(String externalId);
}
