// Stand-in for the image loader's options a ResourceDecoder is given; no member of it is called.
package unnamed;

public class LoadOptions {
}
