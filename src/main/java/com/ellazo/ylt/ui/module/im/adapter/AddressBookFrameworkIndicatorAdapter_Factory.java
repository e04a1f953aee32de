/*
 * Supplies AddressBookFrameworkIndicatorAdapter for injection: get() builds a new adapter each
 * time, and create() returns the single static factory held in INSTANCE.
 */
package com.ellazo.ylt.ui.module.im.adapter;

import dagger.internal.Factory;

public final class AddressBookFrameworkIndicatorAdapter_Factory implements Factory<AddressBookFrameworkIndicatorAdapter> {
  private static final AddressBookFrameworkIndicatorAdapter_Factory INSTANCE = new AddressBookFrameworkIndicatorAdapter_Factory();

  @Override
  public AddressBookFrameworkIndicatorAdapter get() {
    return new AddressBookFrameworkIndicatorAdapter();
  }

  public static Factory<AddressBookFrameworkIndicatorAdapter> create() {
    return INSTANCE;
  }
}
