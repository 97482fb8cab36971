package com.fentavex.common.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds a presenter's subscriptions so they are released together.
 */
public class RxManager {
    /**
     * Holds a presenter's subscriptions.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void clear() {
        // Final: once unsubscribed, the composite unsubscribes every subscription added later
        // straight away.
        mCompositeSubscription.unsubscribe();
    }
}
