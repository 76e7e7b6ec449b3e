/*
 * Exercises the TC department requests reached from the main screen's drawer: the request list for
 * a date range, a new request with picked files and a chosen approver, and a request's details
 * with a file download. Picked is a content provider that names each picked file by its URI's last
 * segment, and the content resolver is given each file's bytes. forms keeps the MainActivity
 * controller so a test can pause and resume it and make the list reload. rows lays a RecyclerView
 * out before reading its text, and pick sets a date in the latest date dialog.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.StandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;

/** TC department requests: the list for a range, a new request with files, a request's details. */
public class TCRequestsTest extends AppTest {
    /** Files the user picks: the provider gives their display names (the last path segment). */
    public static class Picked extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The cursor has one row and only the display-name column, which is what a picker's
            // caller reads to name the file.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[]{uri.getLastPathSegment()});
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Signs in, opens the drawer's Forms and its request list (today's requests). */
    private static ActivityController<MainActivity> forms(String user) {
        signIn(user);
        // The test builds its own controller, so the activity can later be paused and resumed.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        main.txtForms.performClick();
        // Idling runs the drawer click's posted work before the Forms entries are touched.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.llTcNewReq).performClick();
        // Either the empty-list text or a set adapter shows that the day's list has loaded.
        waitFor(() -> main.findViewById(R.id.textViewError).getVisibility() == View.VISIBLE || list(main).getAdapter() != null);
        return c;
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.rcvRptHistory);
    }

    private static String rows(RecyclerView rv) {
        // Without a measure and layout the RecyclerView binds no rows, so it has no children and
        // no text.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // trim drops the trailing line break after the last row.
        return texts(rv).trim();
    }

    private static void pick(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so March is 2.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling delivers the date-set callback before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lists March 2024: one seeded request is in it, the other (January) is not. */
    private static MainActivity march(MainActivity main) {
        // March 1 to 31 of 2024 holds one seeded request and leaves out the January one.
        pick(main.findViewById(R.id.txtFromDateValue), 2024, 3, 1);
        pick(main.findViewById(R.id.txtEndDateValue), 2024, 3, 31);
        main.findViewById(R.id.txtGenerateRpt).performClick();
        waitFor(() -> list(main).getAdapter() != null);
        return main;
    }

    @Test
    public void listsTheRangesRequestsOnly() {
        MainActivity main = forms(ADMIN).get();
        // The list opens on today, which has no requests.
        assertEquals("No Records found", ((android.widget.TextView) main.findViewById(R.id.textViewError)).getText().toString());
        march(main);
        assertEquals("Accommodation\n05-Mar-2024\n10:30 AM\nSVK\nTwo rooms for the festival guests", rows(list(main)));
    }

    @Test
    public void newRequestWithTwoFilesIsStoredAndListed() throws Exception {
        ActivityController<MainActivity> c = forms(ADMIN);
        MainActivity main = c.get();
        main.findViewById(R.id.carAddNewForm).performClick();
        TCDepNewRequestFormActivity form = next(main, TCDepNewRequestFormActivity.class);
        waitFor(() -> form.devoteeTypename.size() == 3 && form.requestTypeListAdapter != null);

        // The provider is registered under the authority the URIs below use, so their names
        // resolve.
        Robolectric.setupContentProvider(Picked.class, "picked");
        ClipData clip = null;
        // The first URI creates the ClipData and the other two are added as items, which gives
        // three picked files.
        for (String name : new String[]{"photo.jpg", "notes.txt", "extra.jpg"}) {
            Uri uri = Uri.parse("content://picked/" + name);
            byte[] data = ("content of " + name).getBytes();
            // Each URI gets its own bytes, so each stored file can be checked later.
            shadowOf(form.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(data));
            if (clip == null) clip = ClipData.newRawUri(name, uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        form.binding.selectImagLyt.performClick();
        // The select-files tap starts a chooser, and the result is sent back to that intent.
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, result);
        assertEquals("photo.jpg\nnotes.txt\nextra.jpg", rows(form.binding.rcyclarView));
        // The third file's cancel removes it from the list, and from what is submitted.
        form.binding.rcyclarView.getChildAt(2).findViewById(R.id.imageCancel).performClick();
        assertEquals("photo.jpg\nnotes.txt", rows(form.binding.rcyclarView));

        form.binding.spinnerDevotee.setSelection(form.devoteeTypeList.indexOf("DV1"));
        shadowOf(Looper.getMainLooper()).idle();
        rows(form.binding.rcvApprovers);
        // rows lays out the approvers first so that row 2 exists to be tapped.
        form.binding.rcvApprovers.getChildAt(2).performClick();
        form.binding.txtSubmitReq.performClick();
        // The request text is checked before submitting, so the form stays open.
        assertEquals("Enter Request", toast());
        form.binding.inputRequest.setText("Printer paper for the office");
        form.binding.txtSubmitReq.performClick();
        waitFor(form::isFinishing);

        // Pausing and resuming makes the main screen reload its list, so it shows the new request.
        c.pause().resume();
        waitFor(() -> rows(list(main)).contains("Printer paper"));
        assertTrue(rows(list(main)).startsWith("Stationery\n"));
        assertTrue(rows(list(main)).endsWith("\nDV1\nPrinter paper for the office"));
        // Files are stored by their position in the list, 0 and 1; the removed third has no
        // folder.
        assertEquals("content of photo.jpg", Files.readString(StandIn.data().resolve("files/request3/0/photo.jpg")));
        assertEquals("content of notes.txt", Files.readString(StandIn.data().resolve("files/request3/1/notes.txt")));
        assertFalse(Files.exists(StandIn.data().resolve("files/request3/2")));
    }

    @Test
    public void detailsShowTheFilesAndQueueADownload() throws Exception {
        MainActivity main = march(forms(ADMIN).get());
        rows(list(main));
        // After the March listing, the first row is the seeded March request.
        list(main).getChildAt(0).performClick();
        TCDepRequestDetailsActivity details = next(main, TCDepRequestDetailsActivity.class);
        waitFor(() -> details.uploadedFileAdapter != null);
        assertEquals("Devotee: SVK", details.binding.txtDevotee.getText().toString());
        assertEquals("Two rooms for the festival guests", details.binding.txtRquestraisedDesc.getText().toString());
        assertEquals("guests.txt\nbooking.txt", rows(details.binding.rcyclarView));

        // In the details list, this icon queues a download of the row's file.
        details.binding.rcyclarView.getChildAt(1).findViewById(R.id.imageCancel).performClick();
        DownloadManager dm = (DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE);
        // The queued request's URI points to the second file of request 2.
        String url = shadowOf(shadowOf(dm).getRequest(0)).getUri().toString();
        assertEquals("https://service.example/hkgt/files/request2/1/booking.txt", url);
        assertEquals("Downloaded Successfully", toast());
        // Requesting the same path answers 200, so the queued file can be fetched.
        assertEquals(200, StandIn.call("GET", "files/request2/1/booking.txt"));
    }
}
