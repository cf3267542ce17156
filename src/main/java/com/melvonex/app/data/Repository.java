/*
 * Reactive repository contract over items of type T keyed by ID, where every operation has a
 * default so implementers override only what they support.
 */
package com.melvonex.app.data;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface Repository<T, ID> {

    @NonNull
    default Single<List<T>> getAll() {
        // Un-overridden reads and update return Single.never(), which never emits or errors, so
        // subscribers wait indefinitely.
        return Single.never();
    }

    @NonNull
    default Single<T> get(@NonNull ID item) {
        return Single.never();
    }

    @NonNull
    default Completable add(@NonNull T item) {
        // Write and delete defaults complete immediately without storing or removing anything.
        return Completable.complete();
    }

    @NonNull
    default Completable insert(@NonNull T item, ID item2) {
        return Completable.complete();
    }

    @NonNull
    default Single<T> update(@NonNull T item) {
        return Single.never();
    }

    @NonNull
    default Completable delete(@NonNull T item) {
        return Completable.complete();
    }

    @NonNull
    default Completable deleteId(@NonNull ID item) {
        return Completable.complete();
    }

    @NonNull
    default Completable deleteAll() {
        return Completable.complete();
    }
}
