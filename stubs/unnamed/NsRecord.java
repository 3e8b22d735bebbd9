// Stand-in for the record type NsFilter accepts or not; no member of it is called.
package unnamed;

public interface NsRecord {
}
