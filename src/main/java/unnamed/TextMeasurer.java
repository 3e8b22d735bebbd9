/*
 * Creates and keeps a TextPaint with its text size set to 10, next to a static ThreadLocal field.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
   public final TextPaint paint;
   public static final ThreadLocal threadLocal = new ThreadLocal();

   public TextMeasurer() {
      TextPaint paint = new TextPaint();
      this.paint = paint;
      paint.setTextSize(10.0F);
   }
}
