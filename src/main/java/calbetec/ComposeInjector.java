/*
 * Holds twelve untyped slots that createComponent copies into a ComposeParams and that inject
 * reads when wiring a compose screen. The no-argument constructor fills four slots with
 * IntAnimState(9), four with FloatAnimState(0) and four with TagHolder(0). inject reads graph as
 * the AppComponent, primaryAnim as the ComposeState and provider as the DependencyProvider, so
 * those slots must hold objects of those types before inject runs, or the casts throw.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.ViewModelFactory;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.general.exts.Quick_date_format;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

public final class ComposeInjector implements Injector {
  public Object provider;

  public Object graph;

  public Object alphaStart;

  public Object alphaEnd;

  public Object scaleStart;

  public Object scaleEnd;

  public Object countStart;

  public Object countEnd;

  public Object primaryAnim;

  public Object secondaryAnim;

  public Object quaternaryAnim;

  public Object tertiaryAnim;

  /**
   * A tracker is dereferenced only when it passes an instanceof test, so a null tracker matches
   * neither branch and returns without error.
   */
  public static void clearIfTracked(AnimState tracker) {
    if (tracker instanceof IntAnimState) {
      ((IntAnimState) tracker).getClass();
      return;
    }
    if (tracker instanceof AnimState) {
      ((AnimState) tracker).getClass();
    }
  }

  /**
   * The animation slots start at 9 and the float slots at 0.0f; createComponent depends on these
   * concrete types to pass its casts.
   */
  public ComposeInjector() {
    primaryAnim = new IntAnimState(9);
    secondaryAnim = new IntAnimState(9);
    tertiaryAnim = new IntAnimState(9);
    quaternaryAnim = new IntAnimState(9);
    alphaStart = new FloatAnimState(0.0f);
    alphaEnd = new FloatAnimState(0.0f);
    scaleStart = new FloatAnimState(0.0f);
    scaleEnd = new FloatAnimState(0.0f);
    countStart = new TagHolder(0);
    countEnd = new TagHolder(0);
    provider = new TagHolder(0);
    graph = new TagHolder(0);
  }

  // Leaves all fields unset.
  public ComposeInjector(int variant) {}

  /**
   * Each slot is cast to its ComposeParams field type, so a slot reassigned to an incompatible
   * object makes this method throw ClassCastException.
   */
  public ComposeParams createComponent() {
    ComposeParams l = new ComposeParams(0);
    l.primaryAnim=(AnimState)primaryAnim;
    l.secondaryAnim=(AnimState)secondaryAnim;
    l.tertiaryAnim=(AnimState)tertiaryAnim;
    l.quaternaryAnim=(AnimState)quaternaryAnim;
    l.alphaStart=(FloatHolder)alphaStart;
    l.alphaEnd=(FloatHolder)alphaEnd;
    l.scaleStart=(FloatHolder)scaleStart;
    l.scaleEnd=(FloatHolder)scaleEnd;
    l.countStart=(TagHolder)countStart;
    l.countEnd=(TagHolder)countEnd;
    l.provider=(TagHolder)provider;
    l.graph=(TagHolder)graph;
    return l;
  }

  @Override
  public void inject(Object instance1) {
    // graph must already hold the application component, because every dependency below comes from
    // it.
    final AppComponent p = (AppComponent) graph;
    Act__compose a1 = (Act__compose) instance1;
    a1.quickcolor = (Quick_color) p.quickColorProvider.get();
    a1.conversationRepo= p.conversationRepository();
    a1.messageRepo= p.messageRepository();
    a1.phoneNumberUtils = (Number_util) p.phoneNumberUtilsProvider.get();
    a1.prefs = (Pref_msg) p.prefsProvider.get();
    a1.contactAdapter = new AttachmentAdapter((Context) p.contextProvider.get());
    a1.composeHelper = new ChipAdapter(1);
    a1.dateFormat = (Quick_date_format) p.quickDateFormatProvider.get();
    // The primaryAnim slot doubles as the compose state here, so it must hold a ComposeState, not
    // only an AnimState.
    a1.dependencies = new ComposeDependencies(
        new ContactDataSource((Context) p.contextProvider.get(), p.contactSource()),
        (Context) p.contextProvider.get(),
        (Quick_color) p.quickColorProvider.get(),
        (Quick_date_format) p.quickDateFormatProvider.get(),
        (ComposeState) primaryAnim,
        (Number_util) p.phoneNumberUtilsProvider.get(),
        (Pref_msg) p.prefsProvider.get(),
        p.scheduleSource()
    );
    Nav_Msg navigator = (Nav_Msg) p.navigatorProvider.get();
    // The view model factory is built from the provider slot, which has to be a DependencyProvider
    // by the time inject is called.
    a1.viewModelFactory = new ViewModelFactory(
        ViewModelFactories.create(
            ComposeViewModel.class,
           (DependencyProvider) provider
        )
    );
  }
}
