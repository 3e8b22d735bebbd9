/*
 * Describes a client whose type is always ANDROID_FIREBASE, so its text form, equality and hash
 * depend only on the wrapped androidClientInfo. Two instances are equal when their
 * androidClientInfo values are equal, and hashCode mixes the fixed type's hash with that value's
 * hash so equal objects hash alike.
 */
package unnamed;

public final class ClientInfo extends AbstractClientInfo {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final String toString() {
        // Builds the text from three parts and skips any null part; the last part is a
        // concatenation and so is never null.
        Object[] objArr = new Object[3];
        objArr[0] = "ClientInfo{clientType=";
        objArr[1] = ClientType.ANDROID_FIREBASE;
        objArr[2] = ", androidClientInfo=" + this.androidClientInfo + "}";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            if (objArr[i] != null) {
                sb.append(objArr[i]);
            }
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractClientInfo) {
            AbstractClientInfo other = (AbstractClientInfo) obj;
            ClientType clientType = ClientType.ANDROID_FIREBASE;
            if (clientType.equals(clientType) && this.androidClientInfo.equals(((ClientInfo) other).androidClientInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The type hash is constant for every instance, so only androidClientInfo varies the
        // result, which keeps it consistent with equals.
        int h = (ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003;
        return this.androidClientInfo.hashCode() ^ h;
    }
}
