package app.coroutines;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import corecoroutines.Continuation;
import corecoroutines.ContinuationInterceptor;
import corecoroutines.CoroutineContext;
import app.functional.BinaryFunction;
import intrinsics.Undispatched;
import lang.Unit;
import scoping.ScopeCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineContextKt$foldCopiesForChildCoroutine$1;
import kotlinx.coroutines.CoroutineContextKt$foldCopiesForChildCoroutine$hasToCopy$1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBuildersKt {
    /**
     * Starts a new coroutine in the scope's context combined with {@code context} and returns it as a {@link Job}.
     * A lazy start only creates the coroutine; any other start option schedules it right away.
     */
    @NotNull
    public static final Job startCoroutine(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull BinaryFunction<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        int setupMarker = CoroutineSetup.MARKER;
        CoroutineContext scopeContext = scope.getCoroutineContext();
        
        // Elements that must be copied for a child coroutine are copied before the new context is added.
        if (((Boolean) scopeContext.fold(Boolean.FALSE, CoroutineContextKt$foldCopiesForChildCoroutine$hasToCopy$1.a)).booleanValue()) {
            scopeContext = (CoroutineContext) scopeContext.fold(EmptyCoroutineContext.INSTANCE, CoroutineContextKt$foldCopiesForChildCoroutine$1.a);
        }
        
        CoroutineContext newContext = scopeContext.plus(context);
        kotlinx.coroutines.a_2 dispatcher = IoDispatcher.INSTANCE;
        // When the combined context is exactly IoDispatcher, it already is that interceptor, so no
        // lookup is needed.
        if (newContext != dispatcher) {
            int interceptorMarker = ContinuationInterceptor.MARKER;
            // Without an interceptor the coroutine runs on this dispatcher.
            if (newContext.get(ContinuationInterceptor.Key.INSTANCE) == null) {
                newContext = newContext.plus(dispatcher);
            }
        }
        
        // A null start throws NullPointerException here, before any coroutine is created.
        Objects.requireNonNull(start);
        AbstractCoroutine coroutine;
        // The lazy coroutine keeps the block until its first start. The standalone one receives
        // the block only through start below.
        if (start == CoroutineStart.LAZY) {
            coroutine = new LazyStandaloneCoroutine(newContext, block);
        } else {
            // The second argument makes the coroutine active from creation.
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        
        coroutine.start(start, coroutine, block);
        return coroutine;
    }
    
    /** Variant with default arguments: bit 1 of {@code mask} uses an empty context, bit 2 the default start. */
    public static Job startCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, BinaryFunction block, int mask, Object ignored) {
        // Example: mask 3 applies both defaults, mask 2 only sets start to DEFAULT, and mask 0
        // passes both arguments through.
        if ((mask & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        
        if ((mask & 2) != 0) start = CoroutineStart.DEFAULT;
        
        return startCoroutine(scope, context, start, block);
    }
    
    /**
     * Runs {@code block} in the caller's context combined with {@code context} and returns its result.
     * Throws the cancellation exception when the job of the combined context is no longer active.
     */
    @Nullable
    public static final <T> Object withContext(@NotNull CoroutineContext context, @NotNull BinaryFunction<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        CoroutineContext ctx = continuation.getContext();
        CoroutineContext newCtx = ctx.plus(context);
        int jobMarker = Job.MARKER;
        Job job = newCtx.get(Job.Key.INSTANCE);
        // This is checked before any coroutine is built, so the block never runs under a job that
        // is already cancelled.
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
        
        Object result;
        // Same context: the block starts in place in a scope coroutine, with no dispatch and no
        // thread context change.
        if (newCtx == ctx) {
            ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(newCtx, continuation, true);
            result = Undispatched.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
        } else {
            int interceptorMarker = ContinuationInterceptor.MARKER;
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            // Same interceptor: run in place with the new thread context, otherwise dispatch.
            if (Intrinsics.areEqual(newCtx.get(key), ctx.get(key))) {
                UndispatchedCoroutine undispatched = new UndispatchedCoroutine<>(newCtx, continuation);
                // Thread context elements of the new context apply only during the start. The
                // finally block restores them even if the block throws.
                Object oldValue = ThreadContextKt.updateThreadContext(newCtx, null);
                try {
                    result = Undispatched.startUndispatchedOrReturn(undispatched, undispatched, block);
                } finally {
                    ThreadContextKt.restoreThreadContext(newCtx, oldValue);
                }
            } else {
                DispatchedCoroutine dispatched = new DispatchedCoroutine<>(newCtx, continuation);
                dispatched.start(CoroutineStart.DEFAULT, dispatched, block);
                // This is either the finished result or the suspended marker, in which case the
                // caller suspends until the dispatched block completes.
                result = dispatched.getResult();
            }
        }
        
        return result;
    }
}
