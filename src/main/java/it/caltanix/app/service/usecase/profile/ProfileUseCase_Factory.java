/*
 * Builds ProfileUseCase objects for Dagger from a ProfileService Provider; get() resolves the
 * service at call time and constructs a new use case.
 */
package it.caltanix.app.service.usecase.profile;

import dagger.internal.Factory;

import it.caltanix.app.service.request.ProfileService;

import javax.inject.Provider;

public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  public final Provider<ProfileService> profileServiceProvider;

  public ProfileUseCase_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileUseCase get() {
    return newInstance(profileServiceProvider.get());
  }

  /**
   * Same as the constructor; the provider is only stored here and is first invoked by get().
   */
  public static ProfileUseCase_Factory create(Provider<ProfileService> profileServiceProvider) {
    return new ProfileUseCase_Factory(profileServiceProvider);
  }

  public static ProfileUseCase newInstance(ProfileService profileService) {
    return new ProfileUseCase(profileService);
  }
}
