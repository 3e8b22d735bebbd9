/*
 * update posts to the main thread, so observers see the change later, and rapid updates may
 * deliver only the last value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

// An observable flag that any thread may update.
class BooleanState(initial: Boolean) : MutableLiveData<Boolean>(initial) {
    fun update(value: Boolean) = postValue(value)
}
