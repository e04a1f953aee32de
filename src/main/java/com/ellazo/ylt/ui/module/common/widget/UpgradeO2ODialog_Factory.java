/*
 * Dagger factory that builds a new UpgradeO2ODialog on every get(), asking the provider for a
 * CommonRepository each time and caching nothing itself.
 */
package com.ellazo.ylt.ui.module.common.widget;

import com.ellazo.ylt.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeO2ODialog_Factory implements Factory<UpgradeO2ODialog> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpgradeO2ODialog_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UpgradeO2ODialog get() {
    return new UpgradeO2ODialog(commonRepositoryProvider.get());
  }

  /**
   * Static entry point that creates the factory from a repository provider.
   */
  public static Factory<UpgradeO2ODialog> create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UpgradeO2ODialog_Factory(commonRepositoryProvider);
  }
}
