/*
 * Static counterparts of Repository's default methods, taking the repository as an explicit _this
 * argument and returning raw Single and Completable types with the same behaviour: never-emitting
 * Singles for the reads and update, immediately completing Completables for writes and deletes.
 */
package com.melvonex.app.data;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class RepositoryDefaults {

    @NonNull
    public static Single $default$getAll(Repository _this) {
        return Single.never();
    }

    @NonNull
    public static Single $default$get(Repository _this, Object item) {
        return Single.never();
    }

    @NonNull
    public static Completable $default$add(Repository _this, Object item) {
        // Completable.complete() signals completion as soon as it is subscribed to.
        return Completable.complete();
    }

    @NonNull
    public static Completable $default$insert(Repository _this, Object item, Object item2) {
        return Completable.complete();
    }

    @NonNull
    public static Single $default$update(Repository _this, Object item) {
        return Single.never();
    }

    @NonNull
    public static Completable $default$delete(Repository _this, Object item) {
        return Completable.complete();
    }

    @NonNull
    public static Completable $default$deleteId(Repository _this, Object item) {
        return Completable.complete();
    }

    @NonNull
    public static Completable $default$deleteAll(Repository _this) {
        return Completable.complete();
    }
}
