/*
 * Shows one delivered transfer as a printable receipt and exports that receipt as a PDF or a JPEG
 * made from a picture of the screen. onCreate fills the bound text views from the
 * TransfersDelivering passed in the intent and from CompanyInfo, and reads the preferred export
 * format into printType. The floating button starts the export, either directly or through
 * checkStorageAndExport and, after a permission prompt, onRequestPermissionsResult. Each export
 * ends in savePdf or saveJpeg, which both render mainView with captureView. The button is hidden
 * while the view is captured and shown again when savePdf or saveJpeg returns.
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

public class TransferDeliveringActivity extends AppCompatActivity {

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
     * Bound to amount_currencyname because onCreate writes both the amount and its currency name
     * into this one view.
     */
    @BindView(R.id.amount_currencyname)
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
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * The whole receipt: captureView renders this view for both export formats, so anything
     * visible inside it appears in the file.
     */
    @BindView(R.id.main)
    LinearLayout mainView;

    @BindView(R.id.txt_label_android)
    TextView txt_label_android;

    @BindView(R.id.ExchangeAmount)
    TextView ExchangeAmount;

    @BindView(R.id.AccountName)
    TextView AccountName;

    @BindView(R.id.ExchangeCurrencyName)
    TextView ExchangeCurrencyName;

    /**
     * Set once in onCreate from the preferences. "pdf" selects savePdf, and any other value
     * selects saveJpeg. Every branch calls equals on it, so it must be set before the button can
     * be clicked.
     */
    String printType ;

    /**
     * Writes the captured receipt as a JPEG to the app's external documents folder and opens a
     * share chooser; a failure is shown as a toast.
     */
    private void saveJpeg(View v) {
        // The outer catch takes what the inner one cannot reach, such as a failure in captureView,
        // which sits outside the stream's try. In either case the button is shown again at the
        // end.
        try {
            ContextWrapper cw = new ContextWrapper(TransferDeliveringActivity.this);

            Date now = new Date();
            // The fixed English locale keeps the timestamp digits in the file name independent of
            // the device language. The name has one-second resolution, so two exports in the same
            // second write the same file and the later one replaces it.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));

            File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            String date = dateFormat.format(now);
            File fullPath = new File(directory, date + ".jpeg");

            v.setDrawingCacheEnabled(true);
            Bitmap b = TransferDeliveringActivity.captureView(mainView);

            try (FileOutputStream fos = new FileOutputStream(fullPath)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();

                // Sharing starts only after the file is fully written and closed. shareImage also
                // finishes this activity, so the button restore below runs on a closing activity.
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
            Bitmap b = TransferDeliveringActivity.captureView(mainView);

            // A4 with margins left 0, right 0, top 5 and bottom 5. The image is drawn at an
            // absolute position, so these margins do not move it.
            Document document = new Document(PageSize.A4, 0, 0, 5, 5);

            try {
                ContextWrapper cw = new ContextWrapper(TransferDeliveringActivity.this);

                Date now = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));

                File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                String date = dateFormat.format(now);
                File fullPath = new File(directory, "سند " + date + ".pdf");
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(fullPath));

                document.open();

                // createPdfImage returns null if iText cannot read the PNG. The next call then
                // throws a NullPointerException, which the catch below shows as a toast while
                // closing the document.
                Image image = createPdfImage(b);
                // Replaces the 3 percent scale set in createPdfImage, so the 1000 by 1000 image
                // becomes 500 wide and 450 tall in PDF units.
                image.scalePercent(50, 45);
                // Lower-left corner at x 40, y 380, measured from the page's lower-left. On A4
                // (595 by 842 points) the 500 by 450 image spans x 40 to 540 and y 380 to 830,
                // near the top of the page.
                image.setAbsolutePosition(40, 280 + 100);
                image.setAlignment(Element.ALIGN_CENTER);

                PdfContentByte cb = writer.getDirectContent();

                cb.addImage(image);

                document.close();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", fullPath), "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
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

    /**
     * Converts the captured bitmap into an iText image through in-memory PNG bytes. The bitmap is
     * first forced to a 1000 by 1000 square, so a receipt that is taller than it is wide gets
     * squeezed vertically. On a BadElementException or IOException it prints the stack trace and
     * returns null.
     */
    private Image createPdfImage(Bitmap bitmap) {

        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 1000, 1000, true);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        Image image = null;
        try {
            image = Image.getInstance(byteArray);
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
     * Export entry used from API 23 on. When it asks for the permission instead of exporting, the
     * export resumes in onRequestPermissionsResult only if the user grants it.
     */
    private void checkStorageAndExport() {
        // The button is hidden before capture so it is not drawn into the exported image; the
        // export shows it again when it ends.
        fab.setVisibility(View.GONE);
        // The app's own external folder needs no storage permission from API 19 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {

            if (printType.equals("pdf")) savePdf(mainView);
            else saveJpeg(mainView);

        }
    }

    // Draws the view into a bitmap, on a white background when the view has none.
    public static Bitmap captureView(View view) {
        // Needs a laid-out view, because createBitmap throws IllegalArgumentException for a zero
        // width or height. At 4 bytes per pixel, a 1080 by 1920 receipt takes 1080 × 1920 × 4 =
        // 8,294,400 bytes.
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

    /**
     * Offers the saved JPEG through a chooser to apps that accept images, then finishes this
     * activity. The authority must match a FileProvider declared as the package name plus
     * ".provider".
     */
    private void shareImage(String filePath) {
        final Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "send_to"));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_deleviring);

        // Must follow setContentView, since it looks the ids up in the inflated layout. Until it
        // runs, every @BindView field is null.
        ButterKnife.bind(this);

        printType = AppController.getPreferences().getString("print_type_list", "pdf");

        // Null when the caller sent no "transfer" extra. In that case only the label and header
        // rules below run, and all receipt and company text keeps its layout values.
        TransfersDelivering transfer = (TransfersDelivering) getIntent().getSerializableExtra("transfer");

        String[] customersWithHeader = getResources().getStringArray(R.array.array_for_customers_have_headerback);

        LinearLayout leftView = (LinearLayout)findViewById(R.id.left);
        LinearLayout rightView = (LinearLayout) findViewById(R.id.right);
        ImageView centerView = (ImageView) findViewById(R.id.centerImage);

        String[] allow_no_android_label = getResources().getStringArray(R.array.array_for_customers_have_txt_label_android_in_printing);
        if (Arrays.asList(allow_no_android_label).contains("aletemadex")) txt_label_android.setVisibility(View.GONE);

        if (Arrays.asList(customersWithHeader).contains("aletemadex")) {

            centerView.setImageResource(R.drawable.headerback);

            leftView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);

        }

        if (transfer != null) {
            entryId.setText(String.valueOf(transfer.getBillNumber()));
            // One view holds the figure between '#' marks followed by the currency name, as "#" +
            // AmountFormatter output + "#" + currency.
            amount.setText("#" + AmountFormatter.format(transfer.getAmount()) + "#" + transfer.getCurrencyName());
            ExchangeAmount.setText("#" + transfer.getExchangeAmount()+"#");
            publicNumber.setText("رقم الحوالة : " + transfer.getPublicNumber());
            ExchangeCurrencyName.setText(transfer.getExchangeCurrencyName());
            AccountName.setText(transfer.getExchangeAccountName());
            receiverName.setText("المستلم : " + transfer.getReceiverName());
            senderName.setText(" المرسل : " + transfer.getSenderName());
            targetName.setText(targetName.getText().toString()+ " "+ transfer.getTargetName() + " بتاريخ : " + transfer.getTransferDate().toString());
            // The words describe the exchange amount and its currency, matching ExchangeAmount and
            // ExchangeCurrencyName rather than the amount view.
            amountInWord.setText(NumberToWords.convert(transfer.getExchangeAmount()) + "  " + transfer.getExchangeCurrencyName());
            theCurrentDate.setText(transfer.getTheDate());

            CompanyInfo companyInfo = new CompanyInfo(TransferDeliveringActivity.this);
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
                    // Below API 23 the button hides itself and exports at once. From API 23,
                    // checkStorageAndExport does the hiding and decides whether to ask first.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        fab.setVisibility(View.GONE);
                        if (printType.equals("pdf")) savePdf(mainView); else saveJpeg(mainView);

                    } else checkStorageAndExport();

                } catch (Exception e) {
                    Log.d("Activity", "onClick: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array (the platform sends one when the request is interrupted) and a
        // denial both end here without writing any file.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (printType.equals("pdf")) savePdf(mainView);
                else saveJpeg(mainView);
            }
        }
    }

}
