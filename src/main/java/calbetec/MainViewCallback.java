/*
 * One-argument function that passes its argument, together with the stored View_main, to a
 * MainViewModel handler chosen by kind.
 */
package calbetec;

import com.raldavex.messenger.home.MainViewModel;
import com.raldavex.messenger.home.View_main;

import java.util.List;

public final class MainViewCallback implements FunctionOneArg {
  public final int kind;
  public final View_main viewMain;

  public MainViewCallback(View_main viewMain, int i) {
    this.kind = i;
    this.viewMain = viewMain;
  }

  @Override
  public final Object invoke(Object it) {
    // Kind 0 casts the argument to List for onListChanged. Any other kind casts it to Boolean for
    // onFlagChanged, so an argument of the wrong type throws ClassCastException.
    switch (this.kind) {
      case 0:
        return MainViewModel.onListChanged(this.viewMain, (List) it);
      default:
        return MainViewModel.onFlagChanged(this.viewMain, (Boolean) it);
    }
  }
}
