package com.melvoza.independence.dagger.components;

import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.dagger.modules.AppModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide component, built once in ApplicationI.onCreate.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    //注入到Application中
    void inject(ApplicationI application);
}
