package unnamed;

import com.google.android.gms.internal.play_billing.zzo;

public final class FailedFuture {
  public final Throwable cause;
  public FailedFuture(Throwable cause) {
    // Reading the flag makes sure zzo is initialized.
    boolean assertionsDisabled = zzo.d;
    this.cause = cause;

  }

  static {
    // Builds one failure instance at class load; the result is not kept.
    new FailedFuture(new FailureCause("Failure occurred while trying to finish a future.", 3));
  }
}
