/*
 * Part of the stand-in for the app's REST backend, which cannot be had here: the users, their
 * tokens, favourites and estimations, kept in memory while the server runs.
 */
package it.caltanix.app.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import java.util.UUID

class Accounts(private val catalogue: Catalogue, private val now: () -> Long) {

    class User(val id: Int, val email: String, var password: String, var firstName: String, var lastName: String, var job: String) {
        var image: ByteArray? = null
        var imageName = ""
        var imageVersion = 0
    }

    /** An access or refresh token of one sign-in ([session]). */
    private class Token(val session: Int, val userId: Int, val refresh: Boolean, val expires: Long)

    private class Favourite(val id: Int, val catalogId: Int, val userId: Int)

    private class Item(val id: Int, val catalogId: Int, var quantity: Int)

    private class Estimation(val id: Int, val userId: Int, var status: String, var info: String?, var lastModifiedDate: Long) {
        var items = mutableListOf<Item>()
    }

    private val users = mutableListOf<User>()
    private val tokens = HashMap<String, Token>()
    private val favourites = mutableListOf<Favourite>()
    private val estimations = mutableListOf<Estimation>()
    private val lastIds = HashMap<String, Int>()

    /** 1, 2, 3... for each kind of record. */
    private fun nextId(kind: String) = lastIds.merge(kind, 1, Int::plus)!!

    // ---- sign-in ----

    fun addUser(email: String, password: String, firstName: String, lastName: String, job: String) {
        if (users.any { it.email.equals(email, ignoreCase = true) }) throw HttpError(409, "email already registered")
        users += User(nextId("user"), email, password, firstName, lastName, job)
    }

    private fun live(token: String?, refresh: Boolean) = tokens[token]?.takeIf { it.refresh == refresh && it.expires > now() }

    /** The token's user while the access token lives. */
    fun user(accessToken: String?): User? = live(accessToken, false)?.let { t -> users.find { it.id == t.userId } }

    /**
     * oauth/token: the password grant (username = email) and the refresh_token grant. A refresh
     * gives a new pair and leaves the older tokens to their expiry, so that requests refreshing at
     * the same time all succeed.
     */
    fun token(form: Map<String, String>): JsonObject {
        val (session, userId) = when (form["grant_type"]) {
            "password" -> users.find { it.email.equals(form["username"], ignoreCase = true) && it.password == form["password"] }
                ?.let { nextId("session") to it.id }
                ?: throw HttpError(400, "invalid_grant: wrong email or password")
            "refresh_token" -> live(form["refresh_token"], true)?.let { it.session to it.userId }
                ?: throw HttpError(400, "invalid_grant: unknown or expired refresh token")
            else -> throw HttpError(400, "unsupported_grant_type")
        }
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = Token(session, userId, false, now() + ACCESS_LIFETIME)
        tokens[refresh] = Token(session, userId, true, now() + REFRESH_LIFETIME)
        return JsonObject().apply {
            addProperty("access_token", access)
            addProperty("token_type", "bearer")
            addProperty("refresh_token", refresh)
            addProperty("expires_in", ACCESS_LIFETIME / 1000)
        }
    }

    /** Ends the sign-in of the access token: all its access and refresh tokens. */
    fun logout(accessToken: String?) {
        val session = tokens[accessToken]?.session
        tokens.values.removeIf { it.session == session }
    }

