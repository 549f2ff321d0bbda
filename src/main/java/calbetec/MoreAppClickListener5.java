/*
 * Forwards a click to one of three static Home_act handlers, chosen by the index fixed at
 * construction, passing the stored activity, the stored Moreapp_data and the clicked view.
 */
package calbetec;

import android.view.View;

import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data;

public final class MoreAppClickListener5 implements View.OnClickListener {
  public final int caseIndex;
  public final Home_act homeActivity;
  public final Moreapp_data moreAppData;

  public MoreAppClickListener5(Home_act homeActivity, Moreapp_data moreAppData, int caseIndex) {
    this.caseIndex = caseIndex;
    this.homeActivity = homeActivity;
    this.moreAppData = moreAppData;
  }

  @Override
  public final void onClick(View view) {
    // Index 0 calls onMoreAppClick, 1 calls onMoreAppAltClick, and any other value falls to
    // onMoreAppDefaultClick.
    switch (caseIndex) {
      default:
        Home_act.onMoreAppDefaultClick(homeActivity, moreAppData, view);
        break;
      case 0:
        Home_act.onMoreAppClick(homeActivity, moreAppData, view);
        break;
      case 1:
        Home_act.onMoreAppAltClick(homeActivity, moreAppData, view);
    }
  }
}
