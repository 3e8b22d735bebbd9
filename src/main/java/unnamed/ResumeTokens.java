/*
 * Holds one shared ResumeTokenType named RESUME_TOKEN, created with 3.
 */
package unnamed;

public abstract class ResumeTokens {
    public static final ResumeTokenType resumeToken = new ResumeTokenType("RESUME_TOKEN", 3);
}
