package unnamed

import androidx.lifecycle.ViewModel

/** The art result screen's own view model; the screen keeps its state in its retained view. */
class ArtResultViewModel : ViewModel()
