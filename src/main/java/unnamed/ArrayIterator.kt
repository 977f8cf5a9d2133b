/*
 * Walks an array from front to back, keeping the position in a public index.
 */
package unnamed

class ArrayIterator<out T>(val array: Array<out T>) : Iterator<T> {
    var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so index stays at array.size after a failed next, and hasNext
            // keeps returning false.
            index -= 1
            throw NoSuchElementException(e.message)
        }
    }
}
