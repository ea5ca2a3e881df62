/*
 * Shows a receipt for a transfer-to-account entry read from the intent extra "transfer". It fills
 * the bound text views with the amount, currency, amount in words, account names, notes and
 * company details, and picks a header style from two string-array resources. Tapping the fab hides
 * it, draws mainView into a bitmap, and then either writes an A4 PDF and opens it in a viewer or
 * writes a JPEG and shares it. The choice follows printType, which onCreate reads from the
 * "print_type_list" preference, so onCreate must run before any export. Below API 23 the click
 * exports directly; otherwise it goes through checkPermissionAndExport, and a granted permission
 * result repeats the same export.
 */
package com.selbeto.EXC.UI.activities;

import android.Manifest;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbeto.EXC.App.AppController;
import ebs.apps.android.exchange.express.bean.CompanyInfo;
import com.selbeto.EXC.Entities.Transfer2;
import com.selbeto.EXC.Utilities.AmountFormatter;
import com.selbeto.EXC.Utilities.NumberToWords;
import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The annotated fields are filled by ButterKnife.bind in onCreate through
 * TransferToAccountActivity_ViewBinding. They are null before that call and again after unbind.
 */
public class TransferToAccountActivity extends AppCompatActivity  {

    @BindView(R.id.companynameEn)
    TextView companynameEn;

    @BindView(R.id.companyaddressEn)
    TextView companyaddressEn;

    @BindView(R.id.contactEn)
    TextView contactEn;

    @BindView(R.id.companynameAr)
    TextView companynameAr;

    @BindView(R.id.companyaddressAr)
    TextView companyaddressAr;

    @BindView(R.id.companycontactAr)
    TextView companycontactAr;

    @BindView(R.id.theCurrentDate)
    TextView theCurrentDate;

    @BindView(R.id.entryId)
    TextView entryId;