    fun register(body: JsonObject): Boolean {
        val email = body.text("email")?.takeIf { it.isNotBlank() } ?: body.text("login")?.takeIf { it.isNotBlank() }
            ?: throw HttpError(400, "email required")
        val password = body.text("password")?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "password required")
        addUser(email, password, body.text("firstName").orEmpty(), body.text("lastName").orEmpty(), body.text("job").orEmpty())
        return true
    }

    /** Nothing is mailed from here; an email no user has answers 404. */
    fun forgotPassword(email: String?): Boolean {
        if (users.none { it.email.equals(email, ignoreCase = true) }) throw HttpError(404, "no user with this email")
        return true
    }

    // ---- users ----

    fun profile(user: User) = JsonObject().apply {
        addProperty("id", user.id)
        addProperty("firstName", user.firstName)
        addProperty("lastName", user.lastName)
        addProperty("job", user.job)
        addProperty("email", user.email)
        if (user.image != null) {
            addProperty("imageSrc", "images/users/${user.id}/${user.imageName}?v=${user.imageVersion}")
        }
    }

    /** PUT /api/v1/users: a new image (Base64 PNG), or names and job, and the password when one is sent. */
    fun update(user: User, body: JsonObject): JsonObject {
        if (body.text("id") != user.id.toString()) throw HttpError(403, "not the signed-in user")
        val image = body.text("image")
        if (image != null) {
            val png = try { Base64.getMimeDecoder().decode(image) } catch (e: IllegalArgumentException) { throw HttpError(400, "image is not Base64") }
            if (!png.copyOfRange(0, minOf(8, png.size)).contentEquals(PNG_SIGNATURE)) throw HttpError(400, "image is not a PNG")
            user.image = png
            // the file name goes into the image's address
            user.imageName = body.text("imageName")?.takeIf { it.matches(Regex("[\\w.-]+")) } ?: "${user.id}.png"
            user.imageVersion++
        } else {
            body.text("firstName")?.let { user.firstName = it }
            body.text("lastName")?.let { user.lastName = it }
            body.text("job")?.let { user.job = it }
            body.text("password")?.takeIf { it.isNotEmpty() }?.let { user.password = it }
        }
        return profile(user)
    }

    /** The stored profile image, at the address profile() gives. */
    fun image(userId: Int, name: String): ByteArray =
        users.find { it.id == userId && it.imageName == name }?.image ?: throw HttpError(404, "no such image")

    // ---- favourites ----

    private fun checkUser(user: User, userId: String?) {
        if (userId != null && userId != user.id.toString()) throw HttpError(403, "another user's data")
    }

    private fun catalogId(o: JsonObject): Int =
        o.int("catalogId")?.takeIf(catalogue::exists) ?: throw HttpError(400, "unknown catalogId ${o.text("catalogId")}")

    private fun favouriteModel(f: Favourite, expand: Boolean) = JsonObject().apply {
        addProperty("id", f.id)
        addProperty("catalogId", f.catalogId)
        addProperty("userId", f.userId)
        if (expand) add("item", catalogue.catalogItem(f.catalogId))
    }

    /** A second add of the same item answers 500, which the app shows as "already in favourites". */
    fun addFavourite(user: User, body: JsonObject): JsonObject {
        checkUser(user, body.text("userId") ?: throw HttpError(400, "userId required"))
        val catalogId = catalogId(body)
        if (favourites.any { it.userId == user.id && it.catalogId == catalogId }) throw HttpError(500, "already a favourite")
        return favouriteModel(Favourite(nextId("favourite"), catalogId, user.id).also { favourites += it }, true)
    }

    fun deleteFavourite(user: User, id: String): Boolean {
        if (!favourites.removeIf { it.id.toString() == id && it.userId == user.id }) throw HttpError(404, "no such favourite")
        return true
    }

    /** By catalogId (exact) or all of the user's, oldest first. */
    fun favourites(user: User, q: Query): JsonObject {
        checkUser(user, q["idUser"])
        val catalogId = q["catalogId"]
        return q.page(favourites.filter { it.userId == user.id && (catalogId == null || catalogId == it.catalogId.toString()) }
            .map { favouriteModel(it, q.flag("expandCatalog")) })
    }

    // ---- estimations ----

    private fun estimationModel(e: Estimation, expand: Boolean) = JsonObject().apply {
        addProperty("id", e.id)
        addProperty("lastModifiedDate", e.lastModifiedDate)
        addProperty("status", e.status)
        addProperty("info", e.info)
        add("estimationCatalogs", JsonArray().apply {
            e.items.forEach { item ->
                add(JsonObject().apply {
                    addProperty("id", item.id)
                    addProperty("estimationId", e.id)
                    addProperty("catalogId", item.catalogId)
                    addProperty("quantity", item.quantity)
                    addProperty("isVerti", catalogue.isVerti(item.catalogId))
                    if (expand) add("item", catalogue.catalogItem(item.catalogId))
                })
            }
        })
    }

    private fun sentItems(body: JsonObject) = body.getAsJsonArray("estimationCatalogs")?.map { it.asJsonObject }.orEmpty()

    private fun ownEstimation(user: User, id: Int?) =
        estimations.find { it.id == id && it.userId == user.id } ?: throw HttpError(404, "no such estimation")

    /**
     * POST: with no id a new PENDING estimation holding the items sent; with an id, the items are
     * added to that one, or their quantity to the same item already there. A sent info replaces the
     * kept one.
     */
    fun addToEstimation(user: User, body: JsonObject): JsonObject {
        val sent = sentItems(body).map { catalogId(it) to (it.int("quantity") ?: 1) }
        val estimation = body.int("id")?.let { ownEstimation(user, it) }
            ?: Estimation(nextId("estimation"), user.id, PENDING, null, now()).also { estimations += it }
        if (estimation.status != PENDING) throw HttpError(400, "estimation already confirmed")
        for ((catalogId, quantity) in sent) {
            estimation.items.find { it.catalogId == catalogId }?.let { it.quantity += quantity }
                ?: estimation.items.add(Item(nextId("item"), catalogId, quantity))
        }
        body.text("info")?.let { estimation.info = it }
        estimation.lastModifiedDate = now()
        return estimationModel(estimation, true)
    }

    /**
     * PUT: the items and info as sent; an item sent with quantity 0 is dropped. Status COMPLETED
     * confirms the estimation.
     */
    fun editEstimation(user: User, body: JsonObject): JsonObject {
        val estimation = ownEstimation(user, body.int("id"))
        if (estimation.status != PENDING) throw HttpError(400, "estimation already confirmed")
        val status = body.text("status") ?: PENDING
        if (status != PENDING && status != COMPLETED) throw HttpError(400, "unknown status $status")
        estimation.items = sentItems(body).filter { (it.int("quantity") ?: 0) > 0 }.map { sent ->
            val id = sent.int("id")?.takeIf { id -> estimation.items.any { it.id == id } } ?: nextId("item")
            Item(id, catalogId(sent), sent.int("quantity")!!)
        }.toMutableList()
        estimation.info = body.text("info")
        estimation.status = status
        estimation.lastModifiedDate = now()
        return estimationModel(estimation, true)
    }

    /** By status and id (exact, each optional), newest first unless another sort is asked. */
    fun estimations(user: User, q: Query): JsonObject {
        checkUser(user, q["idUser"])
        val found = estimations.filter { it.userId == user.id }.map { estimationModel(it, q.flag("expandCatalog")) }
            .filter { q.eq(it, "status") && q.eq(it, "id") }
        return q.page(sorted(found, q.all("sort").ifEmpty { listOf("lastModifiedDate,desc") } + "id,desc"))
    }

    companion object {
        const val ACCESS_LIFETIME = 5 * 60 * 1000L
        const val REFRESH_LIFETIME = 24 * 60 * 60 * 1000L
        const val PENDING = "PENDING"
        const val COMPLETED = "COMPLETED"
        private val PNG_SIGNATURE = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)
    }
}
