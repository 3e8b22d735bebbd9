/*
 * Smooth scroller with two modes set by the constructor used. Kind 0, from the carousel
 * constructor, returns zero offsets and no scroll vector, so none of the base positioning applies.
 * Kind 1 keeps the base behaviour but sets its own speed.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends BaseSmoothScroller {
    /**
     * 0 from the carousel constructor, 1 from the context-only one; nothing else sets it.
     */
    public final int kind;

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.kind = 1;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, i);
        }
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, i);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.kind) {
            case 1:
                // 100 ms per inch on any screen: at 400 dpi each pixel takes 0.25 ms, at 200 dpi
                // 0.5 ms.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return super.computeScrollVectorForPosition(i);
        }
    }

    /**
     * This constructor selects kind 0; the layout manager is not stored.
     */
    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.kind = 0;
    }
}
