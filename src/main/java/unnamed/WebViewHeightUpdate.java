/*
 * Coroutine body that applies a new height to the holder's web view and then notifies the holder's
 * params listener. invoke builds a fresh copy through create and runs invokeSuspend on it at once,
 * and every path returns Unit without suspending. When the view or its layout params are missing,
 * a warning is logged and nothing changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewHeightUpdate extends SuspendLambda implements Function2 {
    public final WebViewHolder holder;
    /**
     * Height in pixels that is written into the view's layout params.
     */
    public final int height;

    public WebViewHeightUpdate(WebViewHolder holder, int height, Continuation<? super WebViewHeightUpdate> continuation) {
        super(2, continuation);
        this.holder = holder;
        this.height = height;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run needs its own copy carrying the same holder and height, because the
        // continuation is bound when the object is constructed.
        return new WebViewHeightUpdate(this.holder, this.height, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewHeightUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.dnsName(obj);
        WebViewHolder webViewHolder = this.holder;
        View view = webViewHolder.webView;
        // With no view yet, the update is skipped, as the log message states.
        if (view == null) {
            AppLogger.warn("WebView height update skipped, new height will be used once it is displayed.");
            return Unit.INSTANCE;
        }
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        if (layoutParams2 == null) {
            AppLogger.warn("WebView height update skipped because of null layoutParams, new height will be used once it is displayed.");
            return Unit.INSTANCE;
        }
        // Writing the height into the params alone does not lay the view out again;
        // setLayoutParams passes the params back so the view requests a new layout.
        layoutParams2.height = this.height;
        webViewHolder.webView.setLayoutParams(layoutParams2);
        WebViewParamsListener paramsListener = webViewHolder.paramsListener;
        // The listener is optional, and when present it receives params built from the new height
        // together with the holder's stored width and options.
        if (paramsListener != null) {
            int i2 = this.height;
            paramsListener.setParams(webViewHolder.buildParams(i2, webViewHolder.layoutWidth, webViewHolder.layoutOptions));
        }
        return Unit.INSTANCE;
    }
}
