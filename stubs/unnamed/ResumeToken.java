// Stand-in for the token a ContinuationHandle's tryResume gives back; no member of it is called.
package unnamed;

public interface ResumeToken {
}
