/*
 * Loads the signed-in user's profile into both the read-only texts and the edit fields, saves
 * edited names and email, and uploads or removes the profile photo. Every request builds its own
 * Retrofit client and answers through ProfileCallback, which hides the loader, checks the HTTP
 * code and errorCode, and passes a good body to that call's onSuccess. After a successful save or
 * photo change, new values go to MApplication storage and MainActivity is restarted on the profile
 * screen so the drawer shows them.
 */
package com.evdatia.hkgt_app.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.MainActivity;
import com.evdatia.hkgt_app.activity.TokenExpireActivity;
import com.evdatia.hkgt_app.api_interface.ProfilePageInterface;
import com.evdatia.hkgt_app.api_interface.RetrofitInterface;
import com.evdatia.hkgt_app.databinding.FragmentYourProfileBinding;
import com.evdatia.hkgt_app.databinding.PopupProfilePhotoOptionsBinding;
import com.evdatia.hkgt_app.modal.ProfilePagePostParams;
import com.evdatia.hkgt_app.utils.MApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Shows the signed-in user's profile, saves edits of the name, short name and email, and changes
 * or removes the profile photo.
 */
public class YourProfileFragment extends BaseFragment {

    /**
     * The two request codes tell onActivityResult which screen answered and so how to read its
     * result.
     */
    private static final int INTENT_CODE_CAMERA = 1;
    private static final int INTENT_CODE_GALLERY = 2;
    FragmentYourProfileBinding binding;
    /**
     * Kept as a field so each option's handler can dismiss the popup before acting.
     */
    AlertDialog alertDialog;
    /**
     * Not edited on this screen: the fetched value is sent back with each save, and it is still ""
     * if a save runs before the fetch has answered.
     */
    String middleName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentYourProfileBinding.inflate(inflater, container, false);
        binding.imgUser.setOnClickListener(view -> photoOptionsPopup());
        // Last name is not checked and may be saved empty.
        binding.cardUpdateBtn.setOnClickListener(view -> {
            // Checks run in order and stop at the first failure; email is optional but must be
            // valid when given.
            if (binding.etFirstName.getText().toString().isEmpty()) {
                Toast.makeText(context, "Enter First Name", Toast.LENGTH_SHORT).show();
            } else if (binding.etShortName.getText().toString().isEmpty()) {
                Toast.makeText(context, "Enter Short Name", Toast.LENGTH_SHORT).show();
            } else if (!binding.etEmailAdrs.getText().toString().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(binding.etEmailAdrs.getText().toString()).matches()) {
                Toast.makeText(context, "Enter Valid Email ID", Toast.LENGTH_SHORT).show();
            } else {
                serviceUpdateProfileCall();
            }
        });
        serviceCallProfileDetails();
        return binding.getRoot();
    }

    /**
     * The scalars converter is registered before Gson, and Retrofit asks them in that order.
     */
    private Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private void serviceCallProfileDetails() {
        showLoaderNew();
        ProfilePageInterface api = retrofit().create(ProfilePageInterface.class);
        api.getProfileDetails(authorityKey, UserId).enqueue(new ProfileCallback() {
            @Override
            void onSuccess(JSONObject response) throws JSONException {
                JSONObject result = response.getJSONObject("result");
                String firstName = result.getString("firstName");
                String lastName = result.getString("lastName");
                String email = result.getString("email");
                String profilePic = result.getString("profilePic");
                middleName = result.getString("middleName");
                // Trimmed so an empty last name does not leave a trailing space: "Ram" and "" give
                // "Ram".
                binding.txtName.setText((firstName + " " + lastName).trim());
                binding.txtShortName.setText(result.getString("shortName"));
                binding.txtMobile.setText("Mobile: " + result.getString("mobile"));
                binding.txtEmail.setText(email);
                // An empty email hides its line instead of showing a blank one.
                binding.txtEmail.setVisibility(email.isEmpty() ? View.GONE : View.VISIBLE);
                // Role names are joined with ", ", e.g. "Role: Admin, Devotee".
                JSONArray roles = result.getJSONArray("roles");
                StringBuilder roleNames = new StringBuilder();
                for (int i = 0; i < roles.length(); i++) {
                    roleNames.append(i == 0 ? "" : ", ").append(roles.getJSONObject(i).getString("roleName"));
                }
                binding.txtRole.setText("Role: " + roleNames);
                // The edit fields start with the stored values, so a save without edits sends them
                // back unchanged.
                binding.etFirstName.setText(firstName);
                binding.etLastName.setText(lastName);
                binding.etShortName.setText(result.getString("shortName"));
                binding.etEmailAdrs.setText(email);
                // With no photo URL nothing is loaded and the image keeps its layout default.
                if (!profilePic.isEmpty()) {
                    Glide.with(context).load(profilePic)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.imgUser);
                }
            }
        });
    }

    private void serviceUpdateProfileCall() {
        showLoaderNew();
        // Values are read before the request, so the success handler stores exactly what was sent
        // even if the fields change meanwhile.
        String firstName = binding.etFirstName.getText().toString();
        String lastName = binding.etLastName.getText().toString();
        String shortName = binding.etShortName.getText().toString();
        String email = binding.etEmailAdrs.getText().toString();
        ProfilePageInterface api = retrofit().create(ProfilePageInterface.class);
        api.postColloectionProfileDetails(UserId, authorityKey, new ProfilePagePostParams(firstName, lastName, email, middleName, shortName))
                .enqueue(new ProfileCallback() {
                    @Override
                    void onSuccess(JSONObject response) throws JSONException {
                        // The drawer header reads these keys; UserName is "first last", as at
                        // sign-in.
                        MApplication.setString(context, "UserName", (firstName + " " + lastName).trim());
                        MApplication.setString(context, "SHORTNAME", shortName);
                        MApplication.setString(context, "UserMailId", email);
                        // The server's own message confirms the save.
                        Toast.makeText(context, response.getJSONObject("info").getString("errorMessage"), Toast.LENGTH_LONG).show();
                        reopenProfile();
                    }
                });
    }

    /**
     * Camera and Gallery start the system's capture and pick screens; Remove Photo clears the
     * photo at once.
     */
    private void photoOptionsPopup() {
        PopupProfilePhotoOptionsBinding popupBinding = PopupProfilePhotoOptionsBinding.inflate(getLayoutInflater());
        alertDialog = new AlertDialog.Builder(context).setView(popupBinding.getRoot()).create();
        popupBinding.llCamera.setOnClickListener(view -> {
            alertDialog.dismiss();
            // With no output Uri given, the camera app returns only a small thumbnail, read below
            // from the "data" extra.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), INTENT_CODE_CAMERA);
        });
        popupBinding.llGallery.setOnClickListener(view -> {
            alertDialog.dismiss();
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), INTENT_CODE_GALLERY);
        });
        popupBinding.llRemovePhot.setOnClickListener(view -> {
            alertDialog.dismiss();
            // A part without a file asks the server to remove the photo.
            serviceCallProfilePhoto(false, MultipartBody.Part.createFormData("profilePic", ""));
        });
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the photo as it was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            // The camera returns a thumbnail in the "data" extra, the gallery the picked image's
            // Uri. Either is sent as a JPEG.
            Bitmap bitmap;
            if (requestCode == INTENT_CODE_CAMERA) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else {
                try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                    // decodeStream returns null for data that is not an image; compress then
                    // throws, and the catch shows the generic message.
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), bytes.toByteArray());
            // The field name "profilePic" matches the one the remove request uses.
            serviceCallProfilePhoto(true, MultipartBody.Part.createFormData("profilePic", "profile.jpg", requestFile));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    private void serviceCallProfilePhoto(boolean upload, MultipartBody.Part part) {
        showLoaderNew();
        RetrofitInterface api = retrofit().create(RetrofitInterface.class);
        // The flag picks the endpoint; both take the same part.
        Call<JsonElement> call = upload ? api.uploadImage(UserId, authorityKey, part) : api.removeImage(UserId, authorityKey, part);
        call.enqueue(new ProfileCallback() {
            @Override
            void onSuccess(JSONObject response) throws JSONException {
                // The URL of the new photo, or "" once it is removed.
                MApplication.setString(context, "PROPIC", response.getJSONObject("result").getString("profilePic"));
                Toast.makeText(context, response.getJSONObject("info").getString("errorMessage"), Toast.LENGTH_LONG).show();
                reopenProfile();
            }
        });
    }

    /**
     * MainActivity builds the drawer header from the stored values when it starts, so it is
     * started again on this screen (its SCREENLAND extra) to show them.
     */
    private void reopenProfile() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("SCREENLAND", "PROFILE");
        // The new intent is started before this activity finishes.
        startActivity(intent);
        ((android.app.Activity) context).finish();
    }

    /**
     * The handling every call of this screen shares: errorCode "0" goes to onSuccess, any other
     * shows the server's message, 401 ends the session.
     */
    abstract class ProfileCallback implements Callback<JsonElement> {

        /**
         * Runs only for HTTP 200 with errorCode "0"; a JSONException it throws is caught in
         * onResponse and shown as a toast.
         */
        abstract void onSuccess(JSONObject response) throws JSONException;

        @Override
        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
            // The loader is hidden first, so every response closes it whatever its code.
            hideLoader();
            if (response.code() == 200) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                    Log.v("RETROFIT_DATA", jsonObject.toString());
                    JSONObject info = jsonObject.getJSONObject("info");
                    if (info.getString("errorCode").equals("0")) {
                        onSuccess(jsonObject);
                    } else {
                        Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                }
            } else if (response.code() == 401) {
                MApplication.setBoolean(context, "IsSessionExpired", true);
                // The flag is stored before TokenExpireActivity opens.
                startActivity(new Intent(context, TokenExpireActivity.class));
            } else {
                // Any other HTTP code shows the generic message and leaves the screen unchanged.
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call<JsonElement> call, Throwable t) {
            // A network failure also closes the loader and shows the generic message.
            hideLoader();
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }
}
