// Stand-in for the R8-merged source interface TrackSource and JsonParser extend; it adds no member.
package unnamed;

public interface ChatDataSource {
}
