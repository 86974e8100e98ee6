package app.ranges;

import intervals.Interval;

 /**
  * Step is always 1, so a range is empty exactly when first > last.
  */
 public final class IntRange
   extends IntProgression
   implements Interval
 {
   /**
    * 1..0 is empty because start exceeds end.
    */
   public static final   IntRange     EMPTY         = new IntRange(1, 0);
   public static final   IntRange     NULL_INSTANCE = null;

   public IntRange(int start, int endInclusive) {
     super(start, endInclusive, 1);
   }

   @Override
   public boolean equals(Object other) {
     if (other instanceof IntRange) {
       // All empty ranges are equal to each other.
       if (!isEmpty() || !((IntRange) other).isEmpty())
       {
         if ((first != ((IntRange) other).first) || (last != ((IntRange) other).last))
         {
           return false;
         }
       }
       return true;
     }
     return false;
   }

   @Override
   public int hashCode()
   {
     // Every empty range hashes to -1, keeping hashCode consistent with equals.
     if (isEmpty()) {
       return -1;
     }
     return 31 * first + last;
   }

   @Override
   public boolean isEmpty()
   {
     return first > last;
   }

   @Override
   public String toString() {
     return first + ".." + last;
   }
 }
