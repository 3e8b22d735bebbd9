// Stand-in for Google datatransport's ClientInfo.ClientType that R8 merged under this name.
package unnamed;

public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
