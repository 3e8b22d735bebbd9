/*
 * Reads one state element from a constraint-layout XML resource, using the styled attributes at
 * the parser's current element. Those attributes can give a layout reference and four dimensions.
 * When the reference names a layout resource, that layout is inflated without a parent and passed
 * to a ConstraintLayoutLoader.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * This defines state of a constraint layout
 */
public final class ConstraintLayoutState {

    /**
     * NaN for the dimensions and -1 for layoutId mean "not given"; each value changes only if its
     * attribute appears in the loop below.
     */
    public float width = Float.NaN;
    public float height = Float.NaN;
    public float positionX = Float.NaN;
    public float positionY = Float.NaN;
    public int layoutId = -1;

    public ConstraintLayoutState(Context context, XmlResourceParser xmlParser) {
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), Styleables.constraintLayoutState);
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            // attr is an index within Styleables.constraintLayoutState, not an attribute id, so
            // these branches follow that array's order.
            if (attr == 0) {
                layoutId = a.getResourceId(attr, layoutId);
                String type = context.getResources().getResourceTypeName(layoutId);
                String name  = context.getResources().getResourceName(layoutId);
                if ("layout".equals(type)) {
                    ConstraintLayoutLoader cls = new ConstraintLayoutLoader();
                    // The inflated root must be a ConstraintLayout, or the cast throws.
                    cls.load((ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null));
                }
            } else if (attr == 1) {
                positionY = a.getDimension(attr, positionY);
            } else if (attr == 2) {
                height = a.getDimension(attr, height);
            }  else if (attr == 3) {
                positionX = a.getDimension(attr, positionX);
            } else if (attr == 4) {
                width = a.getDimension(attr, width);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must not be read after this call.
        a.recycle();
    }

}
