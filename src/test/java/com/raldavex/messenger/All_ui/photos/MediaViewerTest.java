package com.raldavex.messenger.All_ui.photos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.home.Home_act;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import calbetec.MessageViewHolder;

/** Job 6: an MMS image tapped in a conversation opens full screen; pages, title, save, share and forward. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewerTest {
    private static final String ADDRESS = "+15550004321";
    private static final byte[] FIRST = {(byte) 0x89, 'P', 'N', 'G', 1};
    private static final byte[] SECOND = {(byte) 0x89, 'P', 'N', 'G', 2};

    @After
    public void forget() {
        Start.forget();
    }

    /** A received MMS with one image part, as the phone's provider stores it. */
    private static void mms(Application app, long dateSeconds, String name, byte[] image) throws Exception {
        ContentResolver resolver = app.getContentResolver();
        ContentValues pdu = new ContentValues();
        pdu.put("address", ADDRESS);
        pdu.put("date", dateSeconds);
        pdu.put("m_type", 132);
        pdu.put("read", 1);
        pdu.put("ct_t", "application/vnd.wap.multipart.related");
        Uri message = resolver.insert(Uri.parse("content://mms/inbox"), pdu);
        ContentValues part = new ContentValues();
        part.put("ct", "image/png");
        part.put("name", name);
        part.put("cl", name);
        part.put("seq", 0);
        Uri partUri = resolver.insert(Uri.parse("content://mms/" + ContentUris.parseId(message) + "/part"), part);
        try (OutputStream out = resolver.openOutputStream(partUri)) {
            out.write(image);
        }
    }

    /** From the main screen: the conversation, then a tap on the image of its first MMS. */
    private static Act__gallery openFirstImage() throws Exception {
        return openFirstImage("first.png");
    }

    private static Act__gallery openFirstImage(String firstName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        mms(app, 1_700_000_000L, firstName, FIRST);
        mms(app, 1_700_000_600L, "second.png", SECOND);
        Home_act home = Start.home();
        Start.layout(home.rvConversations);
        home.rvConversations.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.settle();
        Act__compose compose = Start.open(home, Act__compose.class);
        Start.settle();
        assertEquals(2, compose.rvMessages.getAdapter().getItemCount());
        Start.layout(compose.rvMessages);
        MessageViewHolder row = (MessageViewHolder) compose.rvMessages.findViewHolderForAdapterPosition(0);
        Start.layout(row.rvAttachments);
        View thumb = row.rvAttachments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(ImageView.ScaleType.CENTER_CROP, ((ImageView) thumb.findViewById(R.id.iv_thumbs)).getScaleType());
        thumb.performClick();
        Start.settle();
        Act__gallery gallery = Start.open(compose, Act__gallery.class);
        Start.settle();
        return gallery;
    }

    private static void popupChoice(Act__gallery gallery, int itemId) throws Exception {
        gallery.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        Start.settle();
    }

    @Test
    public void anImageOpensFullScreenAndPagesThroughTheConversationsMedia() throws Exception {
        Act__gallery gallery = openFirstImage();
        assertEquals(2, gallery.pagerAdapter.getItemCount());
        int first = gallery.pagerGallery.getCurrentItem();
        assertEquals("first.png", gallery.pagerAdapter.getItem(first).getName());
        assertEquals(ADDRESS, gallery.getTitle().toString());
        String firstDate = gallery.toolbarSubtitle.getText().toString();
        assertTrue(!firstDate.isEmpty());

        int other = 1 - first;
        gallery.pagerGallery.setCurrentItem(other, false);
        Start.settle();
        assertEquals("second.png", gallery.pagerAdapter.getItem(gallery.pagerGallery.getCurrentItem()).getName());
        assertTrue(!firstDate.equals(gallery.toolbarSubtitle.getText().toString()));
    }

    /** The phone's media store: keeps each inserted item's values and the bytes written to it. */
    public static class MediaStoreStandIn extends ContentProvider {
        final List<ContentValues> items = new ArrayList<>();
        final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            items.add(new ContentValues(values));
            files.add(new File(getContext().getCacheDir(), "media_" + items.size()));
            return ContentUris.withAppendedId(uri, items.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = files.get((int) ContentUris.parseId(uri) - 1);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void saveWritesTheImageIntoTheMediaStore() throws Exception {
        Act__gallery gallery = openFirstImage();
        MediaStoreStandIn media = Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);

        gallery.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        Start.settle();

        assertEquals(1, media.items.size());
        assertEquals("first.png", media.items.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/png", media.items.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertArrayEquals(FIRST, Files.readAllBytes(media.files.get(0).toPath()));
    }

    @Test
    public void shareHandsTheImageToAShareSheetAndForwardOpensTheComposer() throws Exception {
        // the sender's phone named the part with its folder
        Act__gallery gallery = openFirstImage("DCIM/first.png");
        popupChoice(gallery, R.id.menu_share);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        popupChoice(gallery, R.id.menu_forward);
        Intent forward = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Act__compose.class.getName(), forward.getComponent().getClassName());
        ArrayList<Uri> attachments = forward.getParcelableArrayListExtra("attachments");
        assertEquals(1, attachments.size());
    }
}
