/*
 * Holds the settings that shape text layout: a paint, a direction heuristic, a break strategy and
 * a hyphenation frequency. It can be built from these four values or copied from a framework
 * PrecomputedText.Params. equals compares paint attributes value by value rather than comparing
 * paint objects, and toString lists the same attributes for debugging.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
   public final TextPaint paint;
   public final TextDirectionHeuristic direction;
   public final int breakStrategy;
   public final int hyphenationFrequency;

   public TextLayoutParams(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
      super();
      // On API 29 and later, the framework builder is run with the same four values and the
      // resulting object is dropped; the fields below hold the copies that are actually used.
      if (Build.VERSION.SDK_INT >= 29) {
         new PrecomputedText.Params.Builder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(direction).build();
      }

      this.paint = paint;
      this.direction = direction;
      this.breakStrategy = breakStrategy;
      this.hyphenationFrequency = hyphenationFrequency;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof TextLayoutParams) {
            TextLayoutParams params = (TextLayoutParams)other;
            int otherBreakStrategy = params.breakStrategy;
            TextPaint otherPaint = params.paint;
            // The cheap int comparisons come first, so the paint getters are only called when both
            // layout ints match.
            if (this.breakStrategy != otherBreakStrategy || this.hyphenationFrequency != params.hyphenationFrequency) {
               return false;
            }

            TextPaint ownPaint = this.paint;
            // Paints count as equal when these attributes match, even if they are different
            // TextPaint objects. Floats are compared with ==, so NaN never equals itself and 0.0
            // equals -0.0.
            if (ownPaint.getTextSize() == otherPaint.getTextSize()
               && ownPaint.getTextScaleX() == otherPaint.getTextScaleX()
               && ownPaint.getTextSkewX() == otherPaint.getTextSkewX()
               && ownPaint.getLetterSpacing() == otherPaint.getLetterSpacing()
               && TextUtils.equals(ownPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
               && ownPaint.getFlags() == otherPaint.getFlags()
               && ownPaint.getTextLocales().equals(otherPaint.getTextLocales())) {
               // Typeface comparison handles null: two null typefaces match, and a null on one
               // side only does not.
               if (ownPaint.getTypeface() == null) {
                  if (otherPaint.getTypeface() != null) {
                     return false;
                  }
               } else if (!ownPaint.getTypeface().equals(otherPaint.getTypeface())) {
                  return false;
               }

               // The direction heuristic is compared by reference, not with equals.
               if (this.direction == params.direction) {
                  return true;
               }
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      TextPaint paint = this.paint;
      // Objects.hash boxes each value; the float attributes, the locale list, the typeface and the
      // three layout fields all feed the hash.
      return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(), paint.getTypeface(), paint.isElegantTextHeight(), this.direction, this.breakStrategy, this.hyphenationFrequency);
   }

   @Override
   public final String toString() {
      TextPaint paint = this.paint;
      String textSize = "textSize=" + paint.getTextSize();
      String textScaleX = ", textScaleX=" + paint.getTextScaleX();
      String textSkewX = ", textSkewX=" + paint.getTextSkewX();
      String letterSpacing = ", letterSpacing=" + paint.getLetterSpacing();
      String elegantTextHeight = ", elegantTextHeight=" + paint.isElegantTextHeight();
      String textLocale = ", textLocale=" + paint.getTextLocales();
      String typeface = ", typeface=" + paint.getTypeface();
      // Font variation settings appear in the text, although equals does not compare them.
      String variationSettings = ", variationSettings=" + paint.getFontVariationSettings();
      String textDir = ", textDir=" + this.direction;
      String breakStrategy = ", breakStrategy=" + this.breakStrategy;
      String hyphenationFrequency = ", hyphenationFrequency=" + this.hyphenationFrequency;
      return "{" + textSize + textScaleX + textSkewX + letterSpacing + elegantTextHeight + textLocale + typeface + variationSettings + textDir + breakStrategy + hyphenationFrequency + "}";
   }

   /**
    * Copies all four values from an existing framework Params object, taking its paint object
    * directly rather than a copy.
    */
   public TextLayoutParams(PrecomputedText.Params params) {
      super();
      this.paint = params.getTextPaint();
      this.direction = params.getTextDirection();
      this.breakStrategy = params.getBreakStrategy();
      this.hyphenationFrequency = params.getHyphenationFrequency();
   }
}
