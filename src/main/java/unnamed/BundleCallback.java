/*
 * A single-method callback that receives a Bundle together with a String.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle bundle, String str);
}
