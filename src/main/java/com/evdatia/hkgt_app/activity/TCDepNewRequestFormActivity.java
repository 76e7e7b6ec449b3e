/*
 * Shows a form where the user picks a devotee from a spinner, types a request, picks a request
 * type from a list and attaches images, PDF or text files, then posts it all as one multipart
 * request. onCreate wires the views and starts two network loads: the devotee list fills the
 * spinner and the pick-list items fill the request-type list. Picked files come back through
 * onActivityResult, which turns each into a MultipartBody part in listImages and a display row in
 * uploadedFileModalsData at the same index. The submit button checks the fields and the file count
 * before serviceSubmitReqForm sends devoteeId, the request text, requestTypeId and listImages.
 */
package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.RequestTypeListAdapter;
import com.evdatia.hkgt_app.adapter.TCDeptUploadingFilesAdapter;
import com.evdatia.hkgt_app.api_interface.MasterDataInterface;
import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.api_interface.TCDepratmentREQInterface;
import com.evdatia.hkgt_app.databinding.ActivityTcpdepNewReqFormBinding;
import com.evdatia.hkgt_app.modal.DevotessListPostParams;
import com.evdatia.hkgt_app.modal.HodApprovalAllocationModal;
import com.evdatia.hkgt_app.modal.SpinnerModal;
import com.evdatia.hkgt_app.modal.TCDepratmentUploadedFileModal;
import com.evdatia.hkgt_app.utils.MApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TCDepNewRequestFormActivity extends BaseActivity {
    ActivityTcpdepNewReqFormBinding binding;
    Context context;
    /**
     * Upload parts, each under the form field "doc"; kept index-aligned with
     * uploadedFileModalsData so removeImages can drop both at the same position.
     */
    List<MultipartBody.Part> listImages = new ArrayList<>();
    TCDeptUploadingFilesAdapter uploadedFileAdapter;
    /**
     * Display rows for the attached files, read by TCDeptUploadingFilesAdapter, which is rebuilt
     * around this list after every pick result.
     */
    List<TCDepratmentUploadedFileModal> uploadedFileModalsData;
    /**
     * Request-type rows parsed from the pick-list response; the shown code only appends to this
     * list.
     */
    ArrayList<HodApprovalAllocationModal> approvalAllocationData;
    RequestTypeListAdapter requestTypeListAdapter;

    /**
     * Request code that onActivityResult matches to recognise the result of the chooser opened by
     * selectImage.
     */
    private static final int INTENT_CODE_GALLERY = 2;

    /**
     * Spinner labels: index 0 is the placeholder added in onCreate, so a devotee at spinner
     * position p is devoteeTypename index p - 1.
     */
    ArrayList<String> devoteeTypeList = new ArrayList<>();
    ArrayList<SpinnerModal> devoteeTypename = new ArrayList<>();
    /**
     * Selected devotee's userId, or empty while the placeholder is selected; submit is refused
     * while it is empty.
     */
    String devoteeId = "";
    /**
     * Counts spinner selection callbacks so that the first one is ignored; see the listener below.
     */
    int check = 0;
    /**
     * Pick-list item code set through selectReqType; submit is refused while it is empty.
     */
    String requestTypeId = "";

    /**
     * Builds the form, starts the devotee and request-type loads and installs the listeners;
     * submit reaches the service only once every check passes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTcpdepNewReqFormBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context = TCDepNewRequestFormActivity.this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(TCDepNewRequestFormActivity.this);
        uploadedFileModalsData = new ArrayList<>();
        approvalAllocationData = new ArrayList<>();
        binding.rcyclarView.setLayoutManager(layoutManager);
        binding.rcyclarView.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        binding.rcvApprovers.setLayoutManager(layoutManager1);
        binding.rcvApprovers.setHasFixedSize(true);
        binding.imagBackArrow.setOnClickListener(v -> finish());
        // Labels come from string resources rendered as HTML, so any markup in them is shown
        // styled rather than as raw text.
        binding.txtSelectDevotee.setText(Html.fromHtml(getString(R.string.select_devotee)));
        binding.txtRequest.setText(Html.fromHtml(getString(R.string.request_value)));
        binding.txtReqType.setText(Html.fromHtml(getString(R.string.select_req_type)));

        binding.selectImagLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        binding.txtSubmitReq.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure: devotee, request text, request
            // type, then file count; a sixth attachment is accepted by the picker but blocks
            // submit here.
            if (devoteeId.isEmpty()) { Toast.makeText(context, "Select Devotee", Toast.LENGTH_SHORT).show();
            } else if (binding.inputRequest.getText().toString().isEmpty()) { Toast.makeText(context, "Enter Request", Toast.LENGTH_SHORT).show();
            } else if (requestTypeId.isEmpty()) { Toast.makeText(context, "Select Request Type", Toast.LENGTH_SHORT).show();
            } else if (listImages.size() > 5) { Toast.makeText(context, "Files can't be upload more than five", Toast.LENGTH_SHORT).show();
            } else { serviceSubmitReqForm(); }
        });

        binding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The placeholder must be in the list before the adapter below wraps it, because
        // populateDevoteeListAdapter later appends to this same list and only notifies the
        // adapter.
        devoteeTypeList.add("Click to Choose Devotee");
        // The call is asynchronous, so the adapter set up next is already in place when the
        // response reaches populateDevoteeListAdapter on the main thread.
        serviceCallDevoteesList();
        ArrayAdapter<String> staffDataAdapter = new ArrayAdapter<>(context, R.layout.spinner_select, devoteeTypeList);
        staffDataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerDevotee.setAdapter(staffDataAdapter);
        binding.spinnerDevotee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // Tints the placeholder label with the hint colour; getChildAt(0) is the view
                // showing the current selection.
                if (position == 0) ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                // the first call comes from the initial layout, not from the user
                check++;
                // After the first call, position 0 clears devoteeId and any other position maps to
                // devoteeTypename at position - 1; for example spinner position 3 takes the userId
                // of the third loaded devotee, index 2.
                if (check > 1) {
                    try {
                        if (position != 0) { devoteeId = devoteeTypename.get(position - 1).getId();
                        } else { devoteeId = "";  }
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        // Loads the request types; it runs alongside the devotee load started above.
        getPickListMasterData();
    }

    private void selectImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        String[] mimetypes = {"image/*", "application/pdf","text/plain"};
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.setAction(Intent.ACTION_GET_CONTENT);
         startActivityForResult(Intent.createChooser(intent, "Select Picture"), INTENT_CODE_GALLERY);
    }

    /**
     * Turns each picked file into an upload part and a display row, then rebuilds the attachment
     * list adapter; a single pick arrives in getData, several arrive in getClipData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
          // Other request codes and cancelled picks skip straight to the adapter rebuild below.
          if (requestCode == INTENT_CODE_GALLERY && resultCode == RESULT_OK) {
                try {
                    if (data.getClipData() == null) {
                        TCDepratmentUploadedFileModal docs1 = new TCDepratmentUploadedFileModal();
                        Uri selectedImageUri = data.getData();

                        byte[] byteArray = null;
                        // The whole file is read into memory first, though only the image branch
                        // sends these bytes.
                        InputStream inputStream = context.getContentResolver().openInputStream(selectedImageUri);

                        byteArray = getBytes(inputStream);
                        inputStream.close();

                        // The kind is chosen by whether the display name contains ".pdf" or
                        // ".txt"; anything else is sent as image/jpeg with no size limit.
                        if (getNameFromURI(selectedImageUri).contains(".pdf")) {
                             // PDF and text files are copied to app storage so their size can be
                             // read from a File and that File streamed as the request body; a null
                             // path makes new File throw, which the inner catch logs.
                             String result = getFilePathFromURI(TCDepNewRequestFormActivity.this, selectedImageUri);
                            File file = new File(result);
                            long fileSizeInBytes = file.length(); // returns the file size in bytes
                            // Integer division truncates: 2,048,000 bytes gives 2000 KB and passes
                            // the check below, while 2,049,024 bytes gives 2001 KB and is
                            // rejected.
                            long fileSizeInKB = fileSizeInBytes / 1024; // returns the file size in kilobytes
                            int fileSize = Integer.parseInt(String.valueOf(fileSizeInKB));
                            // A rejected file only shows a toast; nothing is added to either list.
                            if (fileSize > 2000) {
                                Toast.makeText(context,"File size should be below 2 MB",Toast.LENGTH_SHORT).show();
                            }else {
                                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);

                                //convert the selected image file to upload to MultipartBody
                                MultipartBody.Part body1 = MultipartBody.Part.createFormData("doc", getNameFromURI(selectedImageUri), requestFile);
                                // The display row and the part are added together so both lists
                                // keep the same indexes.
                                docs1.setImagePath(getNameFromURI(selectedImageUri));
                                uploadedFileModalsData.add(docs1);
                                listImages.add(body1);
                            }
                        }else if (getNameFromURI(selectedImageUri).contains(".txt")) {
                            String result = getFilePathFromURI(TCDepNewRequestFormActivity.this, selectedImageUri);
                            File file = new File(result);
                            long fileSizeInBytes = file.length(); // returns the file size in bytes
                            long fileSizeInKB = fileSizeInBytes / 1024; // returns the file size in kilobytes
                            int fileSize = Integer.parseInt(String.valueOf(fileSizeInKB));
                            if (fileSize > 2000) {
                                Toast.makeText(context,"File size should be below 2 MB",Toast.LENGTH_SHORT).show();
                            }else {
                                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);

                                //convert the selected image file to upload to MultipartBody
                                MultipartBody.Part body1 = MultipartBody.Part.createFormData("doc", getNameFromURI(selectedImageUri), requestFile);
                                docs1.setImagePath(getNameFromURI(selectedImageUri));
                                uploadedFileModalsData.add(docs1);
                                listImages.add(body1);
                            }
                        }else {

                            // Images are sent from the bytes read above rather than from a copied
                            // file.
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), byteArray);

                            //convert the selected image file to upload to MultipartBody
                            MultipartBody.Part body1 = MultipartBody.Part.createFormData("doc", getNameFromURI(selectedImageUri), requestFile);

                            docs1.setImagePath(getNameFromURI(selectedImageUri));
                            uploadedFileModalsData.add(docs1);
                            listImages.add(body1);
                        }
                    } else {
                        // Each clip item goes through the same three-way choice as a single pick;
                        // an item that throws jumps to the catch below and ends the loop, leaving
                        // earlier items already added.
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            TCDepratmentUploadedFileModal docs = new TCDepratmentUploadedFileModal();
                            Uri selectedImageUri = data.getClipData().getItemAt(i).getUri();
                            byte[] byteArray = null;
                            InputStream inputStream = context.getContentResolver().openInputStream(selectedImageUri);

                            byteArray = getBytes(inputStream);
                            inputStream.close();

                            RequestBody requestFile = null;
                            if (getNameFromURI(selectedImageUri).contains(".pdf")) {
                                String result = getFilePathFromURI(TCDepNewRequestFormActivity.this, selectedImageUri);
                                File file = new File(result);
                                long fileSizeInBytes = file.length(); // returns the file size in bytes
                                long fileSizeInKB = fileSizeInBytes / 1024; // returns the file size in kilobytes
                                int fileSize = Integer.parseInt(String.valueOf(fileSizeInKB));
                                if (fileSize > 2000) {
                                    Toast.makeText(context,"File size should be below 2 MB",Toast.LENGTH_SHORT).show();
                                }else {
                                    requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                                    //convert the selected image file to upload to MultipartBody
                                    MultipartBody.Part body1 = MultipartBody.Part.createFormData("doc", getNameFromURI(selectedImageUri), requestFile);
                                    docs.setImagePath(getNameFromURI(selectedImageUri));
                                    uploadedFileModalsData.add(docs);
                                    listImages.add(body1);
                                }
                            }else if (getNameFromURI(selectedImageUri).contains(".txt")) {
                                String result = getFilePathFromURI(TCDepNewRequestFormActivity.this, selectedImageUri);
                                File file = new File(result);
                                long fileSizeInBytes = file.length(); // returns the file size in bytes
                                long fileSizeInKB = fileSizeInBytes / 1024; // returns the file size in kilobytes
                                int fileSize = Integer.parseInt(String.valueOf(fileSizeInKB));
                                if (fileSize > 2000) {
                                    Toast.makeText(context,"File size should be below 2 MB",Toast.LENGTH_SHORT).show();
                                }else {
                                    requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                                    //convert the selected image file to upload to MultipartBody
                                    MultipartBody.Part body1 = MultipartBody.Part.createFormData("doc", getNameFromURI(selectedImageUri), requestFile);
                                    docs.setImagePath(getNameFromURI(selectedImageUri));
                                    uploadedFileModalsData.add(docs);
                                    listImages.add(body1);
                                }
                            }else {
                                requestFile = RequestBody.create(MediaType.parse("image/jpeg"), byteArray);

                                //convert the selected image file to upload to MultipartBody
                                MultipartBody.Part body1 = MultipartBody.Part.createFormData("doc", getNameFromURI(selectedImageUri), requestFile);

                                docs.setImagePath(getNameFromURI(selectedImageUri));
                                uploadedFileModalsData.add(docs);
                                listImages.add(body1);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.v("EXCEPTION_VALUE", e.toString());
                }

            }
        }catch (Exception e){
            // Anything escaping the inner handler lands here; the loader is hidden and the adapter
            // is still rebuilt below.
            hideLoader();
        }

        try {
            // A new adapter is built on every result, cancelled ones included, so the list shows
            // the current uploadedFileModalsData.
            uploadedFileAdapter = new TCDeptUploadingFilesAdapter(this, uploadedFileModalsData);

            //sets the adapter
            binding.rcyclarView.setAdapter(uploadedFileAdapter);
        }catch (Exception e){
            hideLoader();
        }
    }

    /**
     * Posts the form with all attachments as multipart parts; on success it empties listImages and
     * closes the screen, otherwise the form stays filled.
     */
    private void serviceSubmitReqForm(){
        showLoaderNew();

        // Ten-minute timeouts give multipart uploads time to finish; the two load calls set no
        // client, so Retrofit builds a default one for them.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .callTimeout(10, TimeUnit.MINUTES)
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES);

        //Intilization retrofit builder object
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // Converters are tried in the order added, so the scalars converter is asked first; the
        // JsonElement responses here fall through to Gson.
        builder.client(httpClient.build());

        // Creating object for our interface
        Retrofit retrofit = builder.build();
        TCDepratmentREQInterface api = retrofit.create(TCDepratmentREQInterface.class);

        // authorityKey and UserId are not declared in this class, so they are inherited from
        // BaseActivity; the request text is read at send time.
        Call<JsonElement> call = api.submitNewRequest(authorityKey, UserId,listImages,devoteeId,binding.inputRequest.getText().toString(),requestTypeId);
        // Callback for the response
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        // The body is turned back into text and reparsed with org.json; success is
                        // info.errorCode equal to "0", and any other code shows info.errorMessage.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA_DEVICE", jsonObject.toString());
                        JSONObject jsonObject_info = jsonObject.getJSONObject("info");
                        if (jsonObject_info.getString("errorCode").equals("0")) {
                            try {

                                // listImages is emptied before the activity finishes;
                                // uploadedFileModalsData is not touched.
                                listImages.clear();
                                finish();
                            } catch (Exception ex) {
                            }

                        } else {
                            MApplication.showCustomToast(jsonObject_info.getString("errorMessage"), context);
                        }
                    } catch (JSONException e) {
                        hideLoader();
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    // HTTP 401 marks the session as expired in stored settings and opens
                    // TokenExpireActivity on top of this form, which is not finished.
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent1 = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent1);

                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }

            }

            // Network or conversion failures hide the loader and show a generic message; the form
            // keeps its input.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();

                Log.v("Error_CODE_RESTROFIT", t.toString() + "--" + call.toString());
                MApplication.showCustomToast("Something went wrong", context);
            }

        });
    }
    /**
     * Reads the stream to its end in 1024-byte chunks and returns all bytes; it does not close the
     * stream, which the caller does.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Queries the content provider for the URI and returns DISPLAY_NAME from the first row; the
     * cursor is closed in finally even when reading fails.
     */
    public String getNameFromURI(Uri uri) {
        Cursor c = getContentResolver().query(uri, null, null, null, null);
        try {
            c.moveToFirst();
            return c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME));
        } finally {
            c.close();
        }
    }

    /**
     * Copies the content behind the URI into app storage and returns the absolute path of the
     * copy, or null when no usable file name is found.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        String newPath = null;
        final String fileName = ActivityVenueBookingDetails.getFileName(contentUri);
        // On SDK levels from GINGERBREAD_MR1 up the copy goes under the app's external DCIM files
        // folder, otherwise under the external storage root.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            newPath = context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/" + "temp.pdf";
            Log.v("RESULT_PATH_0",newPath);
        } else {
            newPath = Environment.getExternalStorageDirectory().toString() + "/" + "temp.pdf";
            Log.v("RESULT_PATH_0",newPath);
        }
        File path = new File(newPath);
        // mkdirs turns the whole newPath, the temp.pdf segment included, into a directory, so
        // every copy lands inside a folder named temp.pdf and a later file with the same name
        // overwrites the earlier copy.
        if (!path.exists()) {
            path.mkdirs();
        }
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // getName keeps only the last path segment, so "docs/a.pdf" becomes "a.pdf"; empty, "."
        // and ".." are refused because they name a directory rather than a file.
        String baseName = new File(fileName).getName();
        if (TextUtils.isEmpty(baseName) || baseName.equals(".") || baseName.equals("..")) {
            return null;
        }
        File file = new File(path, baseName);
        copy(context, contentUri, file);
        return file.getAbsolutePath();
    }
    /**
     * Chunk size and buffer size shared by both buffered streams in copystream.
     */
    private static final int BUFFER_SIZE = 2048;

    /**
     * Copies srcUri into dstFile; a null stream from the resolver returns without creating the
     * file, and errors are logged and not rethrown, so the method returns normally either way.
     */
    public static void copy(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            copystream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        }  catch (IOException e) {
           e.printStackTrace();
            Log.v("RESULT_PATH_0",e.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("RESULT_PATH_1",e.toString());
        }
    }

    /**
     * Copies input to output through 2048-byte buffers and returns the number of bytes copied;
     * both buffered wrappers are closed in finally, which also closes the streams they wrap, and
     * close errors are only logged.
     */
    public static int copystream(InputStream input, OutputStream output) throws Exception, IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in  = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
                Log.v("RESULT_PATH_2",e.toString());
            }
            try {
                in.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
                Log.v("RESULT_PATH_3",e.toString());
            }
        }
        return count;
    }

    /**
     * Loads request types into rcvApprovers through populatePickListAdapter; an empty result array
     * shows the server's errorMessage instead.
     */
    private void getPickListMasterData() {
        showLoaderNew();

        //Intilization retrofit builder object
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();

        MasterDataInterface api = retrofit.create(MasterDataInterface.class);

        // The third argument is the fixed value 8; the response is parsed the same way as the
        // submit response.
        Call<JsonElement> call = api.getPicklistItemMasterDetails(authorityKey, UserId,8);
        // Callback for the response
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject jsonObject_info = jsonObject.getJSONObject("info");
                        if (jsonObject_info.getString("errorCode").equals("0")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                            if (jsonArray.length() > 0) {
                                populatePickListAdapter(jsonArray);
                            } else {
                                Toast.makeText(context, jsonObject_info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, jsonObject_info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent1 = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent1);

                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                // hideLoader runs again here on every path, including a JSON parse error, which
                // has no call of its own above.
                hideLoader();

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();

                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }

        });
    }
    /**
     * Loads the devotees with an empty DevotessListPostParams and hands a non-empty result array
     * to populateDevoteeListAdapter.
     */
    private void serviceCallDevoteesList() {
        showLoaderNew();
        //Intilization retrofit builder object
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();

        SadhanaDetailsInterface api = retrofit.create(SadhanaDetailsInterface.class);

        Call<JsonElement> call = api.getDevoteesList(authorityKey, UserId,new DevotessListPostParams(""));
        // Callback for the response
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject jsonObject_info = jsonObject.getJSONObject("info");
                        if (jsonObject_info.getString("errorCode").equals("0")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("result");

                            if (jsonArray.length() > 0) {
                                populateDevoteeListAdapter(jsonArray);
                            } else {
                                Toast.makeText(context, jsonObject_info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(context, jsonObject_info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent1 = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent1);

                } else {

                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();

                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }

        });
    }
    /**
     * Builds one HodApprovalAllocationModal per item, name from pickListItemName and ID from
     * pickListItemCode, then binds a new RequestTypeListAdapter; a JSON error partway leaves the
     * rows parsed so far in approvalAllocationData with no adapter bound.
     */
    public void populatePickListAdapter(JSONArray data) {
        try {
            for (int i = 0; i < data.length(); i++) {
                HodApprovalAllocationModal modal = new HodApprovalAllocationModal();
                JSONObject jsonObject_list = data.getJSONObject(i);
                String subName = jsonObject_list.getString("pickListItemName");
                modal.setApprovalName(subName);
                String subMasterId = jsonObject_list.getString("pickListItemCode");
                modal.setApprovalsMasterId(subMasterId);
                approvalAllocationData.add(modal);
            }
            requestTypeListAdapter = new RequestTypeListAdapter(TCDepNewRequestFormActivity.this, approvalAllocationData);
            binding.rcvApprovers.setAdapter(requestTypeListAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }
    /**
     * Stores the chosen pick-list code as requestTypeId, which the submit check needs to be
     * non-empty.
     */
    public void selectReqType(String selectedNme) {
        requestTypeId = selectedNme;
    }
    /**
     * Appends each devotee's shortName to the spinner labels and a SpinnerModal of shortName and
     * userId to devoteeTypename, keeping the one-position offset from the placeholder; the
     * existing adapter is notified instead of replaced.
     */
    public void populateDevoteeListAdapter(JSONArray data) {
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject_list = data.getJSONObject(i);
                String shortName = jsonObject_list.getString("shortName");
                String userId = jsonObject_list.getString("userId");
                devoteeTypename.add(new SpinnerModal(shortName, userId));
                devoteeTypeList.add(shortName);
            }
            ((ArrayAdapter<?>) binding.spinnerDevotee.getAdapter()).notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }

    /**
     * Drops the attachment at pos from both index-aligned lists and refreshes the adapter;
     * uploadedFileAdapter exists only after a first pick result, and pos must be a valid index in
     * both lists.
     */
    public void removeImages(int pos) {
        listImages.remove(pos);
        uploadedFileModalsData.remove(pos);
        uploadedFileAdapter.notifyDataSetChanged();
    }
}
