/*
 * A SeekMap whose behaviour depends on mode and on what delegate holds. Mode 0 picks among several
 * seek maps, mode 1 looks up a segment index table, and any other mode returns fixed SeekPoints.
 * Only modes 0 and 1 report seekable. In mode 1 the duration comes from the index map, and
 * durationUs serves as a byte offset added to the positions found.
 */
package unnamed;

public class SeekMapAdapter implements SeekMap {
   public final long durationUs;
   public final Object delegate;
   // 0: several seek maps, 1: segment index table, other: fixed seek points held in delegate
   public int mode;

   public SeekMapAdapter(long durationUs, long initialPosition) {
      this.mode = 2;
      this.durationUs = durationUs;
      // With a nonzero start position, both seek points sit at time 0 and that position; otherwise
      // TimestampPosition.ZERO is used.
      if (initialPosition != 0L) {
         TimestampPosition start = new TimestampPosition(0L, initialPosition);
         this.delegate = new SeekPoints(start, start);
      } else {
         TimestampPosition start = TimestampPosition.ZERO;
         this.delegate = new SeekPoints(start, start);
      }

   }

   /**
    * The third argument becomes the mode directly, so delegate must be a MultiSeekMap for 0 or a
    * SegmentIndexSeekMap for 1.
    */
   public SeekMapAdapter(Object delegate, long durationUs, int apiLevel) {
      this.mode = apiLevel;
      this.delegate = delegate;

      this.durationUs = durationUs;
   }

   public SeekMapAdapter(long durationUs) {
      this(durationUs, 0L);
      this.mode = 2;
   }

   @Override
   public final boolean isSeekable() {
      boolean seekable;

      switch (this.mode) {
         case 0:
            seekable = true;
            break;
         case 1:
            seekable = true;
            break;
         default:
            seekable = false;
      }

      return seekable;
   }

   @Override
   public final long getDurationUs() {
      long duration;
      switch (this.mode) {
         case 0:
            duration = this.durationUs;
            break;
         case 1:
            duration = ((SegmentIndexSeekMap)this.delegate).durationUs();
            break;
         default:
            duration = this.durationUs;
      }

      return duration;
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      Object delegate = this.delegate;
      Object result;
      switch (this.mode) {
         case 0:
            // The result whose first point has the lowest position wins, and a tie keeps the
            // earlier map. maps[0] is read unguarded, so at least one map is required.
            SeekPoints current = ((MultiSeekMap)delegate).maps[0].seekPoints(timeUs);
            SeekPoints best = current;

            for(int i = 1; i < ((MultiSeekMap)delegate).maps.length; ++i) {
               SeekPoints next = ((MultiSeekMap)delegate).maps[i].seekPoints(timeUs);
               current = best;
               if (next.first.position < best.first.position) {
                  current = next;
               }

               best = current;
            }

            result = best;
            break;
         case 1:
            SegmentIndexSeekMap indexMap = (SegmentIndexSeekMap)delegate;
            Futures.checkNotNull(indexMap.table);
            DialogBinding table = indexMap.table;
            long[] times = (long[])table.times;
            long[] positions = (long[])table.positions;
            // Converts microseconds to timescale units, e.g. 2,000,000 us at timescale 90000 gives
            // 180000, then bounds the value to 0 and segmentCount - 1.
            long targetTime = AudioUtil.clamp(timeUs * indexMap.timescale / 1000000L, 0L, indexMap.segmentCount - 1L);
            int index = AudioUtil.binarySearchFloor(times, targetTime, false);
            long time;
            // An index of -1 falls back to time 0 and position 0.
            if (index == -1) {
               time = 0L;
            } else {
               time = times[index];
            }

            long position;
            if (index == -1) {
               position = 0L;
            } else {
               position = positions[index];
            }

            long seekTimeUs = time * 1000000L / indexMap.timescale;
            long offset = this.durationUs;
            TimestampPosition first = new TimestampPosition(seekTimeUs, position + offset);
            // If the target is not exactly on an entry and a later entry exists, that entry
            // becomes the second seek point; otherwise both points are the same.
            if (seekTimeUs != timeUs && index != times.length - 1) {
               ++index;
               long nextTime = times[index];
               long nextPosition = positions[index];
               TimestampPosition second = new TimestampPosition(nextTime * 1000000L / indexMap.timescale, nextPosition + offset);
               result = new SeekPoints(first, second);
            } else {
               result = new SeekPoints(first, first);
            }

            break;
         default:
            result = (SeekPoints)delegate;
      }

      return (SeekPoints)result;
   }
}
