/*
 * Injects dependencies into settings and restore screens, a widget provider, and archive and read
 * receivers, with the target chosen by kind. Each branch casts the instance before assigning, so a
 * type mismatch throws ClassCastException. Both activity branches fill the same five BaseActivity3
 * fields from the shared AppComponent.
 */
package calbetec;

import com.raldavex.messenger.All_ui.backup.RestoreActivity;
import com.raldavex.messenger.All_ui.smsetting.Act_setting;
import com.raldavex.messenger.commons.Provider_q_wid;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.smsreceiver.Recive_archive_mark;
import com.raldavex.messenger.smsreceiver.Recive_read_msg;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

public final class SettingsInjector implements Injector {
  public final AppComponent provider;

  public final int kind;

  public SettingsInjector(AppComponent component, int index) {
    provider = component;
    kind = index;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void inject(Object instance) {
    final AppComponent p = provider;
    switch (kind) {
      case 0: {
        // Only the common base-class fields are set, so anything specific to the settings screen
        // gets no value here.
        BaseActivity3 a = (Act_setting) instance;
        a.quickcolor = (Quick_color) p.quickColorProvider.get();
        a.conversationRepo= p.conversationRepository();
        a.messageRepo= p.messageRepository();
        a.phoneNumberUtils = (Number_util) p.phoneNumberUtilsProvider.get();
        a.prefs = (Pref_msg) p.prefsProvider.get();
        return;
      }
      case 1: {
        Provider_q_wid a = (Provider_q_wid) instance;
        a.quickColor = (Quick_color) p.quickColorProvider.get();
        a.prefs = (Pref_msg) p.prefsProvider.get();
        return;
      }
      case 2: {
        Recive_archive_mark a = (Recive_archive_mark) instance;
        a.archiveMarker = new ArchiveMarker(
            p.conversationRepository(),
            p.threadHelper()
        );
        return;
      }
      case 3: {
        ((Recive_read_msg) instance).readMarker = p.threadHelper();
        return;
      }
      // Reached for every kind except 0 to 3, so it must receive a RestoreActivity.
      default: {
        BaseActivity3 a1 = (RestoreActivity) instance;
        a1.quickcolor = (Quick_color) p.quickColorProvider.get();
        a1.conversationRepo= p.conversationRepository();
        a1.messageRepo= p.messageRepository();
        a1.phoneNumberUtils = (Number_util) p.phoneNumberUtilsProvider.get();
        a1.prefs = (Pref_msg) p.prefsProvider.get();
        return;
      }
    }
  }
}
