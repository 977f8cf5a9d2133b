package unnamed

import java.io.ByteArrayOutputStream

// Gives direct access to the internal buffer instead of a copy of it.
internal class ExposedByteArrayOutputStream constructor(size: Int) : ByteArrayOutputStream(size) {
  /**
   * Only the first size() bytes of buf hold written data.
   */
  val buffer: ByteArray get() = buf
}
