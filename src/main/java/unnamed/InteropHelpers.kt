/*
 * Small top-level helpers of three kinds: string building by appending pieces to a new or
 * caller-supplied StringBuilder, argument checks that pass each value with a caller-given name to
 * Kotlin's Intrinsics, and thin wrappers over Android logging, layout inflation, Canvas, Kotlin
 * property references and Arrow types. No helper keeps state of its own. Helpers that take a
 * builder change it in place, and the map helpers store a fresh list into the caller's map. The
 * check helpers test their arguments left to right and throw at the first null, so the reported
 * name is that of the earliest null argument.
 */
package unnamed

import android.graphics.Canvas
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import arrow.Kind
import arrow.core.Eval
import arrow.generic.AnnotatedGeneric
import arrow.optics.AnnotatedElement
import arrow.optics.Focus
import arrow.typeclasses.Applicative
import arrow.typeclasses.Eq
import arrow.typeclasses.Monoid
import arrow.typeclasses.Semigroup
import java.lang.reflect.Type
import java.util.Objects
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlinx.coroutines.channels.ReceiveChannel
import org.jetbrains.kotlin.types.model.KotlinTypeMarker
import org.jetbrains.kotlin.types.model.TypeConstructorMarker
import timber.log.Timber

/**
 * Returns the builder itself rather than a String, so callers can keep appending; ("a", "b")
 * yields a builder holding "ab".
 */
fun appendPair(first: String, second: String): StringBuilder =
    StringBuilder()
        .append(first)
        .append(second)

/**
 * The Char is added as a character, not as its numeric code: ("x", ':', "y") gives "x:y".
 */
fun joinWithChar(first: String, separator: Char, second: String): String =
    first + separator + second

/**
 * Same as appendPair with a third piece; the builder is left open for further appends.
 */
fun appendTriple(first: String, second: String, third: String): StringBuilder =
    StringBuilder()
        .append(first)
        .append(second)
        .append(third)

/**
 * The marker goes through StringBuilder.append(Object), so its text is whatever that marker's
 * toString produces.
 */
fun appendSimpleTypeMarker(
    first: String,
    marker: SimpleTypeMarker,
    second: String
): StringBuilder =
    StringBuilder()
        .append(first)
        .append(marker)
        .append(second)

/**
 * Same layout as appendSimpleTypeMarker, with the marker's toString between the two strings.
 */
fun appendKotlinTypeMarker(
    first: String,
    marker: KotlinTypeMarker,
    second: String
): StringBuilder =
    StringBuilder()
        .append(first)
        .append(marker)
        .append(second)

/**
 * Same layout again, for a type constructor marker.
 */
fun appendTypeConstructorMarker(
    first: String,
    marker: TypeConstructorMarker,
    second: String
): StringBuilder =
    StringBuilder()
        .append(first)
        .append(marker)
        .append(second)

/**
 * The tag is the last argument here but the first one passed to Log.d; ("count=", 3, "T") logs
 * "count=3" under tag "T".
 */
fun logDebugWithInt(first: String, number: Int, tag: String) {
    Log.d(tag, first + number)
}

/**
 * Any list already stored under key is replaced; re-putting an existing key does not move it in
 * LinkedHashMap insertion order. The returned list is the same instance now in the map, so items
 * the caller adds show up through the map.
 */
fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}

fun appendFragmentAndLog(builder: StringBuilder, fragment: Fragment, tag: String) {
    builder.append(fragment)
    Log.d(tag, builder.toString())
}

/**
 * Same as putNewListInLinkedMap for any MutableMap; the previous value that put returns is
 * dropped.
 */
fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map.put(key, list)
    return list
}

/**
 * Logs at warn level, then reports whether the exception's toString text, which holds the class
 * name and message, contains other. Only that text is searched; the exception is not handed to
 * Timber. Example: with mask 3, ignoreCase true and the text holding "TIMEOUT", searching for
 * "timeout" returns false.
 */
fun warnAndContains(
    format: String,
    args: Array<Any?>,
    e: Exception,
    other: String,
    ignoreCase: Boolean,
    mask: Int,
    marker: Any?
): Boolean {
    // Timber fills the message format from args.
    Timber.w(format, *args)
    // Bit 2 of the mask selects the default, case-sensitive comparison.
    return e.toString().contains(other, if ((mask and 2) != 0) false else ignoreCase)
}

