/*
 * One Function1 that updates a GeminiNanoModelFragment's views, with mode picking the handler.
 * Mode 0 takes a Boolean preparing flag, 1 an Integer progress, 2 a result String, and any other
 * mode an error String. Each handler reads its views from the fragment's binding, logs under the
 * fragment's logTag and returns Unit.INSTANCE.
 */
package unnamed;

import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.funsolchatgpt.ui.GeminiNanoModelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ModelFragmentCallback implements Function1 {
   public final int mode;
   public final GeminiNanoModelFragment fragment;

   public ModelFragmentCallback(GeminiNanoModelFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      Object result;
      // The argument is cast to the type the mode expects, so passing a value of another type
      // throws ClassCastException.
      switch (this.mode) {
         case 0:
            result = invoke(this.fragment, (Boolean)p1);
            break;
         case 1:
            result = invoke(this.fragment, (Integer)p1);
            break;
         case 2:
            result = invoke(this.fragment, (String)p1);
            break;
         default:
            result = showError(this.fragment, (String)p1);
      }

      return result;
   }

   private final Unit invoke(GeminiNanoModelFragment this_, Boolean p1) {
      Log.d(this_.logTag, "isPreparing changed → " + p1);
      FieldType binding = this_.binding;
      ((ProgressBar)binding.progressBar).setVisibility(p1.booleanValue() ? 0 : 8);
      if (!p1.booleanValue()) {
         binding = this_.binding;
         ((ProgressBar)binding.progressBar).setProgress(0);
      }

      return Unit.INSTANCE;
   }

   private final Unit invoke(GeminiNanoModelFragment this_, Integer progress) {
      String tag = this_.logTag;
      Log.d(tag, "Progress update: " + progress);
      FieldType binding = this_.binding;
      ((ProgressBar)binding.progressBar).setVisibility(0);
      // A negative value switches the bar to indeterminate; any other value turns indeterminate
      // off before the progress is set through MathUtils.limit with 100.
      if (progress < 0) {
         Log.d(tag, "Progress switched to indeterminate");
         binding = this_.binding;
         ((ProgressBar)binding.progressBar).setIndeterminate(true);
      } else {
         binding = this_.binding;
         ((ProgressBar)binding.progressBar).setIndeterminate(false);
         binding = this_.binding;
         ((ProgressBar)binding.progressBar).setProgress(MathUtils.limit(progress, 100));
      }

      return Unit.INSTANCE;
   }

   private final Unit invoke(GeminiNanoModelFragment this_, String text) {
      String tag = this_.logTag;
      // Only the result of StringUtils.truncate(50, text) goes to the log, while resultText gets
      // the full text.
      Log.d(tag, "Received result text: " + StringUtils.truncate(50, text) + "...");
      ((TextView)this_.binding.resultText).setText(text);
      return Unit.INSTANCE;
   }

   private final Unit showError(GeminiNanoModelFragment this_, String error) {
      // A null error is ignored; otherwise it is logged and shown as a toast whose duration 1 is
      // Toast.LENGTH_LONG.
      if (error != null) {
         Log.e(this_.logTag, "ERROR received from ViewModel: " + error);
         Toast.makeText(this_.requireContext(), error, 1).show();
         // When this check on the error text passes, both buttons are disabled, and nothing in
         // this class enables them again.
         if (StringsKt.z(error, "not available", false)) {
            ((Button)this_.binding.primaryButton).setEnabled(false);
            ((Button)this_.binding.secondaryButton).setEnabled(false);
         }
      }

      return Unit.INSTANCE;
   }
}
