/*
 * Gives short names to OkHttp's Android socket adapter types and offers gc, which builds an
 * AndroidSocketAdapter for a given SSL socket class.
 */
package unnamed

import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket

// OkHttp's Android socket adapters under the R8 names AppHelpers uses.
typealias m31 = DeferredSocketAdapter.Factory

typealias mw4 = SocketAdapter

/**
 * The cast is unchecked, so the class is taken as given.
 */
@Suppress("UNCHECKED_CAST")
fun gc(sslSocketClass: Class<*>): mw4 = AndroidSocketAdapter(sslSocketClass as Class<in SSLSocket>)
