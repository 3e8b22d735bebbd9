// Stand-in for OpenTelemetry's Attributes that R8 merged under this name; AttributeBag is one, as a map, and no
// member of it is called.
package unnamed;

public interface AttributeStore {
}
