/*
 * Shows an electricity bill receipt from the intent's "transfer" extra together with company
 * details. It exports the on-screen layout as a PDF or a JPEG when the floating button is pressed.
 * Both exports draw the main layout into a bitmap with captureView. The PDF path places it on an
 * A4 page and opens it in a viewer, while the JPEG path saves it, offers it to a share chooser,
 * then finishes. The print type is read once in onCreate and defaults to pdf. The button is hidden
 * before capture and shown again when the export method ends.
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
import com.selbeto.EXC.Entities.ElectricityBill;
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
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class ElectricityBillReportActivity extends AppCompatActivity {


    @BindView(R.id.e_customer_no)
    TextView customerNO;
    @BindView(R.id.e_customername)
    TextView customerName;
    @BindView(R.id.e_amount)
    TextView amount;
    @BindView(R.id.e_notes)
    TextView notes;
    @BindView(R.id.e_the_date)
    TextView theDate;
    @BindView(R.id.e_amountinword)
    TextView amountInWord;
    @BindView(R.id.contactEn)
    TextView contactEn;
    @BindView(R.id.e_totalamount)
    TextView totalAmount;
    @BindView(R.id.e_year)
    TextView year;
    @BindView(R.id.e_month)
    TextView month;
    @BindView(R.id.e_bill_no)
    TextView billNo;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.main)
    LinearLayout mainView;
    @BindView(R.id.companyaddressAr)
    TextView companyaddressAr;
    @BindView(R.id.companyaddressEn)
    TextView companyaddressEn;
    @BindView(R.id.companynameAr)
    TextView companynameAr;
    @BindView(R.id.companynameEn)
    TextView companynameEn;
    @BindView(R.id.companycontactAr)
    TextView companycontactAr;
    @BindView(R.id.txt_label_android)
    TextView txt_label_android;
    /**
     * Any value other than pdf selects the JPEG export.
     */
    String printType;

    private void saveAsJpeg(View v) {
        try {


            ContextWrapper cw = new ContextWrapper(this);
            Date date = new Date();
            // The file name uses month_day_year_hour_minute_second.
            SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
            // getUriForFile in shareImage needs this folder declared for the provider whose
            // authority is the package name plus .provider.
            File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            String currentDateTime = sdf.format(date);
            File imagepath = new File(directory, currentDateTime + ".jpeg");
            v.setDrawingCacheEnabled(true);
            // Captures mainView, not the passed view, which only gets its drawing cache turned on.
            Bitmap bitmap = ElectricityBillReportActivity.captureView(mainView);
            try (FileOutputStream fos = new FileOutputStream(imagepath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                // Sharing starts only after the file is written, and shareImage then finishes this
                // activity.
                shareImage(imagepath.getPath());
            } catch (Exception e) {
                e.printStackTrace();
                // Write errors are shown to the user as a toast; other failures are only logged by
                // the outer catch.
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }


        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Runs whether or not the save worked, undoing the hide done before the export.
        fab.setVisibility(View.VISIBLE);
    }

    private void exportPdf(View view) {
        try {
            view.setDrawingCacheEnabled(true);
            Bitmap bm = ElectricityBillReportActivity.captureView(mainView);
            // A4 with no left or right margin and 5-point top and bottom margins.
            Document document = new Document(PageSize.A4, 0, 0, 5, 5);
            try {

                ContextWrapper cw = new ContextWrapper(this);
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
                File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                String currentDateTime = sdf.format(date);
                // The PDF name is a fixed prefix followed by the timestamp.
                File target = new File(directory, "سند "
                        + currentDateTime + ".pdf");
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(target));


                document.open();
                Image img = createPdfImage(bm);
                // Overrides the 3 percent set in createPdfImage. The 1000 by 1000 image becomes
                // 500 points wide and 450 high, and with its lower-left corner at 40,380 it spans
                // x 40 to 540 and y 380 to 830 on the 595 by 842 point A4 page.
                img.scalePercent(50, 45);
                img.setAbsolutePosition(40, 380);
                img.setAlignment(Image.ALIGN_CENTER);
                // Added through the writer's direct content at the absolute position set above.
                writer.getDirectContent().addImage(img);
                document.close();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The viewer gets a content URI with read permission granted, not a file path.
                Uri pdfUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", target);
                intent.setDataAndType(pdfUri, "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);

            } catch (Exception ex) {
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                document.close(); // also closes the file when the export fails halfway
            }


        } catch (Throwable e) {
            e.printStackTrace();
        }
        fab.setVisibility(View.VISIBLE);
    }

    /**
     * Squashes the capture to 1000 by 1000 pixels whatever its aspect ratio and encodes it as
     * lossless PNG for iText; returns null if iText rejects the bytes.
     */
    private Image createPdfImage(Bitmap bm) {
        Image img = null;
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bm, 1000, 1000, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        try {
            img = Image.getInstance(byteArray);
            img.scalePercent(3);
            img.setAlignment(Image.ALIGN_CENTER);
        } catch (BadElementException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electricity_bill_report);
        ButterKnife.bind(this);
        // Read once, so later changes to the preference take effect only when this screen is
        // created again.
        printType = AppController.getPreferences().getString("print_type_list", "pdf");


        // When the extra is absent, neither the bill fields nor the company fields below are
        // filled.
        ElectricityBill electricityBill = (ElectricityBill) getIntent().getSerializableExtra("transfer");

        final String[] customersWithHeader = getResources().getStringArray(R.array.array_for_customers_have_headerback);
        LinearLayout ln_left = (LinearLayout) findViewById(R.id.left);
        LinearLayout ln_right = (LinearLayout) findViewById(R.id.right);
        ImageView imageView = (ImageView) findViewById(R.id.centerImage);
        final String[] customersWithoutLabel = getResources().getStringArray(R.array.array_for_customers_have_txt_label_android_in_printing);
        // Both resource arrays list flavor names; when they contain aletemadex, the Android label
        // is hidden and the header image replaces the left and right blocks.
        if (Arrays.asList(customersWithoutLabel).contains("aletemadex")) {
            txt_label_android.setVisibility(View.GONE);
        }
        if (Arrays.asList(customersWithHeader).contains("aletemadex")) {
            imageView.setImageResource(R.drawable.headerback);
            ln_left.setVisibility(View.GONE);
            ln_right.setVisibility(View.GONE);
        }


        if (electricityBill != null) {
            billNo.setText(String.valueOf(electricityBill.getBillNumber()));
            // Both amounts are wrapped in # marks on each side.
            amount.setText("#" + electricityBill.getAmount() + "#");
            totalAmount.setText("#" + electricityBill.getTotal_Amd_Owed() + "#");
            customerName.setText(electricityBill.getName());
            customerNO.setText(electricityBill.getContract_No());
            theDate.setText(electricityBill.getDateAsString());
            // The amount in words comes from NumberToWords with a fixed currency suffix appended.
            amountInWord.setText(NumberToWords.convert(electricityBill.getAmount())
                    + " ريال يمني ");
            notes.setText(electricityBill.getNotes());
            year.setText(electricityBill.getP_Year());
            month.setText(electricityBill.getP_Month());
            // The company texts are filled only inside this block.
            CompanyInfo companyInfo = new CompanyInfo(this);
            companyaddressAr.setText(companyInfo.getAddressAr());
            companyaddressEn.setText(companyInfo.getAddressEn());
            companynameAr.setText(companyInfo.getNameAr());
            companynameEn.setText(companyInfo.getNameEn());
            contactEn.setText(companyInfo.getContactEn());
            companycontactAr.setText(companyInfo.getContactAr());


        }
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Below API 23 there are no runtime permissions, so the export runs at once;
                    // from 23 on checkPermissionAndPrint decides.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        fab.setVisibility(View.GONE);
                        if (printType.equals("pdf")) {
                            exportPdf(mainView);
                        } else {
                            saveAsJpeg(mainView);
                        }
                    } else {
                        checkPermissionAndPrint();
                    }
                } catch (Exception ex) {
                    Log.d("Activity", "onClick: " + ex.getMessage());
                }

            }
        });

    }

    private void checkPermissionAndPrint() {
        // The button is hidden before capture so it does not appear in the image; the export
        // shows it again when it ends.
        fab.setVisibility(View.GONE);
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app's own external folder needs no storage permission from API 19 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && permission != PackageManager.PERMISSION_GRANTED) {
            //لا يمكننا الحصول على إذن ، احصل عليه :)
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            if (printType.equals("pdf")) {
                exportPdf(mainView);
            } else {
                saveAsJpeg(mainView);
            }
        }
    }

    public static Bitmap captureView(View view) {

        // The bitmap matches the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            //no background drawable, fill the canvas with white
            canvas.drawColor(Color.WHITE);
        // The view is drawn after the background or the white fill, so it sits on top of it.
        view.draw(canvas);
        return bitmap;
    }

    private void shareImage(String path) {
        String packageName = getPackageName();
        Uri uri = FileProvider.getUriForFile(this, packageName + ".provider", new File(path));
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/*");
        // finish runs right after the chooser starts, so this screen closes while the user picks a
        // target.
        startActivity(Intent.createChooser(share, "send_to"));
        this.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Any request code is accepted; if the first permission is denied, nothing is exported.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            if (printType.equals("pdf")) {
                exportPdf(mainView);

            } else {
                saveAsJpeg(mainView);
            }


    }
}
