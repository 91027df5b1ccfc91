// Stand-in for RxJava 1.1's Completable.CompletableTransformer (RxJava 1.3 names it Completable.Transformer), which rxlifecycle 0.6.1's transformers implement.
package rx;

import rx.functions.Func1;

/**
 * Declared as a top-level interface, unlike RxJava, which nests CompletableTransformer inside
 * Completable, so Java source cannot refer to this one as Completable.CompletableTransformer.
 */
public interface Completable$CompletableTransformer extends Func1<Completable, Completable> {
}
