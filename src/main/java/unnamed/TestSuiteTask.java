/*
 * Runnable that calls one of two static methods on the activity, chosen by kind: one for 0 and the
 * other for any other value.
 */
package unnamed;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {

  public final int kind;
  public final TestSuiteActivity activity;

  public  TestSuiteTask(TestSuiteActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        TestSuiteActivity.c(this.activity);
        return;
      default:
        TestSuiteActivity.i(this.activity);
    }
  }
}
