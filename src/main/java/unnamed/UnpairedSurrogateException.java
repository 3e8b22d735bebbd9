/*
 * IllegalArgumentException whose message StringUtils.concatIntPair builds from the index, the
 * length and the fixed texts.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringUtils.concatIntPair(index, length, "Unpaired surrogate at index ", " of "));
    }
}
