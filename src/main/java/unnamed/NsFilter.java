package unnamed;

public interface NsFilter {
  /**
   * Returns whether the record passes the filter.
   */
  boolean accept(NsRecord record);
}
