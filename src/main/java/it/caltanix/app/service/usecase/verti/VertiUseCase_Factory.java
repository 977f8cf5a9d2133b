/*
 * Produces VertiUseCase instances for Dagger, each built with a VertigreenService resolved from a
 * Provider.
 */
package it.caltanix.app.service.usecase.verti;

import dagger.internal.Factory;

import it.caltanix.app.service.request.VertigreenService;

import javax.inject.Provider;

public final class VertiUseCase_Factory implements Factory<VertiUseCase> {
  public final Provider<VertigreenService> vertigreenServiceProvider;

  public VertiUseCase_Factory(Provider<VertigreenService> vertigreenServiceProvider) {
    this.vertigreenServiceProvider = vertigreenServiceProvider;
  }

  @Override
  public VertiUseCase get() {
    // Calls the provider once per invocation, so two calls yield two use cases, sharing a service
    // only if the provider returns the same one.
    return newInstance(vertigreenServiceProvider.get());
  }

  public static VertiUseCase_Factory create(Provider<VertigreenService> vertigreenServiceProvider) {
    return new VertiUseCase_Factory(vertigreenServiceProvider);
  }

  public static VertiUseCase newInstance(VertigreenService vertigreenService) {
    return new VertiUseCase(vertigreenService);
  }
}
