/*
 * Builds the activity-level object graph. initialize turns one ActivityModule into a chain of
 * providers that runs from the activity through the APIs, repositories and view models to the main
 * presenter. Each of the three inject methods hands its target to a members injector fed by those
 * providers. A component can be made only through Builder, which refuses to build unless both an
 * ActivityModule and an AppComponent were given. The provider fields are written once in
 * initialize and only read after that.
 */
package com.melvoza.independence.dagger.components;

import android.app.Activity;

import com.melvoza.independence.MainActivity;
import com.melvoza.independence.MainActivity_MembersInjector;
import com.melvoza.independence.business.home.BannerApi;
import com.melvoza.independence.business.home.BannerApi_Factory;
import com.melvoza.independence.business.home.CityApi;
import com.melvoza.independence.business.home.CityApi_Factory;
import com.melvoza.independence.business.home.HomeRepository;
import com.melvoza.independence.business.home.HomeRepository_Factory;
import com.melvoza.independence.business.home.HomeViewModel;
import com.melvoza.independence.business.home.HomeViewModel_Factory;
import com.melvoza.independence.business.home.JobListApi;
import com.melvoza.independence.business.home.JobListApi_Factory;
import com.melvoza.independence.business.job.CollectionRepository;
import com.melvoza.independence.business.job.CollectionRepository_Factory;
import com.melvoza.independence.business.job.CollectionViewModel;
import com.melvoza.independence.business.job.CollectionViewModel_Factory;
import com.melvoza.independence.dagger.modules.ActivityModule;
import com.melvoza.independence.dagger.modules.ActivityModule_ProvideActivityFactory;
import com.melvoza.independence.ui.activity.personal_center.CollectionActivity;
import com.melvoza.independence.ui.activity.personal_center.CollectionActivity_MembersInjector;
import com.melvoza.independence.ui.fragment.home.HomePageFragment;
import com.melvoza.independence.ui.fragment.home.HomePageFragment_MembersInjector;
import com.melvoza.independence.ui.presenter.mian.MainPersenterImp;
import com.melvoza.independence.ui.presenter.mian.MainPersenterImp_Factory;
import com.melvoza.independence.ui.presenter.mian.MainPersenterImp_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built by hand in the form Dagger generates for {@link ActivityComponent}. Every binding is
 * unscoped: each injection gets new presenters, APIs and view models.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Root of every chain: each factory below receives it, so every object built here gets the
   * module's one activity.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<CityApi> cityApiProvider;

  private MembersInjector<MainPersenterImp> mainPersenterImpMembersInjector;

  private Provider<MainPersenterImp> mainPersenterImpProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<BannerApi> bannerApiProvider;

  private Provider<JobListApi> jobListApiProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private MembersInjector<HomePageFragment> homePageFragmentMembersInjector;

  private Provider<CollectionRepository> collectionRepositoryProvider;

  private Provider<CollectionViewModel> collectionViewModelProvider;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  private DaggerActivityComponent(Builder builder) {
    // A Java assert runs only when assertions are enabled, so this check is skipped in a normal
    // run.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each provider is passed ones assigned above it, and a provider used before
    // its assignment would be handed over as null.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // The noOp injector means CityApi gets only its constructor argument, the activity, and no
    // field injection.
    this.cityApiProvider =
        CityApi_Factory.create(MembersInjectors.<CityApi>noOp(), provideActivityProvider);

    // MainPersenterImp is built in two steps: the factory below calls its constructor with the
    // activity, then runs this injector to fill its CityApi member from cityApiProvider.
    this.mainPersenterImpMembersInjector = MainPersenterImp_MembersInjector.create(cityApiProvider);

    this.mainPersenterImpProvider =
        MainPersenterImp_Factory.create(mainPersenterImpMembersInjector, provideActivityProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPersenterImpProvider);

    this.bannerApiProvider =
        BannerApi_Factory.create(MembersInjectors.<BannerApi>noOp(), provideActivityProvider);

    this.jobListApiProvider =
        JobListApi_Factory.create(MembersInjectors.<JobListApi>noOp(), provideActivityProvider);

    // HomeRepository takes the activity and both APIs as constructor arguments and has no members
    // injector.
    this.homeRepositoryProvider =
        HomeRepository_Factory.create(
            provideActivityProvider, bannerApiProvider, jobListApiProvider);

    this.homeViewModelProvider =
        HomeViewModel_Factory.create(
            MembersInjectors.<HomeViewModel>noOp(), homeRepositoryProvider, provideActivityProvider);

    this.homePageFragmentMembersInjector =
        HomePageFragment_MembersInjector.create(homeViewModelProvider);

    // CollectionRepository reuses jobListApiProvider, so changing how JobListApi is built affects
    // both the home chain and the collection chain.
    this.collectionRepositoryProvider = CollectionRepository_Factory.create(jobListApiProvider);

    this.collectionViewModelProvider =
        CollectionViewModel_Factory.create(collectionRepositoryProvider, provideActivityProvider);

    this.collectionActivityMembersInjector =
        CollectionActivity_MembersInjector.create(collectionViewModelProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(HomePageFragment fragment) {
    homePageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CollectionActivity collectionActivity) {
    collectionActivityMembersInjector.injectMembers(collectionActivity);
  }

  /**
   * Collects the two inputs; each setter rejects null at once through checkNotNull, so only a
   * value that was never set is left for build to report.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivityComponent build() {
      if (activityModule == null) {
        // The message names the missing class, for example
        // "com.melvoza.independence.dagger.modules.ActivityModule must be set".
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
