/*
 * Runs run() after a delay by posting this instance's TaskRunnable to a Handler on the main
 * looper; all instances share that handler, which is created on first use. scheduledAt records the
 * wall-clock time of the last schedule and is zeroed on cancel.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask {
    public volatile long scheduledAt;
    public final TaskRunnable task;
    public final TaskRuntime runtime;
    public static volatile MainHandler sHandler;

    public abstract void run();

    public DelayedTask(TaskRuntime taskRuntime) {
        super();
        Checks.checkNotNull(taskRuntime);
        this.runtime = taskRuntime;
        this.task = new TaskRunnable(20, this, taskRuntime, false);
    }

    /**
     * Rescheduling first cancels any pending post, so at most one is queued, and a negative delay
     * only cancels.
     */
    public final void schedule(long delayMillis) {
        this.cancel();
        if (delayMillis < 0L) return;
        this.runtime.clock();
        this.scheduledAt = System.currentTimeMillis();
        if (this.getHandler().postDelayed(this.task, delayMillis)) return;
        this.runtime.logger().warning.log(delayMillis, "Failed to schedule delayed post. time");
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        this.getHandler().removeCallbacks(this.task);
    }

    public final Handler getHandler() {
        if (sHandler != null) {
            return sHandler;
        }
        MainHandler handler;
        // Double-checked locking on the volatile field means concurrent first callers still create
        // only one handler.
        synchronized (DelayedTask.class) {
            if (sHandler == null) {
                sHandler = new MainHandler(this.runtime.context().getMainLooper(), 2);
            }
            handler = sHandler;
        }
        return handler;
    }
}
