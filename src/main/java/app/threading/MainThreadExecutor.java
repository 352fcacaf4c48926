package app.threading;

import app.serialization.TaskRunner;

import java.util.concurrent.Executor;

/**
 * Синглтон, передающий задачи текущему делегату
 */
public final class MainThreadExecutor extends TaskRunner {

    /**
     * Looks up the singleton on every call, so a later change to delegate applies to later
     * commands; commands go to the delegate's executeOnBackground.
     */
    public static final Executor mainExecutor = command -> getInstance().delegate.executeOnBackground(command);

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

    public DefaultTaskRunner defaultDelegate;
    /**
     * Both fields start as the same runner, so defaultDelegate still holds it after delegate is
     * replaced.
     */
    public DefaultTaskRunner delegate = defaultDelegate = new DefaultTaskRunner();

    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    public void postToMainThread(Runnable task) {
        delegate.postToMainThread(task);
    }
}
