/*
 * Supplies GlobalIntent objects for injection. create hands out one shared factory, held in a
 * lazily loaded holder class, while get and newInstance build a new GlobalIntent on every call.
 */
package com.cyvalix.mobile.fc_base;

import dagger.internal.Factory;

public final class GlobalIntent_Factory implements Factory<GlobalIntent> {
  @Override
  public GlobalIntent get() {
    return newInstance();
  }

  public static GlobalIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalIntent newInstance() {
    return new GlobalIntent();
  }

  private static final class InstanceHolder {
    private static final GlobalIntent_Factory INSTANCE = new GlobalIntent_Factory();
  }
}
