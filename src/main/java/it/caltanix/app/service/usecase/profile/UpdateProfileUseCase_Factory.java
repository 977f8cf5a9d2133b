/*
 * Supplies UpdateProfileUseCase objects to Dagger, each constructed with a ProfileService that the
 * stored Provider returns.
 */
package it.caltanix.app.service.usecase.profile;

import dagger.internal.Factory;

import it.caltanix.app.service.request.ProfileService;

import javax.inject.Provider;

public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  public final Provider<ProfileService> profileServiceProvider;

  public UpdateProfileUseCase_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // Resolves the service on each call and builds a new use case; whether the ProfileService
    // itself is shared depends on the provider.
    return newInstance(profileServiceProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(
      Provider<ProfileService> profileServiceProvider) {
    return new UpdateProfileUseCase_Factory(profileServiceProvider);
  }

  public static UpdateProfileUseCase newInstance(ProfileService profileService) {
    return new UpdateProfileUseCase(profileService);
  }
}
