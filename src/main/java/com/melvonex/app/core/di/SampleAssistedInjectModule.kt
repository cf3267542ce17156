package com.melvonex.app.core.di

import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Module

@AssistedModule
// Import generated components to allow @AssistedInject annotation.
@Module(includes = [AssistedInject_SampleAssistedInjectModule::class])
interface SampleAssistedInjectModule
