// Stand-in for OneSignal's identity-verification setting that R8 merged under this name; only the members
// IdentityResolver asks.
package unnamed;

public interface IdentityVerificationConfig {
    // Whether the remote params saying if verification is on have arrived yet.
    boolean isConfigReceived();

    boolean isIdentityVerificationRequired();
}
