/*
 * Holds a safe-browsing response either as the framework SafeBrowsingResponse or as its
 * support-library boundary interface.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class SafeBrowsingResponseHolder extends ByteStringIterator {
   public SafeBrowsingResponseBoundaryInterface boundaryInterface;
   public SafeBrowsingResponse frameworkResponse;
}
