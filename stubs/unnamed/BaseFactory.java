// Stand-in for the R8-merged base of ExoPlayer's FLV tag payload readers (TagPayloadReader): the track output a reader writes to, chosen by a kind number.
package unnamed;

public abstract class BaseFactory {
    public final Object output;
    public final int kind;

    public BaseFactory(Object output, int kind) {
        this.output = output;
        this.kind = kind;
    }
}
