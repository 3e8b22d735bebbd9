// Stand-in for the HTTP/2 error code a StreamResetException names; only its text is used.
package unnamed;

public class ErrorCode {
}
