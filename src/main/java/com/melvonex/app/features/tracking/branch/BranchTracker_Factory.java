/*
 * Creates a new BranchTracker with its no-argument constructor on every get(), from one factory
 * shared by all callers of create().
 */
package com.melvonex.app.features.tracking.branch;

import dagger.internal.Factory;

public final class BranchTracker_Factory implements Factory<BranchTracker> {
  @Override
  public BranchTracker get() {
    return newInstance();
  }

  public static BranchTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchTracker newInstance() {
    return new BranchTracker();
  }

  /**
   * Class initialization of this holder runs once, on first use, which gives create() its single
   * shared factory.
   */
  private static final class InstanceHolder {
    private static final BranchTracker_Factory INSTANCE = new BranchTracker_Factory();
  }
}
