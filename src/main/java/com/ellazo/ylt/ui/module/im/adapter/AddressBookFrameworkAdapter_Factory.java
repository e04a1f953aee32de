/*
 * Gives out a new AddressBookFrameworkAdapter on every get() call, while create() returns the one
 * shared factory instance.
 */
package com.ellazo.ylt.ui.module.im.adapter;

import dagger.internal.Factory;

public final class AddressBookFrameworkAdapter_Factory implements Factory<AddressBookFrameworkAdapter> {
  private static final AddressBookFrameworkAdapter_Factory INSTANCE = new AddressBookFrameworkAdapter_Factory();

  @Override
  public AddressBookFrameworkAdapter get() {
    return new AddressBookFrameworkAdapter();
  }

  public static Factory<AddressBookFrameworkAdapter> create() {
    return INSTANCE;
  }
}
