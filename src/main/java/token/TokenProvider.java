/*
 * Supplies App Check tokens from a Task that the constructor starts on lightExecutor through a
 * TaskCompletionSource. getToken chains two success callbacks on blockingExecutor onto that Task.
 * Every call therefore builds its chain on the same Task started at construction. The constructor
 * also creates a TokenClient from the config and a TokenGate, and keeps backgroundExecutor.
 */
package token;

import appcheck.FirebaseAppCheckTokenProvider;
import callbacks.TokenSuccessCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.uw;
import config.TokenConfig;
import helpers.ParcelHelper;
import java.util.concurrent.Executor;
import app.ui.callback.TransportFactoryProvider;
import runnables.TaskRunnable;
import tokenapi.TokenClient;
import tokengate.TokenGate;

public final class TokenProvider implements FirebaseAppCheckTokenProvider {
    public static final int DEFAULT_FLAG = 0;
    public final TokenClient client;
    public final Executor blockingExecutor;
    public final Executor backgroundExecutor;
    public final TokenGate gate;
    public final Task tokenTask;

    public TokenProvider(TokenConfig config, TransportFactoryProvider transportFactoryProvider, Executor blockingExecutor,
            Executor lightExecutor, Executor backgroundExecutor) {
        // A null config fails fast with NullPointerException before any client is built.
        Preconditions.checkNotNull(config);
        this.client = new TokenClient(config);
        this.blockingExecutor = blockingExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.gate = new TokenGate(1);
        // A value already supplied by the provider is handed over and this path aborts
        if (transportFactoryProvider.get() != null) {
            ParcelHelper.handleExisting(transportFactoryProvider.get());
            throw null;
        }
        // tokenTask completes only when a result or failure is set on taskSource. Callers of
        // getToken wait on that.
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        lightExecutor.execute(new TaskRunnable(21, config, taskSource));
        this.tokenTask = taskSource.getTask();
    }

    @Override
    public final Task getToken() {
        // Both callbacks run on blockingExecutor. The second runs only if the first's Task
        // succeeds, and a failed tokenTask skips both.
        return this.tokenTask.onSuccessTask(this.blockingExecutor, new uw(this, 25)).onSuccessTask(this.blockingExecutor, new TokenSuccessCallback(23));
    }
}
