/*
 * Interface that adds no methods to ChatDataSource.
 */
package unnamed;

public interface TrackSource extends ChatDataSource {}
