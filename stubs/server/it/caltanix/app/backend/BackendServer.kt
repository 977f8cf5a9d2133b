/*
 * Stand-in for the app's REST backend, which cannot be had here: an HTTP server on the JDK's
 * HttpServer that answers the endpoints the app's services call, from catalogue.json and the state
 * it keeps while it runs (Accounts). Images and PDFs of the data are served as one placeholder each.
 */
package it.caltanix.app.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An answer other than 200 OK. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

/** A file answer. */
private class Asset(val type: String, val bytes: ByteArray)

/**
 * The path is a regex that must match the whole request path, and its groups become the call's
 * params. A public route skips the token check. A handler's result is either an Asset, sent as raw
 * bytes, or anything else, rendered as JSON.
 */
private class Route(val method: String, path: String, val public: Boolean = false, val handle: (Call) -> Any) {
    val path = Regex(path)
}

/**
 * signedIn is null for public routes only, since answer() rejects a missing or expired token
 * before building the call for any other route; so reading user in a public handler throws.
 */
private class Call(val params: List<String>, val query: Query, val body: String, val token: String?, private val signedIn: Accounts.User?) {
    val user get() = signedIn!!

    /**
     * A body that is not a JSON object throws IllegalStateException, and malformed text throws
     * JsonParseException; handle() answers 400 for both.
     */
    fun json(): JsonObject = JsonParser.parseString(body).asJsonObject

    /**
     * It parses URL-encoded form fields, e.g. "grant_type=password&username=a%40b" gives
     * grant_type=password and username=a@b. A pair without '=' gets an empty value, and a repeated
     * key keeps its last value.
     */
    fun form(): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
    }
}

/**
 * '+' decodes to a space, as form and query encoding require.
 */
private fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")

/**
 * Give the app [baseUrl] (system property caltanix.api.base) once started. Each start loads a
 * fresh state, with [moreRows] added to the lists of catalogue.json they name (more than one page
 * of a list). Access tokens live 5 minutes and refresh tokens a day of the server's clock, which
 * [advanceClock] moves.
 */
