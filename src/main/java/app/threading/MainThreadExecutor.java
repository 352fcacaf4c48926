package app.threading;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * Синглтон, передающий задачи текущему делегату
 */
public final class MainThreadExecutor extends TaskExecutor {

    /**
     * Looks up the singleton on every call, so a later change to delegate applies to later
     * commands; commands go to the delegate's postToMainThread.
     */
    public static final Executor mainExecutor = command -> getInstance().delegate.postToMainThread(command);

    public static volatile MainThreadExecutor instance;

    public static MainThreadExecutor getInstance() {
        // Double-checked locking: the volatile field is read once into a local, so the fast path
        // touches it only once and takes no lock.
        MainThreadExecutor instance = MainThreadExecutor.instance;
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadExecutor.class) {
            if (MainThreadExecutor.instance == null) {
                MainThreadExecutor.instance = new MainThreadExecutor();
            }
            return MainThreadExecutor.instance;
        }
    }

    public DefaultTaskExecutor defaultDelegate;
    /**
     * Both fields start as the same runner, so defaultDelegate still holds it after delegate is
     * replaced.
     */
    public DefaultTaskExecutor delegate = defaultDelegate = new DefaultTaskExecutor();

    @Override
    public void executeOnDiskIO(Runnable task) {
        delegate.executeOnDiskIO(task);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable task) {
        delegate.postToMainThread(task);
    }
}
