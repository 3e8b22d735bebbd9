/*
 * Holds several unrelated behaviours in one class, with the int variant picking the branch taken
 * by toString, create and zza_3. Two static helpers turn a list of HttpProtocol values into a byte
 * array: protocolNames drops HTTP_1_0 and maps the rest to their ids, and lengthPrefixedProtocols
 * writes each id after its length. mergeMaps puts one zzaew map into another. commands and
 * createState ignore the variant.
 */
package unnamed;

import com.google.android.gms.internal.common.zzd;
import com.google.android.gms.internal.measurement.zzaew;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahf;
import com.google.android.gms.internal.measurement.zzahh;
import com.google.android.gms.internal.measurement.zzahi;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.CharsKt;

public final class ConfigValueProvider implements ValueSource, ConfigSource, ConfigReader, ValueReader2, ValueHolder, ValueFactory, zzbz, zzd {
   /**
    * Shared instances for the variants zza_3 handles; FLAG_29 matches no case and so takes the
    * default branch.
    */
   public static final ConfigValueProvider FLAG_17 = new ConfigValueProvider(17);
   public static final ConfigValueProvider FLAG_18 = new ConfigValueProvider(18);
   public static final ConfigValueProvider FLAG_20 = new ConfigValueProvider(20);
   public static final ConfigValueProvider FLAG_21 = new ConfigValueProvider(21);
   public static final ConfigValueProvider FLAG_22 = new ConfigValueProvider(22);
   public static final ConfigValueProvider FLAG_24 = new ConfigValueProvider(24);
   public static final ConfigValueProvider FLAG_25 = new ConfigValueProvider(25);
   public static final ConfigValueProvider FLAG_26 = new ConfigValueProvider(26);
   public static final ConfigValueProvider FLAG_28 = new ConfigValueProvider(28);
   public static final ConfigValueProvider FLAG_29 = new ConfigValueProvider(29);
   /**
    * Set once in the constructor; any value with no matching case falls to the default branch of
    * each switch.
    */
   public final int variant;

   public ConfigValueProvider(int variant) {
      this.variant = variant;
   }

   // Drops HTTP_1_0 entries and maps the remaining protocols to their ids.
   public static ArrayList protocolNames(List list) {
      ArrayList filtered = new ArrayList<>();
      for (Object protocol : list) {
         // Any element that is not an HttpProtocol throws ClassCastException here.
         if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
            filtered.add(protocol);
         }
      }
      ArrayList names = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(filtered, 10));
      int size = filtered.size();
      int index = 0;
      while (index < size) {
         Object protocol = filtered.get(index);
         index++;
         names.add(((HttpProtocol) protocol).id);
      }
      return names;
   }

   // Each protocol id is written as its length followed by its text.
   public static byte[] lengthPrefixedProtocols(List list) {
      WriteBuffer buffer = new WriteBuffer();
      ArrayList names = protocolNames(list);
      int size = names.size();
      int index = 0;
      while (index < size) {
         Object name = names.get(index);
         index++;
         String text = (String) name;
         // The length is written as one byte in front of the text, so an id of two characters
         // gives the byte 2 followed by those two characters.
         buffer.writeByte(text.length());
         buffer.writeString(text);
      }
      // Reads back the whole buffer, since size counts every byte written above.
      return buffer.readByteArray(buffer.size);
   }

   /**
    * Returns target unchanged when source is empty; otherwise, when merged.a is false, merged is
    * first replaced by merged.i(), then k() is called before source is put in.
    */
   public static final zzaew mergeMaps(Object target, Object source) {
      zzaew merged = (zzaew) target;
      AbstractMap map = (zzaew) source;
      if (!map.isEmpty()) {
         if (!merged.a) {
            merged = merged.i();
         }
         merged.k();
         if (!map.isEmpty()) {
            merged.putAll(map);
         }
      }
      return merged;
   }

   @Override
   public String toString() {
      String str;
      switch (this.variant) {
         case 6:
            // Shows the hash code in base 16, so a hash of 255 appears as "ff".
            str = Integer.toString(this.hashCode(), CharsKt.checkRadix(16));
            return StringsUtil.concat("CreationExtras.Key@", str, "<", ClassReflection.kotlinClass(KeyValueType.class).name(), ">");
         case 7:
            return "SharingStarted.Lazily";
         default:
            return super.toString();
      }
   }

   @Override
   public Flow2 commands(FlowProducer producer) {
      ChatCoroutineAction action = new ChatCoroutineAction(producer, null, 15);
      return new BlockFlow(action, 2);
   }

   @Override
   public Object create(ExtrasReader extras) {
      switch (this.variant) {
         // Variant 14 builds a ProviderImpl; every other variant calls extras.require for
         // ProviderMarker before returning ByteStringFactory(0).
         case 14:
            KeyHolder holder = (KeyHolder) extras.get(KeyHolder.class);
            return new ProviderImpl();
         default:
            extras.require(ProviderMarker.class);
            return new ByteStringFactory(0);
      }
   }

   @Override
   public Object createState() {
      return new ProviderState();
   }

   @Override
   public Object zza_3() {
      // Each variant reads one value from the measurement flag holders.
      switch (this.variant) {
         case 17: {
            // Boxed so that a boolean can be returned as an Object.
            boolean value = ((zzahi) zzahh.b.a.a).zzb();
            return new Boolean(value);
         }
         case 18: {
            List flags = zzfy.a;
            return ((zzahf) zzahe.b.a.a).zzc();
         }
         case 20: {
            List flags = zzfy.a;
            return zzags.b.get().zzW();
         }
         case 21: {
            List flags = zzfy.a;
            return zzags.b.get().zzU();
         }
         case 22: {
            List flags = zzfy.a;
            return zzags.b.get().zzaj();
         }
         case 24: {
            List flags = zzfy.a;
            // The cast to int means the boxed result is an Integer.
            return (int) zzags.b.get().zzq();
         }
         case 25: {
            List flags = zzfy.a;
            return zzaic.b.get().zze();
         }
         case 26: {
            List flags = zzfy.a;
            return (int) zzags.b.get().zzd();
         }
         case 28: {
            List flags = zzfy.a;
            return zzags.b.get().zzm();
         }
         // Reached by variant 29 and by any variant with no case of its own.
         default: {
            List flags = zzfy.a;
            return (int) zzags.b.get().zzx();
         }
      }
   }
}
