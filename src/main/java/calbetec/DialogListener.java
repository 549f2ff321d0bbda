/*
 * Connects a dialog that lists a menu's items to that menu. A row click runs the matching item. A
 * Menu or Back press tracked from key down to key up closes both menu and dialog, and other keys
 * go to the menu's shortcuts. Closing the menu dismisses the dialog, and dismissing the dialog
 * reports a full close to the presenter. The menu and controller fields, and dialog for key
 * handling, are read without null checks.
 */
package calbetec;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogListener implements DialogInterface.OnKeyListener
, DialogInterface.OnClickListener
, DialogInterface.OnDismissListener
, MenuCallback {
   public MenuState menu;
   public DialogHost dialog;
   public MenuListPresenter controller;

   @Override
   public final void onMenuClosed(
      final MenuBuilder menuBuilder
   , final boolean closeAll
   ) {
      // Acts only when all menus close or this dialog's own menu does, so another menu closing
      // alone leaves the dialog open.
      if (closeAll || menuBuilder == this.menu) {
         final Dismissable dialog = this.dialog;
         if (dialog != null) {
            dialog.dismiss();;
         }
      }
   }

   @Override
   public final boolean onSubMenuSelected(final MenuBuilder menuBuilder) {
      return false;
   }

   @Override
   public final void onClick(
      final DialogInterface dialogInterface
   , final int which
   ) {
      final MenuBuilder menu = this.menu;
      final MenuListPresenter controller = this.controller;
      // Creates the presenter's adapter on the first click if none exists, so getItem has a source
      // for the clicked row.
      if (controller.adapter == null) {
         controller.adapter = new ListAdapter2(controller);
      }
      menu.performItemAction(controller.adapter.getItem(which), null, 0);
   }

   @Override
   public final void onDismiss(final DialogInterface dialogInterface) {
      this.controller.onMenuClosed(this.menu, true);
   }

   @Override
   public final boolean onKey(DialogInterface dialogInterface
   , int keyCode
   , final KeyEvent keyEvent
   ) {
      MenuBuilder menuBuilder = this.menu;
      // 82 and 4 are the Menu and Back key codes.
      if (keyCode == 82 || keyCode == 4) {
         // Action 0 is key down, and only the first, unrepeated press starts tracking; returning
         // true consumes it.
         if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            final Window window = this.dialog.getWindow();
            if (window != null) {
               final View decorView = window.getDecorView();
               if (decorView != null) {
                  final KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                  if (keyDispatcherState != null) {
                     keyDispatcherState.startTracking(keyEvent, this);
                     return true;
                  }
               }
            }
         } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
            // On key up (action 1), the menu closes only if this key's down press was tracked and
            // not canceled, so a stray up falls through.
            final Window window2 = this.dialog.getWindow();
            if (window2 != null) {
               final View decorView2 = window2.getDecorView();
               if (decorView2 != null) {
                  final KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                  if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                     menuBuilder.close(true);
                     dialogInterface.dismiss();
                     return true;
                  }
               }
            }
         }
      }

      // Other keys, and Menu or Back presses that could not be tracked, go to the menu's
      // shortcuts.
      return menuBuilder.performShortcut(keyCode, keyEvent, 0);
   }
}
