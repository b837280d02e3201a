/*
 * Abstraction for anything that accepts a Runnable to run it.
 */
package lanraRa.nativeDec.specificationRepresentOp;

public interface RunnableExecutor {
    void execute(Runnable _runnable);
}
