// Stand-in for ExoPlayer's HttpDataSource.InvalidResponseCodeException that R8 merged under this name: the server
// answered with a status that is not a success.
package unnamed;

public class ResponseException extends TransferException {
    public final int responseCode;

    public ResponseException(int responseCode, String responseMessage, SourceSpec spec) {
        // Appends status text, which ExoPlayer's message leaves out.
        super("Response code: " + responseCode + (responseMessage == null ? "" : " " + responseMessage), null, spec);
        this.responseCode = responseCode;
    }
}
