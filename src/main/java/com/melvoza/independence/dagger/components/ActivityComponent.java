/*
 * Declares a Dagger component, scoped by PreActivity, that draws bindings from AppComponent and
 * ActivityModule. Its three inject methods fill the @Inject members of MainActivity,
 * HomePageFragment and CollectionActivity.
 */
package com.melvoza.independence.dagger.components;

import com.melvoza.independence.MainActivity;
import com.melvoza.independence.dagger.modules.ActivityModule;
import com.melvoza.independence.dagger.scopes.PreActivity;
import com.melvoza.independence.ui.activity.personal_center.CollectionActivity;
import com.melvoza.independence.ui.fragment.home.HomePageFragment;

import dagger.Component;

@PreActivity
@Component(dependencies = AppComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {
    //注入到Activity中
    void inject(MainActivity mainActivity);
   void inject(HomePageFragment fragment);
    void inject(CollectionActivity collectionActivity);
}
