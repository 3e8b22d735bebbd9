/*
 * Walks a protobuf ByteString as a tree, yielding each non-h2 node, cast to l, in order. The
 * constructor pushes every h2 node met while following field b from the root, so the stack holds
 * the nodes whose field c is still unvisited. next returns current, then pops one node, descends
 * its c side the same way and skips empty results. A root that is not h2 is the only element.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class ByteStringIterator implements Iterator {
   public final ArrayDeque pending;
   public com.google.protobuf.l current;

   public ByteStringIterator(ByteString root) {
      if(root instanceof com.google.protobuf.h2) {
         com.google.protobuf.h2 rope = (com.google.protobuf.h2)root;
         // The deque is sized from the root's field e; for a non-h2 root pending stays null, which
         // next treats as exhausted.
         this.pending = new ArrayDeque(rope.e);
         this.pending.push(rope);

         ByteString left;
         com.google.protobuf.h2 leftRope;
         for(left = rope.b; left instanceof com.google.protobuf.h2; left = leftRope.b) {
            leftRope = (com.google.protobuf.h2)left;
            this.pending.push(leftRope);
         }

         // This first element is kept even if empty; only those found in next are checked for
         // emptiness.
         this.current = (com.google.protobuf.l)left;
      } else {
         this.pending = null;
         this.current = (com.google.protobuf.l)root;
      }
   }

   @Override
   public boolean hasNext() {
      boolean hasMore;
      if(this.current != null) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public com.google.protobuf.l next() {
      com.google.protobuf.l result = this.current;
      if(result != null) {
         com.google.protobuf.h2 rope = null;

         while(true) {
            ArrayDeque pending = this.pending;

            com.google.protobuf.l leaf;
            findLeaf: {
               if(pending != null) {
                  boolean empty;
                  if(!pending.isEmpty()) {
                     empty = false;
                  } else {
                     empty = true;
                  }

                  if(!empty) {
                     // The popped node is the latest one entered, so its c side follows straight
                     // after its b side is done.
                     ByteString piece = ((com.google.protobuf.h2)this.pending.pop()).c;

                     while(piece instanceof com.google.protobuf.h2) {
                        rope = (com.google.protobuf.h2)piece;
                        this.pending.push(rope);
                        piece = rope.b;
                     }

                     leaf = (com.google.protobuf.l)piece;
                     if(leaf.isEmpty()) {
                        // An empty element restarts the loop to pop another node.
                        continue;
                     }
                     break findLeaf;
                  }
               }

               leaf = null;
            }

            this.current = leaf;
            return result;
         }
      } else {
         IterationErrors.noSuchElement();
         return null;
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