/**
 * The function argument is only null-checked here and is never invoked.
 */
fun iteratorChecked(
    iterable: Iterable<*>?,
    name: String,
    function: Function1<*, *>?,
    functionName: String
): Iterator<*> {
    // The iterable is checked first, so if both arguments are null the error names the iterable.
    Intrinsics.checkNotNullParameter(iterable, name)
    Intrinsics.checkNotNullParameter(function, functionName)
    // The !! cannot throw, because the check above has already rejected a null iterable.
    return iterable!!.iterator()
}

/**
 * Reads this flag field's value out of the given int and returns it as a primitive.
 */
fun readBooleanFlag(
    field: Flags.BooleanFlagField,
    index: Int,
    name: String
): Boolean {
    val b: Boolean?
    b = field[index]
    // Checking the boxed result gives an error that carries name, instead of a bare failure when
    // the value is unboxed.
    Intrinsics.checkNotNullExpressionValue(b, name)
    return b!!
}

/**
 * The char at index is boxed and passed to function, and the function's result is returned
 * untouched; an index outside 0 until length fails in get before function runs.
 */
fun invokeOnChar(
    sequence: CharSequence,
    index: Int,
    function: Function1<Char, *>
): Any? =
    function.invoke(sequence[index])

/**
 * Same steps as readBooleanFlag for a BooleanFlagField type from a separate package; the two field
 * types are distinct, so neither can be passed to the other helper.
 */
fun readShadowBooleanFlag(
    field: me.eugeniomarletti.kotlin.metadata.shadow.metadata.deserialization.Flags.BooleanFlagField,
    index: Int,
    name: String
): Boolean {
    val b: Boolean?
    b = field[index]
    Intrinsics.checkNotNullExpressionValue(b, name)
    return b!!
}


/**
 * The two strings go into the caller's builder, but the return value is the generic's deriving
 * list, which has no link to the builder.
 */
fun appendDerivingList(
    builder: StringBuilder,
    first: String,
    second: String,
    generic: AnnotatedGeneric
): List<*> {
    builder.append(first)
    builder.append(second)
    return generic.deriving
}


/**
 * The Int is written in decimal, with its sign: ("n", -5) gives "n-5".
 */
fun concatInt(s: String, i: Int) =
    s + i


/**
 * Builds a reference from owner class, property name, JVM signature and flags, then hands it to
 * Reflection.mutableProperty1, which lets the active reflection factory supply the object that is
 * returned.
 */
fun mutablePropertyOf(
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int
): KMutableProperty1<*, *> =
    Reflection.mutableProperty1(
        MutablePropertyReference1Impl(
            owner,
            name,
            signature,
            flags
        )
    )

/**
 * Read-only counterpart of mutablePropertyOf, going through Reflection.property1.
 */
fun propertyOf(
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int
): KProperty1<*, *> =
    Reflection.property1(
        PropertyReference1Impl(
            owner,
            name,
            signature,
            flags
        )
    )

/**
 * restoreToCount drops every save made on this canvas after saveCount, so saveCount should come
 * from an earlier save on the same canvas. The two markers bracket the restore with the depths
 * passed in, and the restore is the only change made to the canvas.
 */
fun restoreCanvasFinally(startDepth: Int, canvas: Canvas, saveCount: Int, endDepth: Int) {
    InlineMarker.finallyStart(startDepth)
    canvas.restoreToCount(saveCount)
    InlineMarker.finallyEnd(endDepth)
}

/**
 * Arguments come as (value, name) pairs checked in order; the first null throws with its own name,
 * and later pairs are not checked.
 */
fun checkNotNullParams3(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
}

/**
 * Four-pair form; if kind2 and kind4 are both null, only name2 is reported.
 */
fun checkNotNullParams4(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
}

/**
 * Five-pair form of the same ordered check.
 */
fun checkNotNullParams5(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
}

/**
 * Six-pair form; a null kind6 is reported only when kind1 through kind5 are all non-null.
 */
fun checkNotNullParams6(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    kind6: Kind<*, *>?, name6: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(kind6, name6)
}

/**
 * Seven-pair form of the same ordered check.
 */
fun checkNotNullParams7(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    kind6: Kind<*, *>?, name6: String,
    kind7: Kind<*, *>?, name7: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(kind6, name6)
    Intrinsics.checkNotNullParameter(kind7, name7)
}

/**
 * Eight-pair form of the same ordered check.
 */
