/*
 * Part of the stand-in for the app's REST backend, which cannot be had here: the catalogue read
 * from catalogue.json, its searches and the paging of their results.
 */
package it.caltanix.app.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun JsonObject.text(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

fun JsonObject.number(key: String): Double? =
    get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble

fun JsonObject.int(key: String): Int? = text(key)?.toIntOrNull()

fun jsonArray(items: List<JsonElement>) = JsonArray().apply { items.forEach(::add) }

/** The query of a request. An absent or empty parameter means no filter. */
class Query(private val params: Map<String, List<String>>) {
    operator fun get(name: String): String? = params[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }

    fun all(name: String): List<String> = params[name].orEmpty().filter { it.isNotEmpty() }

    fun int(name: String, default: Int) = get(name)?.toIntOrNull() ?: default

    fun flag(name: String) = get(name).toBoolean()

    /** The field equals the parameter, ignoring case. */
    fun eq(o: JsonObject, param: String, field: String = param) =
        get(param)?.let { o.text(field).equals(it, ignoreCase = true) } ?: true

    /** The field contains the parameter, ignoring case. */
    fun contains(o: JsonObject, param: String, field: String = param) =
        get(param)?.let { o.text(field)?.contains(it, ignoreCase = true) == true } ?: true

    /** The field is the number the parameter gives ("30" matches 30 and 30.0). */
    fun numEq(o: JsonObject, param: String, field: String = param) =
        get(param)?.let { val v = it.toDoubleOrNull(); v != null && v == o.number(field) } ?: true

    /** The field lies between the two parameters, both included; a missing bound is open. */
    fun within(o: JsonObject, field: String, minParam: String, maxParam: String): Boolean {
        val min = get(minParam)?.toDoubleOrNull()
        val max = get(maxParam)?.toDoubleOrNull()
        if (min == null && max == null) return true
        val x = o.number(field) ?: return false
        return (min == null || x >= min) && (max == null || x <= max)
    }

    /** One page of [items] as the app's BasePageResponse reads it; 20 a page when no size is given. */
    fun page(items: List<JsonElement>): JsonObject {
        val size = int("size", 20).coerceAtLeast(1)
        val number = int("page", 0).coerceAtLeast(0)
        val content = items.drop(minOf(items.size.toLong(), number.toLong() * size).toInt()).take(size)
        return JsonObject().apply {
            add("content", jsonArray(content))
            addProperty("totalElements", items.size)
            addProperty("number", number)
            addProperty("size", size)
            addProperty("numberOfElements", content.size)
        }
    }
}

/** Sorts by "field,asc|desc" keys, the first one first; numbers compare as numbers, text ignoring case. */
fun sorted(items: List<JsonObject>, sorts: List<String>): List<JsonObject> {
    val comparator = sorts.map { sort ->
        val field = sort.substringBefore(',').trim()
        val byField = Comparator<JsonObject> { a, b ->
            val x = a.get(field)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
            val y = b.get(field)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
            when {
                x == null || y == null -> compareValues(x != null, y != null)
                x.isNumber && y.isNumber -> x.asDouble.compareTo(y.asDouble)
                else -> x.asString.compareTo(y.asString, ignoreCase = true)
            }
        }
        if (sort.substringAfter(',', "asc").trim().equals("desc", true)) byField.reversed() else byField
    }.reduceOrNull { a, b -> a.then(b) }
    return if (comparator == null) items else items.sortedWith(comparator)
}

/** One row per name, the first of each. */
private fun groupByName(items: List<JsonObject>) = items.distinctBy { it.text("name")?.lowercase() }

class Catalogue(private val data: JsonObject) {
    private fun list(key: String) = data.getAsJsonArray(key).map { it.asJsonObject }

    val company: JsonObject = data.getAsJsonObject("company")
    val plantFamilies = list("plantFamilies")
    val potFamilies = list("potFamilies")
    val vertiFamilies = list("vertiFamilies")
    val scenarios = list("scenarios")
    val explore = list("explore")
    val tips = list("tips")
    private val plants = list("plants")
    private val vertiPlants = list("vertiPlants")
    private val pots = list("pots")
    private val lamps = list("lamps")

    /**
     * The one catalogId space that estimation items and favourites name: plants, vertigreen plants,
     * pots, lamps, and the vertigreen families, which the app adds to favourites by their id.
     */
    private val items: Map<Int, JsonObject> =
        (plants + vertiPlants + pots + lamps).associateBy { it.int("catalogId")!! } + vertiFamilies.associateBy { it.int("id")!! }
    private val vertiIds = vertiPlants.map { it.int("catalogId")!! }.toSet()

    /** The relative image and PDF paths of the data, which the server answers. */
    val assets: Set<String> = HashSet<String>().also { paths -> data.entrySet().forEach { collectLinks(it.value, paths) } }

    init {
        check(items.size == plants.size + vertiPlants.size + pots.size + lamps.size + vertiFamilies.size) { "a catalogId is used twice" }
    }

    fun exists(catalogId: Int) = catalogId in items

    fun isVerti(catalogId: Int) = catalogId in vertiIds

    /** The app's CatalogItem: what a favourite or an estimation item shows of what it names. */
    fun catalogItem(catalogId: Int): JsonObject? = items[catalogId]?.let { source ->
        JsonObject().apply {
            addProperty("catalogId", catalogId.toString())
            for (key in listOf("code", "item", "name", "family", "description")) source.text(key)?.let { addProperty(key, it) }
            (source.text("imageSrc") ?: source.text("imgUrl"))?.let { addProperty("imageSrc", it) }
        }
    }

    /** /plant/search: family, name and id (the catalogId) exact, width as a number. */
    fun plantSearch(q: Query) = sorted(plants, q.all("sort"))
        .filter { q.eq(it, "family") && q.eq(it, "name") && q.eq(it, "id", "catalogId") && q.numEq(it, "width") }
        .map { plantModel(it, q.flag("expandPot"), q.flag("expandScenario")) }

    /** /plant/search-group: family exact, name contained. */
    fun plantGroups(q: Query) =
        groupByName(plants.filter { q.eq(it, "family") && q.contains(it, "name") }).map { plantModel(it, false, false) }

    fun vertiGroups() = groupByName(vertiPlants)

    /** In the data a plant names its pots by catalogId and its scenarios by name. */
    private fun plantModel(plant: JsonObject, expandPot: Boolean, expandScenario: Boolean) = plant.deepCopy().apply {
        remove("pots")
        remove("scenarios")
        if (expandPot) add("pots", jsonArray(plant.getAsJsonArray("pots").mapNotNull { items[it.asInt] }))
        if (expandScenario) add("scenarios", jsonArray(plant.getAsJsonArray("scenarios").mapNotNull { name ->
            scenarios.find { it.text("name") == name.asString }
        }))
    }

    /** /pots/search and /pots/search-filter: id (the catalogId), every text field exact, every size as a number. */
    private fun potMatches(q: Query, pot: JsonObject) = q.eq(pot, "id", "catalogId") &&
        POT_TEXT.all { q.eq(pot, it) } && POT_SIZES.values.all { q.numEq(pot, it) }

    fun potSearch(q: Query) = pots.filter { potMatches(q, it) }

    /**
     * The distinct values of the matching pots under each key, numbers ascending. A key that no
     * matching pot has a value for is left out, and so is every key when no pot matches.
     */
    fun potFilters(q: Query): JsonObject {
        val matching = potSearch(q)
        val filters = JsonObject()
        fun put(key: String, values: List<String>) { if (values.isNotEmpty()) filters.add(key, jsonArray(values.map(::JsonPrimitive))) }
        for ((key, field) in POT_SIZES) {
            put(key, matching.mapNotNull { it.number(field) }.distinct().sorted().map { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() })
        }
        put("COLOR", matching.mapNotNull { it.text("color") }.distinct())
        put("COLORHEX", matching.mapNotNull { it.text("colorHex") }.distinct())
        put("COLOR_COLOR_HEX", matching.filter { it.text("color") != null && it.text("colorHex") != null }
            .map { "${it.text("color")},${it.text("colorHex")}" }.distinct())
        put("MATERIAL", matching.mapNotNull { it.text("material") }.distinct())
        return JsonObject().apply { add("filters", filters) }
    }

    /** /pots/search-group: family and color exact, name contained, height and width within their bounds. */
    fun potGroups(q: Query) = groupByName(pots.filter {
        q.eq(it, "family") && q.eq(it, "color") && q.contains(it, "name") &&
            q.within(it, "height", "minHeight", "maxHeight") && q.within(it, "width", "minWidth", "maxWidth")
    })

    fun lampGroups() = groupByName(lamps)

    /** /lighting/search: name exact. */
    fun lampSearch(q: Query) = lamps.filter { q.eq(it, "name") }

    /** The dashboard: one page of each list. */
    fun dashboard(q: Query) = JsonObject().apply {
        add("familyPlants", q.page(sorted(plantFamilies, q.all("sort"))).get("content"))
        add("familyPots", q.page(sorted(potFamilies, q.all("sort"))).get("content"))
        add("explore", q.page(sorted(explore, q.all("sort"))).get("content"))
        add("scenarios", q.page(sorted(scenarios, q.all("sort"))).get("content"))
    }

    private fun collectLinks(e: JsonElement, paths: MutableSet<String>) {
        when {
            e.isJsonArray -> e.asJsonArray.forEach { collectLinks(it, paths) }
            e.isJsonObject -> e.asJsonObject.entrySet().forEach { (key, value) ->
                if (key in LINKS && value.isJsonPrimitive) value.asString.takeIf { it.isNotEmpty() && "://" !in it }?.let(paths::add)
                else collectLinks(value, paths)
            }
        }
    }

    companion object {
        /** The fields that hold an image or PDF address; relative ones point at the server. */
        val LINKS = setOf("imageSrc", "imageLeafSrc", "imgUrl", "imageLink", "path", "pdfSrc")

        private val POT_TEXT = listOf("name", "family", "color", "material")

        /** The keys of the app's PotFilterModel and the pot fields (and query parameters) they stand for. */
        private val POT_SIZES = linkedMapOf(
            "DIAMETER" to "diameter", "APERTURE_DIAMETER" to "apertureDiameter", "BOTTOM_DIAMETER" to "bottomDiameter",
            "HEIGHT" to "height", "WIDTH" to "width", "DEEP" to "deep", "WEIGHT" to "weight",
            "INTERNAL_APERTURE_DIAMETER" to "intApertureDiameter", "INTERNAL_BOTTOM_DIAMETER" to "intBottomDiameter",
            "INTERNAL_WIDTH" to "intWidth", "INTERNAL_DEEP" to "intDeep", "INTERNAL_HEIGHT" to "intHeight", "LITERS" to "liters"
        )
    }
}
