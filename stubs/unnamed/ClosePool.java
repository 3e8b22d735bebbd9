// Stand-in for OkHttp's Cache that R8 merged under this name; cache body streams only lock on it while they mark
// their request done.
package unnamed;

public class ClosePool {
}