fun checkNotNullParams8(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    kind6: Kind<*, *>?, name6: String,
    kind7: Kind<*, *>?, name7: String,
    kind8: Kind<*, *>?, name8: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(kind6, name6)
    Intrinsics.checkNotNullParameter(kind7, name7)
    Intrinsics.checkNotNullParameter(kind8, name8)
}

/**
 * Nine-pair form of the same ordered check.
 */
fun checkNotNullParams9(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    kind6: Kind<*, *>?, name6: String,
    kind7: Kind<*, *>?, name7: String,
    kind8: Kind<*, *>?, name8: String,
    kind9: Kind<*, *>?, name9: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(kind6, name6)
    Intrinsics.checkNotNullParameter(kind7, name7)
    Intrinsics.checkNotNullParameter(kind8, name8)
    Intrinsics.checkNotNullParameter(kind9, name9)
}

/**
 * Ten-pair form; it throws at most once, naming the earliest null argument.
 */
fun checkNotNullParams10(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    kind6: Kind<*, *>?, name6: String,
    kind7: Kind<*, *>?, name7: String,
    kind8: Kind<*, *>?, name8: String,
    kind9: Kind<*, *>?, name9: String,
    kind10: Kind<*, *>?, name10: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(kind6, name6)
    Intrinsics.checkNotNullParameter(kind7, name7)
    Intrinsics.checkNotNullParameter(kind8, name8)
    Intrinsics.checkNotNullParameter(kind9, name9)
    Intrinsics.checkNotNullParameter(kind10, name10)
}

/**
 * Moves value into a space that starts at origin, then scales and shifts it: (5, 2, 3, 1) gives (5
 * - 2) * 3 + 1 = 10. Nothing is clamped, and a scale of 0 returns offset.
 */
fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
    (value - origin) * scale + offset

/**
 * The ten kinds are checked before the function, so a null function is reported only when every
 * kind is non-null.
 */
