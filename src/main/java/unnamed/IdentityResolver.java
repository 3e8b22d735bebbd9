/*
 * Decides which identity a backend call carries. It uses the onesignal id unless the verification
 * config has arrived and requires verification. In that case it uses the operation's external id
 * with that id's token from a TokenStore. externalIdOrNull applies the same gates but returns only
 * the token, or null.
 */
package unnamed;

public abstract class IdentityResolver {

    public static final IvBackendParams ivBackendParamsFor(BaseOperation operation, String onesignalId, TokenStore ivBackendVerifier, IdentityVerificationConfig strategy) {
        // Each getClass call throws NullPointerException on a null argument before any decision is
        // made.
        operation.getClass();
        onesignalId.getClass();
        ivBackendVerifier.getClass();
        // Both config checks must pass, so onesignal_id is used until the config is received, even
        // where verification will later be required.
        if (!strategy.isConfigReceived()) {
            return new IvBackendParams("onesignal_id", onesignalId, null);
        } else if (!strategy.isIdentityVerificationRequired()) {
            return new IvBackendParams("onesignal_id", onesignalId, null);
        } else {
            String externalId = operation.getExternalId();
            if (externalId == null) {
                AppLogger.log(LogLevel.ERROR, "IV active but op has null externalId; falling back to onesignal_id", null);
                return new IvBackendParams("onesignal_id", onesignalId, null);
            }
            return new IvBackendParams("external_id", externalId, ivBackendVerifier.getToken(externalId));
        }
    }

    public static final String externalIdOrNull(BaseOperation operation, TokenStore aliasVerifier, IdentityVerificationConfig strategy) {
        operation.getClass();
        aliasVerifier.getClass();
        strategy.getClass();
        // Returns null in each case where ivBackendParamsFor would fall back to onesignal_id: no
        // config, verification not required, or no external id.
        if (!strategy.isConfigReceived()) return null;
        if (!strategy.isIdentityVerificationRequired()) return null;
        String externalId = operation.getExternalId();
        if (externalId == null) return null;
        return aliasVerifier.getToken(externalId);
    }
}
