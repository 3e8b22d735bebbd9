package unnamed;

import android.text.PrecomputedText;

/**
 * Treats {@link PrecomputedText} and {@link PrecomputedMarker} sequences as pre-computed text.
 */
public final class PrecomputedCharSequenceFilter extends SequenceFilter {
  public PrecomputedCharSequenceFilter(int layoutSize) {
    super(layoutSize);
  }

  @Override
  public final boolean isPrecomputed(CharSequence t) {
    return t instanceof PrecomputedText || t instanceof PrecomputedMarker;
  }
}
