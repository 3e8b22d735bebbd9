/*
 * Immutable value holding five network flags, with equality, hashing and readable text over all
 * five.
 */
package unnamed;

public final class NetworkState2 {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isBlocked;

    public NetworkState2(
            boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    /**
     * Compares all five fields; since the class is final, instanceof acts as an exact type check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState2)) {
            return false;
        }
        NetworkState2 networkState = (NetworkState2) obj;
        return this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming && this.isBlocked == networkState.isBlocked;
    }

    @Override
    public final int hashCode() {
        // Starts from isConnected's hash times 31, then folds in isValidated, isMetered and
        // isNotRoaming through CommonHelpers.hashBoolean with multiplier 31. isBlocked's hash is
        // added last, unmultiplied. Boolean.hashCode gives 1231 for true and 1237 for false, so an
        // isConnected of true starts the chain at 1231 * 31 = 38161.
        return Boolean.hashCode(this.isBlocked) + CommonHelpers.hashBoolean(CommonHelpers.hashBoolean(CommonHelpers.hashBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered), 31, this.isNotRoaming);
    }

    @Override
    public final String toString() {
        // The text is labeled NetworkState rather than NetworkState2, so logs show that name.
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ", isBlocked=" + this.isBlocked + ")";
    }
}
