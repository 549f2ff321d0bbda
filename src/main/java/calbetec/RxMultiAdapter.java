/*
 * Adapts one target object to several RxJava and result-callback roles, casting target to whatever
 * interface the called method and kind require. subscribe hands the emitter to Pref_msg to emit
 * its preferences. onResult turns a ringtone picker result into a URI string pushed to the
 * activity's subject. accept, apply and test dispatch on kind to typed callbacks. A target whose
 * type does not fit the role it is called in fails with ClassCastException.
 */
package calbetec;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.raldavex.messenger.general.Pref_view_msg;
import com.raldavex.messenger.pref_noti.Pref_noti_act;
import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

public final class RxMultiAdapter implements Function, Predicate, Consumer, BiFunction, ObservableOnSubscribe, ResultHandler {
   public final int kind;
   public final Object target;

   public RxMultiAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void subscribe(ObservableEmitter emitter) {
      // Ignores kind, and target must be a Pref_msg.
      Pref_msg.emitPreferences((Pref_msg)this.target, emitter);
   }

   @Override
   public void onResult(Object value) {
      // Target must be a Pref_noti_act and value a PickerResult.
      Pref_noti_act activity = (Pref_noti_act)this.target;
      PickerResult result = (PickerResult)value;
      int stableFlag = Pref_noti_act.stableFlag;
      Preconditions.checkNotNull(result, "result");
      Intent data = result.data;
      // -1 is Activity.RESULT_OK, so a canceled pick emits nothing.
      if (result.resultCode == -1) {
         int sdkInt = Build.VERSION.SDK_INT;
         Uri uri = null;
         // From API 33 the URI is read through IntentCompatHelper, and older releases use the
         // untyped getParcelableExtra. Both skip the read when data is null.
         if (sdkInt >= 33) {
            if (data != null) {
               uri = (Uri)IntentCompatHelper.getPickedRingtoneUri(data);
            }
         } else if (data != null) {
            uri = (Uri)data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
         }
         PublishSubject subject = activity.ringtoneSubject;
         String uriText;
         // A missing URI, or one whose text is null, becomes an empty string, so onNext never
         // receives null.
         if (uri == null || (uriText = uri.toString()) == null) {
            uriText = "";
         }
         subject.onNext(uriText);
      }
   }

   @Override
   public void accept(Object value) {
      // Kinds 3, 16 and 18 go to PrefChangeAction; 4 and 5 to ListMapper; 6 and 14 to
      // EventConsumer; 7 and 15 to UpdateConsumer; 8, 9, 11 and 12 to CountMapper; 19 to
      // BoolPredicate; 23 and 24 to DisplayConsumer; 27 to LongMapper. Kinds 25, 26 and any other
      // go to TextMapper. Results of invoke are discarded.
      switch (this.kind) {
         case 3:
            ((PrefChangeAction)this.target).invoke(value);
            break;
         case 4:
            ((ListMapper)this.target).invoke(value);
            break;
         case 5:
            ((ListMapper)this.target).invoke(value);
            break;
         case 6:
            ((EventConsumer)this.target).invoke(value);
            break;
         case 7:
            ((UpdateConsumer)this.target).invoke(value);
            break;
         case 8:
            ((CountMapper)this.target).invoke(value);
            break;
         case 9:
            ((CountMapper)this.target).invoke(value);
            break;
         case 11:
            ((CountMapper)this.target).invoke(value);
            break;
         case 12:
            ((CountMapper)this.target).invoke(value);
            break;
         case 14:
            ((EventConsumer)this.target).invoke(value);
            break;
         case 15:
            ((UpdateConsumer)this.target).invoke(value);
            break;
         case 16:
            ((PrefChangeAction)this.target).invoke(value);
            break;
         case 18:
            ((PrefChangeAction)this.target).invoke(value);
            break;
         case 19:
            ((BoolPredicate)this.target).invoke(value);
            break;
         case 23:
            ((DisplayConsumer)this.target).invoke(value);
            break;
         case 24:
            ((DisplayConsumer)this.target).invoke(value);
            break;
         case 25:
            ((TextMapper)this.target).invoke(value);
            break;
         case 26:
            ((TextMapper)this.target).invoke(value);
            break;
         case 27:
            ((LongMapper)this.target).invoke(value);
            break;
         default:
            ((TextMapper)this.target).invoke(value);
      }
   }

   @Override
   public Object apply(Object value) {
      int currentKind = this.kind;
      Object currentTarget = this.target;
      // Kind 0 yields a HashMap, 2 a List, 10 an Integer and 22 a Pref_view_msg. Any other kind,
      // such as 5, needs a TextMapper target that produces a String.
      switch (currentKind) {
         case 0:
            LongMapper mapMapper = (LongMapper)currentTarget;
            Preconditions.checkNotNull(value, "p0");
            return (HashMap)mapMapper.invoke(value);
         case 2:
            ListMapper listMapper = (ListMapper)currentTarget;
            Preconditions.checkNotNull(value, "p0");
            return (List)listMapper.invoke(value);
         case 10:
            CountMapper countMapper = (CountMapper)currentTarget;
            Preconditions.checkNotNull(value, "p0");
            return (Integer)countMapper.invoke(value);
         case 22:
            ViewPrefMapper viewPrefMapper = (ViewPrefMapper)currentTarget;
            int stableFlag = Pref_noti_act.stableFlag;
            Preconditions.checkNotNull(value, "p0");
            return (Pref_view_msg)viewPrefMapper.invoke(value);
         default:
            TextMapper textMapper = (TextMapper)currentTarget;
            Preconditions.checkNotNull(value, "p0");
            return (String)textMapper.invoke(value);
      }
   }

   @Override
   public boolean test(Object value) {
      // Both branches behave the same: BoolPredicate's result is unboxed, so a null result throws
      // NullPointerException.
      switch (this.kind) {
         case 1:
            BoolPredicate firstPredicate = (BoolPredicate)this.target;
            Preconditions.checkNotNull(value, "p0");
            return ((Boolean)firstPredicate.invoke(value)).booleanValue();
         default:
            BoolPredicate predicate = (BoolPredicate)this.target;
            Preconditions.checkNotNull(value, "p0");
            return ((Boolean)predicate.invoke(value)).booleanValue();
      }
   }

   @Override
   public Object apply(Object first, Object second) {
      // Runs the PairConsumer only for its side effect and returns UnitValue.INSTANCE, so the call
      // still gives BiFunction a value.
      PairConsumer pairConsumer = (PairConsumer)this.target;
      Preconditions.checkNotNull(first, "p0");
      Preconditions.checkNotNull(second, "p1");
      pairConsumer.invoke(first, second);
      return UnitValue.INSTANCE;
   }
}
