// Stand-in for WorkManager's ListenableWorker.Result, the base of SuccessResult.
package unnamed;

public abstract class TaskResult {
}
