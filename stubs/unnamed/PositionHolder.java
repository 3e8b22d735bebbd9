// Stand-in for ExoPlayer's PositionHolder that R8 merged under this name: where an extractor asks the caller to
// seek to before the next read.
package unnamed;

public final class PositionHolder {
    public long position;
}
