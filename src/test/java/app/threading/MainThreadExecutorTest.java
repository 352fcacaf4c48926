package app.threading;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class MainThreadExecutorTest {
    @Test
    public void mainExecutorRunsCommandsOnTheDelegatesBackgroundThreads() throws Exception {
        assertSame(MainThreadExecutor.getInstance(), MainThreadExecutor.getInstance());
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Thread> ranOn = new AtomicReference<>();

        MainThreadExecutor.mainExecutor.execute(() -> {
            ranOn.set(Thread.currentThread());
            done.countDown();
        });

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), ranOn.get());
        assertTrue(ranOn.get().getName().startsWith("arch_disk_io_"));
    }
}
