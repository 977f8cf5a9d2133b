/*
 * Builds Kotlin source text that gives each of eight Arrow optic types, focused on one annotated
 * source class, an inline extension property for one focus. Each property composes the receiver
 * optic with the same-named member of the source class. Iso and Lens receivers yield a Lens,
 * Optional and Prism yield an Optional, and Getter, Setter, Traversal and Fold keep their own
 * kind.
 */
package unnamed

import arrow.optics.AnnotatedElement
import arrow.optics.Focus
import arrow.optics.lensParamName

class LensExtensionTemplate(val element : AnnotatedElement) : Function1<Focus, String> {
    private fun lensParamName(focus: Focus) = focus.lensParamName()
    override fun invoke(focus: Focus): String {
        // trimMargin drops the blank first and last lines and strips each line up to its bar. The
        // lone bar line therefore becomes empty, so the text ends with a newline after the Fold
        // declaration, and generated blocks can be concatenated.
        return """
            |inline val <S> arrow.optics.Iso<S, ${element.sourceClassName}>.${lensParamName(focus)}: arrow.optics.Lens<S, ${focus.className}> inline get() = this + ${element.sourceClassName}.${lensParamName(focus)}
            |inline val <S> arrow.optics.Lens<S, ${element.sourceClassName}>.${lensParamName(focus)}: arrow.optics.Lens<S, ${focus.className}> inline get() = this + ${element.sourceClassName}.${lensParamName(focus)}
            |inline val <S> arrow.optics.Optional<S, ${element.sourceClassName}>.${lensParamName(focus)}: arrow.optics.Optional<S, ${focus.className}> inline get() = this + ${element.sourceClassName}.${lensParamName(focus)}
            |inline val <S> arrow.optics.Prism<S, ${element.sourceClassName}>.${lensParamName(focus)}: arrow.optics.Optional<S, ${focus.className}> inline get() = this + ${element.sourceClassName}.${lensParamName(focus)}
            |inline val <S> arrow.optics.Getter<S, ${element.sourceClassName}>.${lensParamName(focus)}: arrow.optics.Getter<S, ${focus.className}> inline get() = this + ${element.sourceClassName}.${lensParamName(focus)}
            |inline val <S> arrow.optics.Setter<S, ${element.sourceClassName}>.${lensParamName(focus)}: arrow.optics.Setter<S, ${focus.className}> inline get() = this + ${element.sourceClassName}.${lensParamName(focus)}
            |inline val <S> arrow.optics.Traversal<S, ${element.sourceClassName}>.${lensParamName(focus)}: arrow.optics.Traversal<S, ${focus.className}> inline get() = this + ${element.sourceClassName}.${lensParamName(focus)}
            |inline val <S> arrow.optics.Fold<S, ${element.sourceClassName}>.${lensParamName(focus)}: arrow.optics.Fold<S, ${focus.className}> inline get() = this + ${element.sourceClassName}.${lensParamName(focus)}
            |
        """.trimMargin()
    }

}
