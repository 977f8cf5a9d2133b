package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ExecutorOnSuccessListener<TResult> implements TaskListener<TResult> {
    public ExecutorOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized(this.lock) {
            // After this, onComplete skips dispatch; a dispatch already handed to the executor is
            // not withdrawn here.
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Failed or cancelled tasks are ignored; only a successful task reaches the listener.
        if (task.isSuccessful()) {
            synchronized(this.lock) {
                if (this.listener == null) {
                    return;
                }
            }

            // The lock is released before dispatch, so the listener never runs while the lock is
            // held.
            this.executor.execute(new SuccessDispatchRunnable(this, task));
        }
    }

    public final Executor executor;
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;

}