class BackendServer(
    private val host: String = "127.0.0.1",
    private val port: Int = 0,
    private val moreRows: Map<String, List<JsonObject>> = emptyMap()
) {

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private lateinit var catalogue: Catalogue
    private lateinit var accounts: Accounts
    // This offset is added to the wall clock that Accounts reads. It is changed and read under the
    // same lock that answer() takes.
    private var clockOffset = 0L
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    // This is read when the server is constructed, so a missing resource fails the constructor
    // rather than a request.
    private val placeholder = resource("placeholder.png")

    /** Prints each request and its status. */
    var log = false

    // Port 0 binds a free port, read back here; this throws before start() and after stop().
    val baseUrl: String get() = "http://$host:${server!!.address.port}/"

    // For example, advancing by 300000 ms makes every access token issued before the call fail
    // Accounts' expires > now check.
    fun advanceClock(millis: Long) = synchronized(this) { clockOffset += millis }

    // Catalogue must exist before Accounts, which checks catalogIds against it, and the seeded
    // users are added before the server accepts requests.
    fun start(): BackendServer {
        val data = JsonParser.parseString(String(resource("catalogue.json"), Charsets.UTF_8)).asJsonObject
        moreRows.forEach { (list, rows) -> rows.forEach(data.getAsJsonArray(list)::add) }
        catalogue = Catalogue(data)
        accounts = Accounts(catalogue) { System.currentTimeMillis() + clockOffset }
        // Each seeded user needs all five text fields. A repeated email makes addUser throw the
        // 409 HttpError out of start().
        data.getAsJsonArray("users").map { it.asJsonObject }.forEach {
            accounts.addUser(it.text("email")!!, it.text("password")!!, it.text("firstName")!!, it.text("lastName")!!, it.text("job")!!)
        }
        // Requests run on pooled threads but are answered one at a time under the lock in
        // handle(); the upload delay and the writing of the response happen outside it.
        executor = Executors.newCachedThreadPool()
        server = HttpServer.create(InetSocketAddress(host, port), 0).apply {
            createContext("/") { handle(it) }
            setExecutor(executor)
            start()
        }
        return this
    }

    // stop(0) does not wait for open exchanges. A later start() loads the data and accounts
    // afresh.
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    // A relative name resolves against this class's package.
    private fun resource(name: String) = BackendServer::class.java.getResourceAsStream(name)!!.use { it.readBytes() }

    // Routes are tried in list order and the first whose path and method match wins, so the
    // user-image route is placed before the general images/docs route, which would also match its
    // paths.
    private val routes = listOf(
        Route("POST", "/oauth/token", public = true) { accounts.token(it.form()) },
        Route("POST", "/api/v1/oauth/registration/new-user", public = true) { accounts.register(it.json()) },
        Route("POST", "/api/v1/oauth/registration/forgot-password", public = true) { accounts.forgotPassword(it.query["email"]) },
        Route("GET", "/api/v1/oauth/registration/logout") { accounts.logout(it.token); "SUCCESS" },
        Route("GET", "/api/v1/users/me") { accounts.profile(it.user) },
        Route("PUT", "/api/v1/users") { accounts.update(it.user, it.json()) },
        Route("GET", "/api/v1/company") { jsonArray(listOf(catalogue.company)) },
        Route("GET", "/api/v1/dashboard/search") { catalogue.dashboard(it.query) },
        Route("GET", "/api/v1/family_plant/search") { it.query.page(catalogue.plantFamilies) },
        Route("GET", "/api/v1/family_pot/search") { it.query.page(catalogue.potFamilies) },
        Route("GET", "/api/v1/family_verti/search") { it.query.page(catalogue.vertiFamilies) },
        Route("GET", "/api/v1/plant/search") { it.query.page(catalogue.plantSearch(it.query)) },
        Route("GET", "/api/v1/plant/search-group") { it.query.page(catalogue.plantGroups(it.query)) },
        Route("GET", "/api/v1/verti/search-group") { it.query.page(catalogue.vertiGroups()) },
        Route("GET", "/api/v1/pots/search") { it.query.page(catalogue.potSearch(it.query)) },
        Route("GET", "/api/v1/pots/search-filter") { catalogue.potFilters(it.query) },
        Route("GET", "/api/v1/pots/search-group") { it.query.page(catalogue.potGroups(it.query)) },
        Route("GET", "/api/v1/lighting/search-group") { it.query.page(catalogue.lampGroups()) },
        Route("GET", "/api/v1/lighting/search") { it.query.page(catalogue.lampSearch(it.query)) },
        Route("GET", "/api/v1/scenarios/search") { it.query.page(catalogue.scenarios) },
        Route("GET", "/api/v1/tips/search") { it.query.page(catalogue.tips) },
        Route("GET", "/api/v1/explore/search") { it.query.page(sorted(catalogue.explore, it.query.all("sort"))) },
        Route("POST", "/api/v1/favourite") { accounts.addFavourite(it.user, it.json()) },
        Route("DELETE", "/api/v1/favourite/([^/]+)") { accounts.deleteFavourite(it.user, it.params[0]) },
        Route("GET", "/api/v1/favourite/search") { accounts.favourites(it.user, it.query) },
        Route("POST", "/api/v1/estimation") { accounts.addToEstimation(it.user, it.json()) },
        Route("PUT", "/api/v1/estimation") { accounts.editEstimation(it.user, it.json()) },
        Route("GET", "/api/v1/estimation/search") { accounts.estimations(it.user, it.query) },
        Route("GET", "/images/users/(\\d+)/([^/]+)", public = true) { Asset("image/png", accounts.image(it.params[0].toInt(), it.params[1])) },
        Route("GET", "/((?:images|docs)/.+)", public = true) { asset(it.params[0]) },
    )

    // Only relative addresses found in the data are served. Any .pdf gets the blank PDF, and every
    // other path gets the PNG placeholder, whatever its extension.
    private fun asset(path: String) = when {
        path !in catalogue.assets -> throw HttpError(404, "no such file")
        path.endsWith(".pdf") -> Asset("application/pdf", PDF)
        else -> Asset("image/png", placeholder)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        // The body is read whole before routing, and its length in characters sets the delay for
        // profile updates: for example, 400,000 characters sleep 10 s.
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        // a profile update takes as long as its picture needs: a large photo more than a client waits
        if (exchange.requestMethod == "PUT" && path == "/api/v1/users") Thread.sleep(body.length * 1000L / IMAGE_BYTES_PER_SECOND)
        // This stays JSON for errors and for every answer that is not an Asset.
        var type = "application/json"
        val (status, bytes) = try {
            val answer = synchronized(this) { answer(exchange, path, body) }
            if (answer is Asset) type = answer.type
            // Booleans and strings are rendered as JSON too, so logout's answer is the JSON string
            // "SUCCESS".
            200 to if (answer is Asset) answer.bytes else render(answer, exchange)
        } catch (e: Exception) {
            // IllegalStateException comes, for example, from a body that is not an object, and
            // NumberFormatException from a user id in the path too large for an Int. Anything else
            // unforeseen answers 500.
            val status = when (e) {
                is HttpError -> e.status
                is JsonParseException, is IllegalStateException, is UnsupportedOperationException, is NumberFormatException -> 400
                else -> 500
            }
            // For example, {"status":404,"error":"no such file"}.
            status to gson.toJson(JsonObject().apply {
                addProperty("status", status)
                addProperty("error", e.message ?: e.toString())
            }).toByteArray()
        }
        if (log) println("${exchange.requestMethod} ${exchange.requestURI} -> $status")
        exchange.responseHeaders["Content-Type"] = type
        // For HttpServer, -1 means no body, while 0 would mean a chunked body of unknown length.
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
        exchange.close()
    }

    // It answers 404 when no route's path matches, and 405 when a path matches but no route for it
    // has the request's method; for example, POST /api/v1/users/me gives 405.
    private fun answer(exchange: HttpExchange, path: String, body: String): Any {
        val matches = routes.mapNotNull { route -> route.path.matchEntire(path)?.let { route to it.groupValues.drop(1) } }
        val (route, params) = matches.find { it.first.method == exchange.requestMethod }
            ?: throw HttpError(if (matches.isEmpty()) 404 else 405, "no ${exchange.requestMethod} $path")
        // The token is read on public routes too and handed to the handler.
        val token = bearer(exchange.requestHeaders.getFirst("Authorization"))
        val user = if (route.public) null else accounts.user(token) ?: throw HttpError(401, "missing or expired access token")
        return route.handle(Call(params, query(exchange.requestURI.rawQuery), body, token, user))
    }

    /** "Bearer <token>" with any case of the scheme, or a bare token. */
    private fun bearer(header: String?): String? {
        // The header is split at the first run of whitespace: "Bearer abc" and "abc" both give
        // abc, and "Basic abc" gives null.
        val parts = header?.trim()?.split(Regex("\\s+"), 2) ?: return null
        return if (parts.size == 1) parts[0] else parts[1].takeIf { parts[0].equals("bearer", ignoreCase = true) }
    }

    // The raw query is split before decoding, so an encoded '&' or '=' stays inside its value.
    // Repeated names keep all their values in order, e.g. "sort=name&sort=id,desc" gives sort:
    // [name, id,desc].
    private fun query(raw: String?) = Query(raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .groupBy({ decode(it.substringBefore('=')) }, { decode(it.substringAfter('=', "")) }))

    /** JSON, with each relative image or PDF address made absolute against the address the request came to. */
    private fun render(answer: Any, exchange: HttpExchange): ByteArray {
        // The Host header makes the links use the host and port the client addressed; without it
        // the bound address is used.
        val base = "http://${exchange.requestHeaders.getFirst("Host") ?: "$host:${server!!.address.port}"}/"
        // toJsonTree builds a new tree, so absolutize rewrites that copy and the catalogue keeps
        // its relative paths.
        val tree = gson.toJsonTree(answer)
        absolutize(tree, base)
        return gson.toJson(tree).toByteArray()
    }

    private fun absolutize(e: JsonElement, base: String) {
        when {
            e.isJsonArray -> e.asJsonArray.forEach { absolutize(it, base) }
            e.isJsonObject -> e.asJsonObject.entrySet().forEach { entry ->
                val link = entry.value.takeIf { entry.key in Catalogue.LINKS && it.isJsonPrimitive }?.asString
                if (link == null) absolutize(entry.value, base)
                else if (link.isNotEmpty() && "://" !in link) entry.setValue(JsonPrimitive(base + link.removePrefix("/")))
            }
        }
    }

    companion object {
        /** How fast uploaded pictures are processed, as Base64 text. */
        const val IMAGE_BYTES_PER_SECOND = 40_000

        /** A valid one-page blank PDF. */
        private val PDF: ByteArray = run {
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>"
            )
            val pdf = StringBuilder("%PDF-1.4\n")
            // Each object's offset is taken before it is appended, because the xref table lists
            // where each object starts.
            val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
            val xref = pdf.length
            // Entry 0 is the head of the free list. Each entry is exactly 20 characters, the fixed
            // width the xref format needs.
            pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
            pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            // ASCII keeps one byte per character, so the recorded string offsets are byte offsets.
            pdf.toString().toByteArray(Charsets.US_ASCII)
        }
    }
}

/** Runs the server until the process ends: [host] [port], by default 127.0.0.1 8080. */
fun main(args: Array<String>) {
    // A port argument that is not a number throws before the server starts.
    val server = BackendServer(args.getOrElse(0) { "127.0.0.1" }, args.getOrNull(1)?.toInt() ?: 8080).apply { log = true }.start()
    println("CaltaNix backend stand-in at ${server.baseUrl}")
    // The main thread blocks here forever while the pool threads serve requests.
    Thread.currentThread().join()
}
