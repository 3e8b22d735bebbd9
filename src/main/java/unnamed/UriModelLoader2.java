/*
 * Content-URI loader whose behaviour is fixed by mode: a decides whether a URI is handled, and b
 * builds the ModelLoadData for it. Mode 0 accepts any URI that SpanCodeUtils.isMediaContentUri
 * accepts and always builds data. Mode 1 accepts only such URIs without a video path segment, and
 * other modes only those with one. Modes 1 and 2 return data only for small target sizes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader2 implements xa3 {
    public final int mode;
    public final Context context;

    public UriModelLoader2(Context context, int mode) {
        this.mode = mode;
        Context ctx;
        // Modes 1 and 2 store the application context. Any other mode, including 0 and values
        // above 2, keeps the context exactly as given.
        switch (mode) {
            case 1:
                ctx = context.getApplicationContext();
                this.context = ctx;
                return;
            case 2:
                ctx = context.getApplicationContext();
                this.context = ctx;
                return;
            default:
                this.context = context;
        }
    }

    @Override
    public final boolean a(Object model) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) model;
                return SpanCodeUtils.isMediaContentUri(uri);
            case 1:
                Uri uri2 = (Uri) model;
                // A whole path segment equal to video decides the split, not a substring. E.g. a
                // segment named videos does not count as video.
                return SpanCodeUtils.isMediaContentUri(uri2) && !uri2.getPathSegments().contains("video");
            default:
                Uri uri3 = (Uri) model;
                return SpanCodeUtils.isMediaContentUri(uri3) && uri3.getPathSegments().contains("video");
        }
    }

    @Override
    public final ModelLoadData b(Object model, int width, int height, LoadOptions options) {
        ModelLoadData modelLoadData = null;
        final Context context = this.context;
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) model;
                final int i = 0;
                UriFetcherKey uriFetcherKey = new UriFetcherKey(uri);
                ContentUriFetcherFactory contentUriFetcherFactory = new ContentUriFetcherFactory(i, context, uri);

                return new ModelLoadData(uriFetcherKey, contentUriFetcherFactory);
            case 1:
                Uri uri2 = (Uri) model;
                // Both sizes must be set (not Integer.MIN_VALUE) and within 512 by 384. E.g.
                // 512x384 yields data, while 600x300 returns null.
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    modelLoadData = new ModelLoadData(new UriFetcherKey(uri2), ThumbnailLoader.create(context, uri2, new TypedCallbackHolder(context.getContentResolver(), 1)));
                }
                return modelLoadData;
            default:
                Uri uri3 = (Uri) model;
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    // The video mode also requires the TARGET_FRAME option to be present and equal
                    // to -1. An absent option returns null.
                    Long l = (Long) options.get(VideoFrameOptions.TARGET_FRAME);
                    if (l != null && l.longValue() == -1) {
                        modelLoadData = new ModelLoadData(new UriFetcherKey(uri3), ThumbnailLoader.create(context, uri3, new MultiRoleHandler2(context.getContentResolver(), 1)));
                    }
                }
                return modelLoadData;
        }
    }
}
