// Stand-in for the R8-merged audio sink part that follows the routing of its AudioTrack; only the call its listener makes.
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public class RoutingHandler {
    public AudioDeviceInfo routedDevice;

    // Keeps the device the audio now goes to.
    public static void handleRoutingChanged(RoutingHandler handler, AudioRouting routing) {
        // Stores even null, which Media3's listener ignores.
        handler.routedDevice = routing.getRoutedDevice();
    }
}
