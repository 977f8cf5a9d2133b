/*
 * Tests LoginUseCase and ProfileUseCase with hand-made services, with no server, no Robolectric
 * and no Dagger. Dynamic proxies stand in for AuthenticationService, either throwing on any call
 * or failing every call. An object answers ProfileService with a chosen HTTP status. Each test
 * builds its use case directly, so only the mapping from input or error to Failure is checked.
 */
package it.caltanix.app.service

import android.content.ContextWrapper
import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import com.cytevex.shared.exception.Failure.FeatureFailure
import com.cytevex.shared.persistance.SharedPreferencesStorage
import io.reactivex.Single
import it.caltanix.app.service.repository.AuthenticationRepository
import it.caltanix.app.service.request.AuthenticationService
import it.caltanix.app.service.request.ProfileService
import it.caltanix.app.service.response.auth.UpdateUser
import it.caltanix.app.service.response.auth.UpdateUserImage
import it.caltanix.app.service.response.auth.UpdateUserWithPwd
import it.caltanix.app.service.response.profile.ProfileModel
import it.caltanix.app.service.usecase.auth.LoginUseCase
import it.caltanix.app.service.usecase.profile.ProfileUseCase
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class UseCaseFailureTest {

    /** A service any call of which fails the test: the validation must stop the login first. */
    private val noRequest = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthenticationService::class.java)) { _, method, _ ->
        throw AssertionError("request sent: ${method.name}")
    } as AuthenticationService

    /**
     * The proxy throws AssertionError on any method. Each expected failure must therefore come
     * from validation, before the repository calls the service.
     */
    private fun login(email: String, password: String) = runBlocking {
        LoginUseCase(AuthenticationRepository(noRequest, SharedPreferencesStorage(ContextWrapper(null)))).run(LoginUseCase.Params(email, password))
    }

    @Test
    fun loginValidatesBeforeAnyRequest() {
        // These cases show the order of the checks. An empty email fails before the password is
        // looked at. The required-password check comes before the length check, so "" gives
        // PasswordIsRequired and not InvalidPasswordLength.
        assertEquals(Either.left(FeatureFailure.EmailIsRequired), login("", "secret"))
        assertEquals(Either.left(FeatureFailure.InvalidEmail), login("mario", "secret"))
        assertEquals(Either.left(FeatureFailure.PasswordIsRequired), login("mario@caltanix.it", ""))
        assertEquals(Either.left(FeatureFailure.InvalidPasswordLength), login("mario@caltanix.it", "ab"))
    }

    @Test
    fun aLoginErrorWithoutAMessageIsAServerError() {
        // Every method of this proxy returns Single.error with an IOException created without a
        // message.
        val failing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthenticationService::class.java)) { _, _, _ ->
            Single.error<Any>(IOException())
        } as AuthenticationService
        val result = runBlocking {
            LoginUseCase(AuthenticationRepository(failing, SharedPreferencesStorage(ContextWrapper(null)))).run(LoginUseCase.Params("mario@caltanix.it", "secret"))
        }
        // A login error whose exception has no message maps to ServerError.
        assertEquals(Either.left(Failure.ServerError), result)
    }

    /**
     * Only getProfile is expected to be called. It fails with an HttpException built from a
     * Retrofit error response with the given code and an empty body, and the update overloads
     * throw if called.
     */
    private fun profileAnswering(code: Int) = object : ProfileService {
        override fun getProfile(): Single<ProfileModel> =
            Single.error(HttpException(Response.error<ProfileModel>(code, "".toResponseBody())))
        override fun updateProfile(body: UpdateUser): Single<ProfileModel> = throw UnsupportedOperationException()
        override fun updateProfile(body: UpdateUserImage): Single<ProfileModel> = throw UnsupportedOperationException()
        override fun updateProfile(body: UpdateUserWithPwd): Single<ProfileModel> = throw UnsupportedOperationException()
    }

    @Test
    fun unauthorisedMeansSessionExpired() {
        // Status 401 maps to SessionExpired. The other code tried here, 500, maps to GeneralError.
        val expired = runBlocking { ProfileUseCase(profileAnswering(401)).run(UseCase.None()) }
        assertEquals(Either.left(Failure.SessionExpired), expired)
        val other = runBlocking { ProfileUseCase(profileAnswering(500)).run(UseCase.None()) }
        assertEquals(Either.left(Failure.GeneralError), other)
    }
}
