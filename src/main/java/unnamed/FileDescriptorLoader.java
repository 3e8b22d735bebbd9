/*
 * Opens a content Uri as a file descriptor for a LocalUriLoader, with kind choosing the form: 0
 * yields an AssetFileDescriptor, any other value the ParcelFileDescriptor inside one.
 * getDataClass, openData and closeData all switch on the same kind, so closeData must receive the
 * type getDataClass reports. Both branches open read-only, through the MediaStore helper for media
 * Uris where allowed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends LocalUriLoader {
    /**
     * Fixed at construction; 0 selects AssetFileDescriptor, every other value
     * ParcelFileDescriptor.
     */
    public final int kind;
   public FileDescriptorLoader(ContentResolver resolver, Uri uri, boolean useMediaStore, int  kind) {
      super(resolver, uri, useMediaStore);
      this.kind = kind ;
   }

   @Override
   public final Class getDataClass() {
      Class dataClass ;
      switch (kind){
         case 0:
            dataClass = AssetFileDescriptor.class;
            break;

            default:
               dataClass = ParcelFileDescriptor.class;
      }
      return dataClass;
   }

   @Override
   public final Object openData(ContentResolver resolver, Uri uri) throws FileNotFoundException {
      boolean useMediaStore = this.useMediaStore;
      // Opening uses this stored resolver; the resolver argument is not read.
      ContentResolver contentResolver = this.contentResolver;
      AssetFileDescriptor descriptor;
      Object data;
      switch(kind){
         case 0:
         {
             // media URIs go through the MediaStore API where supported
             if( useMediaStore && SpanCodeUtils.isMediaContentUri(uri) && Build.VERSION.SDK_INT >= 30 && SystemCompat.getExtensionVersion30() >= 17) {
                 // Reached only when SDK_INT is 30 or more, which the condition tests before
                 // querying the extension version.
                 descriptor = MediaStoreCompat.openAssetFileDescriptor(contentResolver, uri);
             } else {
                 // Mode "r" opens read-only; a missing file surfaces as FileNotFoundException from
                 // the resolver.
                 descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
             }
             if (descriptor != null) {
                 data = descriptor;
             } else {
                 data = null;
                 // A null descriptor is reported through Preconditions2.fileNotFound with the Uri.
                 Preconditions2.fileNotFound(uri, "FileDescriptor is null for: ");
             }
             break;
         }
         default:
         {
             if( useMediaStore && SpanCodeUtils.isMediaContentUri(uri) && Build.VERSION.SDK_INT >= 30 && SystemCompat.getExtensionVersion30() >= 17) {
                 descriptor = MediaStoreCompat.openAssetFileDescriptor(contentResolver, uri);
             } else {
                 descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
             }
             if (descriptor != null) {
                 // Only the inner ParcelFileDescriptor is returned, matching the type getDataClass
                 // gives for this kind.
                 data = descriptor.getParcelFileDescriptor();
             } else {
                 data = null;
                 Preconditions2.fileNotFound(uri, "FileDescriptor is null for: ");
             }
         }
      }

      return data;
   }

   @Override
   public final void closeData(Object data) throws IOException {
      // Casts by kind, so data must come from openData on this same loader.
      switch(this.kind){
         case 0:
            ((AssetFileDescriptor)data).close();
            break;

         default:
            ((ParcelFileDescriptor)data).close();
      }

   }
}
