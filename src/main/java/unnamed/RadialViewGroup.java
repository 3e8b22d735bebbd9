/*
 * A ConstraintLayout base that inflates its own layout, draws a white ShapeDrawable as its
 * background and reads one pixel size from styled attributes. Adding or removing any child reposts
 * updateTask on the view's Handler after removing any pending copy, so several changes in a row
 * lead to one queued run. Subclasses build their children in setupViews, which runs after
 * inflation from XML has finished.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

public abstract class RadialViewGroup extends ConstraintLayout {
    public final DispatchRunnable6 updateTask;
    public final ShapeDrawable shapeDrawable;
    public int dimension;

    public RadialViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialClockStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

        shapeDrawable = new ShapeDrawable();

        CornerSize cornerSize = new CornerSize(0.5f);

        shapeDrawable.setShapeAppearanceModel(shapeDrawable.drawableState.shapeAppearanceModel.withCornerSize(cornerSize));

        ColorStateList white = ColorStateList.valueOf(Color.WHITE);

        shapeDrawable.setFillColor(white);

        setBackground(shapeDrawable);

        TypedArray typedArray =
                context.obtainStyledAttributes(
                        attrs, ThemeAttributeIds.RADIAL_VIEW_GROUP_ATTRS, R.attr.materialClockStyle, 0);
        // Index 0 of RADIAL_VIEW_GROUP_ATTRS is read with a default of 0, so dimension stays 0
        // when neither attrs nor the style set it.
        dimension = typedArray.getDimensionPixelSize(0, 0);

        updateTask = new DispatchRunnable6(this, 18);

        // The array is recycled only after every read, because its values must not be used once it
        // has been recycled.
        typedArray.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A child without an id gets a generated one, so every child added here has an id other
        // than NO_ID that layout code can refer to.
        int id = child.getId();
        if (id == View.NO_ID) {
            id = View.generateViewId();
            child.setId(id);
        }

        // getHandler is null while the view is not attached to a window. In that case no update is
        // queued for this change.
        Handler handler = getHandler();

        if (handler != null) {
            DispatchRunnable6 updateTask = this.updateTask;
            // Removing before posting keeps at most one copy of updateTask queued. Three children
            // added before it runs queue it only once.
            handler.removeCallbacks(updateTask);
            handler.post(updateTask);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);

        Handler handler = getHandler();
        if (handler != null) {
            DispatchRunnable6 updateTask = this.updateTask;
            handler.removeCallbacks(updateTask);
            handler.post(updateTask);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only the fill of shapeDrawable changes, so the background keeps its shape instead of
        // being replaced by a plain color drawable.
        shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }

    public abstract void setupViews();

}
