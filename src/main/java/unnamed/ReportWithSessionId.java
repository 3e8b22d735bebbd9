/*
 * Value object pairing a report with its session id and report file; a null session id is refused
 * at construction, and equality, hashing and toString cover all three fields.
 */
package unnamed;

import java.io.File;

/**
 * Holds a Crashlytics report together with its session id and report file.
 */
public final class ReportWithSessionId {
   public final CrashReport report;
   public final String sessionId;
   public final File reportFile;

   public ReportWithSessionId(CrashReport report, String sessionId, File reportFile) {
      this.report = report;
      // A null sessionId is logged, then throw null raises a NullPointerException.
      if (sessionId == null) {
         ErrorLogger.logError("Null sessionId");
         throw null;
      } else {
         this.sessionId = sessionId;
         this.reportFile = reportFile;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ReportWithSessionId)) {
         return false;
      } else {
         ReportWithSessionId report = (ReportWithSessionId)other;
         // report and reportFile must be non-null here, since only sessionId is checked in the
         // constructor.
         return this.report.equals(report.report)
            && this.sessionId.equals(report.sessionId)
            && this.reportFile.equals(report.reportFile);
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the report hash XOR 1000003, then multiplies by 1000003 and XORs in each next
      // field, so field order changes the result.
      return ((this.report.hashCode() ^ 1000003) * 1000003 ^ this.sessionId.hashCode()) * 1000003 ^ this.reportFile.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("CrashlyticsReportWithSessionId{report=");
      sb.append(this.report);
      sb.append(", sessionId=");
      sb.append(this.sessionId);
      sb.append(", reportFile=");
      sb.append(this.reportFile);
      sb.append("}");
      return sb.toString();
   }
}
