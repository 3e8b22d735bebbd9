/*
 * Builds a big-picture notification style from the item's icon, large icon, title and summary, and
 * attaches it to the builder held by the ChannelHolder passed to apply. On API 31 and above the
 * picture is loaded through RoomFlowBuilder.loadIcon and passed to the BigPictureStyleApi31
 * helper. Below 31, a bitmap is taken straight from the IconCompat, or type-5 icons are drawn as a
 * shadowed circular crop. Large icon, summary text and the API 31 extras are set afterwards, each
 * under its own condition.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleExtender extends PreferenceItem {
    /**
     * Picture for the expanded view; when null, apply sets no big picture and goes straight to the
     * large-icon step.
     */
    public IconCompat icon;
    public IconCompat largeIcon;
    /**
     * Gates the large-icon step: when true and largeIcon is null, the large icon is set to null
     * rather than left untouched.
     */
    public boolean showLargeIcon;

    @Override // unnamed.PreferenceItem
    public final void apply(ChannelHolder ip) {
        Bitmap bitmap;
        Notification.Builder builder = (Notification.Builder) ip.builder;
        Context context = (Context) ip.context;
        Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle(builder).setBigContentTitle(this.title);
        IconCompat picture = this.icon;
        if (picture != null) {
            // On API 31 and above any icon type goes through loadIcon; the older path below only
            // handles icons whose resolved type is 1.
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureStyleApi31.setBigPicture(bigPicture, RoomFlowBuilder.loadIcon(picture, context));
            } else {
                int rawType = picture.a;
                // A raw type of -1 means the type is not stored, so it is worked out from the data
                // object b instead.
                if ((rawType == -1 ? RoomFlowBuilder.resolveType(picture.b) : rawType) == 1) {
                    IconCompat pictureIcon = this.icon;
                    int iconType = pictureIcon.a;
                    // With an unresolved type, b is used only if it is actually a Bitmap;
                    // otherwise bigPicture receives null.
                    if (iconType == -1) {
                        Object data = pictureIcon.b;
                        if (data instanceof Bitmap) {
                            bitmap = (Bitmap) data;
                        } else {
                            bitmap = null;
                        }
                    } else if (iconType == 1) {
                        bitmap = (Bitmap) pictureIcon.b;
                    } else if (iconType == 5) {
                        // Adaptive bitmap: draw it as a shadowed circle
                        Bitmap source = (Bitmap) pictureIcon.b;
                        int min = Math.min(source.getWidth(), source.getHeight());
                        // The circle is two thirds of the shorter side; a 300x200 source gives min
                        // 200 and size (int)(133.33) = 133, center 66.5 and radius about 60.96.
                        int size = (int) (((float) min) * 0.6666667f);
                        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        Paint paint = new Paint(3);
                        float center = 0.5f * ((float) size);
                        float radius = center * 0.9166667f;
                        float shadowBlur = ((float) size) * 0.010416667f;
                        // Fill colour 0 keeps the two shadow passes from painting the disc itself,
                        // so only their shadows reach the bitmap before the shader fill.
                        paint.setColor(0);
                        paint.setShadowLayer(shadowBlur, 0.0f, ((float) size) * 0.020833334f, 1023410176);
                        canvas.drawCircle(center, center, radius, paint);
                        paint.setShadowLayer(shadowBlur, 0.0f, 0.0f, 503316480);
                        canvas.drawCircle(center, center, radius, paint);
                        paint.clearShadowLayer();
                        paint.setColor(-16777216);
                        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                        BitmapShader bitmapShader = new BitmapShader(source, tileMode, tileMode);
                        Matrix matrix = new Matrix();
                        // Shifts the source so its middle lands under the circle; for 300x200 with
                        // size 133 the shift is (-83.5, -33.5), cropping equally from each side.
                        matrix.setTranslate((-(source.getWidth() - size)) / 2.0f, (-(source.getHeight() - size)) / 2.0f);
                        bitmapShader.setLocalMatrix(matrix);
                        paint.setShader(bitmapShader);
                        canvas.drawCircle(center, center, radius, paint);
                        // Detaches the result bitmap from the canvas once drawing is finished.
                        canvas.setBitmap(null);
                    } else {
                        // Any other stored type stops apply here, so the large icon, summary and
                        // API 31 settings are skipped as well.
                        Failures.raise(pictureIcon, "called getBitmap() on ");
                        return;
                    }
                    bigPicture = bigPicture.bigPicture(bitmap);
                }
            }
        }
        if (this.showLargeIcon) {
            IconCompat large = this.largeIcon;
            if (large == null) {
                bigPicture.bigLargeIcon((Bitmap) null);
            } else {
                bigPicture.bigLargeIcon(RoomFlowBuilder.loadIcon(large, context));
            }
        }
        // The summary line is only set when the inherited expanded flag is true.
        if (this.expanded) {
            bigPicture.setSummaryText(this.summary);
        }
        // On API 31 and above the picture is never shown in the collapsed view and no content
        // description is set.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureStyleApi31.showBigPictureWhenCollapsed(bigPicture, false);
            BigPictureStyleApi31.setContentDescription(bigPicture, null);
        }
    }

    @Override // unnamed.PreferenceItem
    public final String describe() {
        // Returns the compat style class name as a string rather than a value taken from this
        // instance.
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
