package calbetec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Input_msg_txt_dialog;
import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.Pref_view_msg;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * A conversation's info: its number (a long press copies it), the name of a group (a tap renames
 * it), its notification settings and colour, archive, block and delete, and the pictures and videos
 * sent in it (a tap opens them full screen).
 */
public final class ActivityHost extends HostBase {
    public final long threadId;
    public final ConversationRepositoryImpl conversationRepo;
    public final MessageRepositoryImpl messageRepo;
    public final BlockListService blockingClient;
    public final Nav_Msg navigator;
    public final EventSubject deleteEvent = new EventSubject();
    public final PublishSubject<String> messageSubject = PublishSubject.create();
    public final LazyValue dialog;
    public TextView txtNumber;
    public Pref_view_msg nameRow;
    public Pref_view_msg archiveRow;
    public Pref_view_msg blockRow;
    public final List<MmsPart> media = new ArrayList<>();

    public ActivityHost(long threadId) {
        this.threadId = threadId;
        AppComponent component = AppInjector.component();
        this.conversationRepo = (ConversationRepositoryImpl) component.conversationRepository();
        this.messageRepo = (MessageRepositoryImpl) component.messageRepository();
        this.blockingClient = component.requireBlockingManager();
        this.navigator = (Nav_Msg) component.navigatorProvider.get();
        this.layoutRes = R.layout.conversation_info;
        this.viewMode = 2;
        // The rename dialog is built once, when first needed; what it gives goes to messageSubject
        this.dialog = new LazyValue((kotlin.jvm.functions.Function0<Object>) () ->
                new Input_msg_txt_dialog(this.hostActivity, this.hostActivity.getString(R.string.snsinfo_name), value -> {
                    this.messageSubject.onNext((String) value);
                    return kotlin.Unit.INSTANCE;
                }));
    }

    public ActivityHost() {
        this(0L);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(this.layoutRes, container, false);
        this.txtNumber = view.findViewById(R.id.txt_number);
        this.txtNumber.setOnLongClickListener(new LongClickHandler(this, 0));
        this.nameRow = view.findViewById(R.id.info_name);
        this.nameRow.setOnClickListener(v -> {
            Conversation conversation = this.conversationRepo.loadConversation(this.threadId);
            String name = conversation == null || conversation.getName() == null ? "" : conversation.getName();
            new ConsumerAction(1, this, HostBase.class, "showNameDialog", "showNameDialog(Ljava/lang/String;)V", 0, 7).invoke(name);
        });
        view.findViewById(R.id.info_notifications).setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, com.raldavex.messenger.pref_noti.Pref_noti_act.class).putExtra("threadId", this.threadId));
            }
        });
        // The colour is kept for the conversation's (first) recipient, whose colour its screen wears
        view.findViewById(R.id.info_theme).setOnClickListener(v -> {
            Conversation conversation = this.conversationRepo.loadConversation(this.threadId);
            if (conversation != null && !conversation.getRecipients().isEmpty()) {
                new ConsumerAction(1, this, HostBase.class, "showThemePicker", "showThemePicker(J)V", 0, 12).invoke(((Recipient) conversation.getRecipients().first()).getId());
            }
        });
        this.archiveRow = view.findViewById(R.id.info_archive);
        this.archiveRow.setOnClickListener(v -> toggleArchived());
        this.blockRow = view.findViewById(R.id.info_block);
        this.blockRow.setOnClickListener(v -> toggleBlocked());
        view.findViewById(R.id.info_delete).setOnClickListener(v -> confirmDelete());

        RecyclerView mediaList = view.findViewById(R.id.rv_media);
        mediaList.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
        mediaList.setAdapter(new RecyclerView.Adapter<ThumbHolder>() {
            @Override
            public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ThumbHolder holder = new ThumbHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.thumb_item, parent, false));
                holder.root.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        new ConsumerAction(1, navigator, Nav_Msg.class, "showMedia", "showMedia(J)V", 0, 9).invoke(media.get(position).getId());
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(ThumbHolder holder, int position) {
                MmsPart part = media.get(position);
                Glide.with(holder.thumb).load(android.net.Uri.parse("content://mms/part/" + part.getId())).into(holder.thumb);
            }

            @Override
            public int getItemCount() {
                return media.size();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        // A new name for the group
        this.messageSubject.subscribe(name -> {
            this.conversationRepo.loadsetName(this.threadId, name);
            bind();
        });
        // Confirmed delete: the conversation goes and the screen closes
        this.deleteEvent.observable().subscribe(event -> {
            this.conversationRepo.loaddelete_Conversations(this.threadId);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        bind();
    }

    @Override
    public void onViewBound(View view) {
        setTitle(R.string.info_title);
        bind();
    }

    // Shows the conversation as it is stored now
    public void bind() {
        Conversation conversation = this.conversationRepo.loadConversation(this.threadId);
        if (conversation == null || this.txtNumber == null) {
            return;
        }
        List<String> addresses = new ArrayList<>();
        for (Object recipient : conversation.getRecipients()) {
            addresses.add(((Recipient) recipient).getAddress());
        }
        this.txtNumber.setText(String.join(", ", addresses));
        this.nameRow.setVisibility(addresses.size() > 1 ? View.VISIBLE : View.GONE);
        this.nameRow.setSummary(conversation.resolveTitle());
        this.archiveRow.setTitle(this.txtNumber.getContext().getString(conversation.getArchived() ? R.string.info_unarchive : R.string.info_archive));
        this.blockRow.setTitle(this.txtNumber.getContext().getString(conversation.getBlocked() ? R.string.info_unblock : R.string.info_block));
        this.media.clear();
        for (Object item : this.messageRepo.get_Parts_Conversation(this.threadId)) {
            MmsPart part = (MmsPart) item;
            String type = part.getType();
            if (type != null && (type.startsWith("image/") || type.startsWith("video/"))) {
                this.media.add(part);
            }
        }
        View view = this.view;
        if (view != null) {
            RecyclerView mediaList = view.findViewById(R.id.rv_media);
            mediaList.getAdapter().notifyDataSetChanged();
        }
    }

    private void toggleArchived() {
        Conversation conversation = this.conversationRepo.loadConversation(this.threadId);
        if (conversation == null) {
            return;
        }
        if (conversation.getArchived()) {
            this.conversationRepo.loadmark_Unarchived(this.threadId);
        } else {
            this.conversationRepo.loadmark_Archived(this.threadId);
        }
        bind();
    }

    // The conversation's numbers go to (or leave) the block client in use, and the conversation is marked
    private void toggleBlocked() {
        Conversation conversation = this.conversationRepo.loadConversation(this.threadId);
        if (conversation == null) {
            return;
        }
        List<String> addresses = new ArrayList<>();
        for (Object recipient : conversation.getRecipients()) {
            addresses.add(((Recipient) recipient).getAddress());
        }
        if (conversation.getBlocked()) {
            this.blockingClient.unblockNumbers(addresses).onErrorComplete().subscribe();
            this.conversationRepo.loadmark_Unblocked(this.threadId);
        } else {
            int manager = ((Number) ((com.raldavex.messenger.util.Pref_msg) AppInjector.component().prefsProvider.get()).getSms_blocking_Manager().get()).intValue();
            this.blockingClient.blockNumbers(addresses).onErrorComplete().subscribe();
            this.conversationRepo.loadmark_Blocked(Collections.singletonList(this.threadId), manager, null);
        }
        bind();
    }

    private void confirmDelete() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.info_delete)
                .setMessage(R.string.info_delete_confirm)
                .setPositiveButton(R.string.action_delete, new DialogClickListener2(this, 0))
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }
}
