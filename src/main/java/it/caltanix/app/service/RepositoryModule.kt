/*
 * Turns Retrofit into one singleton proxy per service interface. It also builds
 * AuthenticationRepository from the auth service and the storage the module was constructed with.
 * Every API provider is the same one-line retrofit.create, differing only in the interface.
 */
package it.caltanix.app.service

import com.cytevex.shared.persistance.SharedPreferencesStorage
import dagger.Module
import dagger.Provides
import it.caltanix.app.service.repository.AuthenticationRepository
import it.caltanix.app.service.request.AuthenticationService
import it.caltanix.app.service.request.CompanyService
import it.caltanix.app.service.request.DashboardService
import it.caltanix.app.service.request.EstimationService
import it.caltanix.app.service.request.ExploreService
import it.caltanix.app.service.request.FavouriteService
import it.caltanix.app.service.request.LuxService
import it.caltanix.app.service.request.PlantService
import it.caltanix.app.service.request.PotService
import it.caltanix.app.service.request.ProfileService
import it.caltanix.app.service.request.ScenarioService
import it.caltanix.app.service.request.TipsService
import it.caltanix.app.service.request.VertigreenService
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The REST services. The authentication service gets the plain Retrofit, every other one the
 * Retrofit that refreshes the token.
 */
@Module
class RepositoryModule(private val storage: SharedPreferencesStorage) {

    /**
     * create returns a proxy that builds an HTTP call when a method is invoked. The Retrofit
     * builders shown don't validate eagerly, so an annotation mistake surfaces on that method's
     * first call, not here.
     */
    @Provides
    @Singleton
    fun provideAuthenticationApi(retrofit: Retrofit): AuthenticationService = retrofit.create(AuthenticationService::class.java)

    /**
     * The storage comes from the module's constructor, not the graph, so the component must be
     * given a RepositoryModule built with it. The singleton repository is the same one
     * AccessTokenAuthenticator receives.
     */
    @Provides
    @Singleton
    fun provideAuthenticationRepository(service: AuthenticationService) = AuthenticationRepository(service, storage)

    @Provides
    @Singleton
    fun provideCompanyApi(retrofit: Retrofit): CompanyService = retrofit.create(CompanyService::class.java)

    @Provides
    @Singleton
    fun provideDashboardApi(retrofit: Retrofit): DashboardService = retrofit.create(DashboardService::class.java)

    @Provides
    @Singleton
    fun provideEstimationApi(retrofit: Retrofit): EstimationService = retrofit.create(EstimationService::class.java)

    @Provides
    @Singleton
    fun provideExploreApi(retrofit: Retrofit): ExploreService = retrofit.create(ExploreService::class.java)

    @Provides
    @Singleton
    fun provideFavouriteApi(retrofit: Retrofit): FavouriteService = retrofit.create(FavouriteService::class.java)

    @Provides
    @Singleton
    fun provideLuxApi(retrofit: Retrofit): LuxService = retrofit.create(LuxService::class.java)

    @Provides
    @Singleton
    fun providePlantApi(retrofit: Retrofit): PlantService = retrofit.create(PlantService::class.java)

    @Provides
    @Singleton
    fun providePotApi(retrofit: Retrofit): PotService = retrofit.create(PotService::class.java)

    @Provides
    @Singleton
    fun provideProfileApi(retrofit: Retrofit): ProfileService = retrofit.create(ProfileService::class.java)

    @Provides
    @Singleton
    fun provideScenarioApi(retrofit: Retrofit): ScenarioService = retrofit.create(ScenarioService::class.java)

    @Provides
    @Singleton
    fun provideTipsApi(retrofit: Retrofit): TipsService = retrofit.create(TipsService::class.java)

    @Provides
    @Singleton
    fun provideVertigreenApi(retrofit: Retrofit): VertigreenService = retrofit.create(VertigreenService::class.java)
}