fun checkNotNullKindsFn10(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    kind6: Kind<*, *>?, name6: String,
    kind7: Kind<*, *>?, name7: String,
    kind8: Kind<*, *>?, name8: String,
    kind9: Kind<*, *>?, name9: String,
    kind10: Kind<*, *>?, name10: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(kind6, name6)
    Intrinsics.checkNotNullParameter(kind7, name7)
    Intrinsics.checkNotNullParameter(kind8, name8)
    Intrinsics.checkNotNullParameter(kind9, name9)
    Intrinsics.checkNotNullParameter(kind10, name10)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

/**
 * Int division truncates toward zero: (7, 0, 2, 1) gives 3 + 1 = 4, and (-3, 0, 2, 0) gives -1,
 * not -2. A divisor of 0 throws ArithmeticException.
 */
fun divideOffset(value: Int, origin: Int, divisor: Int, offset: Int): Int =
    (value - origin) / divisor + offset

/**
 * Nine kinds, then the function, checked in that order.
 */
fun checkNotNullKindsFn9(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    kind6: Kind<*, *>?, name6: String,
    kind7: Kind<*, *>?, name7: String,
    kind8: Kind<*, *>?, name8: String,
    kind9: Kind<*, *>?, name9: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(kind6, name6)
    Intrinsics.checkNotNullParameter(kind7, name7)
    Intrinsics.checkNotNullParameter(kind8, name8)
    Intrinsics.checkNotNullParameter(kind9, name9)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

/**
 * ("a", 1, "b") gives "a1b".
 */
fun joinWithInt(first: String, number: Int, second: String): String =
    first + number + second

/**
 * Eight kinds, then the function, checked in that order.
 */
fun checkNotNullKindsFn8(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    kind6: Kind<*, *>?, name6: String,
    kind7: Kind<*, *>?, name7: String,
    kind8: Kind<*, *>?, name8: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(kind6, name6)
    Intrinsics.checkNotNullParameter(kind7, name7)
    Intrinsics.checkNotNullParameter(kind8, name8)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

/**
 * The pieces alternate, string first: ("w=", 3, ",h=", 4) gives "w=3,h=4".
 */
fun joinTwoInts(first: String, number1: Int, second: String, number2: Int): String =
    first + number1 + second + number2

/**
 * Seven kinds, then the function, checked in that order.
 */
fun checkNotNullKindsFn7(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    kind6: Kind<*, *>?, name6: String,
    kind7: Kind<*, *>?, name7: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(kind6, name6)
    Intrinsics.checkNotNullParameter(kind7, name7)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

/**
 * The Long is written in full decimal with no suffix: ("t", 10L) gives "t10".
 */
fun concatLong(s: String, l: Long) =
    s + l

/**
 * The simple name is appended twice, around first. For String with "->" and "!" this adds
 * "String->String!" after whatever the builder already held. An anonymous class has an empty
 * simple name, so only first and second are added.
 */
fun appendSimpleNames(
    c: java.lang.Class<*>,
    builder: StringBuilder,
    first: String,
    second: String
): String {
    builder.append(c.getSimpleName())
    builder.append(first)
    builder.append(c.getSimpleName())
    builder.append(second)
    return builder.toString()
}


/**
 * The Uri is joined through its toString.
 */
fun concatUri(s: String, uri: Uri) =
    s + uri

/**
 * Six kinds, then the function, checked in that order.
 */
fun checkNotNullKindsFn6(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    kind6: Kind<*, *>?, name6: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(kind6, name6)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

/**
 * The fragment is joined through its toString.
 */
fun concatFragment(first: String, fragment: Fragment, second: String): String =
    first + fragment + second

/**
 * Five kinds, then the function, checked in that order.
 */
fun checkNotNullKindsFn5(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    kind5: Kind<*, *>?, name5: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(kind5, name5)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

/**
 * A null o is written as the text "null": ("v=", null) gives "v=null".
 */
fun concatObject(s: String, o: Any?) =
    s + o

/**
 * Four kinds, then the function, checked in that order.
 */
fun checkNotNullKindsFn4(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    kind4: Kind<*, *>?, name4: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(kind4, name4)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

fun concatStrings(first: String, second: String) =
    first + second

/**
 * Three kinds, then the function, checked in that order.
 */
fun checkNotNullKindsFn3(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    kind3: Kind<*, *>?, name3: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(kind3, name3)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

fun joinThree(first: String, second: String, third: String): String =
    first + second + third

/**
 * The Eq is checked after both kinds.
 */
fun checkNotNullKindEq(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    eq1: Eq<*>?, eqName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(eq1, eqName)
}

/**
 * A Class is written through its toString, so ("t=", String::class.java) gives "t=class
 * java.lang.String".
 */
fun concatType(s: String, type: Type) =
    s + type

/**
 * The names are offset from the values: unit1 pairs with name3, unit2 with name4 and unit3 with
 * name5. Only nullness matters, since any non-null Unit is the single Unit object.
 */
fun checkNotNullKindsUnits3(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    unit1: Unit?, name3: String,
    unit2: Unit?, name4: String,
    unit3: Unit?, name5: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(unit1, name3)
    Intrinsics.checkNotNullParameter(unit2, name4)
    Intrinsics.checkNotNullParameter(unit3, name5)
}

/**
 * Returns the whole builder text, including earlier contents: a builder holding "x", with 5 and
 * ';', gives "x5;".
 */
fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
    builder.append(i)
    builder.append(c)
    return builder.toString()
}

/**
 * Two kinds, then four units, each paired with the name that follows it.
 */
fun checkNotNullKindsUnits4(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    unit1: Unit?, name3: String,
    unit2: Unit?, name4: String,
    unit3: Unit?, name5: String,
    unit4: Unit?, name6: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(unit1, name3)
    Intrinsics.checkNotNullParameter(unit2, name4)
    Intrinsics.checkNotNullParameter(unit3, name5)
    Intrinsics.checkNotNullParameter(unit4, name6)
}

/**
 * group only supplies the Context for the inflater, and the view may be inflated against a
 * different root. When root is non-null and attachToRoot is true, the returned View is root itself
 * rather than the inflated layout.
 */
fun inflateView(
    group: ViewGroup?,
    name: String?,
    resId: Int,
    root: ViewGroup?,
    attachToRoot: Boolean
): View {
    Intrinsics.checkNotNullParameter(group, name)
    // The !! cannot throw, because group was checked just above.
    return LayoutInflater.from(group!!.getContext()).inflate(resId, root, attachToRoot)
}

/**
 * Two kinds, then five units, checked in order.
 */
fun checkNotNullKindsUnits5(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    unit1: Unit?, name3: String,
    unit2: Unit?, name4: String,
    unit3: Unit?, name5: String,
    unit4: Unit?, name6: String,
    unit5: Unit?, name7: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(unit1, name3)
    Intrinsics.checkNotNullParameter(unit2, name4)
    Intrinsics.checkNotNullParameter(unit3, name5)
    Intrinsics.checkNotNullParameter(unit4, name6)
    Intrinsics.checkNotNullParameter(unit5, name7)
}

/**
 * The Int is written in decimal before s, and the full builder text is returned.
 */
fun appendIntString(builder: StringBuilder, i: Int, s: String): String {
    builder.append(i)
    builder.append(s)
    return builder.toString()
}

/**
 * Two kinds, then six units, checked in order.
 */
fun checkNotNullKindsUnits6(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    unit1: Unit?, name3: String,
    unit2: Unit?, name4: String,
    unit3: Unit?, name5: String,
    unit4: Unit?, name6: String,
    unit5: Unit?, name7: String,
    unit6: Unit?, name8: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(unit1, name3)
    Intrinsics.checkNotNullParameter(unit2, name4)
    Intrinsics.checkNotNullParameter(unit3, name5)
    Intrinsics.checkNotNullParameter(unit4, name6)
    Intrinsics.checkNotNullParameter(unit5, name7)
    Intrinsics.checkNotNullParameter(unit6, name8)
}

/**
 * A null o is written as "null" before s.
 */
fun appendObjectString(builder: StringBuilder, o: Any?, s: String): String {
    builder.append(o)
    builder.append(s)
    return builder.toString()
}

/**
 * Two kinds, then seven units, checked in order.
 */
fun checkNotNullKindsUnits7(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    unit1: Unit?, name3: String,
    unit2: Unit?, name4: String,
    unit3: Unit?, name5: String,
    unit4: Unit?, name6: String,
    unit5: Unit?, name7: String,
    unit6: Unit?, name8: String,
    unit7: Unit?, name9: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(unit1, name3)
    Intrinsics.checkNotNullParameter(unit2, name4)
    Intrinsics.checkNotNullParameter(unit3, name5)
    Intrinsics.checkNotNullParameter(unit4, name6)
    Intrinsics.checkNotNullParameter(unit5, name7)
    Intrinsics.checkNotNullParameter(unit6, name8)
    Intrinsics.checkNotNullParameter(unit7, name9)
}

/**
 * Appends s, then c, and returns all of the builder's text.
 */
fun appendStringChar(builder: StringBuilder, s: String, c: Char): String {
    builder.append(s)
    builder.append(c)
    return builder.toString()
}

fun concatChar(s: String, c: Char) =
    s + c

/**
 * The builder keeps its contents after toString, so it can be appended to again.
 */
fun appendPairTo(
    builder: StringBuilder,
    first: String,
    second: String
): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}


/**
 * Two kinds, then eight units, checked in order.
 */
fun checkNotNullKindsUnits8(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    unit1: Unit?, name3: String,
    unit2: Unit?, name4: String,
    unit3: Unit?, name5: String,
    unit4: Unit?, name6: String,
    unit5: Unit?, name7: String,
    unit6: Unit?, name8: String,
    unit7: Unit?, name9: String,
    unit8: Unit?, name10: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(unit1, name3)
    Intrinsics.checkNotNullParameter(unit2, name4)
    Intrinsics.checkNotNullParameter(unit3, name5)
    Intrinsics.checkNotNullParameter(unit4, name6)
    Intrinsics.checkNotNullParameter(unit5, name7)
    Intrinsics.checkNotNullParameter(unit6, name8)
    Intrinsics.checkNotNullParameter(unit7, name9)
    Intrinsics.checkNotNullParameter(unit8, name10)
}

/**
 * Three-string form of appendPairTo.
 */
fun appendTripleTo(
    builder: StringBuilder,
    first: String,
    second: String,
    third: String
): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

/**
 * Both kinds are checked before the function.
 */
fun checkNotNullKindFn(
    kind1: Kind<*, *>?, name1: String,
    kind2: Kind<*, *>?, name2: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(kind2, name2)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

/**
 * A standard ArrayList is written as "[a, b]", so ["a", "b"] with "!" adds "[a, b]!".
 */
fun appendList(builder: StringBuilder, list: List<*>, s: String): String {
    builder.append(list)
    builder.append(s)
    return builder.toString()
}

/**
 * The kind, then the Eval, then the two-argument function are checked in that order.
 */
fun checkNotNullEvalFn(
    kind1: Kind<*, *>?, name1: String,
    eval1: Eval<*>?, name2: String,
    function2: Function2<*, *, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(eval1, name2)
    Intrinsics.checkNotNullParameter(function2, functionName)
}

/**
 * Appends the runtime class of the marker as a KClass. A null marker throws at !! before the
 * builder is touched.
 */
fun appendKotlinTypeClassName(marker: KotlinTypeMarker?, builder: StringBuilder): String {
    builder.append(marker!!::class)
    return builder.toString()
}
/**
 * The kind, then the Applicative, then the function are checked in that order.
 */
fun checkNotNullApplicativeFn(
    kind1: Kind<*, *>?, name1: String,
    applicative1: Applicative<*>?, name2: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(applicative1, name2)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

/**
 * Same as appendKotlinTypeClassName, for a type constructor marker.
 */
fun appendTypeClassName(marker: TypeConstructorMarker?, builder: StringBuilder): String {
    builder.append(marker!!::class)
    return builder.toString()
}


/**
 * The monoid sits between the two kinds in the check order.
 */
fun checkNotNullMonoidKind(
    kind1: Kind<*, *>?, name1: String,
    monoid1: Monoid<*>?, name2: String,
    kind2: Kind<*, *>?, name3: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(monoid1, name2)
    Intrinsics.checkNotNullParameter(kind2, name3)
}

/**
 * Starts a new builder holding only c.
 */
fun newBuilderChar(c: Char): StringBuilder =
    StringBuilder().append(c)

/**
 * The kind, then the Monoid, then the function are checked in that order.
 */
fun checkNotNullMonoidFn(
    kind1: Kind<*, *>?, name1: String,
    monoid1: Monoid<*>?, name2: String,
    function1: Function1<*, *>?, functionName: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(monoid1, name2)
    Intrinsics.checkNotNullParameter(function1, functionName)
}

fun newBuilder(s: String): StringBuilder =
    StringBuilder().append(s)

/**
 * The semigroup sits between the two kinds in the check order.
 */
fun checkNotNullSemigroupKind(
    kind1: Kind<*, *>?, name1: String,
    semigroup1: Semigroup<*>?, name2: String,
    kind2: Kind<*, *>?, name3: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(semigroup1, name2)
    Intrinsics.checkNotNullParameter(kind2, name3)
}

/**
 * Runs the thunk on every call, with no caching here, and returns its result as is, without
 * evaluating it further; a null result throws NullPointerException with message s.
 */
fun evalDeferred(defer: Eval.Defer<*>, s: String): Any? =
    Objects.requireNonNull(defer.thunk.invoke(), s)

/**
 * The kind, then the two one-argument functions, are checked in that order.
 */
fun checkNotNullKindFns(
    kind1: Kind<*, *>?, name1: String,
    function1: Function1<*, *>?, name2: String,
    function2: Function1<*, *>?, name3: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(function1, name2)
    Intrinsics.checkNotNullParameter(function2, name3)
}

/**
 * ("a", 1, "b") gives a builder holding "a1b".
 */
fun concatIntPair(s: String, i: Int, s1: String): StringBuilder =
    StringBuilder().append(s).append(i).append(s1)

/**
 * The one-argument function is checked before the two-argument one.
 */
fun checkNotNullKindFnFn(
    kind1: Kind<*, *>?, name1: String,
    function1: Function1<*, *>?, name2: String,
    function2: Function2<*, *, *>?, name3: String
) {
    Intrinsics.checkNotNullParameter(kind1, name1)
    Intrinsics.checkNotNullParameter(function1, name2)
    Intrinsics.checkNotNullParameter(function2, name3)
}

/**
 * ("(", 1, ",", 2, ")") gives a builder holding "(1,2)".
 */
fun concatIntsWith(s: String, i: Int, s1: String, i1: Int, s2: String): StringBuilder =
    StringBuilder().append(s).append(i).append(s1).append(i1).append(s2)

/**
 * Writes source class name, c, parameter name and s into the caller's builder and returns nothing.
 * With "Person", '.', "name" and "" the builder gains "Person.name".
 */
fun appendElementFocus(
    element: AnnotatedElement,
    builder: StringBuilder,
    c: Char,
    focus: Focus,
    s: String
) {
    builder.append(element.sourceClassName)
    builder.append(c)
    builder.append(focus.paramName)
    builder.append(s)
}
