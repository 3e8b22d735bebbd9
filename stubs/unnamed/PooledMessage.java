// Stand-in for the pooled message MessagePool hands out: the Android message it wraps.
package unnamed;

import android.os.Message;

public class PooledMessage {
    public Message message;
}
