/*
 * Shows a transfer receipt filled from the Transfer extra and CompanyInfo, and exports the
 * mainView layout when the floating button is tapped. The print_type_list preference picks the
 * format: "pdf", the default, writes an A4 PDF and opens it in a viewer, and any other value
 * writes a JPEG and offers it through a share chooser. Both paths draw the layout with
 * captureView, save into the app's external Documents folder under a timestamp name, and share
 * through the FileProvider authority packageName.provider. The button is hidden on export and
 * shown again when exportPdf or exportJpeg returns.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbeto.EXC.App.AppController;
import ebs.apps.android.exchange.express.bean.CompanyInfo;
import com.selbeto.EXC.Entities.Transfer;
import com.selbeto.EXC.Utilities.AmountFormatter;
import com.selbeto.EXC.Utilities.NumberToWords;
import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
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

public class BondsActivity extends AppCompatActivity {

    @BindView(R.id.companynameEn)
    TextView companynameEn;
    @BindView(R.id.companyaddressEn)
    TextView companyaddressEn;
    @BindView(R.id.companynameAr)
    TextView companynameAr;
    @BindView(R.id.companyaddressAr)
    TextView companyaddressAr;
    @BindView(R.id.companycontactAr)
    TextView companycontactAr;

    @BindView(R.id.theCurrentDate)
    TextView theCurrentDate;
    @BindView(R.id.contactEn)
    TextView contactEn;

    @BindView(R.id.publicNumber)
    TextView publicNumber;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.currencyName)
    TextView currencyName;
    @BindView(R.id.amountInWord)
    TextView amountInWord;
    @BindView(R.id.Commission)
    TextView Commission;
    @BindView(R.id.Commissionlbl)
    TextView Commissionlbl;
    @BindView(R.id.commissionCurrencyName)
    TextView commissionCurrencyName;
    @BindView(R.id.sourceName)
    TextView sourceName;
    @BindView(R.id.targetName)
    TextView targetName;
    @BindView(R.id.senderName)
    TextView senderName;
    @BindView(R.id.receivername)
    TextView receiverName;
    @BindView(R.id.receiptNumber)
    TextView receiptNumber;
    @BindView(R.id.notes)
    TextView notes;
    @BindView(R.id.txt_label_android)
    TextView txt_label_android;
    @BindView(R.id.main)
    LinearLayout mainView;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Read once in onCreate; "pdf" selects exportPdf and every other value selects exportJpeg.
     */
    String printType;


    /**
     * Writes the captured layout as a JPEG at quality 90 and hands its path to shareImage, which
     * also finishes the activity. Write errors appear as a toast with the exception message.
     */
    private void exportJpeg(View view) {
        try {

            ContextWrapper cw = new ContextWrapper(this);
            Date date = new Date();
            // The fixed English locale keeps the digits of the month_day_year_hour_minute_second
            // name independent of the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
            File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            String FileName = sdf.format(date);
            File f = new File(directory, FileName + ".jpeg");
            view.setDrawingCacheEnabled(true);
            // The capture always reads mainView, not the view parameter; every caller passes
            // mainView, so both are the same view.
            Bitmap b = captureView(mainView);
            try (FileOutputStream fos = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                shareImage(f.getPath());
            } catch (Exception e) {

                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        fab.setVisibility(View.VISIBLE);

    }


    /**
     * Builds an A4 PDF with 0 left and right margins and 5 top and bottom margins. It holds one
     * image of the layout and is then opened with ACTION_VIEW.
     */
    private void exportPdf(View view) {
        try {

            view.setDrawingCacheEnabled(true);
            Bitmap b = captureView(mainView);

            Document document = new Document(PageSize.A4, 0, 0, 5, 5);
            // create PdfWriter object for the document
            try {
                ContextWrapper cw = new ContextWrapper(this);
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
                File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                String FileName = sdf.format(date);
                // Same timestamp name as the JPEG, with a fixed prefix in front.
                File f = new File(directory, "سند " + FileName + ".pdf");

                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(f));
                // open the document for writing

                document.open();
                Image image = createPdfImage(b);
                // scalePercent works from the image's own size, so 50% horizontal and 45% vertical
                // replace the 3% set in createPdfImage. The absolute position then puts the
                // image's lower-left corner 40 units from the page's left edge and 380 from its
                // bottom.
                image.scalePercent(50, 45f);
                // adding positions to the image
                image.setAbsolutePosition(40, 380);
                image.setAlignment(Element.ALIGN_CENTER);
                // getDirectContent() is object of
                // PdfContentByte and this class has
                // a method named as addImage
                writer.getDirectContent().addImage(image);
                // Closing the document finishes writing the file, which has to happen before the
                // viewer is started.
                document.close();
                final Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                // The authority must match the app's FileProvider declaration, and the read-grant
                // flag lets the viewer open the content URI.
                Uri pdfUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", f);
                pdfIntent.setDataAndType(
                        pdfUri,
                        "application/pdf");
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.startActivity(pdfIntent);

            } catch (Exception er) {
                Toast.makeText(this, er.getMessage(), Toast.LENGTH_LONG).show();
                document.close(); // also closes the file when the export fails halfway
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        fab.setVisibility(View.VISIBLE);
    }


    /**
     * The bitmap is first stretched to 1000 by 1000 pixels whatever its shape, then PNG-encoded;
     * the quality of 100 has no effect on lossless PNG. If iText rejects the bytes, null is
     * returned, and the caller's next call on it ends in exportPdf's catch as a toast.
     */
    private Image createPdfImage(Bitmap bitmap) {
        Image image = null;
        bitmap = Bitmap.createScaledBitmap(bitmap, 1000, 1000, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        try {
            image = Image.getInstance(byteArray);
            image.scalePercent(3f); //change image's size
            image.setAlignment(Element.ALIGN_CENTER); //change image's position
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }


    /**
     * Hides the button, then either exports or asks for WRITE_EXTERNAL_STORAGE with request code
     * 1, which onRequestPermissionsResult answers.
     */
    private void checkPermissionAndExport() {
        fab.setVisibility(View.GONE);
        // The app's own external folder needs no storage permission from API 19 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            if (printType.equals("pdf"))
                exportPdf(mainView);
            else
                exportJpeg(mainView);
        }
    }


    /**
     * Draws the view into a new ARGB bitmap of its current size, painting its background, or
     * white, first so the output has no transparent areas. The view must already be laid out,
     * since a zero width or height makes createBitmap throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bg = view.getBackground();
        if (bg != null)
            bg.draw(c);
        else
            c.drawColor(Color.WHITE);
        view.draw(c);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonds);
        // Must follow setContentView, because BondsActivity_ViewBinding looks every field up in
        // the inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        // Without a transfer extra, the text fields keep whatever the layout defines.
        Transfer data = (Transfer) this.getIntent().getSerializableExtra("transfer");

        printType = AppController.getPreferences().getString("print_type_list", "pdf");

        String[] arrayForCustomersHasHeaderback = getResources().getStringArray(R.array.array_for_customers_have_headerback);

        ImageView image = findViewById(R.id.centerImage);
        LinearLayout left = findViewById(R.id.left);
        LinearLayout right = findViewById(R.id.right);

        // Layout changes are keyed on whether the resource lists contain "aletemadex"; here the
        // header image takes the place of the left and right blocks.
        if (Arrays.asList(arrayForCustomersHasHeaderback).contains("aletemadex")) {
            image.setImageResource(R.drawable.headerback);
            left.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
        }

        String[] arrayForCustomersHastxt_label_android = getResources().getStringArray(R.array.array_for_customers_have_txt_label_android_in_printing);

        if (Arrays.asList(arrayForCustomersHastxt_label_android).contains("aletemadex")) {
            txt_label_android.setVisibility(View.GONE);
        }


        if (data != null) {
            // Numbers are converted to text before setText, since an int passed directly would be
            // read as a string resource id.
            publicNumber.setText(String.valueOf(data.getPublicNumber()));
            amount.setText("#" + AmountFormatter.format(data.getAmount()) + "#");
            currencyName.setText(data.getCurrencyName());
            Commission.setText("" + data.getCenterCommission());
            commissionCurrencyName.setText(data.getCommissionCurrencyName());
            notes.setText(data.getNotes());
            senderName.setText(data.getSenderName());
            receiverName.setText(data.getReceiverName());
            receiptNumber.setText("" + data.getReceiptNumber());
            // The amount appears twice: formatted between # marks and spelled out by
            // NumberToWords.
            amountInWord.setText(NumberToWords.convert(data.getAmount()));
            sourceName.setText(data.getSourceName());
            targetName.setText(data.getTargetName());
            theCurrentDate.setText(data.getTheCurrentDate() + "");

            CompanyInfo companyInfo = new CompanyInfo(BondsActivity.this);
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
                    // runtime permissions only exist from API 23 on
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        fab.setVisibility(View.GONE);

                        if (printType.equals("pdf"))
                            exportPdf(mainView);
                        else
                            exportJpeg(mainView);
                    } else {
                        checkPermissionAndExport();
                    }
                } catch (Exception ex) {
                    Log.d("BondActivity", "onClick: " + ex.getMessage());
                }
            }
        });


    }

    private void shareImage(String imagePath) {
        Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(imagePath));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "send_to"));
        // The activity finishes right after the chooser is launched, so the JPEG path always
        // leaves the receipt screen.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // The request code is not checked. On denial nothing is exported, and the button hidden by
        // checkPermissionAndExport is not shown again.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (printType.equals("pdf"))
                exportPdf(mainView);
            else
                exportJpeg(mainView);
        }
    }

}
