package concurrent;

import static app.util.CommonUtils.checkNotNullParam;

import java.util.concurrent.ThreadFactory;

/**
 * An implementation of {@link ThreadFactory} that gives every thread it creates the same name
 * and daemon flag.
 *
 * @param name   The name to give each thread.
 * @param daemon Specifies if the thread is a daemon.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    @Override
    public Thread newThread(Runnable runnable) {
        checkNotNullParam(name, "$name");
        Thread thread = new Thread(runnable, name);
        // This must happen before the caller starts the thread, because setDaemon throws
        // IllegalThreadStateException on a started thread.
        thread.setDaemon(daemon);
        return thread;
    }

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }
}
