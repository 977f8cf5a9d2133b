/*
 * Runs the use cases from the Dagger component the application builds, against a BackendServer
 * started for each test. setUp points ApiModule at the server through a system property, and
 * tearDown stops the server and clears the property. The register and login helpers use one
 * account. Each test therefore signs up first and then works on the tokens, the profile or the
 * favourites, reading stored values through the component's SharedPreferencesStorage.
 */
package it.caltanix.app.service

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import com.cytevex.shared.exception.Failure.FeatureFailure
import it.caltanix.app.backend.BackendServer
import it.caltanix.app.di.DaggerApplicationComponent
import it.caltanix.app.di.Injection
import it.caltanix.app.service.response.auth.RegistrationUser
import it.caltanix.app.service.response.favourite.FavouriteModel
import it.caltanix.app.service.response.profile.ProfileModel
import it.caltanix.app.service.usecase.auth.LoginUseCase
import it.caltanix.app.service.usecase.auth.RegistrationUseCase
import it.caltanix.app.service.usecase.favourite.AddFavouriteUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's network stack, as CaltaNixApp's Dagger component builds it, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {

    private lateinit var server: BackendServer
    private lateinit var component: DaggerApplicationComponent
    /**
     * These are getters, not fields. Each access asks the component's provider, so the test reads
     * the same storage and use cases that the component hands out.
     */
    private val storage get() = component.sharedPreferencesStorageProvider.get()
    private val profile get() = component.profileUseCaseProvider.get()
    private val addFavourite get() = component.addFavouriteUseCaseProvider.get()

    @Before
    fun setUp() {
        server = BackendServer().start()
        System.setProperty(ApiModule.API_BASE_PROPERTY, server.baseUrl)
        component = Injection.applicationComponent as DaggerApplicationComponent
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiModule.API_BASE_PROPERTY)
    }

    private fun register() = runBlocking {
        component.registrationUseCaseProvider.get().run(
            RegistrationUseCase.Params(RegistrationUser("anna@example.com", "Anna", "Verdi", "Architect", "anna@example.com", "secret"))
        )
    }

    private fun login(password: String = "secret") =
        runBlocking { component.loginUseCaseProvider.get().run(LoginUseCase.Params("anna@example.com", password)) }

    private fun signIn() {
        register()
        login()
    }

    /**
     * This cast assumes the profile call succeeds; a Left fails the test with a
     * ClassCastException.
     */
    private fun me() = (runBlocking { profile.run(UseCase.None()) } as Either.Right<ProfileModel>).b

    /**
     * Checks that a login stores both tokens and that a wrong password is refused.
     */
    @Test
    fun loginSavesBothTokensAndAWrongPasswordIsInvalidCredentials() {
        assertEquals(Either.right(true), register())
        assertEquals(Either.left(FeatureFailure.InvalidCredentials), login(password = "wrong"))
        // A refused login stores no token, so APP_TOKEN stays unset.
        assertNull(storage["APP_TOKEN", null])

        assertEquals(Either.right(true), login())
        assertTrue(storage["APP_TOKEN", null]!!.startsWith("bearer "))
        assertTrue(storage["REFRESH_TOKEN", null]!!.isNotEmpty())
        assertEquals("anna@example.com", me().email)
    }

    /**
     * Checks that an expired access token is refreshed and that a failed refresh ends the session.
     */
    @Test
    fun anExpiredAccessTokenIsRefreshedAndAFailedRefreshIsSessionExpired() {
        signIn()
        val accessToken = storage["APP_TOKEN", null]
        val refreshToken = storage["REFRESH_TOKEN", null]
        server.advanceClock(6 * 60 * 1000L)
        assertEquals("Anna", me().firstName)
        assertNotEquals(accessToken, storage["APP_TOKEN", null])
        assertNotEquals(refreshToken, storage["REFRESH_TOKEN", null])

        // Two more days outlive the refresh token as well, so the refresh fails and the profile
        // use case gives SessionExpired.
        server.advanceClock(2 * 24 * 60 * 60 * 1000L)
        assertEquals(Either.left(Failure.SessionExpired), runBlocking { profile.run(UseCase.None()) })
    }

    @Test
    fun aSecondAddOfTheSameFavouriteIsAddToFavourite() {
        signIn()
        val favourite = FavouriteModel(1001, me().id, null, null)
        val added = (runBlocking { addFavourite.run(AddFavouriteUseCase.Params(favourite)) } as Either.Right<FavouriteModel>).b
        assertEquals("Ficus lyrata", added.item!!.name)
        // Adding the same pair a second time is refused with AddToFavourite.
        assertEquals(Either.left(FeatureFailure.AddToFavourite), runBlocking { addFavourite.run(AddFavouriteUseCase.Params(favourite)) })
    }
}
