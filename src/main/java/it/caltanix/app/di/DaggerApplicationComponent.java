/*
 * Builds and wires the app's object graph with Dagger. initialize() turns three modules into a
 * chain of providers: Gson, converter and one shared OkHttp builder feed two Retrofit instances,
 * those feed per-feature services, and the services feed use cases and twelve view models. The
 * view models are collected into a class-keyed map behind one cached ViewModelFactory.
 * inject(CaltaNixApp) installs a dispatching injector built from 41 per-class subcomponent factory
 * providers; when an activity or fragment is injected, the factory for its class wraps it in an
 * inner Impl whose inject method writes the shared dependencies into it. Construction must finish,
 * through Builder.build(), before any injection.
 */
package it.caltanix.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.cytevex.di.viewmodel.ViewModelFactory;
import com.cytevex.di.viewmodel.ViewModelFactory_Factory;
import com.cytevex.platform.BaseActivity_MembersInjector;
import com.cytevex.platform.BaseFragment_MembersInjector;
import com.cytevex.shared.persistance.SharedPreferencesStorage;
import com.cytevex.shared.platform.GetSplashContent_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import it.caltanix.app.CaltaNixApp;
import it.caltanix.app.service.ApiModule;
import it.caltanix.app.service.ApiModule_ProvideAGCOAppServiceFactory;
import it.caltanix.app.service.ApiModule_ProvideAGCOAuthenticatedAppServiceFactory;
import it.caltanix.app.service.ApiModule_ProvideApiAuthenticatorUserFactory;
import it.caltanix.app.service.ApiModule_ProvideConverterFactory;
import it.caltanix.app.service.ApiModule_ProvideGsonFactory;
import it.caltanix.app.service.ApiModule_ProvideLoggerFactory;
import it.caltanix.app.service.ApiModule_ProvideNetworkTimeoutFactory;
import it.caltanix.app.service.ApiModule_ProvideOkHttpClientBuilderFactory;
import it.caltanix.app.service.RepositoryModule;
import it.caltanix.app.service.RepositoryModule_ProvideAuthenticationApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvideAuthenticationRepositoryFactory;
import it.caltanix.app.service.RepositoryModule_ProvideCompanyApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvideDashboardApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvideEstimationApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvideExploreApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvideFavouriteApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvideLuxApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvidePlantApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvidePotApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvideProfileApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvideScenarioApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvideTipsApiFactory;
import it.caltanix.app.service.RepositoryModule_ProvideVertigreenApiFactory;
import it.caltanix.app.service.repository.AuthenticationRepository;
import it.caltanix.app.service.request.AuthenticationService;
import it.caltanix.app.service.request.CompanyService;
import it.caltanix.app.service.request.DashboardService;
import it.caltanix.app.service.request.EstimationService;
import it.caltanix.app.service.request.ExploreService;
import it.caltanix.app.service.request.FavouriteService;
import it.caltanix.app.service.request.LuxService;
import it.caltanix.app.service.request.PlantService;
import it.caltanix.app.service.request.PotService;
import it.caltanix.app.service.request.ProfileService;
import it.caltanix.app.service.request.ScenarioService;
import it.caltanix.app.service.request.TipsService;
import it.caltanix.app.service.request.VertigreenService;
import it.caltanix.app.service.usecase.auth.ForgottenPwdUseCase;
import it.caltanix.app.service.usecase.auth.ForgottenPwdUseCase_Factory;
import it.caltanix.app.service.usecase.auth.LoginUseCase;
import it.caltanix.app.service.usecase.auth.LoginUseCase_Factory;
import it.caltanix.app.service.usecase.auth.LogoutUseCase;
import it.caltanix.app.service.usecase.auth.LogoutUseCase_Factory;
import it.caltanix.app.service.usecase.auth.RegistrationUseCase;
import it.caltanix.app.service.usecase.auth.RegistrationUseCase_Factory;
import it.caltanix.app.service.usecase.company.CompanyUseCase;
import it.caltanix.app.service.usecase.company.CompanyUseCase_Factory;
import it.caltanix.app.service.usecase.dashboard.DashboardUseCase;
import it.caltanix.app.service.usecase.dashboard.DashboardUseCase_Factory;
import it.caltanix.app.service.usecase.estimation.CreateEstimationUseCase;
import it.caltanix.app.service.usecase.estimation.CreateEstimationUseCase_Factory;
import it.caltanix.app.service.usecase.estimation.EditEstimationUseCase;
import it.caltanix.app.service.usecase.estimation.EditEstimationUseCase_Factory;
import it.caltanix.app.service.usecase.estimation.GetEstimationUseCase;
import it.caltanix.app.service.usecase.estimation.GetEstimationUseCase_Factory;
import it.caltanix.app.service.usecase.explore.ExploreUseCase;
import it.caltanix.app.service.usecase.explore.ExploreUseCase_Factory;
import it.caltanix.app.service.usecase.favourite.AddFavouriteUseCase;
import it.caltanix.app.service.usecase.favourite.AddFavouriteUseCase_Factory;
import it.caltanix.app.service.usecase.favourite.DelFavouriteUseCase;
import it.caltanix.app.service.usecase.favourite.DelFavouriteUseCase_Factory;
import it.caltanix.app.service.usecase.favourite.GetFavouriteUseCase;
import it.caltanix.app.service.usecase.favourite.GetFavouriteUseCase_Factory;
import it.caltanix.app.service.usecase.light.LightGroupedUseCase;
import it.caltanix.app.service.usecase.light.LightGroupedUseCase_Factory;
import it.caltanix.app.service.usecase.light.LightUseCase;
import it.caltanix.app.service.usecase.light.LightUseCase_Factory;
import it.caltanix.app.service.usecase.plant.PlantFamilyUseCase;
import it.caltanix.app.service.usecase.plant.PlantFamilyUseCase_Factory;
import it.caltanix.app.service.usecase.plant.PlantGroupedUseCase;
import it.caltanix.app.service.usecase.plant.PlantGroupedUseCase_Factory;
import it.caltanix.app.service.usecase.plant.PlantUseCase;
import it.caltanix.app.service.usecase.plant.PlantUseCase_Factory;
import it.caltanix.app.service.usecase.pot.PotFamilyUseCase;
import it.caltanix.app.service.usecase.pot.PotFamilyUseCase_Factory;
import it.caltanix.app.service.usecase.pot.PotFilterUseCase;
import it.caltanix.app.service.usecase.pot.PotFilterUseCase_Factory;
import it.caltanix.app.service.usecase.pot.PotGroupedUseCase;
import it.caltanix.app.service.usecase.pot.PotGroupedUseCase_Factory;
import it.caltanix.app.service.usecase.pot.PotUseCase;
import it.caltanix.app.service.usecase.pot.PotUseCase_Factory;
import it.caltanix.app.service.usecase.profile.ProfileUseCase;
import it.caltanix.app.service.usecase.profile.ProfileUseCase_Factory;
import it.caltanix.app.service.usecase.profile.UpdateProfileUseCase;
import it.caltanix.app.service.usecase.profile.UpdateProfileUseCase_Factory;
import it.caltanix.app.service.usecase.scenario.ScenarioUseCase;
import it.caltanix.app.service.usecase.scenario.ScenarioUseCase_Factory;
import it.caltanix.app.service.usecase.tip.TipUseCase;
import it.caltanix.app.service.usecase.tip.TipUseCase_Factory;
import it.caltanix.app.service.usecase.verti.VertiFamilyUseCase;
import it.caltanix.app.service.usecase.verti.VertiFamilyUseCase_Factory;
import it.caltanix.app.service.usecase.verti.VertiUseCase;
import it.caltanix.app.service.usecase.verti.VertiUseCase_Factory;
import it.caltanix.app.service.utils.AccessTokenAuthenticator;
import it.caltanix.app.ui.MainActivity;
import it.caltanix.app.ui.MainActivity_MembersInjector;
import it.caltanix.app.ui.auth.AuthViewModel;
import it.caltanix.app.ui.auth.AuthViewModel_Factory;
import it.caltanix.app.ui.auth.ForgottenPwdFragment;
import it.caltanix.app.ui.auth.LoginFragment;
import it.caltanix.app.ui.auth.LoginFragment_MembersInjector;
import it.caltanix.app.ui.auth.RegisterFragment;
import it.caltanix.app.ui.cart.CartFragment;
import it.caltanix.app.ui.cart.CartViewModel;
import it.caltanix.app.ui.cart.CartViewModel_Factory;
import it.caltanix.app.ui.company.CompanyFragment;
import it.caltanix.app.ui.dashboard.DashboardFragment;
import it.caltanix.app.ui.dashboard.DashboardFragment_MembersInjector;
import it.caltanix.app.ui.dashboard.DashboardViewModel;
import it.caltanix.app.ui.dashboard.DashboardViewModel_Factory;
import it.caltanix.app.ui.explore.ExploreDetailFragment;
import it.caltanix.app.ui.explore.ExploreFragment;
import it.caltanix.app.ui.explore.ExploreViewModel;
import it.caltanix.app.ui.explore.ExploreViewModel_Factory;
import it.caltanix.app.ui.favourite.FavouriteFragment;
import it.caltanix.app.ui.favourite.FavouriteViewModel;
import it.caltanix.app.ui.favourite.FavouriteViewModel_Factory;
import it.caltanix.app.ui.history.HistoryFragment;
import it.caltanix.app.ui.lighting.LampDetailFragment;
import it.caltanix.app.ui.lighting.LampListFragment;
import it.caltanix.app.ui.lighting.LampSpecBottom;
import it.caltanix.app.ui.lighting.LightningViewModel;
import it.caltanix.app.ui.lighting.LightningViewModel_Factory;
import it.caltanix.app.ui.plant.FilterPlantFragment;
import it.caltanix.app.ui.plant.FilterPlantFragment_MembersInjector;
import it.caltanix.app.ui.plant.LuxFragment;
import it.caltanix.app.ui.plant.PlantDetailFragment;
import it.caltanix.app.ui.plant.PlantFamilyListFragment;
import it.caltanix.app.ui.plant.PlantFamilyListFragment_MembersInjector;
import it.caltanix.app.ui.plant.PlantNameListFragment;
import it.caltanix.app.ui.plant.PlantNameListFragment_MembersInjector;
import it.caltanix.app.ui.plant.PlantViewModel;
import it.caltanix.app.ui.plant.PlantViewModel_Factory;
import it.caltanix.app.ui.plant.PotDetailBottom;
import it.caltanix.app.ui.plant.PotDetailBottom_MembersInjector;
import it.caltanix.app.ui.pot.CustomPotColorFragment;
import it.caltanix.app.ui.pot.CustomPotFragment;
import it.caltanix.app.ui.pot.FilterPotFragment;
import it.caltanix.app.ui.pot.FilterPotFragment_MembersInjector;
import it.caltanix.app.ui.pot.PotFamilyListFragment;
import it.caltanix.app.ui.pot.PotFamilyListFragment_MembersInjector;
import it.caltanix.app.ui.pot.PotNameListFragment;
import it.caltanix.app.ui.pot.PotNameListFragment_MembersInjector;
import it.caltanix.app.ui.pot.PotViewModel;
import it.caltanix.app.ui.pot.PotViewModel_Factory;
import it.caltanix.app.ui.profile.CropImageFragment;
import it.caltanix.app.ui.profile.EditProfileFragment;
import it.caltanix.app.ui.profile.ProfileFragment;
import it.caltanix.app.ui.profile.ProfileFragment_MembersInjector;
import it.caltanix.app.ui.profile.ProfileViewModel;
import it.caltanix.app.ui.profile.ProfileViewModel_Factory;
import it.caltanix.app.ui.scenario.FullImageActivity;
import it.caltanix.app.ui.scenario.FullImagesFragment;
import it.caltanix.app.ui.scenario.FullImagesSliderFragment;
import it.caltanix.app.ui.scenario.ScenarioFragment;
import it.caltanix.app.ui.scenario.ScenarioViewModel;
import it.caltanix.app.ui.scenario.ScenarioViewModel_Factory;
import it.caltanix.app.ui.splash.SplashActivity;
import it.caltanix.app.ui.splash.SplashViewModel;
import it.caltanix.app.ui.splash.SplashViewModel_Factory;
import it.caltanix.app.ui.tutorial.TutorialFragment;
import it.caltanix.app.ui.tutorial.TutorialFragment_MembersInjector;
import it.caltanix.app.ui.tutorial.TutorialStepOneFragment;
import it.caltanix.app.ui.tutorial.TutorialStepThreeFragment;
import it.caltanix.app.ui.tutorial.TutorialStepTwoFragment;
import it.caltanix.app.ui.vertigreen.VertiGreenDetailFragment;
import it.caltanix.app.ui.vertigreen.VertiGreenFragment;
import it.caltanix.app.ui.vertigreen.VertiGreenListFragment;
import it.caltanix.app.ui.vertigreen.VertiGreenViewModel;
import it.caltanix.app.ui.vertigreen.VertiGreenViewModel_Factory;
import it.caltanix.app.util.popup.PopUpWithAnimation;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Root of the graph. Its state is the public provider fields: the subcomponent factory providers
 * are set by field initializers, the rest by initialize(), and after construction the code here
 * only reads them. Every subcomponent class below is a non-static inner class, so each reads these
 * same fields through the enclosing component instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Subcomponent factory providers such as this one are field initializers, which Java runs before
   * the constructor body. They therefore already exist when initialize() runs and when
   * dispatchingInjector() puts them into its map. Each is built with a reference to this
   * component, and that reference is the only state it is handed.
   */
  public Provider<AndroidComponentModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider = new SplashActivityFactoryProvider(this);

  /**
   * Key MainActivity.class in the dispatch map. Its subcomponent injects the preferences storage
   * wrapper on top of what the splash subcomponent injects.
   */
  public Provider<AndroidComponentModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider = new MainActivityFactoryProvider(this);

  /**
   * The login subcomponent injects the raw SharedPreferences rather than the storage wrapper.
   * Besides profile, it is the only one that reads providePreferencesManagersProvider.
   */
  public Provider<AndroidComponentModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory>
      loginFragmentSubcomponentFactoryProvider = new LoginFragmentFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeRegisterFragmentInjector.RegisterFragmentSubcomponent.Factory>
      registerFragmentSubcomponentFactoryProvider = new RegisterFragmentFactoryProvider(this);

  /**
   * Filed under DashboardFragment.class in dispatchingInjector(), even though its module type is
   * named for a main fragment. The map key, not the name, decides which instances reach it.
   */
  public Provider<AndroidComponentModule_ContributeMainFragmentInjector.DashboardFragmentSubcomponent.Factory>
      dashboardFragmentSubcomponentFactoryProvider = new DashboardFragmentFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeTutorialFragmentInjector.TutorialFragmentSubcomponent.Factory>
      tutorialFragmentSubcomponentFactoryProvider = new TutorialFragmentFactoryProvider(this);

  /**
   * The three tutorial step providers lead to subcomponents that inject only the dispatching
   * injector and the view model factory. The parent tutorial fragment also receives the storage
   * wrapper.
   */
  public Provider<AndroidComponentModule_ContributeTutorialStepOneFragmentInjector.TutorialStepOneFragmentSubcomponent.Factory>
      tutorialStepOneFragmentSubcomponentFactoryProvider = new TutorialStepOneFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeTutorialStepTwoFragmentInjector.TutorialStepTwoFragmentSubcomponent.Factory>
      tutorialStepTwoFragmentSubcomponentFactoryProvider = new TutorialStepTwoFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeTutorialStepThreeFragmentInjector.TutorialStepThreeFragmentSubcomponent.Factory>
      tutorialStepThreeFragmentSubcomponentFactoryProvider = new TutorialStepThreeFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory>
      profileFragmentSubcomponentFactoryProvider = new ProfileFragmentFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeCartFragmentInjector.CartFragmentSubcomponent.Factory>
      cartFragmentSubcomponentFactoryProvider = new CartFragmentFactoryProvider(this);

  /**
   * Registered for ExploreFragment.class even though the module type is named for tips.
   * ExploreViewModel, which this screen can obtain, combines the tip and explore use cases.
   */
  public Provider<AndroidComponentModule_ContributeTipsFragmentInjector.ExploreFragmentSubcomponent.Factory>
      exploreFragmentSubcomponentFactoryProvider = new ExploreFragmentFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeExploreDetailFragmentInjector.ExploreDetailFragmentSubcomponent.Factory>
      exploreDetailFragmentSubcomponentFactoryProvider = new ExploreDetailFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeScenarioFragmentInjector.ScenarioFragmentSubcomponent.Factory>
      scenarioFragmentSubcomponentFactoryProvider = new ScenarioFragmentFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributePlantDetailFragmentInjector.PlantDetailFragmentSubcomponent.Factory>
      plantDetailFragmentSubcomponentFactoryProvider = new PlantDetailFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeLuxFragmentInjector.LuxFragmentSubcomponent.Factory>
      luxFragmentSubcomponentFactoryProvider = new LuxFragmentFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeHistoryFragmentInjector.HistoryFragmentSubcomponent.Factory>
      historyFragmentSubcomponentFactoryProvider = new HistoryFragmentFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributePotListFragmentInjector.PotNameListFragmentSubcomponent.Factory>
      potNameListFragmentSubcomponentFactoryProvider = new PotNameListFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributePotFamilyListFragmentInjector.PotFamilyListFragmentSubcomponent.Factory>
      potFamilyListFragmentSubcomponentFactoryProvider = new PotFamilyListFactoryProvider(this);

  /**
   * One of three activity entries, along with splash and main. Its subcomponent uses the activity
   * member injectors, not the fragment ones.
   */
  public Provider<AndroidComponentModule_ContributeFullImageActivityInjector.FullImageActivitySubcomponent.Factory>
      fullImageActivitySubcomponentFactoryProvider = new FullImageActivityFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeSystemFullImagesFragmentInjector.FullImagesFragmentSubcomponent.Factory>
      fullImagesFragmentSubcomponentFactoryProvider = new FullImagesFragmentFactoryProvider(this);

  /**
   * The popup's subcomponent injects it through the fragment member injectors, so its declared
   * type must accept DaggerFragment and BaseFragment injection.
   */
  public Provider<AndroidComponentModule_ContributePopUpWithAnimationInjector.PopUpWithAnimationSubcomponent.Factory>
      popUpWithAnimationSubcomponentFactoryProvider = new PopUpWithAnimationFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeForgottenPwdFragmentInjector.ForgottenPwdFragmentSubcomponent.Factory>
      forgottenPwdFragmentSubcomponentFactoryProvider = new ForgottenPwdFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeFavouriteFragmentInjector.FavouriteFragmentSubcomponent.Factory>
      favouriteFragmentSubcomponentFactoryProvider = new FavouriteFragmentFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeEditProfileFragmentInjector.EditProfileFragmentSubcomponent.Factory>
      editProfileFragmentSubcomponentFactoryProvider = new EditProfileFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeCustomPotFragmentInjector.CustomPotFragmentSubcomponent.Factory>
      customPotFragmentSubcomponentFactoryProvider = new CustomPotFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributePlantNameListFragmentInjector.PlantNameListFragmentSubcomponent.Factory>
      plantNameListFragmentSubcomponentFactoryProvider = new PlantNameListFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributePlantFamilyListFragmentInjector.PlantFamilyListFragmentSubcomponent.Factory>
      plantFamilyListFragmentSubcomponentFactoryProvider = new PlantFamilyListFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeCropImageFragmentInjector.CropImageFragmentSubcomponent.Factory>
      cropImageFragmentSubcomponentFactoryProvider = new CropImageFactoryProvider(this);

  /**
   * The bottom-sheet and filter entries here and below lead to subcomponents that set only the
   * view model factory, through the class's own members injector, and give it no dispatching
   * injector.
   */
  public Provider<AndroidComponentModule_ContributePotDetailBottomInjector.PotDetailBottomSubcomponent.Factory>
      potDetailBottomSubcomponentFactoryProvider = new PotDetailBottomFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeFilterPlantFragmentInjector.FilterPlantFragmentSubcomponent.Factory>
      filterPlantFragmentSubcomponentFactoryProvider = new FilterPlantFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeFilterPotFragmentInjector.FilterPotFragmentSubcomponent.Factory>
      filterPotFragmentSubcomponentFactoryProvider = new FilterPotFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeLampListFragmentInjector.LampListFragmentSubcomponent.Factory>
      lampListFragmentSubcomponentFactoryProvider = new LampListFactoryProvider(this);

  /**
   * This entry's subcomponent has an empty inject method. Dispatch still resolves and null-checks
   * the instance but writes nothing into it.
   */
  public Provider<AndroidComponentModule_ContributeLampSpecBottomInjector.LampSpecBottomSubcomponent.Factory>
      lampSpecBottomSubcomponentFactoryProvider = new LampSpecBottomFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeLampDetailFragmentInjector.LampDetailFragmentSubcomponent.Factory>
      lampDetailFragmentSubcomponentFactoryProvider = new LampDetailFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeCustomPotColorFragmentInjector.CustomPotColorFragmentSubcomponent.Factory>
      customPotColorFragmentSubcomponentFactoryProvider = new CustomPotColorFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeCompanyFragmentInjector.CompanyFragmentSubcomponent.Factory>
      companyFragmentSubcomponentFactoryProvider = new CompanyFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeVertiGreenFragmentInjector.VertiGreenFragmentSubcomponent.Factory>
      vertiGreenFragmentSubcomponentFactoryProvider = new VertiGreenFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeFullImagesSliderFragmentInjector.FullImagesSliderFragmentSubcomponent.Factory>
      fullImagesSliderFragmentSubcomponentFactoryProvider = new FullImagesSliderFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeVertiGreenListFragment.VertiGreenListFragmentSubcomponent.Factory>
      vertiGreenListFragmentSubcomponentFactoryProvider = new VertiGreenListFactoryProvider(this);

  public Provider<AndroidComponentModule_ContributeVertiGreenDetailFragment.VertiGreenDetailFragmentSubcomponent.Factory>
      vertiGreenDetailFragmentSubcomponentFactoryProvider = new VertiGreenDetailFactoryProvider(this);

  /**
   * Delegates all wiring to initialize(), so a component is fully wired once the constructor
   * returns. Builder.build() is the caller shown here, and it passes modules it has already
   * checked for null.
   */
  public DaggerApplicationComponent(AndroidModule androidModuleParam, ApiModule apiModuleParam,
      RepositoryModule repositoryModuleParam, SplashActivityFactoryProvider UnusedParam) {
    initialize(androidModuleParam, apiModuleParam, repositoryModuleParam);
  }

  /**
   * Returns a Builder with no modules set. androidModule, apiModule and repositoryModule must all
   * be supplied before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder(null);
  }

  /**
   * Not wrapped in DoubleCheck, so each get() goes back through SplashViewModel_Factory instead of
   * returning a cached object. The view model providers below follow the same rule.
   */
  public Provider<SplashViewModel> splashViewModelProvider;

  /**
   * Cached: the module's Gson method runs on the first get(), and later calls return that same
   * Gson.
   */
  public Provider<Gson> provideGsonProvider;

  public Provider<Converter.Factory> provideConverterProvider;

  /**
   * Boxed timeout value, cached after the first read. It is consumed only by the OkHttp builder
   * provider.
   */
  public Provider<Long> provideNetworkTimeoutProvider;

  /**
   * The only network-level provider left unwrapped. Only the cached OkHttp builder provider
   * receives it here.
   */
  public Provider<HttpLoggingInterceptor> provideLoggerProvider;

  public Provider<Context> provideApplicationContextProvider;

  /**
   * Cached wrapper built from the application context. It feeds both the OkHttp builder and
   * several screens' member injection.
   */
  public Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  /**
   * One cached OkHttpClient.Builder object is handed to both Retrofit providers below.
   */
  public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Retrofit without the access-token authenticator. Only the authentication service is built from
   * it, and that service is what the authenticator's repository depends on, so the chain has no
   * cycle.
   */
  public Provider<Retrofit> provideAGCOAppServiceProvider;

  public Provider<AuthenticationService> provideAuthenticationApiProvider;

  /**
   * Cached. It is shared by LoginUseCase and by the authenticator, so both work against one
   * repository object.
   */
  public Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

  /**
   * Built from the storage wrapper and the authentication repository. It is passed only to the
   * authenticated Retrofit.
   */
  public Provider<AccessTokenAuthenticator> provideApiAuthenticatorUserProvider;

  /**
   * Retrofit that carries the authenticator. Every feature service from plants through the last
   * service block is created from it.
   */
  public Provider<Retrofit> provideAGCOAuthenticatedAppServiceProvider;

  public Provider<PlantService> providePlantApiProvider;

  /**
   * Use-case providers like this one are unscoped, so each get() makes a new use case. The service
   * it holds comes from a cached provider and is shared.
   */
  public Provider<PlantUseCase> plantUseCaseProvider;

  public Provider<PlantGroupedUseCase> plantGroupedUseCaseProvider;

  public Provider<PlantFamilyUseCase> plantFamilyUseCaseProvider;

  public Provider<PlantViewModel> plantViewModelProvider;

  public Provider<LoginUseCase> loginUseCaseProvider;

  public Provider<RegistrationUseCase> registrationUseCaseProvider;

  public Provider<ForgottenPwdUseCase> forgottenPwdUseCaseProvider;

  public Provider<LogoutUseCase> logoutUseCaseProvider;

  public Provider<AuthViewModel> authViewModelProvider;

  public Provider<DashboardService> provideDashboardApiProvider;

  public Provider<DashboardUseCase> dashboardUseCaseProvider;

  public Provider<EstimationService> provideEstimationApiProvider;

  public Provider<GetEstimationUseCase> getEstimationUseCaseProvider;

  public Provider<ProfileService> provideProfileApiProvider;

  public Provider<ProfileUseCase> profileUseCaseProvider;

  public Provider<CompanyService> provideCompanyApiProvider;

  public Provider<CompanyUseCase> companyUseCaseProvider;

  public Provider<DashboardViewModel> dashboardViewModelProvider;

  public Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public Provider<ProfileViewModel> profileViewModelProvider;

  public Provider<PotService> providePotApiProvider;

  public Provider<PotUseCase> potUseCaseProvider;

  public Provider<PotGroupedUseCase> potGroupedUseCaseProvider;

  public Provider<PotFamilyUseCase> potFamilyUseCaseProvider;

  public Provider<PotFilterUseCase> potFilterUseCaseProvider;

  public Provider<PotViewModel> potViewModelProvider;

  public Provider<ScenarioService> provideScenarioApiProvider;

  public Provider<ScenarioUseCase> scenarioUseCaseProvider;

  public Provider<ScenarioViewModel> scenarioViewModelProvider;

  public Provider<EditEstimationUseCase> editEstimationUseCaseProvider;

  public Provider<CreateEstimationUseCase> createEstimationUseCaseProvider;

  public Provider<CartViewModel> cartViewModelProvider;

  public Provider<FavouriteService> provideFavouriteApiProvider;

  public Provider<GetFavouriteUseCase> getFavouriteUseCaseProvider;

  public Provider<AddFavouriteUseCase> addFavouriteUseCaseProvider;

  public Provider<DelFavouriteUseCase> delFavouriteUseCaseProvider;

  public Provider<FavouriteViewModel> favouriteViewModelProvider;

  public Provider<TipsService> provideTipsApiProvider;

  public Provider<TipUseCase> tipUseCaseProvider;

  public Provider<ExploreService> provideExploreApiProvider;

  public Provider<ExploreUseCase> exploreUseCaseProvider;

  public Provider<ExploreViewModel> exploreViewModelProvider;

  public Provider<LuxService> provideLuxApiProvider;

  public Provider<LightGroupedUseCase> lightGroupedUseCaseProvider;

  public Provider<LightUseCase> lightUseCaseProvider;

  public Provider<LightningViewModel> lightningViewModelProvider;

  public Provider<VertigreenService> provideVertigreenApiProvider;

  public Provider<VertiUseCase> vertiUseCaseProvider;

  public Provider<VertiFamilyUseCase> vertiFamilyUseCaseProvider;

  public Provider<VertiGreenViewModel> vertiGreenViewModelProvider;

  /**
   * Class-to-provider map that ViewModelFactory receives. It holds the twelve view model providers
   * assigned at the end of initialize().
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so every activity and fragment injected below receives the same ViewModelFactory
   * object.
   */
  public Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Cached SharedPreferences taken from the android module alone. Unlike the storage wrapper, its
   * provider is not given the context provider.
   */
  public Provider<SharedPreferences> providePreferencesManagersProvider;

  /**
   * Assigns every non-subcomponent provider field in dependency order. Each factory create() call
   * reads field values at that moment, so a field used before its own assignment would be passed
   * as null. Wrapping a provider in DoubleCheck.provider caches its first result; the bare
   * use-case and view-model factories build anew on each get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AndroidModule androidModuleParam, final ApiModule apiModuleParam,
      final RepositoryModule repositoryModuleParam) {
    // GetSplashContent_Factory.create() takes no inputs, so the splash view model needs nothing
    // assigned before it and can come first.
    this.splashViewModelProvider = SplashViewModel_Factory.create(GetSplashContent_Factory.create());
    // Gson has to precede the converter, which captures this provider.
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(apiModuleParam));
    // The converter is shared by both Retrofit providers, so it is cached once here.
    this.provideConverterProvider = DoubleCheck.provider(ApiModule_ProvideConverterFactory.create(apiModuleParam, provideGsonProvider));
    // Timeout and logger must both be set before the client builder below captures them.
    this.provideNetworkTimeoutProvider = DoubleCheck.provider(ApiModule_ProvideNetworkTimeoutFactory.create(apiModuleParam));
    // Left unwrapped. Because the only consumer here is the cached client-builder provider, the
    // logger is built when that builder is first requested.
    this.provideLoggerProvider = ApiModule_ProvideLoggerFactory.create(apiModuleParam);
    // The context provider must exist before the storage wrapper below, which is created from it.
    this.provideApplicationContextProvider = DoubleCheck.provider(AndroidModule_ProvideApplicationContextFactory.create(androidModuleParam));
    // The storage wrapper is used by the OkHttp builder, the authenticator and several screens, so
    // it is cached to keep one instance for all of them.
    this.sharedPreferencesStorageProvider = DoubleCheck.provider(AndroidModule_ProvideSharedPreferencesFactory.create(androidModuleParam, provideApplicationContextProvider));
    // Captures timeout, logger and storage. All three must be assigned on the lines above, or null
    // would be passed in their place.
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientBuilderFactory.create(apiModuleParam, provideNetworkTimeoutProvider, provideLoggerProvider, sharedPreferencesStorageProvider));
    // The plain Retrofit is built from the converter and the shared client builder; no
    // authenticator is involved at this step.
    this.provideAGCOAppServiceProvider = DoubleCheck.provider(ApiModule_ProvideAGCOAppServiceFactory.create(apiModuleParam, provideConverterProvider, provideOkHttpClientBuilderProvider));
    // The authentication service uses the plain Retrofit, so requests it makes do not depend on
    // the authenticator being built.
    this.provideAuthenticationApiProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthenticationApiFactory.create(repositoryModuleParam, provideAGCOAppServiceProvider));
    // Wraps the authentication service in a cached repository used by login and by the
    // authenticator.
    this.provideAuthenticationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthenticationRepositoryFactory.create(repositoryModuleParam, provideAuthenticationApiProvider));
    this.provideApiAuthenticatorUserProvider = DoubleCheck.provider(ApiModule_ProvideApiAuthenticatorUserFactory.create(apiModuleParam, sharedPreferencesStorageProvider, provideAuthenticationRepositoryProvider));
    // Uses the same converter and builder objects as the unauthenticated Retrofit, plus the
    // authenticator, so the authenticator must stay above it.
    this.provideAGCOAuthenticatedAppServiceProvider = DoubleCheck.provider(ApiModule_ProvideAGCOAuthenticatedAppServiceFactory.create(apiModuleParam, provideConverterProvider, provideOkHttpClientBuilderProvider, provideApiAuthenticatorUserProvider));
    // From here on, each service is created from the authenticated Retrofit and cached. Every
    // feature call therefore goes through the client that has the authenticator.
    this.providePlantApiProvider = DoubleCheck.provider(RepositoryModule_ProvidePlantApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    this.plantUseCaseProvider = PlantUseCase_Factory.create(providePlantApiProvider);
    this.plantGroupedUseCaseProvider = PlantGroupedUseCase_Factory.create(providePlantApiProvider);
    this.plantFamilyUseCaseProvider = PlantFamilyUseCase_Factory.create(providePlantApiProvider);
    // The plant view model takes the list, grouped and family use cases in that argument order;
    // the factory passes them positionally.
    this.plantViewModelProvider = PlantViewModel_Factory.create(plantUseCaseProvider, plantGroupedUseCaseProvider, plantFamilyUseCaseProvider);
    // Login goes through the shared repository, while registration, password reset and logout
    // below call the authentication service directly.
    this.loginUseCaseProvider = LoginUseCase_Factory.create(provideAuthenticationRepositoryProvider);
    this.registrationUseCaseProvider = RegistrationUseCase_Factory.create(provideAuthenticationApiProvider);
    this.forgottenPwdUseCaseProvider = ForgottenPwdUseCase_Factory.create(provideAuthenticationApiProvider);
    this.logoutUseCaseProvider = LogoutUseCase_Factory.create(provideAuthenticationApiProvider);
    // Four auth use cases feed one view model. All of them reach the network through the
    // unauthenticated Retrofit.
    this.authViewModelProvider = AuthViewModel_Factory.create(loginUseCaseProvider, registrationUseCaseProvider, forgottenPwdUseCaseProvider, logoutUseCaseProvider);
    // Dashboard, estimation, profile and company services must all be set before the dashboard
    // view model below.
    this.provideDashboardApiProvider = DoubleCheck.provider(RepositoryModule_ProvideDashboardApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    // The dashboard use case wraps the cached dashboard service assigned just above.
    this.dashboardUseCaseProvider = DashboardUseCase_Factory.create(provideDashboardApiProvider);
    this.provideEstimationApiProvider = DoubleCheck.provider(RepositoryModule_ProvideEstimationApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    this.getEstimationUseCaseProvider = GetEstimationUseCase_Factory.create(provideEstimationApiProvider);
    this.provideProfileApiProvider = DoubleCheck.provider(RepositoryModule_ProvideProfileApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    // The profile-reading use case is needed here by the dashboard view model, not only by profile
    // screens.
    this.profileUseCaseProvider = ProfileUseCase_Factory.create(provideProfileApiProvider);
    this.provideCompanyApiProvider = DoubleCheck.provider(RepositoryModule_ProvideCompanyApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    // The company use case is consumed only by the dashboard view model in this graph.
    this.companyUseCaseProvider = CompanyUseCase_Factory.create(provideCompanyApiProvider);
    this.dashboardViewModelProvider = DashboardViewModel_Factory.create(dashboardUseCaseProvider, getEstimationUseCaseProvider, profileUseCaseProvider, companyUseCaseProvider);
    // Profile updates share the cached profile service with the profile-reading use case above.
    this.updateProfileUseCaseProvider = UpdateProfileUseCase_Factory.create(provideProfileApiProvider);
    // The profile view model receives only the update use case; reading the profile is wired into
    // the dashboard view model instead.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(updateProfileUseCaseProvider);
    // Pot service, cached. The four pot use cases below all hold it.
    this.providePotApiProvider = DoubleCheck.provider(RepositoryModule_ProvidePotApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    this.potUseCaseProvider = PotUseCase_Factory.create(providePotApiProvider);
    this.potGroupedUseCaseProvider = PotGroupedUseCase_Factory.create(providePotApiProvider);
    this.potFamilyUseCaseProvider = PotFamilyUseCase_Factory.create(providePotApiProvider);
    this.potFilterUseCaseProvider = PotFilterUseCase_Factory.create(providePotApiProvider);
    // Argument order is plain, grouped, family, filter, and must match the view model factory's
    // parameters.
    this.potViewModelProvider = PotViewModel_Factory.create(potUseCaseProvider, potGroupedUseCaseProvider, potFamilyUseCaseProvider, potFilterUseCaseProvider);
    // Scenario service and use case feed a view model that takes only that one use case.
    this.provideScenarioApiProvider = DoubleCheck.provider(RepositoryModule_ProvideScenarioApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    this.scenarioUseCaseProvider = ScenarioUseCase_Factory.create(provideScenarioApiProvider);
    this.scenarioViewModelProvider = ScenarioViewModel_Factory.create(scenarioUseCaseProvider);
    // The edit and create use cases share the estimation service set above.
    this.editEstimationUseCaseProvider = EditEstimationUseCase_Factory.create(provideEstimationApiProvider);
    this.createEstimationUseCaseProvider = CreateEstimationUseCase_Factory.create(provideEstimationApiProvider);
    // Cart and dashboard both depend on getEstimationUseCaseProvider; being unscoped, it gives
    // each view model its own use case over the shared service.
    this.cartViewModelProvider = CartViewModel_Factory.create(getEstimationUseCaseProvider, editEstimationUseCaseProvider, createEstimationUseCaseProvider);
    // The favourite service is cached; read, add and delete use cases below share it.
    this.provideFavouriteApiProvider = DoubleCheck.provider(RepositoryModule_ProvideFavouriteApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    this.getFavouriteUseCaseProvider = GetFavouriteUseCase_Factory.create(provideFavouriteApiProvider);
    this.addFavouriteUseCaseProvider = AddFavouriteUseCase_Factory.create(provideFavouriteApiProvider);
    this.delFavouriteUseCaseProvider = DelFavouriteUseCase_Factory.create(provideFavouriteApiProvider);
    this.favouriteViewModelProvider = FavouriteViewModel_Factory.create(getFavouriteUseCaseProvider, addFavouriteUseCaseProvider, delFavouriteUseCaseProvider);
    this.provideTipsApiProvider = DoubleCheck.provider(RepositoryModule_ProvideTipsApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    this.tipUseCaseProvider = TipUseCase_Factory.create(provideTipsApiProvider);
    this.provideExploreApiProvider = DoubleCheck.provider(RepositoryModule_ProvideExploreApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    this.exploreUseCaseProvider = ExploreUseCase_Factory.create(provideExploreApiProvider);
    this.exploreViewModelProvider = ExploreViewModel_Factory.create(tipUseCaseProvider, exploreUseCaseProvider);
    // Lux service drives both light use cases for the lighting view model.
    this.provideLuxApiProvider = DoubleCheck.provider(RepositoryModule_ProvideLuxApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    this.lightGroupedUseCaseProvider = LightGroupedUseCase_Factory.create(provideLuxApiProvider);
    this.lightUseCaseProvider = LightUseCase_Factory.create(provideLuxApiProvider);
    this.lightningViewModelProvider = LightningViewModel_Factory.create(lightGroupedUseCaseProvider, lightUseCaseProvider);
    // The last service block follows the same pattern: one cached service, two unscoped use cases,
    // one view model.
    this.provideVertigreenApiProvider = DoubleCheck.provider(RepositoryModule_ProvideVertigreenApiFactory.create(repositoryModuleParam, provideAGCOAuthenticatedAppServiceProvider));
    this.vertiUseCaseProvider = VertiUseCase_Factory.create(provideVertigreenApiProvider);
    this.vertiFamilyUseCaseProvider = VertiFamilyUseCase_Factory.create(provideVertigreenApiProvider);
    this.vertiGreenViewModelProvider = VertiGreenViewModel_Factory.create(vertiUseCaseProvider, vertiFamilyUseCaseProvider);
    // builder(12) sizes the map for exactly the twelve entries put below. A view model class that
    // is not put here has no entry for ViewModelFactory to look up. The raw Provider casts are
    // needed because each field is typed to its own view model class.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(PlantViewModel.class, (Provider) plantViewModelProvider)
        .put(AuthViewModel.class, (Provider) authViewModelProvider)
        .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(PotViewModel.class, (Provider) potViewModelProvider)
        .put(ScenarioViewModel.class, (Provider) scenarioViewModelProvider)
        .put(CartViewModel.class, (Provider) cartViewModelProvider)
        .put(FavouriteViewModel.class, (Provider) favouriteViewModelProvider)
        .put(ExploreViewModel.class, (Provider) exploreViewModelProvider)
        .put(LightningViewModel.class, (Provider) lightningViewModelProvider)
        .put(VertiGreenViewModel.class, (Provider) vertiGreenViewModelProvider)
        .build();
    // The factory captures the map provider and is cached, so all screens share one
    // ViewModelFactory instance.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Assigned last because nothing in initialize() depends on it; it is read only during member
    // injection of the login and profile fragments.
    this.providePreferencesManagersProvider = DoubleCheck.provider(AndroidModule_ProvidePreferencesManagersFactory.create(androidModuleParam));
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call, from a fresh 41-entry class map and an
   * empty string-keyed map. Each inject method below calls it again, so every injected object
   * receives its own injector instance. All of those injectors share the same factory providers
   * and dispatch identically.
   */
  public final DispatchingAndroidInjector<Object> dispatchingInjector() {
    // Lookup is keyed by class. For example, injecting a LoginFragment finds LoginFragment.class,
    // gets loginFragmentSubcomponentFactoryProvider, calls create() on its factory and then
    // inject() on the returned Impl. A class missing from this map has no factory to dispatch to.
    return DispatchingAndroidInjector_Factory.newInstance(
        MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(41).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(RegisterFragment.class, (Provider) registerFragmentSubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider).put(TutorialStepOneFragment.class, (Provider) tutorialStepOneFragmentSubcomponentFactoryProvider).put(TutorialStepTwoFragment.class, (Provider) tutorialStepTwoFragmentSubcomponentFactoryProvider).put(TutorialStepThreeFragment.class, (Provider) tutorialStepThreeFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider).put(ExploreFragment.class, (Provider) exploreFragmentSubcomponentFactoryProvider).put(ExploreDetailFragment.class, (Provider) exploreDetailFragmentSubcomponentFactoryProvider).put(ScenarioFragment.class, (Provider) scenarioFragmentSubcomponentFactoryProvider).put(PlantDetailFragment.class, (Provider) plantDetailFragmentSubcomponentFactoryProvider).put(LuxFragment.class, (Provider) luxFragmentSubcomponentFactoryProvider).put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider).put(PotNameListFragment.class, (Provider) potNameListFragmentSubcomponentFactoryProvider).put(PotFamilyListFragment.class, (Provider) potFamilyListFragmentSubcomponentFactoryProvider).put(FullImageActivity.class, (Provider) fullImageActivitySubcomponentFactoryProvider).put(FullImagesFragment.class, (Provider) fullImagesFragmentSubcomponentFactoryProvider).put(PopUpWithAnimation.class, (Provider) popUpWithAnimationSubcomponentFactoryProvider).put(ForgottenPwdFragment.class, (Provider) forgottenPwdFragmentSubcomponentFactoryProvider).put(FavouriteFragment.class, (Provider) favouriteFragmentSubcomponentFactoryProvider).put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentFactoryProvider).put(CustomPotFragment.class, (Provider) customPotFragmentSubcomponentFactoryProvider).put(PlantNameListFragment.class, (Provider) plantNameListFragmentSubcomponentFactoryProvider).put(PlantFamilyListFragment.class, (Provider) plantFamilyListFragmentSubcomponentFactoryProvider).put(CropImageFragment.class, (Provider) cropImageFragmentSubcomponentFactoryProvider).put(PotDetailBottom.class, (Provider) potDetailBottomSubcomponentFactoryProvider).put(FilterPlantFragment.class, (Provider) filterPlantFragmentSubcomponentFactoryProvider).put(FilterPotFragment.class, (Provider) filterPotFragmentSubcomponentFactoryProvider).put(LampListFragment.class, (Provider) lampListFragmentSubcomponentFactoryProvider).put(LampSpecBottom.class, (Provider) lampSpecBottomSubcomponentFactoryProvider).put(LampDetailFragment.class, (Provider) lampDetailFragmentSubcomponentFactoryProvider).put(CustomPotColorFragment.class, (Provider) customPotColorFragmentSubcomponentFactoryProvider).put(CompanyFragment.class, (Provider) companyFragmentSubcomponentFactoryProvider).put(VertiGreenFragment.class, (Provider) vertiGreenFragmentSubcomponentFactoryProvider).put(FullImagesSliderFragment.class, (Provider) fullImagesSliderFragmentSubcomponentFactoryProvider).put(VertiGreenListFragment.class, (Provider) vertiGreenListFragmentSubcomponentFactoryProvider).put(VertiGreenDetailFragment.class, (Provider) vertiGreenDetailFragmentSubcomponentFactoryProvider).build(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Called once the component is built, to make the application able to inject its activities and
   * fragments.
   */
  @Override
  public void inject(CaltaNixApp app) {
    // Stores a freshly built dispatching injector in the application's androidInjector field,
    // through the dagger.android members injector.
    DaggerApplication_MembersInjector.injectAndroidInjector(app, dispatchingInjector());
  }

  /**
   * Collects the three modules and builds the component; the setters can be called in any order.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs, and build() refuses to proceed while any
     * of them is null.
     */
    public AndroidModule androidModule;

    public ApiModule apiModule;

    public RepositoryModule repositoryModule;

    /**
     * Starts with all three modules unset.
     */
    public Builder() {
    }

    /**
     * Used by builder(). It also starts with all three modules unset.
     */
    public Builder(SplashActivityFactoryProvider UnusedParam) {
    }

    /**
     * Validates the three modules and then constructs the component. The full wiring in
     * initialize() therefore runs inside this call.
     */
    public ApplicationComponent build() {
      // The checks run in declaration order. For example, with both the android and repository
      // modules missing, only the android module is reported, because the first check throws.
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      // Hands the three checked modules to the constructor; the returned component is already
      // fully wired.
      return new DaggerApplicationComponent(androidModule, apiModule, repositoryModule, null);
    }

    /**
     * Null is rejected here, at the setter, instead of later in build(). A second call replaces
     * the module set earlier.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Same contract as androidModule: a non-null module is stored, and the builder is returned for
     * chaining.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Same contract as the other setters; the repository module is needed for every service
     * provider.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }

  /**
   * Factory that the splash activity entry of the dispatch map leads to. It creates one
   * lightweight subcomponent per activity instance.
   */
  public final class SplashActivitySubcomponentFactory implements AndroidComponentModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory {
    /**
     * The constructor stores nothing; the factory's behaviour depends only on the enclosing
     * component.
     */
    public SplashActivitySubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    /**
     * Returns a new Impl on each call, so injecting the same activity twice creates two
     * subcomponents.
     */
    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity arg0) {
      // A null activity fails here before any Impl is built.
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * The splash subcomponent. It keeps no per-instance state and reads all dependencies from the
   * outer component's fields.
   */
  public final class SplashActivitySubcomponentImpl implements AndroidComponentModule_ContributeSplashActivityInjector.SplashActivitySubcomponent {
    /**
     * The activity passed in is not stored; injection takes the instance again as the argument of
     * inject().
     */
    public SplashActivitySubcomponentImpl(SplashActivity arg0Param) {

    }

    /**
     * Delegates to the private helper, which does the field writes and returns the same instance.
     */
    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Two writes, in order: the activity's own dispatching injector first, then the view model
     * factory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Gives the activity an injector it can use to inject its own fragments through the same
      // class map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // Writes the cached ViewModelFactory, so the splash screen can obtain SplashViewModel from
      // the map.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the main activity's subcomponent. It follows the same pattern as the splash
   * factory.
   */
  public final class MainActivitySubcomponentFactory implements AndroidComponentModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
    public MainActivitySubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<MainActivity> create(MainActivity arg0) {
      // Rejects a null activity before building anything.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * The main activity's subcomponent differs from the splash one only by one extra field write.
   */
  public final class MainActivitySubcomponentImpl implements AndroidComponentModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    public MainActivitySubcomponentImpl(MainActivity arg0Param) {

    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Writes, in order: dispatching injector, view model factory, storage wrapper.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The main activity receives its own dispatching injector, which its fragments can use to
      // reach their entries in the map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Hands over the cached storage wrapper, the same object the OkHttp builder and the
      // authenticator were built with.
      MainActivity_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the login fragment's subcomponent.
   */
  public final class LoginFragmentSubcomponentFactory implements AndroidComponentModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory {
    public LoginFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<LoginFragment> create(LoginFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The login subcomponent injects the raw preferences store, not the wrapper.
   */
  public final class LoginFragmentSubcomponentImpl implements AndroidComponentModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent {
    public LoginFragmentSubcomponentImpl(LoginFragment arg0Param) {

    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    /**
     * Writes, in order: dispatching injector, view model factory, SharedPreferences.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The fragment-flavoured injector write; activities use the DaggerAppCompatActivity variant
      // instead.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // Same cached factory as every other screen; it can produce AuthViewModel from the map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The cached SharedPreferences from the android module; ProfileFragment receives this same
      // object.
      LoginFragment_MembersInjector.injectPreferences(instance, providePreferencesManagersProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the register fragment's subcomponent.
   */
  public final class RegisterFragmentSubcomponentFactory implements AndroidComponentModule_ContributeRegisterFragmentInjector.RegisterFragmentSubcomponent.Factory {
    public RegisterFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<RegisterFragment> create(RegisterFragment arg0) {
      // A null fragment fails before an Impl exists.
      Preconditions.checkNotNull(arg0);
      return new RegisterFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The register subcomponent injects nothing beyond the two base fields.
   */
  public final class RegisterFragmentSubcomponentImpl implements AndroidComponentModule_ContributeRegisterFragmentInjector.RegisterFragmentSubcomponent {
    public RegisterFragmentSubcomponentImpl(RegisterFragment arg0Param) {

    }

    @Override
    public void inject(RegisterFragment arg0) {
      injectRegisterFragment(arg0);
    }

    /**
     * Sets only the dispatching injector and the view model factory.
     */
    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the dashboard fragment's subcomponent.
   */
  public final class DashboardFragmentSubcomponentFactory implements AndroidComponentModule_ContributeMainFragmentInjector.DashboardFragmentSubcomponent.Factory {
    public DashboardFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<DashboardFragment> create(DashboardFragment arg0) {
      // Null check on the incoming fragment.
      Preconditions.checkNotNull(arg0);
      return new DashboardFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The dashboard subcomponent adds the storage wrapper to the base fields.
   */
  public final class DashboardFragmentSubcomponentImpl implements AndroidComponentModule_ContributeMainFragmentInjector.DashboardFragmentSubcomponent {
    public DashboardFragmentSubcomponentImpl(DashboardFragment arg0Param) {

    }

    @Override
    public void inject(DashboardFragment arg0) {
      injectDashboardFragment(arg0);
    }

    /**
     * Writes, in order: injector, view model factory, storage wrapper.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // The factory can produce DashboardViewModel, whose use cases cover the dashboard,
      // estimation, profile and company services.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The storage wrapper is the same cached object the main activity receives.
      DashboardFragment_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the tutorial container fragment's subcomponent.
   */
  public final class TutorialFragmentSubcomponentFactory implements AndroidComponentModule_ContributeTutorialFragmentInjector.TutorialFragmentSubcomponent.Factory {
    public TutorialFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<TutorialFragment> create(TutorialFragment arg0) {
      // A null fragment is rejected.
      Preconditions.checkNotNull(arg0);
      return new TutorialFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The tutorial subcomponent also hands over the storage wrapper, unlike the three step
   * fragments.
   */
  public final class TutorialFragmentSubcomponentImpl implements AndroidComponentModule_ContributeTutorialFragmentInjector.TutorialFragmentSubcomponent {
    public TutorialFragmentSubcomponentImpl(TutorialFragment arg0Param) {

    }

    @Override
    public void inject(TutorialFragment arg0) {
      injectTutorialFragment(arg0);
    }

    /**
     * Writes, in order: injector, view model factory, storage wrapper.
     */
    private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The cached storage wrapper, shared with the main activity and the dashboard.
      TutorialFragment_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the first tutorial step.
   */
  public final class TutorialStepOneFragmentSubcomponentFactory implements AndroidComponentModule_ContributeTutorialStepOneFragmentInjector.TutorialStepOneFragmentSubcomponent.Factory {
    public TutorialStepOneFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<TutorialStepOneFragment> create(TutorialStepOneFragment arg0) {
      // A null step fragment is rejected here.
      Preconditions.checkNotNull(arg0);
      return new TutorialStepOneFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Step-one subcomponent with only the base injections.
   */
  public final class TutorialStepOneFragmentSubcomponentImpl implements AndroidComponentModule_ContributeTutorialStepOneFragmentInjector.TutorialStepOneFragmentSubcomponent {
    public TutorialStepOneFragmentSubcomponentImpl(TutorialStepOneFragment arg0Param) {

    }

    @Override
    public void inject(TutorialStepOneFragment arg0) {
      injectTutorialStepOneFragment(arg0);
    }

    /**
     * Sets only the injector and the view model factory.
     */
    private TutorialStepOneFragment injectTutorialStepOneFragment(TutorialStepOneFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the second tutorial step.
   */
  public final class TutorialStepTwoFragmentSubcomponentFactory implements AndroidComponentModule_ContributeTutorialStepTwoFragmentInjector.TutorialStepTwoFragmentSubcomponent.Factory {
    public TutorialStepTwoFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<TutorialStepTwoFragment> create(TutorialStepTwoFragment arg0) {
      // Null check before creating the Impl.
      Preconditions.checkNotNull(arg0);
      return new TutorialStepTwoFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Step-two subcomponent; its injection matches step one.
   */
  public final class TutorialStepTwoFragmentSubcomponentImpl implements AndroidComponentModule_ContributeTutorialStepTwoFragmentInjector.TutorialStepTwoFragmentSubcomponent {
    public TutorialStepTwoFragmentSubcomponentImpl(TutorialStepTwoFragment arg0Param) {

    }

    @Override
    public void inject(TutorialStepTwoFragment arg0) {
      injectTutorialStepTwoFragment(arg0);
    }

    /**
     * Only the two base fields are written.
     */
    private TutorialStepTwoFragment injectTutorialStepTwoFragment(TutorialStepTwoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the third tutorial step.
   */
  public final class TutorialStepThreeFragmentSubcomponentFactory implements AndroidComponentModule_ContributeTutorialStepThreeFragmentInjector.TutorialStepThreeFragmentSubcomponent.Factory {
    public TutorialStepThreeFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<TutorialStepThreeFragment> create(TutorialStepThreeFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new TutorialStepThreeFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Step-three subcomponent; base injections only.
   */
  public final class TutorialStepThreeFragmentSubcomponentImpl implements AndroidComponentModule_ContributeTutorialStepThreeFragmentInjector.TutorialStepThreeFragmentSubcomponent {
    public TutorialStepThreeFragmentSubcomponentImpl(TutorialStepThreeFragment arg0Param) {

    }

    @Override
    public void inject(TutorialStepThreeFragment arg0) {
      injectTutorialStepThreeFragment(arg0);
    }

    /**
     * Same two writes as the other step fragments.
     */
    private TutorialStepThreeFragment injectTutorialStepThreeFragment(TutorialStepThreeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the profile fragment's subcomponent.
   */
  public final class ProfileFragmentSubcomponentFactory implements AndroidComponentModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
    public ProfileFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<ProfileFragment> create(ProfileFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new ProfileFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The profile subcomponent receives both preference objects.
   */
  public final class ProfileFragmentSubcomponentImpl implements AndroidComponentModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
    public ProfileFragmentSubcomponentImpl(ProfileFragment arg0Param) {

    }

    @Override
    public void inject(ProfileFragment arg0) {
      injectProfileFragment(arg0);
    }

    /**
     * Writes, in order: injector, view model factory, storage wrapper, raw SharedPreferences.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // The factory can produce ProfileViewModel, which holds only the update use case.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The cached storage wrapper, also used by the network client builder.
      ProfileFragment_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
      // The raw SharedPreferences, the same cached object LoginFragment receives.
      ProfileFragment_MembersInjector.injectSharedPreferences(instance, providePreferencesManagersProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the cart fragment's subcomponent.
   */
  public final class CartFragmentSubcomponentFactory implements AndroidComponentModule_ContributeCartFragmentInjector.CartFragmentSubcomponent.Factory {
    public CartFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<CartFragment> create(CartFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new CartFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Cart subcomponent with base injections only.
   */
  public final class CartFragmentSubcomponentImpl implements AndroidComponentModule_ContributeCartFragmentInjector.CartFragmentSubcomponent {
    public CartFragmentSubcomponentImpl(CartFragment arg0Param) {

    }

    @Override
    public void inject(CartFragment arg0) {
      injectCartFragment(arg0);
    }

    /**
     * The view model factory written here can produce CartViewModel, which holds the get, edit and
     * create estimation use cases.
     */
    private CartFragment injectCartFragment(CartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the explore fragment's subcomponent.
   */
  public final class ExploreFragmentSubcomponentFactory implements AndroidComponentModule_ContributeTipsFragmentInjector.ExploreFragmentSubcomponent.Factory {
    public ExploreFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<ExploreFragment> create(ExploreFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new ExploreFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Explore subcomponent with base injections only.
   */
  public final class ExploreFragmentSubcomponentImpl implements AndroidComponentModule_ContributeTipsFragmentInjector.ExploreFragmentSubcomponent {
    public ExploreFragmentSubcomponentImpl(ExploreFragment arg0Param) {

    }

    @Override
    public void inject(ExploreFragment arg0) {
      injectExploreFragment(arg0);
    }

    /**
     * Writes the injector and the factory; ExploreViewModel in the map combines tip and explore
     * use cases.
     */
    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the explore detail fragment's subcomponent.
   */
  public final class ExploreDetailFragmentSubcomponentFactory implements AndroidComponentModule_ContributeExploreDetailFragmentInjector.ExploreDetailFragmentSubcomponent.Factory {
    public ExploreDetailFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<ExploreDetailFragment> create(ExploreDetailFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new ExploreDetailFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Detail subcomponent; it injects the same two fields as the explore list.
   */
  public final class ExploreDetailFragmentSubcomponentImpl implements AndroidComponentModule_ContributeExploreDetailFragmentInjector.ExploreDetailFragmentSubcomponent {
    public ExploreDetailFragmentSubcomponentImpl(ExploreDetailFragment arg0Param) {

    }

    @Override
    public void inject(ExploreDetailFragment arg0) {
      injectExploreDetailFragment(arg0);
    }

    /**
     * Only the injector and the view model factory are written.
     */
    private ExploreDetailFragment injectExploreDetailFragment(ExploreDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the scenario fragment's subcomponent.
   */
  public final class ScenarioFragmentSubcomponentFactory implements AndroidComponentModule_ContributeScenarioFragmentInjector.ScenarioFragmentSubcomponent.Factory {
    public ScenarioFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<ScenarioFragment> create(ScenarioFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new ScenarioFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Scenario subcomponent with base injections only.
   */
  public final class ScenarioFragmentSubcomponentImpl implements AndroidComponentModule_ContributeScenarioFragmentInjector.ScenarioFragmentSubcomponent {
    public ScenarioFragmentSubcomponentImpl(ScenarioFragment arg0Param) {

    }

    @Override
    public void inject(ScenarioFragment arg0) {
      injectScenarioFragment(arg0);
    }

    /**
     * The view model factory here can produce ScenarioViewModel from its single use case.
     */
    private ScenarioFragment injectScenarioFragment(ScenarioFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the plant detail fragment's subcomponent.
   */
  public final class PlantDetailFragmentSubcomponentFactory implements AndroidComponentModule_ContributePlantDetailFragmentInjector.PlantDetailFragmentSubcomponent.Factory {
    public PlantDetailFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<PlantDetailFragment> create(PlantDetailFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new PlantDetailFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Plant detail subcomponent; unlike the plant list fragments, it gets no storage wrapper.
   */
  public final class PlantDetailFragmentSubcomponentImpl implements AndroidComponentModule_ContributePlantDetailFragmentInjector.PlantDetailFragmentSubcomponent {
    public PlantDetailFragmentSubcomponentImpl(PlantDetailFragment arg0Param) {

    }

    @Override
    public void inject(PlantDetailFragment arg0) {
      injectPlantDetailFragment(arg0);
    }

    /**
     * Writes only the injector and the view model factory.
     */
    private PlantDetailFragment injectPlantDetailFragment(PlantDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the lux fragment's subcomponent.
   */
  public final class LuxFragmentSubcomponentFactory implements AndroidComponentModule_ContributeLuxFragmentInjector.LuxFragmentSubcomponent.Factory {
    public LuxFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<LuxFragment> create(LuxFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new LuxFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Lux subcomponent with base injections only.
   */
  public final class LuxFragmentSubcomponentImpl implements AndroidComponentModule_ContributeLuxFragmentInjector.LuxFragmentSubcomponent {
    public LuxFragmentSubcomponentImpl(LuxFragment arg0Param) {

    }

    @Override
    public void inject(LuxFragment arg0) {
      injectLuxFragment(arg0);
    }

    /**
     * Two writes: injector, then view model factory.
     */
    private LuxFragment injectLuxFragment(LuxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the history fragment's subcomponent.
   */
  public final class HistoryFragmentSubcomponentFactory implements AndroidComponentModule_ContributeHistoryFragmentInjector.HistoryFragmentSubcomponent.Factory {
    public HistoryFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<HistoryFragment> create(HistoryFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new HistoryFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * History subcomponent with base injections only.
   */
  public final class HistoryFragmentSubcomponentImpl implements AndroidComponentModule_ContributeHistoryFragmentInjector.HistoryFragmentSubcomponent {
    public HistoryFragmentSubcomponentImpl(HistoryFragment arg0Param) {

    }

    @Override
    public void inject(HistoryFragment arg0) {
      injectHistoryFragment(arg0);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the pot name list; its module type is named for a pot list.
   */
  public final class PotNameListFragmentSubcomponentFactory implements AndroidComponentModule_ContributePotListFragmentInjector.PotNameListFragmentSubcomponent.Factory {
    public PotNameListFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<PotNameListFragment> create(PotNameListFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new PotNameListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The pot name list subcomponent adds the storage wrapper.
   */
  public final class PotNameListFragmentSubcomponentImpl implements AndroidComponentModule_ContributePotListFragmentInjector.PotNameListFragmentSubcomponent {
    public PotNameListFragmentSubcomponentImpl(PotNameListFragment arg0Param) {

    }

    @Override
    public void inject(PotNameListFragment arg0) {
      injectPotNameListFragment(arg0);
    }

    /**
     * Writes, in order: injector, view model factory, storage wrapper.
     */
    private PotNameListFragment injectPotNameListFragment(PotNameListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The same cached storage wrapper that the pot family list and plant lists receive.
      PotNameListFragment_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the pot family list fragment's subcomponent.
   */
  public final class PotFamilyListFragmentSubcomponentFactory implements AndroidComponentModule_ContributePotFamilyListFragmentInjector.PotFamilyListFragmentSubcomponent.Factory {
    public PotFamilyListFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<PotFamilyListFragment> create(PotFamilyListFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new PotFamilyListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The pot family list subcomponent matches the pot name list's injection.
   */
  public final class PotFamilyListFragmentSubcomponentImpl implements AndroidComponentModule_ContributePotFamilyListFragmentInjector.PotFamilyListFragmentSubcomponent {
    public PotFamilyListFragmentSubcomponentImpl(PotFamilyListFragment arg0Param) {

    }

    @Override
    public void inject(PotFamilyListFragment arg0) {
      injectPotFamilyListFragment(arg0);
    }

    /**
     * Writes, in order: injector, view model factory, storage wrapper.
     */
    private PotFamilyListFragment injectPotFamilyListFragment(PotFamilyListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The shared cached storage wrapper.
      PotFamilyListFragment_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the full-image activity's subcomponent.
   */
  public final class FullImageActivitySubcomponentFactory implements AndroidComponentModule_ContributeFullImageActivityInjector.FullImageActivitySubcomponent.Factory {
    public FullImageActivitySubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<FullImageActivity> create(FullImageActivity arg0) {
      // Rejects a null activity.
      Preconditions.checkNotNull(arg0);
      return new FullImageActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Activity subcomponent, so it uses the activity member injectors.
   */
  public final class FullImageActivitySubcomponentImpl implements AndroidComponentModule_ContributeFullImageActivityInjector.FullImageActivitySubcomponent {
    public FullImageActivitySubcomponentImpl(FullImageActivity arg0Param) {

    }

    @Override
    public void inject(FullImageActivity arg0) {
      injectFullImageActivity(arg0);
    }

    /**
     * Same two writes as the splash activity: injector, then view model factory.
     */
    private FullImageActivity injectFullImageActivity(FullImageActivity instance) {
      // The activity's own dispatching injector, which its fragments can use.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the full-images fragment; its module type is named for a system full-images
   * fragment.
   */
  public final class FullImagesFragmentSubcomponentFactory implements AndroidComponentModule_ContributeSystemFullImagesFragmentInjector.FullImagesFragmentSubcomponent.Factory {
    public FullImagesFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<FullImagesFragment> create(FullImagesFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new FullImagesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Full-images subcomponent with base injections only.
   */
  public final class FullImagesFragmentSubcomponentImpl implements AndroidComponentModule_ContributeSystemFullImagesFragmentInjector.FullImagesFragmentSubcomponent {
    public FullImagesFragmentSubcomponentImpl(FullImagesFragment arg0Param) {

    }

    @Override
    public void inject(FullImagesFragment arg0) {
      injectFullImagesFragment(arg0);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private FullImagesFragment injectFullImagesFragment(FullImagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the animated popup's subcomponent.
   */
  public final class PopUpWithAnimationSubcomponentFactory implements AndroidComponentModule_ContributePopUpWithAnimationInjector.PopUpWithAnimationSubcomponent.Factory {
    public PopUpWithAnimationSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<PopUpWithAnimation> create(PopUpWithAnimation arg0) {
      // Rejects a null popup.
      Preconditions.checkNotNull(arg0);
      return new PopUpWithAnimationSubcomponentImpl(arg0);
    }
  }

  /**
   * Popup subcomponent, injected through the fragment member injectors.
   */
  public final class PopUpWithAnimationSubcomponentImpl implements AndroidComponentModule_ContributePopUpWithAnimationInjector.PopUpWithAnimationSubcomponent {
    public PopUpWithAnimationSubcomponentImpl(PopUpWithAnimation arg0Param) {

    }

    @Override
    public void inject(PopUpWithAnimation arg0) {
      injectPopUpWithAnimation(arg0);
    }

    /**
     * Writes the injector and the view model factory, as for an ordinary fragment.
     */
    private PopUpWithAnimation injectPopUpWithAnimation(PopUpWithAnimation instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the forgotten-password fragment's subcomponent.
   */
  public final class ForgottenPwdFragmentSubcomponentFactory implements AndroidComponentModule_ContributeForgottenPwdFragmentInjector.ForgottenPwdFragmentSubcomponent.Factory {
    public ForgottenPwdFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<ForgottenPwdFragment> create(ForgottenPwdFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new ForgottenPwdFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Forgotten-password subcomponent with base injections only.
   */
  public final class ForgottenPwdFragmentSubcomponentImpl implements AndroidComponentModule_ContributeForgottenPwdFragmentInjector.ForgottenPwdFragmentSubcomponent {
    public ForgottenPwdFragmentSubcomponentImpl(ForgottenPwdFragment arg0Param) {

    }

    @Override
    public void inject(ForgottenPwdFragment arg0) {
      injectForgottenPwdFragment(arg0);
    }

    /**
     * The factory here can produce AuthViewModel, which holds ForgottenPwdUseCase.
     */
    private ForgottenPwdFragment injectForgottenPwdFragment(ForgottenPwdFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the favourite fragment's subcomponent.
   */
  public final class FavouriteFragmentSubcomponentFactory implements AndroidComponentModule_ContributeFavouriteFragmentInjector.FavouriteFragmentSubcomponent.Factory {
    public FavouriteFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<FavouriteFragment> create(FavouriteFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new FavouriteFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Favourite subcomponent with base injections only.
   */
  public final class FavouriteFragmentSubcomponentImpl implements AndroidComponentModule_ContributeFavouriteFragmentInjector.FavouriteFragmentSubcomponent {
    public FavouriteFragmentSubcomponentImpl(FavouriteFragment arg0Param) {

    }

    @Override
    public void inject(FavouriteFragment arg0) {
      injectFavouriteFragment(arg0);
    }

    /**
     * The factory here can produce FavouriteViewModel, backed by the get, add and delete use
     * cases.
     */
    private FavouriteFragment injectFavouriteFragment(FavouriteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the edit-profile fragment's subcomponent.
   */
  public final class EditProfileFragmentSubcomponentFactory implements AndroidComponentModule_ContributeEditProfileFragmentInjector.EditProfileFragmentSubcomponent.Factory {
    public EditProfileFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<EditProfileFragment> create(EditProfileFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new EditProfileFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Edit-profile subcomponent; unlike ProfileFragment, it receives no preference objects.
   */
  public final class EditProfileFragmentSubcomponentImpl implements AndroidComponentModule_ContributeEditProfileFragmentInjector.EditProfileFragmentSubcomponent {
    public EditProfileFragmentSubcomponentImpl(EditProfileFragment arg0Param) {

    }

    @Override
    public void inject(EditProfileFragment arg0) {
      injectEditProfileFragment(arg0);
    }

    /**
     * Writes only the injector and the view model factory.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the custom pot fragment's subcomponent.
   */
  public final class CustomPotFragmentSubcomponentFactory implements AndroidComponentModule_ContributeCustomPotFragmentInjector.CustomPotFragmentSubcomponent.Factory {
    public CustomPotFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<CustomPotFragment> create(CustomPotFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new CustomPotFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Custom pot subcomponent with base injections only.
   */
  public final class CustomPotFragmentSubcomponentImpl implements AndroidComponentModule_ContributeCustomPotFragmentInjector.CustomPotFragmentSubcomponent {
    public CustomPotFragmentSubcomponentImpl(CustomPotFragment arg0Param) {

    }

    @Override
    public void inject(CustomPotFragment arg0) {
      injectCustomPotFragment(arg0);
    }

    /**
     * Two writes: injector, then view model factory.
     */
    private CustomPotFragment injectCustomPotFragment(CustomPotFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the plant name list fragment's subcomponent.
   */
  public final class PlantNameListFragmentSubcomponentFactory implements AndroidComponentModule_ContributePlantNameListFragmentInjector.PlantNameListFragmentSubcomponent.Factory {
    public PlantNameListFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<PlantNameListFragment> create(PlantNameListFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new PlantNameListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The plant name list subcomponent adds the storage wrapper, like the pot lists.
   */
  public final class PlantNameListFragmentSubcomponentImpl implements AndroidComponentModule_ContributePlantNameListFragmentInjector.PlantNameListFragmentSubcomponent {
    public PlantNameListFragmentSubcomponentImpl(PlantNameListFragment arg0Param) {

    }

    @Override
    public void inject(PlantNameListFragment arg0) {
      injectPlantNameListFragment(arg0);
    }

    /**
     * Writes, in order: injector, view model factory, storage wrapper.
     */
    private PlantNameListFragment injectPlantNameListFragment(PlantNameListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The shared cached storage wrapper.
      PlantNameListFragment_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the plant family list fragment's subcomponent.
   */
  public final class PlantFamilyListFragmentSubcomponentFactory implements AndroidComponentModule_ContributePlantFamilyListFragmentInjector.PlantFamilyListFragmentSubcomponent.Factory {
    public PlantFamilyListFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<PlantFamilyListFragment> create(PlantFamilyListFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new PlantFamilyListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The plant family list subcomponent injects the same set as the plant name list.
   */
  public final class PlantFamilyListFragmentSubcomponentImpl implements AndroidComponentModule_ContributePlantFamilyListFragmentInjector.PlantFamilyListFragmentSubcomponent {
    public PlantFamilyListFragmentSubcomponentImpl(PlantFamilyListFragment arg0Param) {

    }

    @Override
    public void inject(PlantFamilyListFragment arg0) {
      injectPlantFamilyListFragment(arg0);
    }

    /**
     * Writes, in order: injector, view model factory, storage wrapper.
     */
    private PlantFamilyListFragment injectPlantFamilyListFragment(PlantFamilyListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The same cached storage wrapper as the other list fragments.
      PlantFamilyListFragment_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the crop-image fragment's subcomponent.
   */
  public final class CropImageFragmentSubcomponentFactory implements AndroidComponentModule_ContributeCropImageFragmentInjector.CropImageFragmentSubcomponent.Factory {
    public CropImageFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<CropImageFragment> create(CropImageFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new CropImageFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Crop-image subcomponent with base injections only.
   */
  public final class CropImageFragmentSubcomponentImpl implements AndroidComponentModule_ContributeCropImageFragmentInjector.CropImageFragmentSubcomponent {
    public CropImageFragmentSubcomponentImpl(CropImageFragment arg0Param) {

    }

    @Override
    public void inject(CropImageFragment arg0) {
      injectCropImageFragment(arg0);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private CropImageFragment injectCropImageFragment(CropImageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the pot detail bottom view's subcomponent.
   */
  public final class PotDetailBottomSubcomponentFactory implements AndroidComponentModule_ContributePotDetailBottomInjector.PotDetailBottomSubcomponent.Factory {
    public PotDetailBottomSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<PotDetailBottom> create(PotDetailBottom arg0) {
      // Rejects a null instance even though injection writes only one field.
      Preconditions.checkNotNull(arg0);
      return new PotDetailBottomSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent that uses the class's own members injector rather than the base fragment
   * injectors.
   */
  public final class PotDetailBottomSubcomponentImpl implements AndroidComponentModule_ContributePotDetailBottomInjector.PotDetailBottomSubcomponent {
    public PotDetailBottomSubcomponentImpl(PotDetailBottom arg0Param) {

    }

    @Override
    public void inject(PotDetailBottom arg0) {
      injectPotDetailBottom(arg0);
    }

    /**
     * One write only. No dispatching injector is set, so this instance gets nothing for injecting
     * children of its own.
     */
    private PotDetailBottom injectPotDetailBottom(PotDetailBottom instance) {
      // Gives it the same cached ViewModelFactory used everywhere else.
      PotDetailBottom_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the plant filter fragment's subcomponent.
   */
  public final class FilterPlantFragmentSubcomponentFactory implements AndroidComponentModule_ContributeFilterPlantFragmentInjector.FilterPlantFragmentSubcomponent.Factory {
    public FilterPlantFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<FilterPlantFragment> create(FilterPlantFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new FilterPlantFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Like the pot detail bottom view, it is injected through its own members injector.
   */
  public final class FilterPlantFragmentSubcomponentImpl implements AndroidComponentModule_ContributeFilterPlantFragmentInjector.FilterPlantFragmentSubcomponent {
    public FilterPlantFragmentSubcomponentImpl(FilterPlantFragment arg0Param) {

    }

    @Override
    public void inject(FilterPlantFragment arg0) {
      injectFilterPlantFragment(arg0);
    }

    /**
     * Writes only the view model factory and no dispatching injector.
     */
    private FilterPlantFragment injectFilterPlantFragment(FilterPlantFragment instance) {
      FilterPlantFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the pot filter fragment's subcomponent.
   */
  public final class FilterPotFragmentSubcomponentFactory implements AndroidComponentModule_ContributeFilterPotFragmentInjector.FilterPotFragmentSubcomponent.Factory {
    public FilterPotFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<FilterPotFragment> create(FilterPotFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new FilterPotFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same single-field injection as the plant filter.
   */
  public final class FilterPotFragmentSubcomponentImpl implements AndroidComponentModule_ContributeFilterPotFragmentInjector.FilterPotFragmentSubcomponent {
    public FilterPotFragmentSubcomponentImpl(FilterPotFragment arg0Param) {

    }

    @Override
    public void inject(FilterPotFragment arg0) {
      injectFilterPotFragment(arg0);
    }

    /**
     * Writes only the view model factory; the factory can produce PotViewModel, which holds
     * PotFilterUseCase.
     */
    private FilterPotFragment injectFilterPotFragment(FilterPotFragment instance) {
      FilterPotFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the lamp list fragment's subcomponent.
   */
  public final class LampListFragmentSubcomponentFactory implements AndroidComponentModule_ContributeLampListFragmentInjector.LampListFragmentSubcomponent.Factory {
    public LampListFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<LampListFragment> create(LampListFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new LampListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Lamp list subcomponent with base injections only.
   */
  public final class LampListFragmentSubcomponentImpl implements AndroidComponentModule_ContributeLampListFragmentInjector.LampListFragmentSubcomponent {
    public LampListFragmentSubcomponentImpl(LampListFragment arg0Param) {

    }

    @Override
    public void inject(LampListFragment arg0) {
      injectLampListFragment(arg0);
    }

    /**
     * The factory here can produce LightningViewModel from the lux-backed light use cases.
     */
    private LampListFragment injectLampListFragment(LampListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the lamp spec bottom view's subcomponent.
   */
  public final class LampSpecBottomSubcomponentFactory implements AndroidComponentModule_ContributeLampSpecBottomInjector.LampSpecBottomSubcomponent.Factory {
    public LampSpecBottomSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<LampSpecBottom> create(LampSpecBottom arg0) {
      // The null check still applies, though the Impl it creates writes nothing.
      Preconditions.checkNotNull(arg0);
      return new LampSpecBottomSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent whose inject leaves the instance unchanged.
   */
  public final class LampSpecBottomSubcomponentImpl implements AndroidComponentModule_ContributeLampSpecBottomInjector.LampSpecBottomSubcomponent {
    public LampSpecBottomSubcomponentImpl(LampSpecBottom arg0Param) {

    }

    /**
     * Has no body, so after dispatch the instance has no injected dependencies from this
     * component.
     */
    @Override
    public void inject(LampSpecBottom arg0) {
    }
  }

  /**
   * Factory for the lamp detail fragment's subcomponent.
   */
  public final class LampDetailFragmentSubcomponentFactory implements AndroidComponentModule_ContributeLampDetailFragmentInjector.LampDetailFragmentSubcomponent.Factory {
    public LampDetailFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<LampDetailFragment> create(LampDetailFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new LampDetailFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Lamp detail subcomponent with base injections only.
   */
  public final class LampDetailFragmentSubcomponentImpl implements AndroidComponentModule_ContributeLampDetailFragmentInjector.LampDetailFragmentSubcomponent {
    public LampDetailFragmentSubcomponentImpl(LampDetailFragment arg0Param) {

    }

    @Override
    public void inject(LampDetailFragment arg0) {
      injectLampDetailFragment(arg0);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private LampDetailFragment injectLampDetailFragment(LampDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the custom pot colour fragment's subcomponent.
   */
  public final class CustomPotColorFragmentSubcomponentFactory implements AndroidComponentModule_ContributeCustomPotColorFragmentInjector.CustomPotColorFragmentSubcomponent.Factory {
    public CustomPotColorFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<CustomPotColorFragment> create(CustomPotColorFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new CustomPotColorFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Custom pot colour subcomponent with base injections only.
   */
  public final class CustomPotColorFragmentSubcomponentImpl implements AndroidComponentModule_ContributeCustomPotColorFragmentInjector.CustomPotColorFragmentSubcomponent {
    public CustomPotColorFragmentSubcomponentImpl(CustomPotColorFragment arg0Param) {

    }

    @Override
    public void inject(CustomPotColorFragment arg0) {
      injectCustomPotColorFragment(arg0);
    }

    /**
     * Two writes: injector, then view model factory.
     */
    private CustomPotColorFragment injectCustomPotColorFragment(CustomPotColorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the company fragment's subcomponent.
   */
  public final class CompanyFragmentSubcomponentFactory implements AndroidComponentModule_ContributeCompanyFragmentInjector.CompanyFragmentSubcomponent.Factory {
    public CompanyFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<CompanyFragment> create(CompanyFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new CompanyFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Company subcomponent with base injections only.
   */
  public final class CompanyFragmentSubcomponentImpl implements AndroidComponentModule_ContributeCompanyFragmentInjector.CompanyFragmentSubcomponent {
    public CompanyFragmentSubcomponentImpl(CompanyFragment arg0Param) {

    }

    @Override
    public void inject(CompanyFragment arg0) {
      injectCompanyFragment(arg0);
    }

    /**
     * No ViewModel for this screen is keyed in the map; company data appears in the graph only
     * through DashboardViewModel.
     */
    private CompanyFragment injectCompanyFragment(CompanyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the first of three related fragments registered at the end of the dispatch map.
   */
  public final class VertiGreenFragmentSubcomponentFactory implements AndroidComponentModule_ContributeVertiGreenFragmentInjector.VertiGreenFragmentSubcomponent.Factory {
    public VertiGreenFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<VertiGreenFragment> create(VertiGreenFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new VertiGreenFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent with base injections only.
   */
  public final class VertiGreenFragmentSubcomponentImpl implements AndroidComponentModule_ContributeVertiGreenFragmentInjector.VertiGreenFragmentSubcomponent {
    public VertiGreenFragmentSubcomponentImpl(VertiGreenFragment arg0Param) {

    }

    @Override
    public void inject(VertiGreenFragment arg0) {
      injectVertiGreenFragment(arg0);
    }

    /**
     * Writes the injector and the view model factory; its view model in the map holds two use
     * cases over the last cached service.
     */
    private VertiGreenFragment injectVertiGreenFragment(VertiGreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the full-images slider fragment's subcomponent.
   */
  public final class FullImagesSliderFragmentSubcomponentFactory implements AndroidComponentModule_ContributeFullImagesSliderFragmentInjector.FullImagesSliderFragmentSubcomponent.Factory {
    public FullImagesSliderFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<FullImagesSliderFragment> create(FullImagesSliderFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new FullImagesSliderFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Slider subcomponent with base injections only.
   */
  public final class FullImagesSliderFragmentSubcomponentImpl implements AndroidComponentModule_ContributeFullImagesSliderFragmentInjector.FullImagesSliderFragmentSubcomponent {
    public FullImagesSliderFragmentSubcomponentImpl(FullImagesSliderFragment arg0Param) {

    }

    @Override
    public void inject(FullImagesSliderFragment arg0) {
      injectFullImagesSliderFragment(arg0);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private FullImagesSliderFragment injectFullImagesSliderFragment(FullImagesSliderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the list fragment of that last group; its module type name has no Injector suffix,
   * unlike most others.
   */
  public final class VertiGreenListFragmentSubcomponentFactory implements AndroidComponentModule_ContributeVertiGreenListFragment.VertiGreenListFragmentSubcomponent.Factory {
    public VertiGreenListFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<VertiGreenListFragment> create(VertiGreenListFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new VertiGreenListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * List subcomponent with base injections only.
   */
  public final class VertiGreenListFragmentSubcomponentImpl implements AndroidComponentModule_ContributeVertiGreenListFragment.VertiGreenListFragmentSubcomponent {
    public VertiGreenListFragmentSubcomponentImpl(VertiGreenListFragment arg0Param) {

    }

    @Override
    public void inject(VertiGreenListFragment arg0) {
      injectVertiGreenListFragment(arg0);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private VertiGreenListFragment injectVertiGreenListFragment(VertiGreenListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the detail fragment of that group, the last entry put into the dispatch map.
   */
  public final class VertiGreenDetailFragmentSubcomponentFactory implements AndroidComponentModule_ContributeVertiGreenDetailFragment.VertiGreenDetailFragmentSubcomponent.Factory {
    public VertiGreenDetailFragmentSubcomponentFactory(SplashActivityFactoryProvider UnusedParam) {
    }

    @Override
    public AndroidInjector<VertiGreenDetailFragment> create(VertiGreenDetailFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new VertiGreenDetailFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Detail subcomponent with base injections only.
   */
  public final class VertiGreenDetailFragmentSubcomponentImpl implements AndroidComponentModule_ContributeVertiGreenDetailFragment.VertiGreenDetailFragmentSubcomponent {
    public VertiGreenDetailFragmentSubcomponentImpl(VertiGreenDetailFragment arg0Param) {

    }

    @Override
    public void inject(VertiGreenDetailFragment arg0) {
      injectVertiGreenDetailFragment(arg0);
    }

    /**
     * Writes, in order, the fragment's own dispatching injector and the shared cached
     * ViewModelFactory.
     */
    private VertiGreenDetailFragment injectVertiGreenDetailFragment(VertiGreenDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
