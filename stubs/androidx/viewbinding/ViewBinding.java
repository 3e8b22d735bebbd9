// Stand-in for androidx.databinding:viewbinding (not served), whose interface PowerSpinner's bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
