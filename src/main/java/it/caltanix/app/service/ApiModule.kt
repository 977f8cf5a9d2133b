/*
 * Builds the HTTP stack once per component: a lenient Gson and its converter, and a shared
 * OkHttpClient.Builder with timeouts, a token header and logging. It also builds two Retrofit
 * instances over that builder, the second adding AccessTokenAuthenticator as its last interceptor.
 * Both Retrofits register the RxJava2 call adapter, so service methods may return Single.
 */
package it.caltanix.app.service

import com.cytevex.shared.persistance.SharedPreferencesStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import it.caltanix.app.BuildConfig
import android.app.Application
import it.caltanix.app.service.repository.AuthenticationRepository
import it.caltanix.app.service.utils.AccessTokenAuthenticator
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network stack. The backend's address is the system property caltanix.api.base, or
 * BuildConfig.API_BASE when it is not set; it ends with a slash.
 */
@Module
class ApiModule(private val application: Application) {

    companion object {
        const val API_BASE_PROPERTY = "caltanix.api.base"

        /**
         * Each Retrofit is a singleton and reads this once, when first built, so setting the
         * property later changes nothing for it. A set but empty property is used as it is.
         */
        fun apiBase(): String = System.getProperty(API_BASE_PROPERTY) ?: BuildConfig.API_BASE
    }

    /**
     * Lenient parsing accepts some malformed JSON, such as unquoted names, instead of failing the
     * call.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    @Provides
    @Singleton
    fun provideConverter(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    /** Seconds. */
    @Provides
    @Singleton
    fun provideNetworkTimeout(): Long = 30

    @Provides
    fun provideLogger(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // BODY logs the line, headers and body of each exchange. Release builds log nothing.
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Every request carries the stored APP_TOKEN ("<type> <token>") as its Authorization header.
     */
    @Provides
    @Singleton
    fun provideOkHttpClientBuilder(
        timeout: Long,
        loggerInterceptor: HttpLoggingInterceptor,
        storage: SharedPreferencesStorage
    ): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(timeout, TimeUnit.SECONDS)
        .readTimeout(timeout, TimeUnit.SECONDS)
        .writeTimeout(timeout, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token = storage["APP_TOKEN", ""]
            // The token is read on every request, so a newly stored value applies from the next
            // call. An empty or missing token leaves the request unchanged.
            val request = chain.request()
            // header replaces any Authorization the call set. This interceptor is added before the
            // logger, so the logger sees the request with the header.
            chain.proceed(
                if (token.isNullOrEmpty()) request
                else request.newBuilder().header("Authorization", token).build()
            )
        }
        .addInterceptor(loggerInterceptor)

    /** Without the token refresh: the authentication service alone uses it. */
    @Provides
    @Singleton
    fun provideAGCOAppService(converterFactory: Converter.Factory, clientBuilder: OkHttpClient.Builder): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiBase())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(clientBuilder.build())
            .build()

    /**
     * A singleton, so all authenticated calls share one authenticator. Building it pulls in
     * AuthenticationRepository from RepositoryModule.
     */
    @Provides
    @Singleton
    fun provideApiAuthenticatorUser(storage: SharedPreferencesStorage, repository: AuthenticationRepository) =
        AccessTokenAuthenticator(storage, repository)

    /** Refreshes the token and retries once when a request answers 401. */
    @Provides
    @Singleton
    fun provideAGCOAuthenticatedAppService(
        converterFactory: Converter.Factory,
        clientBuilder: OkHttpClient.Builder,
        authenticator: AccessTokenAuthenticator
    ): Retrofit = Retrofit.Builder()
        .baseUrl(apiBase())
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(clientBuilder.build().newBuilder().addInterceptor(authenticator).build())
        .build()
}
