/*
 * A Flow that completes at once with nothing: collect never calls the collector and returns Unit
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyFlow implements Flow {
    /**
     * The flow has no state, so this one shared instance serves every caller.
     */
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        return Unit.INSTANCE;
    }
}
