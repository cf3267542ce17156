/*
 * Makes MainPresenter objects, which take no dependencies. One stateless factory instance is
 * shared, while every get() builds a new presenter.
 */
package com.melvonex.app.mvp.presenters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  @Override
  public MainPresenter get() {
    return newInstance();
  }

  public static MainPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }

  // This holder class is loaded on the first create() call. Class initialization then makes the
  // shared factory exactly once.
  private static final class InstanceHolder {
    private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();
  }
}
