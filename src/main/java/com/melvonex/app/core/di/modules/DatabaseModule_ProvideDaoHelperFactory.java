/*
 * Supplies DaoHelper by calling DatabaseModule.provideDaoHelper with a DownloadFileDao. get()
 * takes the DAO from daoProvider on every call, so the DAO's own binding decides whether it is
 * shared.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.db.DaoHelper;
import com.melvonex.app.db.DownloadFileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDaoHelperFactory implements Factory<DaoHelper> {
  private final DatabaseModule module;

  private final Provider<DownloadFileDao> daoProvider;

  public DatabaseModule_ProvideDaoHelperFactory(DatabaseModule module,
      Provider<DownloadFileDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  /**
   * Each call asks the module for a helper again, because this factory caches nothing.
   */
  @Override
  public DaoHelper get() {
    return provideDaoHelper(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideDaoHelperFactory create(DatabaseModule module,
      Provider<DownloadFileDao> daoProvider) {
    return new DatabaseModule_ProvideDaoHelperFactory(module, daoProvider);
  }

  /**
   * A null helper from the module throws a NullPointerException with the shown message.
   */
  public static DaoHelper provideDaoHelper(DatabaseModule module, DownloadFileDao dao) {
    return Preconditions.checkNotNull(module.provideDaoHelper(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
