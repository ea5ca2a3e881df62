/*
 * Shows one delivered transfer in a second receipt layout and exports it as a PDF or a JPEG built
 * from a picture of mainView. onCreate reads the export format into printType, binds the views
 * through TransferDeliveringActivity2_ViewBinding, and fills them from the TransfersDelivering in
 * the intent, from CompanyInfo and from the current date. The button leads, directly or through
 * checkStorageAndExport and onRequestPermissionsResult, to savePdf or saveJpeg. Both draw mainView
 * with captureView, save under a timestamp name in the app's external documents folder, and show
 * the button again when they return.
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
import com.selbeto.EXC.Entities.TransfersDelivering;
import com.selbeto.EXC.Utilities.AmountFormatter;
import com.selbeto.EXC.Utilities.DateUtils;
import com.selbeto.EXC.Utilities.NumberToWords;
import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class TransferDeliveringActivity2 extends AppCompatActivity {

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
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.amountInWord)
    TextView amountInWord;
    @BindView(R.id.targetName)
    TextView targetName;
    @BindView(R.id.revivername)
    TextView receiverName;
    @BindView(R.id.publicNumber)
    TextView publicNumber;
    @BindView(R.id.sendername)
    TextView senderName;
    /**
     * Fields in this layout that the other receipt lacks: the currency name, notes and transfer
     * date each get their own view instead of being joined into other labels.
     */
    @BindView(R.id.currencyName)
    TextView currencyName;
    @BindView(R.id.notes)
    TextView notes;
    @BindView(R.id.transferDate)
    TextView transferDate;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.main)
    LinearLayout mainView;

    @BindView(R.id.txt_label_android)
    TextView txt_label_android;

    String printType ;

    /**
     * Writes the rendered receipt as a quality-90 JPEG, then hands it to shareImage, which also
     * closes this activity. A write error only shows its message in a toast, and the activity
     * stays open.
     */
    private void saveJpeg(View v) {
        try {
            ContextWrapper cw = new ContextWrapper(TransferDeliveringActivity2.this);

            Date now = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));

            File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            String date = dateFormat.format(now);
            File fullPath = new File(directory, date + ".jpeg");

            v.setDrawingCacheEnabled(true);
            Bitmap b = TransferDeliveringActivity2.captureView(mainView);

            try (FileOutputStream fos = new FileOutputStream(fullPath)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();

                // Runs only after the stream has been flushed and closed, so the receiving app
                // reads a complete file.
                shareImage(fullPath.getPath());

            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
            }


        } catch (Throwable ne) {
            ne.printStackTrace();
        }
        fab.setVisibility(View.VISIBLE);


    }

    private void savePdf(View v) {
        try {

            v.setDrawingCacheEnabled(true);
            Bitmap b = TransferDeliveringActivity2.captureView(mainView);

            Document document = new Document(PageSize.A4, 0, 0, 5, 5);

            try {
                ContextWrapper cw = new ContextWrapper(TransferDeliveringActivity2.this);

                Date now = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));

                File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                String date = dateFormat.format(now);
                File fullPath = new File(directory, "سند " + date + ".pdf");
                // getInstance links the writer to the document. Content can be added only between
                // open() and close().
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(fullPath));

                document.open();

                Image image = createPdfImage(b);
                image.scalePercent(50, 45);
                image.setAbsolutePosition(40, 280 + 100);
                image.setAlignment(Element.ALIGN_CENTER);

                PdfContentByte cb = writer.getDirectContent();

                cb.addImage(image);

                // Closing writes the PDF and releases the file, which must happen before the
                // viewer below reads it.
                document.close();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", fullPath), "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Throws ActivityNotFoundException when no app handles PDFs. The catch turns that
                // into a toast, and unlike saveJpeg this path leaves the activity open.
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                document.close(); // also closes the file when the export fails halfway
            }

        } catch (Throwable ne) {
            ne.printStackTrace();
        }
        fab.setVisibility(View.VISIBLE);
    }

    private Image createPdfImage(Bitmap bitmap) {

        // A fixed square regardless of the view's proportions. savePdf later scales it to 500 by
        // 450 units at (40, 380) on the A4 page.
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 1000, 1000, true);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value is ignored and the receipt text stays sharp.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        Image image = null;
        try {
            image = Image.getInstance(byteArray);
            // Provisional scale only; savePdf overrides it with scalePercent(50, 45).
            image.scalePercent(3);
            image.setAlignment(Element.ALIGN_CENTER);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Hides the button before anything is captured, so it does not appear in the exported picture.
     * The chosen export method shows it again when it ends.
     */
    private void checkStorageAndExport() {
        fab.setVisibility(View.GONE);
        // The app's own external folder needs no storage permission from API 19 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1. onRequestPermissionsResult does not check the code and acts on the
            // first grant result only.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {

            if (printType.equals("pdf")) savePdf(mainView);
            else saveJpeg(mainView);

        }
    }

    // Draws the view into a bitmap, on a white background when the view has none.
    public static Bitmap captureView(View view) {
        // The view must already have a size, because createBitmap throws IllegalArgumentException
        // for zero width or height. A 1080 by 1920 receipt needs 1080 × 1920 × 4 = 8,294,400
        // bytes.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);

        Drawable d = view.getBackground();

        if (d != null) {
            d.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }

        view.draw(c);
        return b;
    }

    private void shareImage(String filePath) {
        final Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "send_to"));
        // The activity finishes right after the chooser starts, so the share ends the receipt
        // screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_deleviring_2);

        // Read before binding, which is fine because printType touches no view until the button is
        // clicked. A change to the preference applies the next time this screen opens.
        printType = AppController.getPreferences().getString("print_type_list", "pdf");

        ButterKnife.bind(this);

        // Null when the intent carries no "transfer" extra. All receipt and company text then
        // keeps its layout values.
        TransfersDelivering transfer = (TransfersDelivering) getIntent().getSerializableExtra("transfer");

        String[] allow_no_android_label = getResources().getStringArray(R.array.array_for_customers_have_txt_label_android_in_printing);

        if (Arrays.asList(allow_no_android_label).contains("aletemadex")) txt_label_android.setVisibility(View.GONE);

        String[] customersWithHeader = getResources().getStringArray(R.array.array_for_customers_have_headerback);

        LinearLayout leftView = (LinearLayout)findViewById(R.id.left);
        LinearLayout rightView = (LinearLayout) findViewById(R.id.right);
        ImageView centerView = (ImageView) findViewById(R.id.centerImage);

        // With a customer header, the single header image replaces the left and right header
        // columns.
        if (Arrays.asList(customersWithHeader).contains("aletemadex")) {

            centerView.setImageResource(R.drawable.headerback);

            leftView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);

        }




        if (transfer != null) {
            entryId.setText(String.valueOf(transfer.getBillNumber()));
            // Unlike the other receipt, this view shows only the formatted figure between '#'
            // marks, and its currency goes to currencyName.
            amount.setText("#" + AmountFormatter.format(transfer.getAmount()) + "#");
            publicNumber.setText( ""+ transfer.getPublicNumber());
            receiverName.setText(transfer.getReceiverName());
            senderName.setText(transfer.getSenderName());
            transferDate.setText(transfer.getTransferDate());
            notes.setText(transfer.getNotes());
            currencyName.setText(transfer.getCurrencyName());
            targetName.setText(targetName.getText().toString());
            // The words come from the exchange amount and its currency, while the figure above
            // shows getAmount.
            amountInWord.setText(NumberToWords.convert(transfer.getExchangeAmount()) + "  " + transfer.getExchangeCurrencyName());
            // The printed date is the device's current date from DateUtils, not a date carried by
            // the transfer.
            theCurrentDate.setText(DateUtils.getCurrentDate());

            CompanyInfo companyInfo = new CompanyInfo(TransferDeliveringActivity2.this);
            companyaddressAr.setText(companyInfo.getAddressAr());
            companyaddressEn.setText(companyInfo.getAddressEn());
            companynameAr.setText(companyInfo.getNameAr());
            companynameEn.setText(companyInfo.getNameEn());
            contactEn.setText(companyInfo.getContactEn());
            companycontactAr.setText(companyInfo.getContactAr());
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Below API 23 the export runs at once. From API 23 it goes through
                    // checkStorageAndExport, which hides the button itself.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        fab.setVisibility(View.GONE);
                        if(printType.equals("pdf"))savePdf(mainView);else saveJpeg(mainView);
                    } else checkStorageAndExport();
                } catch (Exception e) {
                    Log.d("Activity", "onClick: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (printType.equals("pdf")) savePdf(mainView);
                else saveJpeg(mainView);
            }
        }
    }

}
