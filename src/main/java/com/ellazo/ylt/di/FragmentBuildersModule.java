package com.ellazo.ylt.di;

import dagger.Module;

/**
 * One injector per fragment, grouped by module.
 */
@Module
public abstract class FragmentBuildersModule {
}
