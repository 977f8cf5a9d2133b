/*
 * Registers the activity and fragment types that receive members injection through dagger-android,
 * one abstract method per type. ApplicationComponent includes this module, so each generated
 * subcomponent is its child and sees the bindings from AndroidModule, ApiModule, RepositoryModule
 * and ViewModelModule. When a listed class calls dagger-android's inject, the lookup goes by that
 * class, and the matching subcomponent fills its fields.
 */
package it.caltanix.app.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.auth.ForgottenPwdFragment
import it.caltanix.app.ui.auth.LoginFragment
import it.caltanix.app.ui.auth.RegisterFragment
import it.caltanix.app.ui.cart.CartFragment
import it.caltanix.app.ui.company.CompanyFragment
import it.caltanix.app.ui.dashboard.DashboardFragment
import it.caltanix.app.ui.explore.ExploreDetailFragment
import it.caltanix.app.ui.explore.ExploreFragment
import it.caltanix.app.ui.favourite.FavouriteFragment
import it.caltanix.app.ui.history.HistoryFragment
import it.caltanix.app.ui.lighting.LampDetailFragment
import it.caltanix.app.ui.lighting.LampListFragment
import it.caltanix.app.ui.lighting.LampSpecBottom
import it.caltanix.app.ui.plant.FilterPlantFragment
import it.caltanix.app.ui.plant.LuxFragment
import it.caltanix.app.ui.plant.PlantDetailFragment
import it.caltanix.app.ui.plant.PlantFamilyListFragment
import it.caltanix.app.ui.plant.PlantNameListFragment
import it.caltanix.app.ui.plant.PotDetailBottom
import it.caltanix.app.ui.pot.CustomPotColorFragment
import it.caltanix.app.ui.pot.CustomPotFragment
import it.caltanix.app.ui.pot.FilterPotFragment
import it.caltanix.app.ui.pot.PotFamilyListFragment
import it.caltanix.app.ui.pot.PotNameListFragment
import it.caltanix.app.ui.profile.CropImageFragment
import it.caltanix.app.ui.profile.EditProfileFragment
import it.caltanix.app.ui.profile.ProfileFragment
import it.caltanix.app.ui.scenario.FullImageActivity
import it.caltanix.app.ui.scenario.FullImagesFragment
import it.caltanix.app.ui.scenario.FullImagesSliderFragment
import it.caltanix.app.ui.scenario.ScenarioFragment
import it.caltanix.app.ui.splash.SplashActivity
import it.caltanix.app.ui.tutorial.TutorialFragment
import it.caltanix.app.ui.tutorial.TutorialStepOneFragment
import it.caltanix.app.ui.tutorial.TutorialStepThreeFragment
import it.caltanix.app.ui.tutorial.TutorialStepTwoFragment
import it.caltanix.app.ui.vertigreen.VertiGreenDetailFragment
import it.caltanix.app.ui.vertigreen.VertiGreenFragment
import it.caltanix.app.ui.vertigreen.VertiGreenListFragment
import it.caltanix.app.util.popup.PopUpWithAnimation

/**
 * Dagger turns each abstract method into a generated subcomponent and factory, stored in a map
 * keyed by the return type that AndroidSupportInjectionModule collects, so the method name is
 * never used for lookup.
 */
@Module
abstract class AndroidComponentModule {

    /**
     * The empty parentheses here and the bare annotation form used below mean the same thing: no
     * extra modules, so the subcomponent sees only what the parent component binds.
     */
    @ContributesAndroidInjector()
    abstract fun contributeLampListFragmentInjector(): LampListFragment

    @ContributesAndroidInjector()
    abstract fun contributeLampDetailFragmentInjector(): LampDetailFragment

    @ContributesAndroidInjector()
    abstract fun contributeLampSpecBottomInjector(): LampSpecBottom

