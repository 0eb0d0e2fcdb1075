/*
 * Supplies a retryWhen handler that retries only errors of one class, each after a fixed delay,
 * and rethrows the error once the retries run out.
 */
package com.zalnovia.appold.tools.helper;

import android.support.annotation.NonNull;
import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class RxHelper {

  @NonNull
  public static Function<Observable<? extends Throwable>, Observable<?>> getRetry(
    final @NotNull Class supportException, final int periodInSec, final int numberOfRetries) {
    return new Function<Observable<? extends Throwable>, Observable<?>>() {
      @Override
      public Observable<?> apply(Observable<? extends Throwable> observable) {
        // With numberOfRetries 2, errors pair with 1, 2 and 3: the first two wait periodInSec
        // seconds and resubscribe, the third exceeds 2 and is rethrown; an error of any other
        // class fails at once.
        return observable
          .flatMap(o -> supportException.isInstance(o) ? Observable.just(o) : Observable.error(o))
          .zipWith(Observable.range(1, numberOfRetries + 1), (o, n) -> new Pair<>(o, n))
          .flatMap(p -> p.second > numberOfRetries ? Observable.error(p.first) : Observable.timer(periodInSec, TimeUnit.SECONDS));
      }
    };
  }
}
