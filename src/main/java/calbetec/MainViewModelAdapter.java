/*
 * Lets one target function serve as an RxJava Consumer or Function, forwarding each call to a
 * static MainViewModel method. Kind 0 picks the primary accept handler, 1 the secondary, and any
 * other value the default. apply ignores kind.
 */
package calbetec;

import com.raldavex.messenger.home.MainViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class MainViewModelAdapter implements Consumer, Function {
   public final int kind;
   public final FunctionOneArg target;

   public MainViewModelAdapter(int kind, FunctionOneArg target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      switch (this.kind) {
         case 0:
            MainViewModel.acceptPrimary(this.target, value);
            break;
         case 1:
            MainViewModel.acceptSecondary(this.target, value);
            break;
         default:
            MainViewModel.acceptDefault(this.target, value);
      }
   }

   @Override
   public Object apply(Object value) {
      return MainViewModel.applyMapping(this.target, value);
   }
}
