package com.zalnovia.app.di;

import com.zalnovia.app.CApplication;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The application-wide graph. ApplicationModule brings the data, network, settings, user, update
 * and operator modules; the other modules declare the activity, fragment and receiver injector
 * subcomponents that CApplication hands out.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ApplicationModule.class,
        ActivityModule.class,
        FlavourActivityModule.class,
        FragmentModule.class,
        FlavourFragmentModule.class,
        ReceiverModule.class,
})
public interface ApplicationComponent {

    void inject(CApplication app);
}
