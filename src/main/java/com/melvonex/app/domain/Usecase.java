/*
 * Contract for a use case that delivers one result as an RxJava Single.
 */
package com.melvonex.app.domain;

import io.reactivex.Single;

public interface Usecase<T> {
    Single<T> execute();
}
