package unnamed;

import android.graphics.Bitmap;

/**
 * A sink whose bitmap callback does nothing.
 */
public final class BitmapSink extends DialogHolder2 {

    public BitmapSink(int i) {
        super(i);
    }

    @Override
    public final void handleBitmap(Bitmap bitmap) {
        // bitmaps handed over here are ignored
    }
}
