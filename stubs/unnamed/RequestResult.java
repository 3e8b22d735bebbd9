// Stand-in for the R8-merged request result whose entry a suspended request keeps across suspension; no member of either is called.
package unnamed;

public class RequestResult {
    public static class Entry {
    }
}
