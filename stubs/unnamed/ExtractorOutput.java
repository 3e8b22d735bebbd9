// Stand-in for ExoPlayer's ExtractorOutput that R8 merged under this name: where an extractor reports the tracks it
// found; the callers here only hand it over.
package unnamed;

public interface ExtractorOutput {
    // All tracks have been reported.
    void endTracks();
}
