// Stand-in for the IronSource ad SDK (not served): its test-suite screen's names that the app's merged classes use;
// does nothing.
package com.ironsource.mediationsdk.testSuite

class TestSuiteActivity {
    companion object {
        @JvmStatic fun c(activity: TestSuiteActivity?) {}
        @JvmStatic fun i(activity: TestSuiteActivity?) {}
    }
}
