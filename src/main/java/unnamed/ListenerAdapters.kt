/*
 * Adapts plain callbacks to the Play services task listeners and to a LiveData observer. The
 * success and observer adapters pass the value on unchanged, and the failure adapter only logs the
 * exception.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class SuccessListenerAdapter<T>(private val callback: (Any?) -> Unit, private val kind: Int) : OnSuccessListener<T> {
    override fun onSuccess(result: T) = callback(result)
}

class FailureListenerAdapter(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("ExceptionCaught", "Exception", e)
    }
}

class ObserverAdapter<T>(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = callback(value)
}
