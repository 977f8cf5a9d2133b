/*
 * Produces DashboardViewModel instances from four use cases: dashboard, get-estimation, profile
 * and company. The constructor and create() only keep the providers. Each get() call resolves all
 * four and passes them through newInstance() to the view model constructor in that fixed order.
 * The cart factory also draws on a GetEstimationUseCase provider, so the two view models can end
 * up sharing an instance if the providers return the same one.
 */
package it.caltanix.app.ui.dashboard;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.company.CompanyUseCase;
import it.caltanix.app.service.usecase.dashboard.DashboardUseCase;
import it.caltanix.app.service.usecase.estimation.GetEstimationUseCase;
import it.caltanix.app.service.usecase.profile.ProfileUseCase;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  public final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public final Provider<GetEstimationUseCase> getEstimationUseCaseProvider;

  public final Provider<ProfileUseCase> profileUseCaseProvider;

  public final Provider<CompanyUseCase> companyUseCaseProvider;

  public DashboardViewModel_Factory(Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<CompanyUseCase> companyUseCaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.getEstimationUseCaseProvider = getEstimationUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.companyUseCaseProvider = companyUseCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // All four providers are resolved before the view model is built, so a failure in any of them
    // means no view model is returned.
    return newInstance(dashboardUseCaseProvider.get(), getEstimationUseCaseProvider.get(), profileUseCaseProvider.get(), companyUseCaseProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<CompanyUseCase> companyUseCaseProvider) {
    return new DashboardViewModel_Factory(dashboardUseCaseProvider, getEstimationUseCaseProvider, profileUseCaseProvider, companyUseCaseProvider);
  }

  /**
   * Parameter order must follow DashboardViewModel's constructor; the estimationUseCase parameter
   * is the GetEstimationUseCase.
   */
  public static DashboardViewModel newInstance(DashboardUseCase dashboardUseCase, GetEstimationUseCase estimationUseCase,
      ProfileUseCase profileUseCase, CompanyUseCase companyUseCase) {
    return new DashboardViewModel(dashboardUseCase, estimationUseCase, profileUseCase, companyUseCase);
  }
}
