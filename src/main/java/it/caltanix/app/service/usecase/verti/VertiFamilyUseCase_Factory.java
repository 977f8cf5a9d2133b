/*
 * Builds VertiFamilyUseCase objects for Dagger around a VertigreenService that the stored Provider
 * supplies, creating a new object on each get() call.
 */
package it.caltanix.app.service.usecase.verti;

import dagger.internal.Factory;

import it.caltanix.app.service.request.VertigreenService;

import javax.inject.Provider;

public final class VertiFamilyUseCase_Factory implements Factory<VertiFamilyUseCase> {
  public final Provider<VertigreenService> vertigreenServiceProvider;

  public VertiFamilyUseCase_Factory(Provider<VertigreenService> vertigreenServiceProvider) {
    this.vertigreenServiceProvider = vertigreenServiceProvider;
  }

  @Override
  public VertiFamilyUseCase get() {
    return newInstance(vertigreenServiceProvider.get());
  }

  /**
   * Only stores the provider; no VertigreenService is requested until get() is called on the
   * returned factory.
   */
  public static VertiFamilyUseCase_Factory create(
      Provider<VertigreenService> vertigreenServiceProvider) {
    return new VertiFamilyUseCase_Factory(vertigreenServiceProvider);
  }

  public static VertiFamilyUseCase newInstance(VertigreenService vertigreenService) {
    return new VertiFamilyUseCase(vertigreenService);
  }
}
