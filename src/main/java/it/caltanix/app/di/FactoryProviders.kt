/*
 * Wraps the factory of each Activity or Fragment subcomponent in a javax.inject Provider, so a
 * factory is fetched only when asked for. Each class keeps only the DaggerApplicationComponent
 * given to its constructor. Its get calls that component's member of the same name with null and
 * returns the result without caching it. No constructor carries @Inject, so each provider has to
 * be built explicitly with a component. get's return type is inferred, so the object returned must
 * implement the Factory named in the class's Provider type, or the file does not compile.
 */
package it.caltanix.app.di

import javax.inject.Provider

/*
 * Each provider hands the dispatching injector its screen's subcomponent factory, an inner class of
 * the component it was created by.
 */

class SplashActivityFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> {
    /**
     * Splash is one of three Activity subcomponents here, with MainActivity and FullImageActivity.
     * PopUpWithAnimation, PotDetailBottom and LampSpecBottom name no kind. Every other
     * subcomponent is named after a Fragment.
     */
    override fun get() = component.SplashActivitySubcomponentFactory(null)
}

class MainActivityFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> {
    /**
     * get runs on every request for the factory. Whether two requests share one factory depends
     * wholly on the component's member, not on this class.
     */
    override fun get() = component.MainActivitySubcomponentFactory(null)
}

class LoginFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory> {
    override fun get() = component.LoginFragmentSubcomponentFactory(null)
}

class RegisterFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeRegisterFragmentInjector.RegisterFragmentSubcomponent.Factory> {
    override fun get() = component.RegisterFragmentSubcomponentFactory(null)
}

/**
 * The Factory type is nested in AndroidComponentModule_ContributeMainFragmentInjector, whose name
 * does not mention Dashboard, so a search for Dashboard in the module names won't find it.
 */
class DashboardFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeMainFragmentInjector.DashboardFragmentSubcomponent.Factory> {
    override fun get() = component.DashboardFragmentSubcomponentFactory(null)
}

/**
 * The three step providers below drop Fragment from their own class names, while the subcomponents
 * they serve keep it.
 */
class TutorialFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeTutorialFragmentInjector.TutorialFragmentSubcomponent.Factory> {
    override fun get() = component.TutorialFragmentSubcomponentFactory(null)
}

class TutorialStepOneFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeTutorialStepOneFragmentInjector.TutorialStepOneFragmentSubcomponent.Factory> {
    override fun get() = component.TutorialStepOneFragmentSubcomponentFactory(null)
}

class TutorialStepTwoFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeTutorialStepTwoFragmentInjector.TutorialStepTwoFragmentSubcomponent.Factory> {
    override fun get() = component.TutorialStepTwoFragmentSubcomponentFactory(null)
}

class TutorialStepThreeFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeTutorialStepThreeFragmentInjector.TutorialStepThreeFragmentSubcomponent.Factory> {
    override fun get() = component.TutorialStepThreeFragmentSubcomponentFactory(null)
}

class ProfileFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> {
    override fun get() = component.ProfileFragmentSubcomponentFactory(null)
}

class CartFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeCartFragmentInjector.CartFragmentSubcomponent.Factory> {
    override fun get() = component.CartFragmentSubcomponentFactory(null)
}

/**
 * The Explore subcomponent is nested in ContributeTipsFragmentInjector, not in a holder named
 * after Explore.
 */
class ExploreFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeTipsFragmentInjector.ExploreFragmentSubcomponent.Factory> {
    override fun get() = component.ExploreFragmentSubcomponentFactory(null)
}

class ExploreDetailFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeExploreDetailFragmentInjector.ExploreDetailFragmentSubcomponent.Factory> {
    override fun get() = component.ExploreDetailFragmentSubcomponentFactory(null)
}

class ScenarioFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeScenarioFragmentInjector.ScenarioFragmentSubcomponent.Factory> {
    override fun get() = component.ScenarioFragmentSubcomponentFactory(null)
}

class PlantDetailFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributePlantDetailFragmentInjector.PlantDetailFragmentSubcomponent.Factory> {
    override fun get() = component.PlantDetailFragmentSubcomponentFactory(null)
}

class LuxFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeLuxFragmentInjector.LuxFragmentSubcomponent.Factory> {
    override fun get() = component.LuxFragmentSubcomponentFactory(null)
}

class HistoryFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeHistoryFragmentInjector.HistoryFragmentSubcomponent.Factory> {
    override fun get() = component.HistoryFragmentSubcomponentFactory(null)
}

/**
 * The holder is ContributePotListFragmentInjector, without Name, and the provider's own name drops
 * Fragment.
 */
class PotNameListFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributePotListFragmentInjector.PotNameListFragmentSubcomponent.Factory> {
    override fun get() = component.PotNameListFragmentSubcomponentFactory(null)
}

class PotFamilyListFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributePotFamilyListFragmentInjector.PotFamilyListFragmentSubcomponent.Factory> {
    override fun get() = component.PotFamilyListFragmentSubcomponentFactory(null)
}

/**
 * The singular FullImageActivity is a separate subcomponent from the plural FullImagesFragment
 * below, and from FullImagesSlider further down.
 */
class FullImageActivityFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeFullImageActivityInjector.FullImageActivitySubcomponent.Factory> {
    override fun get() = component.FullImageActivitySubcomponentFactory(null)
}

/**
 * Nested in ContributeSystemFullImagesFragmentInjector, whose extra System word appears in no
 * other name here.
 */
class FullImagesFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeSystemFullImagesFragmentInjector.FullImagesFragmentSubcomponent.Factory> {
    override fun get() = component.FullImagesFragmentSubcomponentFactory(null)
}

/**
 * Neither this provider nor its subcomponent says whether it serves an Activity or a Fragment.
 */
class PopUpWithAnimationFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributePopUpWithAnimationInjector.PopUpWithAnimationSubcomponent.Factory> {
    override fun get() = component.PopUpWithAnimationSubcomponentFactory(null)
}

class ForgottenPwdFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeForgottenPwdFragmentInjector.ForgottenPwdFragmentSubcomponent.Factory> {
    override fun get() = component.ForgottenPwdFragmentSubcomponentFactory(null)
}

class FavouriteFragmentFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeFavouriteFragmentInjector.FavouriteFragmentSubcomponent.Factory> {
    override fun get() = component.FavouriteFragmentSubcomponentFactory(null)
}

class EditProfileFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeEditProfileFragmentInjector.EditProfileFragmentSubcomponent.Factory> {
    override fun get() = component.EditProfileFragmentSubcomponentFactory(null)
}

class CustomPotFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeCustomPotFragmentInjector.CustomPotFragmentSubcomponent.Factory> {
    override fun get() = component.CustomPotFragmentSubcomponentFactory(null)
}

/**
 * Unlike the pot name list above, whose holder is ContributePotListFragmentInjector, this holder
 * repeats the full PlantNameList name.
 */
class PlantNameListFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributePlantNameListFragmentInjector.PlantNameListFragmentSubcomponent.Factory> {
    override fun get() = component.PlantNameListFragmentSubcomponentFactory(null)
}

class PlantFamilyListFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributePlantFamilyListFragmentInjector.PlantFamilyListFragmentSubcomponent.Factory> {
    override fun get() = component.PlantFamilyListFragmentSubcomponentFactory(null)
}

class CropImageFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeCropImageFragmentInjector.CropImageFragmentSubcomponent.Factory> {
    override fun get() = component.CropImageFragmentSubcomponentFactory(null)
}

/**
 * Like PopUpWithAnimation and LampSpecBottom, this subcomponent name carries no Fragment or
 * Activity suffix.
 */
class PotDetailBottomFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributePotDetailBottomInjector.PotDetailBottomSubcomponent.Factory> {
    override fun get() = component.PotDetailBottomSubcomponentFactory(null)
}

class FilterPlantFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeFilterPlantFragmentInjector.FilterPlantFragmentSubcomponent.Factory> {
    override fun get() = component.FilterPlantFragmentSubcomponentFactory(null)
}

class FilterPotFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeFilterPotFragmentInjector.FilterPotFragmentSubcomponent.Factory> {
    override fun get() = component.FilterPotFragmentSubcomponentFactory(null)
}

class LampListFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeLampListFragmentInjector.LampListFragmentSubcomponent.Factory> {
    override fun get() = component.LampListFragmentSubcomponentFactory(null)
}

class LampSpecBottomFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeLampSpecBottomInjector.LampSpecBottomSubcomponent.Factory> {
    override fun get() = component.LampSpecBottomSubcomponentFactory(null)
}

class LampDetailFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeLampDetailFragmentInjector.LampDetailFragmentSubcomponent.Factory> {
    override fun get() = component.LampDetailFragmentSubcomponentFactory(null)
}

class CustomPotColorFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeCustomPotColorFragmentInjector.CustomPotColorFragmentSubcomponent.Factory> {
    override fun get() = component.CustomPotColorFragmentSubcomponentFactory(null)
}

class CompanyFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeCompanyFragmentInjector.CompanyFragmentSubcomponent.Factory> {
    override fun get() = component.CompanyFragmentSubcomponentFactory(null)
}

class VertiGreenFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeVertiGreenFragmentInjector.VertiGreenFragmentSubcomponent.Factory> {
    override fun get() = component.VertiGreenFragmentSubcomponentFactory(null)
}

/**
 * The third full-image subcomponent, distinct from FullImageActivity and FullImagesFragment.
 */
class FullImagesSliderFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeFullImagesSliderFragmentInjector.FullImagesSliderFragmentSubcomponent.Factory> {
    override fun get() = component.FullImagesSliderFragmentSubcomponentFactory(null)
}

/**
 * The holder here and the one for VertiGreenDetail below end in Fragment. Every earlier holder
 * ends in Injector.
 */
class VertiGreenListFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeVertiGreenListFragment.VertiGreenListFragmentSubcomponent.Factory> {
    override fun get() = component.VertiGreenListFragmentSubcomponentFactory(null)
}

class VertiGreenDetailFactoryProvider(private val component: DaggerApplicationComponent) :
    Provider<AndroidComponentModule_ContributeVertiGreenDetailFragment.VertiGreenDetailFragmentSubcomponent.Factory> {
    override fun get() = component.VertiGreenDetailFragmentSubcomponentFactory(null)
}
