/*
 * Supplies the Room database callback by passing a Context from the injected Provider to
 * DatabaseModule.provideRoomCallback. get() looks up the Context only when it is called. The
 * static create and provideRoomCallback methods let a caller build the factory, or call the module
 * directly with a Context it already has.
 */
package com.melvonex.app.core.di.modules;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRoomCallbackFactory implements Factory<RoomDatabase.Callback> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideRoomCallbackFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabase.Callback get() {
    // This class keeps no result, so each get() call asks the Context provider again and runs the
    // module method again.
    return provideRoomCallback(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideRoomCallbackFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideRoomCallbackFactory(module, contextProvider);
  }

  public static RoomDatabase.Callback provideRoomCallback(DatabaseModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a caller never receives a null callback.
    return Preconditions.checkNotNull(instance.provideRoomCallback(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
