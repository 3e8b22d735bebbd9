/*
 * Process-wide drawable manager singleton that forwards drawable lookups to the shared
 * ResourceManagerInternal. getInstance calls initialize on first use, and initialize creates the
 * instance, attaches the shared resource manager and installs a DrawableManagerHooks on it. Every
 * static entry point locks the class, so only one instance is created.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class AppCompatDrawableManager
{
    public static AppCompatDrawableManager INSTANCE;
    public ResourceManagerInternal resourceManager;
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    public static synchronized AppCompatDrawableManager getInstance()
    {
        if (INSTANCE == null)
        {
            initialize();
        }
        return INSTANCE;
    }

    public final synchronized Drawable getDrawable(Context context, int id)
    {
        return resourceManager.getDrawable(context, id);
    }

    /**
     * Static and independent of the singleton, so it works before initialize has run.
     */
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode)
    {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }

    public static synchronized void initialize()
    {
        AppCompatDrawableManager _instance;
        if (INSTANCE == null)
        {
            _instance = new AppCompatDrawableManager();
            INSTANCE = _instance;
            _instance.resourceManager = ResourceManagerInternal.get();

            ResourceManagerInternal manager = _instance.resourceManager;
            DrawableManagerHooks _hooks = new DrawableManagerHooks(1);
            // The hooks field is written under the manager's own monitor, which is a separate lock
            // from the class lock already held here.
            synchronized (manager)
            {
                manager.mHooks = _hooks;
            }
        }
    }
}
