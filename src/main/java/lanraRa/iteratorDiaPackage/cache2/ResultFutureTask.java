/*
 * Future task that, once finished, hands its result to the owning DataFetcher unless that
 * fetcher's cancelled flag is set.
 */
package lanraRa.iteratorDiaPackage.cache2;

import crypto.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class ResultFutureTask<T> extends FutureTask<T> {
  final DataFetcher owner;

  ResultFutureTask(DataFetcher getter, Callable<T> callable) {
    super(callable);
    this.owner = getter;
  }

  @Override
  protected void done() {
    try {
      if (!owner.cancelled.get()) {
        owner.deliverResult(get());
      }
    } catch (InterruptedException ignored) {
    } catch (ExecutionException e) {
      // A failure inside the callable is rethrown unchecked, keeping the original cause.
      throw new RuntimeException(
          StringDecoder.decodeKeyed(new byte[]{}, new byte[]{},
                  (byte)0x4b),
          e.getCause());
    } catch (CancellationException e) {
      // A cancelled task still delivers null to a fetcher not marked cancelled, so that fetcher
      // still gets an answer.
      if (!owner.cancelled.get()) {
        owner.deliverResult(null);
      }
    }
  }
}
