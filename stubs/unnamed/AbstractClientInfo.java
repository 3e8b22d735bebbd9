// Stand-in for Google datatransport's ClientInfo base that R8 merged under this name: what a log event says about
// the client that sent it.
package unnamed;

/**
 * This class has no members, unlike datatransport's ClientInfo, which returns the client type and
 * the Android client info.
 */
public abstract class AbstractClientInfo {
}
