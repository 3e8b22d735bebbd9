/*
 * A callback that receives byte counts with a path, reports a name, and is told when the work
 * completes.
 */
package unnamed;

public interface ProgressListener {
  void update(long bytesRead, String path);

  String getName();

  void onComplete();
}
