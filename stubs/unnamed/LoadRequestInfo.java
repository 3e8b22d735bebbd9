// Stand-in for Media3's LoadingInfo that R8 merged under this name; only the members the library roles call.
package unnamed;

public final class LoadRequestInfo {
    // The playback position the load is for.
    public final long positionUs;

    public LoadRequestInfo(long positionUs) {
        this.positionUs = positionUs;
    }
}
