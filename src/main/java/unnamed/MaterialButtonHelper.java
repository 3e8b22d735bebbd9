/*
 * Keeps a MaterialButton's background settings in public fields and turns them into a
 * RippleDrawable background. createBackground reads the fields, builds the ripple from an
 * InsetDrawable around a two-layer LayerDrawable plus a separate mask shape, and installs it on
 * the button. getLayer finds the two shape layers again through that structure.
 * updateShapeAppearance and updateStrokeColor copy the current field values into those existing
 * layers, so fields are set first and one of these methods is called after. Before a background
 * exists getLayer returns null and both update methods change nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.appsflyer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;

import java.lang.ref.WeakReference;

public final class MaterialButtonHelper {
    /**
     * When null, setStrokeSpec is skipped for every shape drawable.
     */
    public StrokeSpec strokeSpec;
    /**
     * Handed to the tinted background drawable in createBackground only when non-null.
     */
    public ProxyListener shadow;
    /**
     * Set by createBackground; getLayer and updateShapeAppearance reach every layer through it.
     */
    public RippleDrawable rippleDrawable;
    /**
     * Mask of the ripple, built with the same shape model and tinted -1, which is opaque white.
     */
    public ShapeDrawable contentDrawable;

    public ShapeAppearanceModel shapeModel;

    public final MaterialButton button;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int cornerRadius;
    public int strokeWidth;
    /**
     * updateInsets rebuilds the whole background while this is false, since insets are fixed
     * inside the InsetDrawable when it is created.
     */
    public boolean isInitialized = false;
    public boolean hasInsets = false;
    public boolean hasCornerOverride = false;
    public boolean isEnabledFlag = true;
    /**
     * When true the lower stroke layer is drawn in the theme's colorSurface; when false its stroke
     * color is 0, fully transparent.
     */
    public boolean shouldUseSurfaceColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public int elevation;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeModel = shapeAppearanceModel;
    }

    /**
     * outer true picks layer 0, the transparent-fill stroke layer underneath; false picks layer 1,
     * the tinted background on top. The casts rely on the InsetDrawable and LayerDrawable nesting
     * that createBackground builds, and a null or empty ripple gives null.
     */
    public final ShapeDrawable getLayer(boolean outer) {
        RippleDrawable ripple = this.rippleDrawable;
        if (ripple == null || ripple.getNumberOfLayers() <= 0) {
            return null;
        }
        InsetDrawable insetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
        LayerDrawable layerDrawable = (LayerDrawable) insetDrawable.getDrawable();
        return (ShapeDrawable) layerDrawable.getDrawable(!outer ? 1 : 0);
    }

    /**
     * Padding is read before the insets are replaced because the old insets are needed: each side
     * moves by the change in its inset, so content keeps its place against the drawn background.
     * Example: top padding 10, old top inset 6, new 4 gives 10 + 4 - 6 = 8.
     */
    public final void updateInsets(int insetLeft, int insetTop, int insetRight, int insetBottom) {
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetLeft = this.insetLeft;
        int oldInsetTop = this.insetTop;
        int oldInsetRight = this.insetRight;
        int oldInsetBottom = this.insetBottom;
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;
        if (!this.isInitialized) {
            createBackground();
        }
        this.button.setPaddingRelative(paddingStart + insetLeft - oldInsetLeft, paddingTop + insetTop - oldInsetTop, paddingEnd + insetRight - oldInsetRight, paddingBottom + insetBottom - oldInsetBottom);
    }

    public final void createBackground() {
        // Tinted background layer: it carries the configured tint, tint mode, stroke width and
        // stroke color.
        ShapeDrawable shapeDrawable = new ShapeDrawable(this.shapeModel);
        StrokeSpec strokeSpec = this.strokeSpec;
        if (strokeSpec != null) {
            shapeDrawable.setStrokeSpec(strokeSpec);
        }
        ProxyListener proxyListener = this.shadow;
        if (proxyListener != null) {
            shapeDrawable.proxyListener = proxyListener;
        }
        Context context = this.button.getContext();
        shapeDrawable.initializeContext(context);
        shapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }
        // The stroke color is compared by reference and reassigned only when it differs;
        // onStateChange then reapplies the drawable state so a state-dependent list resolves
        // against it.
        float f = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        MaterialShapeDrawableState materialShapeDrawableState = shapeDrawable.state;
        materialShapeDrawableState.strokeWidth = f;
        shapeDrawable.invalidateSelf();
        MaterialShapeDrawableState materialShapeDrawableState2 = shapeDrawable.state;
        if (materialShapeDrawableState2.strokeColor != colorStateList) {
            materialShapeDrawableState2.strokeColor = colorStateList;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        // Lower layer: fill tint 0 leaves it transparent, so only its stroke, of the same width,
        // shows.
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(this.shapeModel);
        StrokeSpec strokeSpec2 = this.strokeSpec;
        if (strokeSpec2 != null) {
            shapeDrawable2.setStrokeSpec(strokeSpec2);
        }
        shapeDrawable2.setTint(0);
        float f2 = this.strokeWidth;
        int resolveColor = this.shouldUseSurfaceColor ? CertificateCleaner.resolveColor(this.button.getContext(), JsonUtils.resolveAttrForView(R.attr.colorSurface, this.button)) : 0;
        shapeDrawable2.state.strokeWidth = f2;
        shapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(resolveColor);
        if (shapeDrawable2.state.strokeColor != valueOf) {
            MaterialShapeDrawableState materialShapeDrawableState3 = shapeDrawable2.state;
            materialShapeDrawableState3.strokeColor = valueOf;
            shapeDrawable2.onStateChange(shapeDrawable2.getState());
        }
        this.contentDrawable = new ShapeDrawable(this.shapeModel);
        StrokeSpec strokeSpec3 = this.strokeSpec;
        if (strokeSpec3 != null) {
            this.contentDrawable.setStrokeSpec(strokeSpec3);
        }
        this.contentDrawable.setTint(-1);
        ColorStateList sanitizeRippleDrawableColor = RippleUtils.sanitize(this.rippleColor);
        // A LayerDrawable draws its array in order, so the stroke layer at index 0 lies beneath
        // the tinted one at index 1; getLayer depends on this order.
        Drawable[] layers = {shapeDrawable2, shapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        // The whole two-layer stack is inset by the current inset fields, leaving that margin
        // outside the drawn shape.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
        ShapeDrawable shapeDrawable3 = this.contentDrawable;
        // The content drawable becomes the ripple mask, which bounds where the ripple shows.
        this.rippleDrawable = new RippleDrawable(sanitizeRippleDrawableColor, insetDrawable, shapeDrawable3);
        FocusRingDrawable.e(context, this.rippleDrawable, null);
        this.button.setInternalBackground(this.rippleDrawable);
        // Read after setInternalBackground so the new ripple is found; elevation and the button's
        // current drawable state go to the tinted layer so pressed or disabled colors are right at
        // once.
        ShapeDrawable layer = getLayer(false);
        if (layer != null) {
            layer.setElevation(this.elevation);
            layer.setState(this.button.getDrawableState());
        }
        // Looks for a FocusRingDrawable as the background itself, directly inside a
        // DrawableWrapper, or as the first such layer of a LayerDrawable; deeper nesting is not
        // searched and nothing is linked when none is found.
        Drawable background = this.button.getBackground();
        FocusRingDrawable focusRingDrawable = null;
        if (background instanceof FocusRingDrawable) {
            focusRingDrawable = (FocusRingDrawable) background;
        } else {
            if (background instanceof DrawableWrapper) {
                Drawable drawable = ((DrawableWrapper) background).getDrawable();
                if (drawable instanceof FocusRingDrawable) {
                    focusRingDrawable = (FocusRingDrawable) drawable;
                }
            } else if (background instanceof LayerDrawable) {
                LayerDrawable layerDrawable2 = (LayerDrawable) background;
                int index = 0;
                while (true) {
                    if (index >= layerDrawable2.getNumberOfLayers()) {
                        break;
                    }
                    Drawable drawable2 = layerDrawable2.getDrawable(index);
                    if (drawable2 instanceof FocusRingDrawable) {
                        focusRingDrawable = (FocusRingDrawable) drawable2;
                        break;
                    }
                    index++;
                }
            }
        }
        if (focusRingDrawable != null) {
            // Held weakly, so the focus ring drawable does not keep the tinted layer alive on its
            // own.
            focusRingDrawable.h = new WeakReference(layer);
        }
    }

    /**
     * Pushes shapeModel and any strokeSpec into both shape layers and then into the ripple's mask,
     * which RippleDrawable registers under android.R.id.mask.
     */
    public final void updateShapeAppearance() {
        ShapeDrawable layer = getLayer(false);
        if (layer != null) {
            layer.setShapeModel(this.shapeModel);
            StrokeSpec strokeSpec = this.strokeSpec;
            if (strokeSpec != null) {
                layer.setStrokeSpec(strokeSpec);
            }
        }
        ShapeDrawable layer2 = getLayer(true);
        if (layer2 != null) {
            layer2.setShapeModel(this.shapeModel);
            StrokeSpec strokeSpec2 = this.strokeSpec;
            if (strokeSpec2 != null) {
                layer2.setStrokeSpec(strokeSpec2);
            }
        }
        RippleDrawable ripple = this.rippleDrawable;
        Drawable findDrawableByLayerId = ripple != null ? ripple.findDrawableByLayerId(android.R.id.mask) : null;
        // A mask that is a ShapeDrawable takes the model directly; another ShapeAppearanceDrawable
        // receives it converted by toShapeModel; anything else is left unchanged.
        ShapeAppearanceDrawable shapeAppearanceDrawable = findDrawableByLayerId instanceof ShapeAppearanceDrawable ? (ShapeAppearanceDrawable) findDrawableByLayerId : null;
        if (shapeAppearanceDrawable != null) {
            if (shapeAppearanceDrawable instanceof ShapeDrawable) {
                ShapeDrawable shapeDrawable = (ShapeDrawable) shapeAppearanceDrawable;
                shapeDrawable.setShapeModel(this.shapeModel);
                StrokeSpec strokeSpec3 = this.strokeSpec;
                if (strokeSpec3 != null) {
                    shapeDrawable.setStrokeSpec(strokeSpec3);
                    return;
                }
                return;
            }
            ShapeAppearanceModel shapeAppearanceModel = this.shapeModel;
            shapeAppearanceDrawable.setShapeAppearanceModel(shapeAppearanceModel.toShapeModel());
        }
    }

    /**
     * Reapplies stroke width and color with the same rules as createBackground. The lower stroke
     * layer is updated only inside the tinted-layer branch, so with no tinted layer nothing
     * changes.
     */
    public final void updateStrokeColor() {
        int resolveColor;
        ShapeDrawable layer = getLayer(false);
        ShapeDrawable layer2 = getLayer(true);
        if (layer != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            MaterialShapeDrawableState materialShapeDrawableState = layer.state;
            materialShapeDrawableState.strokeWidth = f;
            layer.invalidateSelf();
            MaterialShapeDrawableState materialShapeDrawableState2 = layer.state;
            if (materialShapeDrawableState2.strokeColor != colorStateList) {
                materialShapeDrawableState2.strokeColor = colorStateList;
                layer.onStateChange(layer.getState());
            }
            if (layer2 != null) {
                float f2 = this.strokeWidth;
                if (this.shouldUseSurfaceColor) {
                    resolveColor = CertificateCleaner.resolveColor(this.button.getContext(), JsonUtils.resolveAttrForView(R.attr.colorSurface, this.button));
                } else {
                    resolveColor = 0;
                }
                MaterialShapeDrawableState materialShapeDrawableState3 = layer2.state;
                materialShapeDrawableState3.strokeWidth = f2;
                layer2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(resolveColor);
                if (layer2.state.strokeColor != valueOf) {
                    MaterialShapeDrawableState materialShapeDrawableState4 = layer2.state;
                    materialShapeDrawableState4.strokeColor = valueOf;
                    layer2.onStateChange(layer2.getState());
                }
            }
        }
    }
}
