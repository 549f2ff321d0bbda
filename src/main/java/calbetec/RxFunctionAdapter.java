/*
 * Lets one stored callback act as an RxJava Predicate, Function, Consumer or BiFunction. The fixed
 * integer kind chooses which callback interface the Callback2 is cast to and what its result is
 * cast back to. A kind must match the callback's real type, or the cast throws ClassCastException
 * at call time. Single-argument paths pass their argument to Preconditions.checkNotNull before
 * invoking the callback. The two-argument apply ignores kind.
 */
package calbetec;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public final class RxFunctionAdapter implements Predicate, Function, Consumer, BiFunction {
   public final int kind;
   public final Callback2 callback;

   /**
    * Takes the callback before kind, and kind stays fixed for the adapter's life.
    */
   public RxFunctionAdapter(Callback2 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public void accept(Object value) {
      // Kinds 6 and 22 go to ConsumerAction; 8, 10, 11, 13 and 25 go to DataMapper; 28 goes to
      // StateConsumer. Every other kind falls to ErrorHandler. Any result from invoke is
      // discarded.
      switch (this.kind) {
         case 6:
            ((ConsumerAction)this.callback).invoke(value);
            break;
         case 8:
         case 10:
         case 11:
         case 13:
         case 25:
            ((DataMapper)this.callback).invoke(value);
            break;
         case 22:
            ((ConsumerAction)this.callback).invoke(value);
            break;
         case 28:
            ((StateConsumer)this.callback).invoke(value);
            break;
         default:
            ((ErrorHandler)this.callback).invoke(value);
      }
   }

   @Override
   public Object apply(Object value) {
      // Each case casts the callback's output to the type the next stage expects. For example,
      // kind 14 returns the ValueMapper's output as Long, and a non-Long result throws
      // ClassCastException here.
      switch (this.kind) {
         case 5:
            ValueMapper sourceMapper = (ValueMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (ObservableSource)sourceMapper.invoke(value);
         case 7:
            ValueMapper textMapper = (ValueMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (String)textMapper.invoke(value);
         case 9:
            ValueMapper otherTextMapper = (ValueMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (String)otherTextMapper.invoke(value);
         case 14:
            ValueMapper longValueMapper = (ValueMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (Long)longValueMapper.invoke(value);
         case 15:
            ValueMapper listMapper = (ValueMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (List)listMapper.invoke(value);
         case 17:
            ValueMapper otherSourceMapper = (ValueMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (ObservableSource)otherSourceMapper.invoke(value);
         case 18:
            BoolPredicate textPredicate = (BoolPredicate)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (String)textPredicate.invoke(value);
         case 24:
            BoolPredicate intPredicate = (BoolPredicate)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (Integer)intPredicate.invoke(value);
         case 26:
            DataMapper itemMapper = (DataMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (ItemModel)itemMapper.invoke(value);
         // Although default sits mid-switch, it still catches only kinds without a label, so kinds
         // 1, 3, 4 and 12 below reach their own branches. Any other kind, such as 0, uses
         // ValueMapper and needs an Integer result.
         default:
            ValueMapper intMapper = (ValueMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (Integer)intMapper.invoke(value);
         case 3:
            LongMapper longMapper = (LongMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (Long)longMapper.invoke(value);
         case 4:
         case 12:
            DataMapper dataSourceMapper = (DataMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (ObservableSource)dataSourceMapper.invoke(value);
         case 1:
            DataMapper resultMapper = (DataMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return (Result)resultMapper.invoke(value);
      }
   }

   @Override
   public boolean test(Object value) {
      // Kinds 0 and 2 use ValueMapper, and 19 to 21 and all others use BoolPredicate. The callback
      // must return a non-null Boolean, because unboxing null throws NullPointerException.
      switch (this.kind) {
         case 0:
            ValueMapper firstMapper = (ValueMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return ((Boolean)firstMapper.invoke(value)).booleanValue();
         case 2:
            ValueMapper secondMapper = (ValueMapper)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return ((Boolean)secondMapper.invoke(value)).booleanValue();
         case 19:
            BoolPredicate predicate19 = (BoolPredicate)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return ((Boolean)predicate19.invoke(value)).booleanValue();
         case 20:
            BoolPredicate predicate20 = (BoolPredicate)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return ((Boolean)predicate20.invoke(value)).booleanValue();
         case 21:
            BoolPredicate predicate21 = (BoolPredicate)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return ((Boolean)predicate21.invoke(value)).booleanValue();
         default:
            BoolPredicate predicate = (BoolPredicate)this.callback;
            Preconditions.checkNotNull(value, "p0");
            return ((Boolean)predicate.invoke(value)).booleanValue();
      }
   }

   @Override
   public Object apply(Object first, Object second) {
      // Both arguments are checked, then BiMapper builds a Result from the pair.
      Callback2 target = this.callback;
      Preconditions.checkNotNull(first, "p0");
      Preconditions.checkNotNull(second, "p1");
      return (Result)((BiMapper)target).invoke(first, second);
   }
}
