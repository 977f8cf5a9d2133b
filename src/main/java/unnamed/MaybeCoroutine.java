/*
 * Bridges a coroutine's outcome to an RxJava Maybe. A result finishes the emitter, a cancellation
 * cause is sent as an error, and any failure to deliver goes to the context's
 * undeliverable-exception handler.
 */
package unnamed;

import io.reactivex.MaybeEmitter;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.rx2.RxCancellableKt;

import org.jetbrains.annotations.NotNull;

public final class MaybeCoroutine<T> extends AbstractCoroutine<T> {
    public final MaybeEmitter<T> emitter;

    @Override
    public void onCancelled(@NotNull Throwable cause, boolean handled) {
        try {
            // tryOnError returns false once the Maybe is disposed or already terminated, so the
            // cause then falls through to the handler below instead of being lost.
            if (this.emitter.tryOnError(cause)) {
                return;
            }
        } catch (Throwable error) {
            RxCancellableKt.handleUndeliverableException(error, this.getContext());
            return;
        }

        RxCancellableKt.handleUndeliverableException(cause, this.getContext());
    }

    @Override
    public void onCompleted(T value) {
        try {
            // A null result means the Maybe is empty and is signalled with onComplete, while any
            // non-null value goes to onSuccess.
            if (value == null) {
                this.emitter.onComplete();
            } else {
                this.emitter.onSuccess(value);
            }
        } catch (Throwable error) {
            RxCancellableKt.handleUndeliverableException(error, this.getContext());
        }

    }

    public MaybeCoroutine(@NotNull CoroutineContext context, @NotNull MaybeEmitter<T> emitter) {
        super(context, true);
        this.emitter = emitter;
    }
}
