package unnamed

/**
 * Holds seven arguments; equals and hashCode use all seven, so equal tuples compare and hash
 * alike.
 */
class MemoizeKey7<P1, P2, P3, P4, P5, P6, P7, R>(
   val first: P1,
   val second: P2,
   val third: P3,
   val fourth: P4,
   val fifth: P5,
   val sixth: P6,
   val seventh: P7
) : FunctionApplier {

   /**
    * f must be a seven-argument function, or the cast throws ClassCastException.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(f: Any): Any? {
      return (f as Function7<P1, P2, P3, P4, P5, P6, P7, Any?>).invoke(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh)
   }

   override fun equals(other: Any?): Boolean {
      if(this === other) {
         return true
      } else if(other !is MemoizeKey7<*, *, *, *, *, *, *, *>) {
         return false
      } else {
         return this.first == other.first
               && this.second == other.second
               && this.third == other.third
               && this.fourth == other.fourth
               && this.fifth == other.fifth
               && this.sixth == other.sixth
               && this.seventh == other.seventh
      }
   }

   override fun hashCode(): Int {
      // Null components count as 0 and overflow wraps silently. All nulls give 0; first = 1 with
      // the rest null gives 31^6 = 887503681.
      var result = (this.first?.hashCode() ?: 0) * 31
      result = (result + (this.second?.hashCode() ?: 0)) * 31
      result = (result + (this.third?.hashCode() ?: 0)) * 31
      result = (result + (this.fourth?.hashCode() ?: 0)) * 31
      result = (result + (this.fifth?.hashCode() ?: 0)) * 31
      result = (result + (this.sixth?.hashCode() ?: 0)) * 31
      return result + (this.seventh?.hashCode() ?: 0)
   }

   override fun toString(): String {
      return StringBuilder().append("MemoizeKey7(p1=").append(this.first).append(", p2=").append(this.second).append(", p3=").append(this.third).append(", p4=").append(this.fourth).append(", p5=").append(this.fifth).append(", p6=").append(this.sixth).append(", p7=").append(this.seventh).append(")").toString()
   }
}
