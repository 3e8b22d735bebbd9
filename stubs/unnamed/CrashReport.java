// Stand-in for Crashlytics' report model a ReportWithSessionId carries; only its equality is used.
package unnamed;

public class CrashReport {
}
