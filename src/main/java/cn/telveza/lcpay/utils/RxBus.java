/*
 * Process-wide event bus built on one RxJava PublishSubject. toObservable filters by type, so a
 * subscriber receives only later events of that class or its subclasses.
 */
package cn.telveza.lcpay.utils;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxBus {
    private static final RxBus instance = new RxBus();
    private final PublishSubject<Object> bus = PublishSubject.create();

    public static RxBus getDefault() {
        return instance;
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
