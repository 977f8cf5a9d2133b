/*
 * Builds a ProfileViewModel whose only dependency is an UpdateProfileUseCase. get resolves the use
 * case from the stored provider on every call and passes it to newInstance, so each call
 * constructs a new view model. newInstance lets a caller that already holds the use case skip the
 * provider.
 */
package it.caltanix.app.ui.profile;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.profile.UpdateProfileUseCase;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public ProfileViewModel_Factory(Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(updateProfileUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new ProfileViewModel_Factory(updateProfileUseCaseProvider);
  }

  public static ProfileViewModel newInstance(UpdateProfileUseCase updateProfileUseCase) {
    return new ProfileViewModel(updateProfileUseCase);
  }
}
