/*
 * Extends zzf to carry a TaskCompletionSource; the constructor keeps only the source, not the
 * messenger it is given.
 */
package unnamed;

import com.google.android.gms.internal.cloudmessaging.zzf;
import com.google.android.gms.internal.cloudmessaging.zzm;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class MessageTaskCallback extends zzf {
   public final TaskCompletionSource completionSource;

   public MessageTaskCallback(zzm messenger, TaskCompletionSource source) {
      super();
      this.completionSource = source;
   }
}
