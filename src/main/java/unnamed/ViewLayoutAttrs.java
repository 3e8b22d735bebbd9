/*
 * Serves two uses: the XML constructor reads two styled attributes from a layout parser, and the
 * int constructor sets the size for nextBuffer, which reuses buffers already in the list before
 * allocating new ones.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class ViewLayoutAttrs {
   public final ArrayList buffers = new ArrayList();
   public int id;
   public int maxSize;

   public ViewLayoutAttrs(Context context, XmlResourceParser parser) {
      this.maxSize = -1;
      TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.STATE);
      int indexCount = attributes.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = attributes.getIndex(i);
         if(index == 0) {
            this.id = attributes.getResourceId(index, this.id);
         } else if(index == 1) {
            int resourceId = attributes.getResourceId(index, this.maxSize);
            this.maxSize = resourceId;
            // getResourceTypeName throws Resources.NotFoundException if the id is not a valid
            // resource.
            String typeName = context.getResources().getResourceTypeName(resourceId);
            context.getResources().getResourceName(resourceId);
            if("layout".equals(typeName)) {
               // inflate the referenced layout and copy its constraints
               new LayoutConstraints().cloneFrom((ConstraintLayout)LayoutInflater.from(context).inflate(resourceId, null));
            }
         }
      }

      // The TypedArray goes back to the framework only after every index has been read.
      attributes.recycle();
   }

   public ViewLayoutAttrs(int maxSize) {
      this.maxSize = maxSize;
   }

   // reuses a previously allocated buffer when one is available
   public byte[] nextBuffer() {
      ArrayList buffers = this.buffers;
      // id works as a cursor: with two buffers and id 0, calls return buffers 0 and 1, then
      // allocate a third, leaving id at 3.
      if(this.id < buffers.size()) {
         return (byte[])buffers.get(this.id++);
      }

      // maxSize must be non-negative here or the allocation throws NegativeArraySizeException.
      byte[] buffer = new byte[this.maxSize];
      buffers.add(buffer);
      ++this.id;
      return buffer;
   }
}
