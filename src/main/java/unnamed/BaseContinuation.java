/*
 * Base continuation that keeps a coroutine context and lazily wraps itself for dispatch.
 * intercepted() looks up the ContinuationInterceptor in that context, wraps this object in a
 * DispatchedContinuation and caches the result. releaseIntercepted() undoes that wrapping: it
 * waits until the wrapper's reusable slot is no longer CLAIMED, detaches any Continuation3 found
 * there, and then stores CompletableJob3.INSTANCE in the cache. Both methods share the transient
 * intercepted field, so releaseIntercepted() only has work to do after intercepted() has built a
 * wrapper.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sun.misc.Unsafe;

public abstract class BaseContinuation extends BaseContinuationImpl {
    @Nullable
    private final CoroutineContext _context;
    @Nullable
    private transient Continuation2<Object> intercepted;

    public BaseContinuation(@Nullable Continuation2 completion, @Nullable CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    public BaseContinuation(@Nullable Continuation2 completion) {
        // The context is inherited from the completion. A null completion gives a null context,
        // which getContext() later rejects.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        // getClass() works as a null check: with no context this throws NullPointerException
        // instead of returning null.
        coroutineContext.getClass();
        return coroutineContext;
    }

    @NotNull
    public final Continuation2<Object> intercepted() {
        Continuation2<Object> completion = this.intercepted;
        // The wrapper is built at most once; later calls return the cached object until
        // releaseIntercepted replaces it.
        if (completion == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            if (interceptor != null) {
                // The interceptor must be a DispatcherContext, otherwise this cast throws
                // ClassCastException.
                Continuation2<Object> delegate = new DispatchedContinuation((DispatcherContext) interceptor, this);
                completion = delegate;
            } else {
                // With no interceptor in the context, the continuation serves as its own
                // intercepted form.
                completion = this;
            }
            this.intercepted = completion;
        }

        return completion;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2<Object> currentCompletion = this.intercepted;
        // There is nothing to release when intercepted() was never called, or when it returned
        // this object itself.
        if (currentCompletion != null && currentCompletion != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            // These getClass() calls require the interceptor to still be in the context and to be
            // a DispatcherContext before the wrapper is touched.
            element.getClass();
            ((DispatcherContext) (ContinuationInterceptor) element).getClass();
            DispatchedContinuation job = (DispatchedContinuation) currentCompletion;
            Unsafe unsafe;
            long offset;
            // Spin until the reusable continuation slot is no longer claimed
            while (true) {
                unsafe = UnsafeAccess.unsafe;
                offset = DispatchedContinuation.reusableContinuationOffset;
                if (unsafe.getObjectVolatile(job, offset) == DispatchedMarkers.CLAIMED)
                    continue;
                else
                    break;
            }
            // The field is read again after the loop. Only a Continuation3 stored there gets
            // detached; any other value is left alone.
            Object state = unsafe.getObjectVolatile(job, offset);
            if (state instanceof Continuation3) {
                Continuation3 continuation3 = (Continuation3) state;
                continuation3.detach();
            }
        }
        // The cache now holds a non-null marker, so a later intercepted() call returns this marker
        // instead of building a new wrapper.
        this.intercepted = CompletableJob3.INSTANCE;
    }
}