    /**
     * Order has no effect, because the factories end up in a map, so a new entry can go anywhere
     * in the module.
     */
    @ContributesAndroidInjector()
    abstract fun contributeSplashActivityInjector(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeRegisterFragmentInjector(): RegisterFragment

    @ContributesAndroidInjector
    abstract fun contributeLoginFragmentInjector(): LoginFragment

    @ContributesAndroidInjector
    abstract fun contributeForgottenPwdFragmentInjector(): ForgottenPwdFragment

    @ContributesAndroidInjector
    abstract fun contributeTutorialFragmentInjector(): TutorialFragment

    /**
     * Removing an entry still compiles, but injecting that class then fails at runtime because no
     * factory is bound for it.
     */
    @ContributesAndroidInjector()
    abstract fun contributeMainActivityInjector(): MainActivity

    /**
     * The method name mentions a different screen than its return type; the binding is keyed on
     * DashboardFragment, so renaming the method changes nothing at runtime, while changing the
     * return type moves the injection to another class.
     */
    @ContributesAndroidInjector()
    abstract fun contributeMainFragmentInjector(): DashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeCompanyFragmentInjector(): CompanyFragment

    @ContributesAndroidInjector()
    abstract fun contributeFavouriteFragmentInjector(): FavouriteFragment


    @ContributesAndroidInjector()
    abstract fun contributePlantDetailFragmentInjector(): PlantDetailFragment

    @ContributesAndroidInjector()
    abstract fun contributeTutorialStepOneFragmentInjector(): TutorialStepOneFragment

    @ContributesAndroidInjector()
    abstract fun contributeTutorialStepTwoFragmentInjector(): TutorialStepTwoFragment

    @ContributesAndroidInjector()
    abstract fun contributeTutorialStepThreeFragmentInjector(): TutorialStepThreeFragment


    /**
     * Each return type may appear at most once in the module; a second method returning the same
     * class produces a duplicate map key and fails at compile time.
     */
    @ContributesAndroidInjector()
    abstract fun contributeCartFragmentInjector(): CartFragment

    @ContributesAndroidInjector()
    abstract fun contributeCustomPotFragmentInjector(): CustomPotFragment

    @ContributesAndroidInjector()
    abstract fun contributeScenarioFragmentInjector(): ScenarioFragment

    @ContributesAndroidInjector()
    abstract fun contributePotFamilyListFragmentInjector(): PotFamilyListFragment

    @ContributesAndroidInjector()
    abstract fun contributePlantFamilyListFragmentInjector(): PlantFamilyListFragment

    @ContributesAndroidInjector()
    abstract fun contributePlantNameListFragmentInjector(): PlantNameListFragment

    @ContributesAndroidInjector()
    abstract fun contributeFilterPlantFragmentInjector(): FilterPlantFragment

    /**
     * These subcomponents carry no scope annotation, so each inject call creates a fresh
     * subcomponent, and unscoped dependencies are built anew for that one instance.
     */
    @ContributesAndroidInjector()
    abstract fun contributePopUpWithAnimationInjector(): PopUpWithAnimation

    @ContributesAndroidInjector()
    abstract fun contributeExploreDetailFragmentInjector(): ExploreDetailFragment

    /**
     * The name differs from the type again; this binding belongs to ExploreFragment.
     */
    @ContributesAndroidInjector()
    abstract fun contributeTipsFragmentInjector(): ExploreFragment

    /**
     * Registers PotNameListFragment despite the PotList name; PotFamilyListFragment has its own
     * entry above.
     */
    @ContributesAndroidInjector()
    abstract fun contributePotListFragmentInjector(): PotNameListFragment

    @ContributesAndroidInjector()
    abstract fun contributeFilterPotFragmentInjector(): FilterPotFragment

    @ContributesAndroidInjector()
    abstract fun contributeLuxFragmentInjector(): LuxFragment

    /**
     * This method and contributeVertiGreenListFragment drop the Injector suffix used elsewhere,
     * which has no effect on which class is injected.
     */
    @ContributesAndroidInjector()
    abstract fun contributeVertiGreenDetailFragment(): VertiGreenDetailFragment

    @ContributesAndroidInjector()
    abstract fun contributeCustomPotColorFragmentInjector(): CustomPotColorFragment

    @ContributesAndroidInjector()
    abstract fun contributeVertiGreenFragmentInjector(): VertiGreenFragment

    @ContributesAndroidInjector()
    abstract fun contributePotDetailBottomInjector(): PotDetailBottom

    @ContributesAndroidInjector()
    abstract fun contributeProfileFragmentInjector(): ProfileFragment

    @ContributesAndroidInjector()
    abstract fun contributeEditProfileFragmentInjector(): EditProfileFragment

    @ContributesAndroidInjector()
    abstract fun contributeCropImageFragmentInjector(): CropImageFragment

    @ContributesAndroidInjector()
    abstract fun contributeVertiGreenListFragment(): VertiGreenListFragment

    @ContributesAndroidInjector()
    abstract fun contributeFullImagesSliderFragmentInjector(): FullImagesSliderFragment

    @ContributesAndroidInjector()
    abstract fun contributeFullImageActivityInjector(): FullImageActivity

    /**
     * The name adds a System prefix, but the key is FullImagesFragment, which is separate from
     * FullImagesSliderFragment registered above.
     */
    @ContributesAndroidInjector()
    abstract fun contributeSystemFullImagesFragmentInjector(): FullImagesFragment

    /**
     * A new screen that needs injection gets a method of the same form, and that class must call
     * the matching dagger-android inject before it reads its injected fields.
     */
    @ContributesAndroidInjector()
    abstract fun contributeHistoryFragmentInjector(): HistoryFragment
}
