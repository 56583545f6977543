/*
 * Robolectric tests of how FileChooser resolves content and document URIs to file details and
 * paths. Each test registers a fake ContentProvider under the authority its URI names.
 * PickedFileProvider answers any query with the same single row, a display name and a data path,
 * and opens that same file in the requested mode. MediaProvider keeps that openFile but answers
 * queries from an in-memory SQLite table, so the projection, selection and arguments that
 * FileChooser passes decide which path comes back. The tests then compare the reported size, name
 * or path with what the providers serve.
 */
package com.sybelio.library.liveroom.hx.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * A file picked through a content URI, as the pickers hand it back on Android 10 and later.
 */
@RunWith(RobolectricTestRunner.class)
public class FileChooserTest {

    /** Serves one file, by name and path, and opens it in the mode asked for, as the system's providers do. */
    public static class PickedFileProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // uri, projection and selection are all ignored. Every query yields the same one row,
            // so any URI under the registered authority resolves to notes.txt in the app's files
            // directory.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{"notes.txt", new File(getContext().getFilesDir(), "notes.txt").getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getFilesDir(), "notes.txt");
            // parseMode turns a mode string such as r or rw into open flags, so the file opens as
            // the caller asks. If the file does not exist, FileNotFoundException is thrown.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "text/plain";
        }

        /**
         * insert, delete and update change nothing and return null or 0. The tests only read
         * through these providers.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    /** The media store: the asked columns of the rows that the selection picks, from its files table. */
    public static class MediaProvider extends PickedFileProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // create(null) opens an in-memory database that is built afresh on every query, with
            // two rows, _id 11 and _id 12.
            SQLiteDatabase db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT)");
            db.execSQL("INSERT INTO files VALUES (11, '/sdcard/DCIM/a.jpg'), (12, '/sdcard/DCIM/b.jpg')");
            // The caller's projection, selection, arguments and sort order go straight to SQLite.
            // For example, a selection on _id with argument 12 returns b.jpg's path and not
            // a.jpg's.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }
    }

    @Test
    public void aPickedContentFileIsCopiedAndChecked() throws Exception {
        // ContextProvider is given the application before FileChooser is used.
        ContextProvider.init(RuntimeEnvironment.getApplication());
        // Writes the five bytes of "hello", which is the size the check must then report.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt"))) {
            out.write("hello".getBytes());
        }
        Robolectric.buildContentProvider(PickedFileProvider.class).create("picked");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // choose receives a JSON config with a limitSize of 1024 before checkFileInfo is called,
        // and the 5-byte file is within that limit.
        FileChooser.INSTANCE.choose(activity, "{\"limitSize\":1024}");

        UploadResponse res = new UploadResponse();
        boolean checked = FileChooser.INSTANCE.checkFileInfo(activity, Collections.singletonList("content://picked/notes"), res);
        // If the check fails, res.getInfo() becomes the assertion message.
        assertTrue(res.getInfo(), checked);
        assertEquals(5L, res.getFileAddressArray().get(0).getSize());
        assertEquals("notes.txt", res.getFileAddressArray().get(0).getName());
    }

    @Test
    public void aNumberedDownloadsDocumentResolvesToTheDownloadedFilesPath() {
        // The provider is registered under the authority downloads, and the path for document id
        // 12 is expected to be the one this provider returns.
        Robolectric.buildContentProvider(PickedFileProvider.class).create("downloads");
        Uri uri = DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "12");
        String path = FileChooser.INSTANCE.handleDownloadsDocument(RuntimeEnvironment.getApplication(), uri);
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt").getPath(), path);
    }

    @Test
    public void aPickedMediaDocumentResolvesToItsOwnFilesPath() {
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        // the system's media documents provider, as the package manager lists it
        ProviderInfo documents = new ProviderInfo();
        documents.authority = "com.android.providers.media.documents";
        documents.packageName = "com.android.providers.media";
        documents.name = "MediaDocumentsProvider";
        // Adding a provider with an intent filter for PROVIDER_INTERFACE makes the package manager
        // list this authority as a documents provider, so DocumentsContract accepts the URI as a
        // document URI.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(documents);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForProvider(
                new ComponentName(documents.packageName, documents.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));

        // The document id image:12 gives the media type and the row id, and the expected path is
        // row 12 of MediaProvider's table.
        Uri uri = DocumentsContract.buildDocumentUri(documents.authority, "image:12");
        assertEquals("/sdcard/DCIM/b.jpg", FileChooser.getFilePathFromUri(RuntimeEnvironment.getApplication(), uri));
    }
}
