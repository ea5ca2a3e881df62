/*
 * Lets the user choose two images, previews them and sends both in a single JSON upload request.
 * Each select button goes through checkPermissionAndPick to pickImage, which opens a chooser.
 * onActivityResult then reads the returned Uri into firstBitmap or secondBitmap and records that
 * slot's path. The upload button proceeds only when neither path is still "NONE". uploadImages
 * then encodes both bitmaps and posts them with file names and the device id. A response
 * containing "true" stores IsImagesUploaded in prefs and shows a success dialog whose button
 * closes the activity.
 */
package com.selbeto.EXC.UI.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.exc.aletemadex.R;

import shared.client.core.callbacks.RequestCallbacks;
import shared.client.core.config.ServerConfig;
import shared.client.core.network.RequestSender;
import shared.client.core.ui.dialogs.alert.AlertDialog2;
import shared.client.core.ui.dialogs.alert.BaseAlertDialog;
import shared.client.core.ui.dialogs.alert.DialogClickListener;

import storage.prefs.core.PrefsManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UploadActivity extends AppCompatActivity {

    /**
     * Null until a pick for that slot is read; uploadImages dereferences both, relying on the
     * upload button's path check, since each path is set in the same try block as its bitmap.
     */
    private Bitmap firstBitmap, secondBitmap;
    /**
     * "NONE" marks a slot with no image; a successful read replaces it with the Uri string, and
     * the upload button compares trimmed and case-insensitively.
     */
    String firstFilePath = "NONE", secondFilePath = "NONE";
    ImageView firstImageView, secondImageView;
    Button selectFirstButton, selectSecondButton, uploadButton;
    TextView filePathsText;

    Dialog progressDialog;


    /**
     * selectCode is 1 or 2 and travels as the request code, so onActivityResult knows which slot
     * the picked image belongs to.
     */
    private void checkPermissionAndPick(int selectCode) {
        // Picking and reading the image through its Uri needs no storage permission from API 19 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
        } else {
            pickImage(selectCode);
        }

    }

    /**
     * Shows the progress dialog, encodes each bitmap as PNG then Base64, collects all fields in a
     * string map and posts it as JSON to the base URL plus "OpenAccountRequestDetails"; both
     * callbacks dismiss the dialog.
     */
    private void uploadImages() {
        progressDialog.show();
        final Map<String, String> params = new HashMap<>();
        // Base64.DEFAULT wraps output with line breaks every 76 characters; Gson escapes them
        // inside the JSON string values.
        String img1 = Base64.encodeToString(bitmapToBytes(firstBitmap), Base64.DEFAULT);
        String img2 = Base64.encodeToString(bitmapToBytes(secondBitmap), Base64.DEFAULT);
        Log.d("bm", "sendAgentInfo: " + img1);
        Log.d("bm", "sendAgentInfo: " + img2);

        // currentTimeMillis() + 1 is long addition before string concatenation, so a reading of
        // 1700000000000 gives "1700000000001.JPG"; the +1/+2 keeps the two names distinct even
        // within one millisecond.
        final String FileName1 = System.currentTimeMillis() + 1 + ".JPG";
        final String FileName2 = System.currentTimeMillis() + 2 + ".JPG";
        progressDialog.show();
        // Assigned before the ServerConfig and RequestSender below are created and used.
        ServerConfig.context = UploadActivity.this;
        //make the parameters of the body of the request here
        params.put("img1", img1);
        params.put("img2", img2);
        params.put("FileName1", FileName1);
        params.put("FileName2", FileName2);
        params.put("DeviceID", AppController.getDeviceId(UploadActivity.this));
        params.put("Notes", "");
        // Gson turns the map into one flat JSON object whose values are all strings.
        String json = new Gson().toJson(params);
        //create server config object in order to use base url
        ServerConfig serverConfig = new ServerConfig(this);
        String url = serverConfig.baseUrl + "OpenAccountRequestDetails";

        //request sender and data return from request sender
        RequestSender requestSender = new RequestSender();
        requestSender.send(this, url, json, "checkPN", new RequestCallbacks.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The result test is a substring match, so any body containing "true" anywhere,
                // such as {"ok":true}, counts as success; anything else gets the warning.
                progressDialog.dismiss();
                //checking if response contains string equal true or false
                //and showing alert according to result
                if (response.contains("true")) {
                    //writing value of images uploaded to prefs manager
                    PrefsManager.getInstance(getBaseContext()).putBoolean("IsImagesUploaded", true);

                    // The dialog's button finishes this activity, returning the user to the
                    // previous screen after a successful upload.
                    BaseAlertDialog alertDialog = new AlertDialog2(UploadActivity.this)
                            .setTitle("نجاح")
                            .setMessage("تمت عملية الرفع بنجاح");
                    ((AlertDialog2) alertDialog).setBackgroundColor(R.color.dialogSuccessBackgroundColor);
                    ((AlertDialog2) alertDialog).setIcon(R.drawable.ic_success, R.color.white);
                    ((AlertDialog2) alertDialog).setButtonColor(R.color.dialogSuccessBackgroundColor);
                    ((AlertDialog2) alertDialog).setButtonText("حسنا")
                            .setCancelable(true)
                            .setOnButtonClick(new DialogClickListener() {
                                @Override
                                public void onClick() {
                                    finish();
                                }
                            }).show();
                } else {
                    // Nothing is written to prefs on this path and both selections stay, so the
                    // user can press upload again.
                    DialogHelper.showWarning(UploadActivity.this, "لا يمكنك التسجيل تواصل مع الادارة عبر الواتس اب");
                }
            }

            @Override
            public void onError(String errorMessage) {
                // The server's or network's message is shown as is; the chosen images remain for a
                // retry.
                progressDialog.dismiss();
                Toast.makeText(UploadActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * PNG is lossless, so the quality argument 50 has no effect; a null bitmap throws here.
     */
    public byte[] bitmapToBytes(Bitmap bitmap) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
        return stream.toByteArray();

    }


    /**
     * Takes the first column of the Uri's first row as a document id and keeps the text after its
     * last colon ("image:42" gives "42"; with no colon the whole id is kept), then returns the
     * DATA column of the MediaStore image with that _id.
     */
    public String getRealPathFromUri(Uri u) {
        String res;
        final Cursor cursor = getContentResolver().query(u, null, null, null, null);
        cursor.moveToFirst();
        final String document_id = cursor.getString(0);
        final String mediaId = document_id.substring(document_id.lastIndexOf(":") + 1);

        cursor.close();
        final Cursor mediaCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ", new String[]{mediaId}, null);
        mediaCursor.moveToFirst();

        res = mediaCursor.getString(mediaCursor.getColumnIndex(MediaStore.Images.Media.DATA));
        mediaCursor.close();

        return res;


    }


    public void pickImage(int selectCode) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select file to upload "), selectCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            Uri targetUri = data.getData();
            // Request code 1 fills the first slot and 2 the second; each slot's bitmap, path and
            // preview are updated together.
            if (requestCode == 1) {

                Bitmap bitmap;
                try {
                    // The image is read through the returned Uri, whichever app provides it; the
                    // slot counts as chosen only once its image is read.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), targetUri);
                    firstBitmap = bitmap;
                    firstFilePath = targetUri.toString();
                    firstImageView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    // On a read failure the slot keeps its previous bitmap and path, so the upload
                    // gate still reflects only images that were read.
                    e.printStackTrace();
                }
            }
            if (requestCode == 2) {
                Bitmap bitmap;

                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), targetUri);
                    secondBitmap = bitmap;
                    secondFilePath = targetUri.toString();
                    secondImageView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 3) {
                pickImage(requestCode);
            }
        }

    }


    /**
     * Sets up the custom action bar title, the progress dialog, the previews and the three button
     * handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setDisplayShowCustomEnabled(true);

        getSupportActionBar().setCustomView(R.layout.my_action_bar);

        TextView title = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtActionBar);
        title.setText("رفع صورة البطاقة");


        // Setup progress dialog
        progressDialog = DialogHelper.createProgressDialog(this);

        filePathsText = (TextView) findViewById(R.id.tv);
        TextView result = (TextView) findViewById(R.id.res);

        firstImageView = (ImageView) findViewById(R.id.imageView1);

        secondImageView = (ImageView) findViewById(R.id.imageView2);

        // Written once here, so it shows the starting "NONE,NONE" appended to the layout's own
        // text.
        filePathsText.setText(filePathsText.getText() + firstFilePath + "," + secondFilePath);

        selectFirstButton = (Button) findViewById(R.id.Button01);
        selectSecondButton = (Button) findViewById(R.id.Button02);
        uploadButton = (Button) findViewById(R.id.upload);


        selectFirstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissionAndPick(1);

            }
        });
        selectSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissionAndPick(2);
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both slots must hold an image; a fresh progress dialog replaces the one made in
                // onCreate before each upload.
                if (!firstFilePath.trim().equalsIgnoreCase("NONE") && !secondFilePath.trim().equalsIgnoreCase("NONE")) {
                    progressDialog = DialogHelper.createProgressDialog(UploadActivity.this);
                    uploadImages();
                } else {
                    Toast.makeText(getApplicationContext(), "Please select two files to upload.",
                            Toast.LENGTH_SHORT).show();

                }

            }


        });
    }
}
