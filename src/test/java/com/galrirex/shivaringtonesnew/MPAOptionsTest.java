/*
 * Drives MPA's options dialog under Robolectric and checks what each action leaves behind. Saving
 * copies the track's raw bytes into a folder under external storage and adds a MediaStore row with
 * the right MIME type and kind flags. That row then becomes the default ringtone, alarm or
 * notification, or a picked contact's custom ringtone, and the wallpaper action sets the track's
 * art. The Contacts provider plays the phone's contacts, while the shadow content resolver records
 * inserts and deletes and hands out row ids. Each check ends with the expected toast and the
 * dialog closed.
 */
package com.galrirex.shivaringtonesnew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MPAOptionsTest {

    /** The phone's contacts, outside the app: one contact, and the last update made to it. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so the test can read it after MPA's update, and onCreate clears it so each
         * registration starts from null.
         */
        static ContentValues updated;

        @Override
        public boolean onCreate() {
            updated = null;
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // MatrixCursor.addRow throws unless the row has as many values as the projection has
            // columns, so a query must ask for exactly three columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The first column echoes the contact id from the URI, for example 7 for a URI ending
            // in 7, and the name is always the same.
            cursor.addRow(new Object[] {uri.getLastPathSegment(), "Parvati", 1});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            updated = values;
            // Reports one row changed and keeps the values for the test to inspect.
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations do nothing and return null or zero.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void tracksHaveALength() {
        // Every track reports a length of 65000 ms, as in MPATest.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
    }

    private static Dialog openOptions(MPA mpa) {
        // ivIn opens the options dialog, so the latest dialog shown is the one returned.
        MPATest.click(mpa, R.id.ivIn);
        return ShadowDialog.getLatestDialog();
    }

    private static byte[] raw(MPA mpa, int index) throws Exception {
        // Reads the whole raw resource that MPA plays at this index, so saved files can be
        // compared byte for byte. The stream closes on leaving the try block.
        try (InputStream in = mpa.getResources().openRawResource(mpa.ringtoneResIds[index])) {
            return in.readAllBytes();
        }
    }

    private static File saved(String folder, String name) {
        return new File(Environment.getExternalStorageDirectory(), "Bhakti Ringtones New/" + folder + "/" + name);
    }

    private static ShadowContentResolver resolver(MPA mpa) {
        return shadowOf(mpa.getContentResolver());
    }

    @Test
    public void optionsDialogHasNoTitleStaysOnBackAndClosesOnClose() {
        MPA mpa = MPATest.open(0);
        Dialog dialog = openOptions(mpa);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.llsc).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savesTheTrackAsDefaultRingtoneAlarmAndNotification() throws Exception {
        // Each row holds the dialog button, the folder the file is saved in, the only flag that
        // should be true, the RingtoneManager type whose default should change, and the expected
        // toast.
        Object[][] kinds = {
                {R.id.llsrt, "Ringtones", MediaStore.Audio.Media.IS_RINGTONE, RingtoneManager.TYPE_RINGTONE, "Ringtone has been set!"},
                {R.id.llsat, "Alarms", MediaStore.Audio.Media.IS_ALARM, RingtoneManager.TYPE_ALARM, "Alarm tone has been set!"},
                {R.id.llsnt, "Notifications", MediaStore.Audio.Media.IS_NOTIFICATION, RingtoneManager.TYPE_NOTIFICATION,
                        "Notification tone has been set!"}};
        String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_NOTIFICATION};
        MPA mpa = MPATest.open(3);
        for (Object[] kind : kinds) {
            // Reopened on every pass because each action closes the dialog, as the last assertion
            // checks.
            Dialog dialog = openOptions(mpa);
            // Robolectric gives the next insert the id after this one.
            resolver(mpa).setNextDatabaseIdForInserts(100);
            dialog.findViewById((Integer) kind[0]).performClick();

            File file = saved((String) kind[1], "Hey Shambhu Baba.mp3");
            assertArrayEquals(raw(mpa, 3), Files.readAllBytes(file.toPath()));
            List<ShadowContentResolver.InsertStatement> inserts = resolver(mpa).getInsertStatements();
            // Inserts pile up across passes, so only the last one belongs to this pass.
            ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
            ContentValues values = insert.getContentValues();
            assertEquals(file.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
            assertEquals("audio/mp3", values.getAsString(MediaStore.Audio.Media.MIME_TYPE));
            for (String flag : flags)
                assertEquals(flag.equals(kind[2]), values.getAsBoolean(flag));
            // The default for this type must point at the inserted row, which is its table URI
            // with id 101 appended.
            assertEquals(ContentUris.withAppendedId(insert.getUri(), 101),
                    RingtoneManager.getActualDefaultRingtoneUri(mpa, (Integer) kind[3]));
            assertEquals(kind[4], ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void savesTheOggTrackAsOgg() throws Exception {
        // Track 6 is an Ogg file, so both the saved file's extension and the MIME type follow it.
        MPA mpa = MPATest.open(6);
        openOptions(mpa).findViewById(R.id.llsrt).performClick();
        File file = saved("Ringtones", "Nagar Me Jogi Aaya.ogg");
        assertArrayEquals(raw(mpa, 6), Files.readAllBytes(file.toPath()));
        List<ShadowContentResolver.InsertStatement> inserts = resolver(mpa).getInsertStatements();
        assertEquals("audio/ogg", inserts.get(inserts.size() - 1).getContentValues().getAsString(MediaStore.Audio.Media.MIME_TYPE));
    }

    @Test
    public void setsThePickedContactsRingtone() throws Exception {
        // Registered under the contacts authority so that MPA's queries and updates on contact
        // URIs reach this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MPA mpa = MPATest.open(1);
        Dialog dialog = openOptions(mpa);
        dialog.findViewById(R.id.llscrt).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(mpa).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The results below are delivered back against this same pick intent.
        assertEquals(4, pick.requestCode);

        // A cancelled pick must update nothing and must leave the dialog open.
        shadowOf(mpa).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(Contacts.updated);
        assertTrue(dialog.isShowing());

        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        // With 9 set here, the saved track's MediaStore row gets id 10, which the checks below
        // expect.
        resolver(mpa).setNextDatabaseIdForInserts(9);
        shadowOf(mpa).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contact));
        File file = saved("Contacts", "Har Bhola Har Har Mahadeva.mp3");
        assertArrayEquals(raw(mpa, 1), Files.readAllBytes(file.toPath()));
        // The first delete must select by the saved file's path.
        assertEquals(file.getAbsolutePath(), resolver(mpa).getDeleteStatements().get(0).getSelectionArgs()[0]);
        Uri entry = ContentUris.withAppendedId(resolver(mpa).getInsertStatements().get(0).getUri(), 10);
        // The custom ringtone is the new row's URI as a string.
        assertEquals(entry.toString(), Contacts.updated.getAsString(ContactsContract.RawContacts.CUSTOM_RINGTONE));
        // The name in the toast comes from the provider's row.
        assertEquals("Ringtone assigned to: Parvati", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void setsTheTracksWallpaperScaledToTheScreen() {
        // Track 2's wallpaper is wall04.
        MPA mpa = MPATest.open(2);
        Dialog dialog = openOptions(mpa);
        dialog.findViewById(R.id.llsw).performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(mpa)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The bitmap is scaled to the full display size in both directions.
        assertEquals(mpa.getResources().getDisplayMetrics().widthPixels, wallpaper.getWidth());
        assertEquals(mpa.getResources().getDisplayMetrics().heightPixels, wallpaper.getHeight());
        Bitmap art = BitmapFactory.decodeResource(mpa.getResources(), R.drawable.wall04);
        // A sampled pixel ties the bitmap that was set to wall04's art.
        assertEquals(art.getPixel(1, 1), wallpaper.getPixel(1, 1));
        assertEquals("Wallpaper has been set!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
