// Stand-in for OneSignal's location completion handler under its R8 name; only the call the completion lambda makes.
package unnamed;

import android.location.Location;

public interface LocationSink {
    void complete(Location location);
}
