// Stand-in for Media3's FormatHolder that R8 merged under this name: a sample stream reports a new format through
// it; its callers here only pass it on.
package unnamed;

public class Buffer2 {
}
