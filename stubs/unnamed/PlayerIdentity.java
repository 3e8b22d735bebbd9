// Stand-in for ExoPlayer's PlayerId that R8 merged under this name; only the holder of its log session id.
package unnamed;

public class PlayerIdentity {
    public final LogSessionIdHolder sessionHolder;

    public PlayerIdentity(LogSessionIdHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }
}
