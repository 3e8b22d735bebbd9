/*
 * Builds and caches details of the current process through three lazily computed values: a tag, an
 * application label and extras. addProcessInfo adds this process's entry, keyed by the tag, to a
 * map.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.TuplesKt;

public final class ProcessInfoProvider {
  public final Context context;
  public final LazyValue processTag;
  public final int pid;
  public final LazyValue appLabel;
  public final LazyValue extras;
  public boolean initialized;

  /**
   * Throws NullPointerException if either argument is null. The process id is read once here,
   * though addProcessInfo asks for it again on each call.
   */
  public ProcessInfoProvider(Context context, AppInfoSource applicationInfo) {
    context.getClass();
    applicationInfo.getClass();
    this.context = context;
    processTag = LazyFactory.of(new ProcessInfoLoader(this, 0));
    pid = android.os.Process.myPid();
    appLabel = LazyFactory.of(new DeferredValue(applicationInfo, 12));
    extras = LazyFactory.of(new ProcessInfoLoader(this, 1));
  }

  public final String getTag() {
    return (String) processTag.getValue();
  }

  public final Map addProcessInfo(Map map) {
    LazyValue appLabel = this.appLabel;
    if (map != null) {
      // An entry under the same tag is replaced, since put overwrites. For a map {a: x} and tag t
      // the result is {a: x, t: entry}.
      Map mutableMap = MapUtils.toMutableMap(map);
      if (mutableMap != null) {
        mutableMap.put(getTag(), new ProcessEntry(android.os.Process.myPid(), (String) appLabel.getValue()));
        Map map2 = MapUtils.toMap(mutableMap);
        if (map2 != null) {
          return map2;
        }
      }
    }
    // Reached when the map is null or a conversion returns null, giving a map with just this
    // process's entry.
    return MapFactory.mapOf(TuplesKt.to(getTag(), new ProcessEntry(android.os.Process.myPid(), (String) appLabel.getValue())));
  }
}
