/*
 * Shows a water bill passed in the launching intent as a printable receipt and exports that
 * on-screen layout as a PDF or a JPEG. onCreate binds the views, fills them from the bill and
 * company details, reads the export format into printType and wires the floating button. A click
 * hides the button and reaches saveAsPdf or saveAsJpeg either directly or through the permission
 * check and its result callback. Both save methods render mainView with captureView and write into
 * the app's external documents folder; the PDF is opened in a viewer, while the JPEG is shared and
 * the activity finishes.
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
import com.selbeto.EXC.Entities.WaterBill;
import com.selbeto.EXC.Utilities.AmountFormatter;
import com.selbeto.EXC.Utilities.NumberToWords;
import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.itextpdf.text.BadElementException;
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

public class WaterBillReportActivity extends AppCompatActivity
{
    @BindView(R.id.e_customername)
    TextView customerName;
    @BindView(R.id.e_customer_no)
    TextView customerNO;
    @BindView(R.id.e_notes)
    TextView notes;
    @BindView(R.id.e_year)
    TextView year;
    @BindView(R.id.e_month)
    TextView month;
    @BindView(R.id.e_the_date)
    TextView theDate;
    @BindView(R.id.e_bill_no)
    TextView billNo;
    @BindView(R.id.e_amount)
    TextView amount;
    @BindView(R.id.e_totalamount)
    TextView totalAmount;
    @BindView(R.id.e_amountinword)
    TextView amountInWord;
    @BindView(R.id.companynameAr)
    TextView companynameAr;
    @BindView(R.id.companyaddressAr)
    TextView companyaddressAr;
    @BindView(R.id.companycontactAr)
    TextView companycontactAr;
    @BindView(R.id.companynameEn)
    TextView companynameEn;
    @BindView(R.id.companyaddressEn)
    TextView companyaddressEn;
    @BindView(R.id.contactEn)
    TextView contactEn;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.main)
    LinearLayout mainView;
    @BindView(R.id.txt_label_android)
    TextView txt_label_android;
    /**
     * Read once in onCreate; the value "pdf" selects saveAsPdf and any other value selects
     * saveAsJpeg.
     */
    String printType;

    /**
     * Writes the captured layout as a JPEG at quality 90 and hands its path to shareFile, which
     * also finishes this activity.
     */
    private void saveAsJpeg(View view)
    {
        try
        {
            ContextWrapper cw = new ContextWrapper(WaterBillReportActivity.this);
            Date now = new Date();
            // The pattern joins month, day, year, hour, minute and second with underscores, so the
            // name has no slashes or colons; two exports within the same second get the same name
            // and the later one overwrites the earlier. The fixed locale keeps the digits
            // independent of the device language.
            SimpleDateFormat ft = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
            File sd = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            String currentDateTimeString = ft.format(now);
            File outputFile = new File(sd, currentDateTimeString + ".jpeg");
            view.setDrawingCacheEnabled(true);
            // The capture happens while the button is hidden, so the button is absent from the
            // image.
            Bitmap bitmap = captureView(mainView);
            try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile))
            {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                shareFile(outputFile.getPath());
            } catch (Exception e)
            {
                // Write or share failures are shown to the user with the exception message;
                // anything thrown earlier, such as by captureView, reaches only the outer catch
                // and is just logged.
                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
        // Runs after both success and failure, undoing the hide done before the export started.
        fab.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a one-page A4 PDF holding the captured layout as a single image and opens it with an
     * app that handles application/pdf.
     */
    private void saveAsPdf(View view)
    {
        try
        {
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = captureView(mainView);
            // A4 with zero left and right and 5-point top and bottom margins; they do not move the
            // image, which is placed at absolute coordinates.
            com.itextpdf.text.Document document =
                    new com.itextpdf.text.Document(PageSize.A4, 0, 0, 5, 5);
            try
            {
                ContextWrapper cw = new ContextWrapper(WaterBillReportActivity.this);
                Date now = new Date();
                SimpleDateFormat ft = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));

                File sd = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                String currentDateTimeString = ft.format(now);
                File outputFile = new File(sd, "سند " + currentDateTimeString + ".pdf");
                // getInstance must come before document.open, and open must come before any
                // content is added.
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(outputFile));
                document.open();
                Image image = toPdfImage(bitmap);
                // This replaces the 3 percent set in toPdfImage: the 1000 by 1000 image becomes
                // 500 points wide and 450 high, and with its lower-left corner at (40, 380) it
                // spans x 40 to 540 and y 380 to 830 on the 595 by 842 point page.
                image.scalePercent(50, 45);
                image.setAbsolutePosition(40, 380);
                image.setAlignment(Element.ALIGN_CENTER);
                // Drawing on the direct content skips the document's flow layout, so the absolute
                // position is used as given.
                PdfContentByte pdfContentByte = writer.getDirectContent();
                pdfContentByte.addImage(image);
                // Closing finishes the PDF and closes its file stream before the viewer is asked
                // to read it.
                document.close();
                // Open the generated PDF in an external viewer
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws IllegalArgumentException; the read flag lets the viewer
                // open the content URI.
                intent.setDataAndType(FileProvider.getUriForFile(this,
                        this.getPackageName() + ".provider", outputFile), "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // With no app able to show PDFs this throws ActivityNotFoundException, and the
                // catch below shows its message.
                startActivity(intent);
            } catch (Exception e)
            {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                document.close(); // also closes the file when the export fails halfway
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
        fab.setVisibility(View.VISIBLE);
    }

    /**
     * Converts the bitmap to an iText Image through lossless PNG bytes and returns null if iText
     * cannot read them.
     */
    private Image toPdfImage(Bitmap bitmap)
    {
        // The fixed target size ignores aspect ratio: a 1080 by 1920 capture becomes 1000 by 1000,
        // so width and height are scaled by different factors.
        bitmap = Bitmap.createScaledBitmap(bitmap, 1000, 1000, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bitmapData = stream.toByteArray();
        Image image = null;
        try
        {
            image = Image.getInstance(bitmapData);
            image.scalePercent(3f);
            image.setAlignment(Element.ALIGN_CENTER);
        } catch (BadElementException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Runs the chosen export, or first asks for storage write permission with request code 1, in
     * which case the export continues in onRequestPermissionsResult.
     */
    private void checkPermissionAndSave()
    {
        // The button is hidden before capture so it is not drawn into the exported image; the
        // export shows it again when it ends.
        fab.setVisibility(View.GONE);
        // The app's own external folder needs no storage permission from API 19 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED)
        {
            // The result arrives asynchronously, so no export runs on this branch.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else
        {
            if (printType.equals("pdf"))
            {
                saveAsPdf(mainView);
            } else
            {

                saveAsJpeg(mainView);
            }
        }
    }

    // Renders the view onto a bitmap, filling with white when it has no background
    public static Bitmap captureView(View view)
    {
        // The bitmap takes the view's current laid-out size, so a view with zero width or height
        // makes createBitmap throw IllegalArgumentException; at four bytes per pixel a 1080 by
        // 1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();

        // Without a background the white fill gives the capture an opaque backdrop wherever the
        // view itself draws nothing.
        if (drawable != null)
            drawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);

        view.draw(canvas);
        return bitmap;
    }

    /**
     * Offers the image to other apps through a chooser; finish runs right after the chooser
     * starts, so this screen is gone when the user returns.
     */
    private void shareFile(String filePath)
    {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The image wildcard lets any app that accepts images appear, and "send_to" is shown as
        // the chooser title exactly as written.
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "send_to"));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_bill_report);
        // Must follow setContentView because the annotated views are looked up in the content just
        // set; a missing view makes binding throw.
        ButterKnife.bind(this);
        WaterBill waterBill;
        // The default "pdf" applies when the preference has never been saved.
        printType = AppController.getPreferences().getString("print_type_list", "pdf");
        waterBill =
                (WaterBill) getIntent().getSerializableExtra("transfer");
        String[] array_for_customers_have_headerback =
                getResources().getStringArray(R.array.array_for_customers_have_headerback);
        LinearLayout left = findViewById(R.id.left);
        LinearLayout right = findViewById(R.id.right);
        ImageView centerImage = findViewById(R.id.centerImage);
        String[] array_for_customers_have_txt_label_android_in_printing =
                getResources().getStringArray(R.array.array_for_customers_have_txt_label_android_in_printing);
        // Each layout change is switched on by listing this literal value in the matching string
        // array resource.
        if (Arrays.asList(array_for_customers_have_txt_label_android_in_printing)
                .contains("aletemadex"))
        {
            txt_label_android.setVisibility(View.GONE);
        }
        if (Arrays.asList(array_for_customers_have_headerback)
                .contains("aletemadex"))
        {
            // Uses the header image in the center and hides the left and right header blocks.
            centerImage.setImageResource(R.drawable.headerback);
            left.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
        }
        if (waterBill != null)
        {
            billNo.setText(String.valueOf(waterBill.getBillNumber()));
            // The amount is formatted and wrapped in # marks; the total below gets the same marks
            // but is shown as returned.
            amount.setText("#"+ AmountFormatter.format(waterBill.getAmount())+"#");
            totalAmount.setText("#"+waterBill.getTotal_Amd_Owed()+"#");
            customerName.setText(waterBill.getName());
            customerNO.setText(waterBill.getContract_No());
            theDate.setText(waterBill.getDateAsString());
            // The amount in words is followed by an Arabic currency label.
            amountInWord.setText(NumberToWords.convert(waterBill.
                    getAmount()) + " " + "ريال يمني ");
            notes.setText(waterBill.getNotes());
            year.setText(waterBill.getP_Year());
            month.setText(waterBill.getP_Month());
            CompanyInfo companyInfo = new CompanyInfo(this);
            companyaddressAr.setText(companyInfo.getAddressAr());
            companyaddressEn.setText(companyInfo.getAddressEn());
            companynameAr.setText(companyInfo.getNameAr());
            companynameEn.setText(companyInfo.getNameEn());
            contactEn.setText(companyInfo.getContactEn());
            companycontactAr.setText(companyInfo.getContactAr());
        }

        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try
                {
                    // Before API 23 permissions are granted at install time, so the export starts
                    // at once; from API 23 on the permission path is taken.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    {
                        fab.setVisibility(View.GONE);
                        if (printType.equals("pdf"))
                        {
                            saveAsPdf(mainView);
                        } else
                        {

                            saveAsJpeg(mainView);
                        }
                    } else
                    {
                        checkPermissionAndSave();
                    }
                } catch (Exception e)
                {
                    // Failures are only logged, and the user sees no message.
                    Log.d("Activity", "onClick: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only the first result is examined and requestCode is not, since this activity requests
        // just one permission.
        if (grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            if (printType.equals("pdf"))
            {
                saveAsPdf(mainView);
            } else
            {

                saveAsJpeg(mainView);
            }
        }
    }
}
