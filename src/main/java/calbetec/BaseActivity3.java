package calbetec;

import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_msg_;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

/**
 * Base of the app's themed screens with a toolbar: the app theme and language are applied in
 * onCreate and the layout's toolbar becomes the action bar (LocalizedBaseActivity). The injectors
 * fill the objects every such screen uses: the colours, the conversation and message repositories,
 * the phone number helper and the preferences.
 */
public abstract class BaseActivity3 extends LocalizedBaseActivity {
    public Quick_color quickcolor;
    public Chat_repo conversationRepo;
    public Repo_msg_ messageRepo;
    public Number_util phoneNumberUtils;
    public Pref_msg prefs;

    public final Quick_color getQuickcolor() {
        return quickcolor;
    }

    public final Chat_repo getConversationRepo() {
        return conversationRepo;
    }

    public final Repo_msg_ getMessageRepo() {
        return messageRepo;
    }
}
