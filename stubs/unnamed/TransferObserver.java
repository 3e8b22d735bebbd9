// Stand-in for ExoPlayer's TransferListener that R8 merged under this name: told as a data source opens, reads and
// closes.
package unnamed;

public interface TransferObserver {
    /**
     * Media3's TransferListener also has onTransferInitializing, which is absent here.
     */
    void onTransferStart(DataSource source, SourceSpec spec, boolean isNetwork);

    void onBytesTransferred(DataSource source, SourceSpec spec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, SourceSpec spec, boolean isNetwork);
}