    /**
     * amount and amount2, currencyName and currencyName2, and amountInWord and amountInWord2 each
     * receive identical text in onCreate.
     */
    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.amount2)
    TextView amount2;

    @BindView(R.id.currencyName)
    TextView currencyName;

    @BindView(R.id.currencyName2)
    TextView currencyName2;


    @BindView(R.id.amountInWord)
    TextView amountInWord;

    @BindView(R.id.amountInWord2)
    TextView amountInWord2;


    @BindView(R.id.ExchangerAccountName)
    TextView exchangerAccountName;

    @BindView(R.id.AccountName)
    TextView AccountName;

    @BindView(R.id.notes_)
    TextView notes;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.main)
    LinearLayout mainView;

    @BindView(R.id.txt_label_android)
    TextView txt_label_android;

    /**
     * Decides the export format at click time: exactly "pdf" selects exportToPdf, and any other
     * value selects saveAsJpeg.
     */
    String printType;

    /**
     * Writes a JPEG of mainView (not the view argument) into the app's external Documents folder,
     * then hands it to a share chooser. On success the activity finishes; on a failure a toast
     * tells it and the activity stays open.
     */
    private void saveAsJpeg(View view){
        try {
            ContextWrapper contextWrapper = new ContextWrapper(this);
            Date date = new Date();
            // The English locale keeps the digits ASCII whatever the device language. The name has
            // one-second resolution, so two exports within the same second write to the same file.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
            File loc = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            String name = simpleDateFormat.format(date);
            File file = new File(loc, name  + ".jpeg");
            // The drawing cache is enabled on the argument, but the image itself comes from
            // createBitmapFromView, which draws mainView straight onto its own canvas.
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = createBitmapFromView(mainView);
            try (OutputStream fOut = new FileOutputStream(file)) {
                // Quality 90 of 100. The file is shared only after the stream is flushed and
                // closed, so the receiving app sees a complete image.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                fOut.flush();
                fOut.close();
                shareFile(file.getPath());

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Runs on both success and failure, restoring the fab that the click handler hid before
        // capture.
        fab.setVisibility(View.VISIBLE);
    }

    private void exportToPdf(View view){
        try {
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = createBitmapFromView(mainView);
            // A4 with left and right margins of 0 and top and bottom margins of 5 points. The
            // image below is placed absolutely, so these margins do not move it.
            Document document = new Document(PageSize.A4, 0, 0, 5, 5);
            try {
                ContextWrapper contextWrapper = new ContextWrapper(this);
                Date date = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
                File loc = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                String name = simpleDateFormat.format(date);
                // The PDF name carries an Arabic prefix before the same timestamp pattern used for
                // the JPEG.
                File file = new File(loc, "سند " + name  + ".pdf");
                // The writer must be attached before document.open, otherwise the page has no
                // output stream to write to.
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
                document.open();

                // toPdfImage returns null when iText cannot read the bytes. The next line then
                // throws, and the inner catch reports it with a toast.
                com.itextpdf.text.Image image = toPdfImage(bitmap);
                // This replaces the 3 percent set in toPdfImage. The 1000 by 1000 image becomes
                // 500 points wide and 450 points high; placed at (40, 380) on an A4 page of 595 by
                // 842 points, it spans x 40 to 540 and y 380 to 830.
                image.scalePercent(50, 45);
                image.setAbsolutePosition(40, 380);
                image.setAlignment(com.itextpdf.text.Image.ALIGN_CENTER);
                // Drawing through direct content puts the image at the absolute position rather
                // than in the document's text flow.
                writer.getDirectContent().addImage(image);

                // The document is closed before the viewer starts so the file is complete when it
                // is read.
                document.close();

                Intent target = new Intent(Intent.ACTION_VIEW);
                // The authority is the package name plus ".provider", and it has to match the
                // FileProvider declared for the app; shareFile uses the same value. The read-grant
                // flag lets the viewer open the content URI.
                target.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", file), "application/pdf");
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(target);

            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                document.close(); // also closes the file when the export fails halfway
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        fab.setVisibility(View.VISIBLE);
    }


    private com.itextpdf.text.Image toPdfImage(Bitmap bitmap){
        // Scales to 1000 by 1000 whatever the view's shape, so a tall receipt is squeezed
        // vertically. PNG keeps the pixels lossless, and the quality value of 100 does not apply
        // to PNG.
        Bitmap b = Bitmap.createScaledBitmap(bitmap, 1000, 1000, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        com.itextpdf.text.Image image = null;
        try {
            image = com.itextpdf.text.Image.getInstance(byteArray);
            // Only a default, because exportToPdf sets the scale again afterwards.
            image.scalePercent(3);
            image.setAlignment(com.itextpdf.text.Image.ALIGN_CENTER);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null when either exception was caught.
        return image;
    }

    private void checkPermissionAndExport(){
        // The fab is hidden first so it is not drawn into the captured receipt.
        fab.setVisibility(View.GONE);
        // The app's own external folder needs no storage permission from API 19 on.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            // Request code 1. The answer arrives in onRequestPermissionsResult, which then runs
            // the export chosen by printType.
            ActivityCompat.requestPermissions(this,
                    new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE },
                    1);
        }
        else{
            if(printType.equals("pdf"))
                exportToPdf(mainView);
            else
                saveAsJpeg(mainView);
        }


    }

    /**
     * The view must already be laid out, because a width or height of 0 makes Bitmap.createBitmap
     * throw. With ARGB_8888 the bitmap costs 4 bytes per pixel, so a 1080 by 2000 view needs about
     * 8.6 MB.
     */
    public static Bitmap createBitmapFromView(View v) {
        //Define a bitmap with the same size as the view.
        // CreateBitmap : Returns a mutable bitmap with the specified width and height
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null)
        //has background drawable, then draw it on the canvas
        {
            bgDrawable.draw(canvas);
        }
        else
        //does not have background drawable, then draw white background on the canvas
        {
            // JPEG has no alpha channel, so without this fill any transparent areas would not come
            // out white.
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        v.draw(canvas);
        //return the bitmap
        return   returnedBitmap;
    }

    private void shareFile(String path) {
        // Uses the same provider authority as exportToPdf; the path must lie in a folder that
        // provider exposes.
        Uri uri = FileProvider.getUriForFile(this, getPackageName()+".provider", new File(path));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "send_to"));
        // The activity finishes as soon as the chooser is launched, without waiting for the share
        // to complete.
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_to_account);
        // Must follow setContentView, because binding looks up the ids in the layout just set.
        ButterKnife.bind(this);

        // Null when the extra is absent. The text views then keep whatever the layout gives them,
        // company info included.
        Transfer2 transfer = (Transfer2) getIntent().getSerializableExtra("transfer") ;

        printType = AppController.getPreferences().getString("print_type_list", "pdf");

        String[] array_of_customers_that_have_headers = getResources().getStringArray(R.array.array_for_customers_have_headerback);
        String[] array_of_customers_that_have_txt_label_android_in_printing = getResources().getStringArray(R.array.array_for_customers_have_txt_label_android_in_printing);



        // Both checks look for the literal "aletemadex" in a string-array resource. Its presence
        // in this array hides the label.
        if(Arrays.asList(array_of_customers_that_have_txt_label_android_in_printing).contains("aletemadex"))
            txt_label_android.setVisibility(View.GONE);

        // These three views are looked up directly rather than bound, so unbind does not clear
        // them.
        LinearLayout left = (LinearLayout) findViewById(R.id.left);
        LinearLayout right = (LinearLayout) findViewById(R.id.right);
        ImageView centerImage = (ImageView) findViewById(R.id.centerImage);

        // When the name is in this array, the header image replaces the left and right header
        // blocks.
        if(Arrays.asList(array_of_customers_that_have_headers).contains("aletemadex")) {
            centerImage.setImageResource(R.drawable.headerback);
            left.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
        }




        if(transfer != null) {

            entryId.setText(String.valueOf(transfer.getEntryID()));

            // The formatted amount is wrapped in hash marks, so a formatted value F is shown as
            // #F#.
            amount.setText("#" + AmountFormatter.format(transfer.getAmount()) + "#");
            amount2.setText("#" + AmountFormatter.format(transfer.getAmount()) + "#");

            currencyName.setText(transfer.getCurrencyName());
            currencyName2.setText(transfer.getCurrencyName());

            notes.setText(transfer.getNotes());
            AccountName.setText(transfer.getAccountName());
            exchangerAccountName.setText(transfer.getExchangerAccountName());

            // The words are built from the raw amount, not from the formatted text.
            amountInWord.setText(NumberToWords.convert(transfer.getAmount()));
            amountInWord2.setText(NumberToWords.convert(transfer.getAmount()));


            // The date text comes from the transfer itself, not from the clock.
            theCurrentDate.setText(transfer.getDateAsString());

            // Company details are filled only inside this branch, so they stay unset when there is
            // no transfer.
            CompanyInfo info = new CompanyInfo(this);
            companyaddressAr.setText(info.getAddressAr());
            companyaddressEn.setText(info.getAddressEn());
            companynameAr.setText(info.getNameAr());
            companynameEn.setText(info.getNameEn());
            contactEn.setText(info.getContactEn());
            companycontactAr.setText(info.getContactAr());

        }


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                try {

                    // Before API 23 there are no runtime permissions, so this branch hides the fab
                    // itself and exports at once.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                        fab.setVisibility(View.GONE);
                        if(printType.equals("pdf"))
                            exportToPdf(mainView);
                        else
                            saveAsJpeg(mainView);

                    }else {
                        checkPermissionAndExport();
                    }



                }catch (Exception e){
                    // Exceptions that reach this point are only logged.
                    Log.d("Activity", "onClick: " + e.getMessage());

                }

            }
        });
    }
    /**
     * Only the first result is read, because a single permission is ever requested. The request
     * code is not checked, so any permission result reaching the activity triggers the export when
     * it is granted. An empty array means the request was cancelled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if(grantResults.length > 0){
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                if(printType.equals("pdf"))
                    exportToPdf(mainView);
                else
                    saveAsJpeg(mainView);
            }
        }

    }

}
