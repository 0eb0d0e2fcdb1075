/*
 * Declares one Dagger binding that exposes OperatorRepositoryImpl as OperatorRepository.
 */
package com.zalnovia.app.di.modules;

import android.support.annotation.NonNull;

import com.zalnovia.app.repositories.providers.OperatorRepository;
import com.zalnovia.app.repositories.providers.OperatorRepositoryImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class OperatorModule {

    @Provides
    @Singleton
    OperatorRepository provideOperatorRepository(@NonNull OperatorRepositoryImpl operatorRepositoryImpl){
        return operatorRepositoryImpl;
    }
}
