/*
 * Applies a bitmap Transformation to a Drawable by first drawing it into a bitmap from Glide's
 * shared pool, then wrapping the transformed bitmap back as a drawable holder. The cache key,
 * equals and hashCode all come from the wrapped transformation alone, so isRequired does not
 * affect them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements Transformation {
    public final boolean isRequired;
    public final Transformation transformation;

    public DrawableTransformation(Transformation transformation, boolean isRequired) {
        this.transformation = transformation;
        this.isRequired = isRequired;
    }

    @Override
    public final ObjectHolder transform(Context context, ObjectHolder objectHolder, int j, int j2) {
        BitmapReusePool pool = com.bumptech.glide.a.a(context).a;
        Drawable value = (Drawable) objectHolder.get();
        BitmapHolder bitmapResource = DrawableBitmapConverter.convert(pool, value, j, j2);
        if (bitmapResource != null) {
            ObjectHolder transformed = this.transformation.transform(context, bitmapResource, j, j2);
            // A different result is wrapped with the context's resources; an equal one means
            // nothing changed, so the intermediate bitmap holder is recycled and the original
            // returned.
            if (!transformed.equals(bitmapResource)) {
                Resources resources = context.getResources();
                return new BitmapHolder(resources, transformed);
            }
            transformed.recycle();
            return objectHolder;
        }
        // An unconvertible drawable is passed through untouched unless isRequired is set, in which
        // case the throwIllegalArgument path is taken with the drawable in the message.
        if (!this.isRequired) {
            return objectHolder;
        }
        MultiRoleHandler.throwIllegalArgumentConcatenated(value, " to a Bitmap", "Unable to convert ");
        return null;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            return this.transformation.equals(((DrawableTransformation) obj).transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }
}
