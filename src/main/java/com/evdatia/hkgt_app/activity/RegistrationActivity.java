/*
 * Shows a sign-up form whose temple dropdown is filled from the server, checks the entries, and
 * posts them as a registration request. onCreate wires the views, then starts the temple fetch.
 * Its callback appends names to templeTypeList and matching id/name pairs to templeTypename, so
 * spinner position p maps to templeTypename entry p-1, behind the fixed placeholder at position 0.
 * The spinner listener turns the selection into templeId, which validation requires before
 * serviceCall sends the form. A shared loading dialog is raised before the registration call and
 * hidden on each response or failure, and a successful registration closes the screen.
 */
package com.evdatia.hkgt_app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.LoginDataInterface;
import com.evdatia.hkgt_app.databinding.ActivityRegistrationBinding;
import com.evdatia.hkgt_app.modal.EventListModal;
import com.evdatia.hkgt_app.modal.RegistrationPostParams;
import com.evdatia.hkgt_app.utils.MApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RegistrationActivity extends AppCompatActivity {
    ActivityRegistrationBinding binding;
    Context context;
    /**
     * Spinner labels; index 0 is the placeholder added in onCreate, and each later index holds the
     * name of the templeTypename entry one place earlier.
     */
    ArrayList<String> templeTypeList = new ArrayList<>();
    /**
     * Temples parsed from the server in arrival order, read by the spinner listener at position
     * minus one.
     */
    ArrayList<EventListModal> templeTypename = new ArrayList<>();
    private AnimationDrawable animationDrawable;
    /**
     * Loading dialog shared by RunLoader and hideLoader; it is kept after dismissal and reused on
     * the next show.
     */
    public Dialog dialog;
    /**
     * Id of the chosen temple, set only by the spinner listener: "" while the placeholder is
     * chosen, the temple's id otherwise; validation refuses to submit while it is empty.
     */
    String templeId;
    String authorityKey = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistrationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context = this;
        // Runs after context is assigned, as setTypefaces reads assets through context.
        statusBarAction();
        setTypefaces();
        binding.txtRegisterBtn.setOnClickListener(view1 -> {
            validation();

        });
        // Opens the login screen on top of this one without finishing it, so back returns here.
        binding.tvClickHere.setOnClickListener(view1 -> {
            Intent intent = new Intent(context,LoginActivity.class);
            startActivity(intent);
        });
        // The placeholder must be first so that position 0 means nothing chosen; the server's
        // temples are appended after it.
        templeTypeList.add("Choose your temple");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_select, templeTypeList);

        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerTemples.setAdapter(adapter);
        binding.spinnerTemples.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Styles the placeholder like a hint; parent.getChildAt(0) is the view the spinner
                // currently displays.
                if (position == 0) {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context,R.color.font_color));
                    ((TextView) parent.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP,18);

                }
                try {
                    // Position p maps to templeTypename.get(p - 1); for example choosing position
                    // 3 picks the third temple loaded, at index 2.
                    if (position != 0) {
                        templeId = templeTypename.get(position - 1).getId();

                    } else {
                        templeId = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Started last so the adapter and listener exist before the callback appends temples and
        // calls notifyDataSetChanged.
        serviceGetTemplesList();
    }

    /**
     * Checks fields in a fixed order and shows only the first failure, so the user fixes one
     * message at a time; only when all pass is the request sent. Email is optional: an empty email
     * passes, and only a non-empty one must match the platform email pattern.
     */
    public void validation() {
        if (binding.edtFstName.getText().toString().isEmpty()) {
            MApplication.showCustomToast("Enter Name", context);
        }
        else if (binding.edtShortName.getText().toString().isEmpty()) {
            MApplication.showCustomToast("Enter Short Name", context);
        }
        else if (!binding.edtEmail.getText().toString().isEmpty() && !Patterns.EMAIL_ADDRESS
                .matcher(binding.edtEmail.getText().toString()).matches()) {
            MApplication.showCustomToast("Enter Valid Email ID", context);
        }
        else if (binding.edtMobileNum.getText().toString().isEmpty()) {
            MApplication.showCustomToast("Enter Mobile Number", context);
        }
        else if (binding.edtMobileNum.getText().toString().length() != 10) {
            MApplication.showCustomToast("Enter Valid Mobile Number", context);
        }
        else if (templeId.isEmpty()) {
            MApplication.showCustomToast("Select your Temple", context);
        } else {
            serviceCall();
        }
    }

    /**
     * Shows the loader, then posts name, two empty strings, short name, email, mobile number and
     * templeId.
     */
    private void serviceCall() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        LoginDataInterface ldi = retrofit.create(LoginDataInterface.class);
        ldi.registratinCall(new RegistrationPostParams(binding.edtFstName.getText().toString(),"","",
                binding.edtShortName.getText().toString(),binding.edtEmail.getText().toString(),
                binding.edtMobileNum.getText().toString(),templeId)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    try {
                        hideLoader();
                        // The body is turned back into text and reparsed with org.json, and
                        // success is read from the info object's errorCode rather than from the
                        // HTTP status alone.
                        JSONObject jsonObject1 = new JSONObject(String.valueOf(response.body()));
                        android.util.Log.v("RETROFIT_RESPONSE", jsonObject1.toString());
                        JSONObject jsonObject = jsonObject1.getJSONObject("info");
                        // errorCode "0" means registered: the server's message is shown and this
                        // screen closes, returning to whatever opened it; "1" shows the message
                        // and keeps the form open; any other code shows nothing.
                        if (jsonObject.getString("errorCode").equals("0")) {
                            MApplication.showCustomToast(jsonObject.getString("errorMessage"),context);
                            finish();

                        } else if (jsonObject.getString("errorCode").equals("1")) {
                            MApplication.showCustomToast(jsonObject.getString("errorMessage"),context);
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged; the loader was already hidden above.
                        e.printStackTrace();
                    }
                } else {
                    // Any HTTP status other than 200, like a transport failure below, gives the
                    // same generic message.
                    hideLoader();
                    MApplication.showCustomToast("Something went wrong",context);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong",context);
            }

        });
    }
    /**
     * Loads two fonts from the app's assets and applies them to the tvTech and tvPoweredBy labels.
     */
    private void setTypefaces() {
        Typeface typefaceRobotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typefacePatua = Typeface.createFromAsset(context.getAssets(), "fonts/films.DENMARK.ttf");
        binding.tvTech.setTypeface(typefacePatua);
        binding.tvPoweredBy.setTypeface(typefaceRobotoLight);
    }
    /**
     * Fetches temples without showing the loader; the hideLoader calls on its error paths do
     * nothing then, because hideLoader only dismisses a dialog that is showing.
     */
    private void serviceGetTemplesList() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        LoginDataInterface ldi = retrofit.create(LoginDataInterface.class);
        ldi.getTemplesList().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                JSONArray jsonArray;
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(String.valueOf(response.body()));
                        android.util.Log.v("RETROFIT_DATA_DEVICE", jsonObject1.toString());
                        JSONObject jsonObject = jsonObject1.getJSONObject("info");
                        // On errorCode "0" each element of result supplies companyId and
                        // companyName; the name and the id/name pair are appended together so both
                        // lists stay in step.
                        if (jsonObject.getString("errorCode").equals("0")) {
                            try {
                                // If an element lacks a key, parsing stops there, but temples
                                // already appended stay and the adapter is still notified.
                                jsonArray = jsonObject1.getJSONArray("result");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    String id = object.getString("companyId");
                                    String name = object.getString("companyName");
                                    EventListModal eventListModal = new EventListModal(name, id);
                                    templeTypename.add(eventListModal);
                                    templeTypeList.add(name);
                                }
                            } catch (Exception e) {
                            }
                            ((ArrayAdapter<?>) binding.spinnerTemples.getAdapter()).notifyDataSetChanged();

                        } else {
                            // Server-side error: the spinner keeps only the placeholder and the
                            // server's message is shown.
                            MApplication.showCustomToast(jsonObject.getString("errorMessage"),context);
                        }
                    } catch (JSONException e) {
                        // An unparseable body shows the exception text in a long toast and logs
                        // it.
                        hideLoader();
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        android.util.Log.v("RETROFIT_DATA", e.toString());
                    }
                } else {
                    hideLoader();
                    MApplication.showCustomToast("Something went wrong",context);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong",context);
            }

        });
    }

    /**
     * Builds the runnable with the loading string resource and runs it on the UI thread, where
     * dialogs must be shown.
     */
    public void showLoaderNew() {
        RunLoader runnable = new RunLoader(this.getResources().getString(R.string.loading));
        runOnUiThread(runnable);
    }

    /**
     * Shows the shared loading dialog with a message and starts its frame animation.
     */
    class RunLoader implements Runnable {
        private final String strrMsg;

        public RunLoader(String strMsg) {
            this.strrMsg = strMsg;
        }

        @Override
        public void run() {
            try {
                // The dialog is built once, with no title and a transparent window background so
                // only the loading layout is visible; later calls reuse it.
                if (dialog == null) {
                    dialog = new Dialog(context,
                            R.style.Theme_AppCompat_Light_DarkActionBar);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setContentView(R.layout.loading);
                dialog.setCancelable(false);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }

                dialog.show();
                ImageView imgView = (ImageView) dialog
                        .findViewById(R.id.imgeView);
                TextView txt = (TextView) dialog
                        .findViewById(R.id.tvLoading);
                // An empty message leaves the layout's own loading text in place.
                if (!strrMsg.equalsIgnoreCase("")) {
                    txt.setText(strrMsg);
                }
                imgView.setBackgroundResource(R.drawable.frame);
                animationDrawable = (AnimationDrawable) imgView
                        .getBackground();
                // Started through post so it runs once the freshly shown view has been attached.
                imgView.post(new Runnable() {
                    public void run() {
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                    }
                });

            } catch (Exception e) {
            }
        }
    }

    /**
     * Dismisses without clearing dialog, so the next showLoaderNew reuses the same Dialog; does
     * nothing when no loader is showing.
     */
    public void hideLoader() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * On API 21 and later, makes the status bar transparent and paints the window background with
     * button_background so that drawable shows behind it; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
     * required for setStatusBarColor to take effect. Older versions keep the default bar.
     */
    public void statusBarAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            Drawable background = getResources().getDrawable(R.drawable.button_background);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


// finally change the color
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }
}
