/*
 * Renders a transaction notice from a ViewMain passed under "transfer" and fills in company
 * details, then lets the fab export the rendered layout. The "print_type_list" preference, default
 * "pdf", chooses the format; any other value means JPEG. The fab saves directly below API 23 and
 * goes through printWithPermission otherwise. Either saver captures mainView with captureView and
 * writes into the app's external Documents folder. A PDF is then opened in a viewer and a JPEG is
 * shared. The fab is hidden for the capture and shown again when the save ends.
 */
package com.selbeto.EXC.UI.activities;

import android.Manifest;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.selbeto.EXC.Entities.ViewMain;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class ViewMainActivity extends AppCompatActivity {

    /**
     * ButterKnife fills these fields in onCreate right after setContentView; they are null before
     * that.
     */
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.documentType)
    TextView documentType;
    @BindView(R.id.currencyName)
    TextView currencyName;
    @BindView(R.id.notes_)
    TextView notes;
    @BindView(R.id.AccountName)
    TextView AccountName;
    @BindView(R.id.theCurrentDate)
    TextView theCurrentDate;
    @BindView(R.id.amountInWord)
    TextView amountInWord;
    @BindView(R.id.AccountNumber)
    TextView AccountNumber;
    @BindView(R.id.companynameEn)
    TextView companynameEn;
    @BindView(R.id.companynameAr)
    TextView companynameAr;
    @BindView(R.id.contactEn)
    TextView contactEn;
    @BindView(R.id.companycontactAr)
    TextView companycontactAr;
    @BindView(R.id.companyaddressEn)
    TextView companyaddressEn;
    @BindView(R.id.companyaddressAr)
    TextView companyaddressAr;
    /**
     * Read once in onCreate; only the exact value "pdf" gives a PDF, every other value gives a
     * JPEG.
     */
    String printType;

    @BindView(R.id.entryId)
    TextView entryId;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.txt_label_android)
    TextView txt_label_android;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_main);
        ButterKnife.bind(this);
        // Null when the intent carries no "transfer" extra; the views then keep their layout text
        // and company details are not filled.
        ViewMain model = (ViewMain) getIntent().getSerializableExtra("transfer");
        SharedPreferences sharedPreferences= AppController.getPreferences();
        printType=sharedPreferences.getString("print_type_list", "pdf");

       // Layout variants are chosen by whether "aletemadex" appears in these resource arrays:
       // listed for the header makes the centre header image replace the left and right blocks,
       // listed for the label hides the label.
       String[] have_header_back=getResources().getStringArray(R.array.array_for_customers_have_headerback);
       LinearLayout left=findViewById(R.id.left);
       LinearLayout right=findViewById(R.id.right);
       ImageView centerImage=findViewById(R.id.centerImage);
       ArrayList<String> customersWithoutLabel=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.array_for_customers_have_txt_label_android_in_printing)));
        if(customersWithoutLabel.contains("aletemadex")){
            txt_label_android.setVisibility(View.GONE);
        }



        if(new ArrayList<String>(Arrays.asList(have_header_back)).contains("aletemadex")){
            centerImage.setImageResource(R.drawable.headerback);
            left.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
        }

        if (model != null) {
            entryId.setText(String.valueOf(model.getRecordNumber()));
            // Only the magnitude is shown, and the sign chooses the wording: -250 shows 250
            // formatted between # marks with the debit notice, 250 gets the credit notice, and 0
            // falls to the debit branch.
            amount.setText("#" + AmountFormatter.format(Math.abs(model.getAmount())) + "#");
            currencyName.setText(model.getCurrencyName());
            AccountNumber.setText(model.getAccountNumber() + "");
            if (model.getAmount() > 0) {
                documentType.setText("إشعار قيد دائن");
                statementType.setText("نود إشعاركم أننا قيدنا لحسابكم لدينا حسب التفاصيل التالية");
            } else {
                documentType.setText("إشعار قيد مدين");
                statementType.setText("نود إشعاركم أننا قيدنا على حسابكم لدينا حسب التفاصيل التالية");


            }
            notes.setText(model.getNotes());
            AccountName.setText(model.getAccountName());
            // Words come from the same absolute value, so they match the figure in the amount
            // field.
            amountInWord.setText(NumberToWords.convert(Math.abs(model.getAmount())));
            theCurrentDate.setText(model.getTheDate());

            CompanyInfo companyInfo = new CompanyInfo(this);
            companyaddressAr.setText(companyInfo.getAddressAr());
            companyaddressEn.setText(companyInfo.getAddressEn());
            companynameAr.setText(companyInfo.getNameAr());
            companynameEn.setText(companyInfo.getNameEn());
            contactEn.setText(companyInfo.getContactEn());
            companycontactAr.setText(companyInfo.getContactAr());
        }
        this.fab.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        try {
                                            // Below API 23 the save runs straight away with the
                                            // fab hidden; newer versions go through
                                            // printWithPermission, which hides it too.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                fab.setVisibility(View.GONE);
                                                if (printType.equals("pdf")) {
                                                    saveAsPdf(mainView);
                                                } else {
                                                    saveAsJpeg(mainView);
                                                }
                                            } else {
                                                printWithPermission();
                                            }
                                        } catch (Exception e) {
                                            Log.d("Activity", "onClick: "+e.getMessage());
                                        }

                                    }
                                }
        );
    }

    /**
     * Writes the captured layout as a JPEG named by the "MM_dd_yyyy_HH_mm_ss" pattern, then hands
     * it to shareImage.
     */
    private void saveAsJpeg(View v1) {
        try {            //Generate bitmap from given layout view
            ContextWrapper cw = new ContextWrapper(this);
            Date now = new Date();
            // A fixed English locale keeps the file name's digits in ASCII whatever the device
            // language.
            SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));

            File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            String formattedDate = sdf.format(now);
            File mypath = new File(directory, formattedDate + ".jpeg");
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = captureView(mainView);
            try (FileOutputStream fos = new FileOutputStream(mypath)) {
                // Use the compress method on the Bitmap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                // shareImage also finishes this activity once the chooser is launched.
                shareImage(mypath.getPath());
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

        } catch (Throwable e) {

            e.printStackTrace();
        }
        // Reached on success and on any caught failure, so the fab always comes back after a save
        // attempt.
        fab.setVisibility(View.VISIBLE);

    }


    /**
     * Draws the captured layout onto one A4 page, saves it as "سند <timestamp>.pdf" and opens it
     * with a PDF viewer.
     */
    private void saveAsPdf(View mainView) {


        try {
            mainView.setDrawingCacheEnabled(true);

            Bitmap bm = captureView(mainView);
            //Generate PDF file using bitmap
            Document document = new Document(PageSize.A4, 0, 0, 5, 5);

            try {
                ContextWrapper cw = new ContextWrapper(this);
                Date now = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
                File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                String formattedDate = sdf.format(now);
                // Name, e.g. "سند 03_15_2024_14_07_42.pdf" for 14:07:42.
                File pdfFile = new File(directory, "سند " + formattedDate + ".pdf");
                // The writer must be attached before document.open() so the page content goes to
                // the file.
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
                document.open();
                //Get bitmap of the sub Image

                Image image = buildPdfImage(bm);
                //Set width and hight of the image in the PDF
                image.scalePercent(50f, 45f);
                // The image is 1000x1000 px, so 50% by 45% makes it 500 by 450 points; with its
                // lower-left corner at (40, 380) on a 595x842-point A4 page it spans x 40 to 540
                // and y 380 to 830.
                image.setAbsolutePosition(40, 380);
                //Set Alignment to the PDF Document and paste the sub Image into the PDF
                image.setAlignment(Element.ALIGN_CENTER);

                // Direct content is placed at the absolute position and ignores the document's
                // margins.
                writer.getDirectContent().addImage(image);
                document.close();

                Intent target = new Intent(Intent.ACTION_VIEW);
                // The authority packageName + ".provider" must match the FileProvider declared for
                // the app, and the file must lie under a path that provider exposes.
                target.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", pdfFile),"application/pdf");

                // Without this grant the receiving viewer could not read the content Uri.
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(target);



            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                document.close(); // also closes the file when the export fails halfway
            }
        } catch (
                Throwable e) {
            e.printStackTrace();
        }
        fab.setVisibility(View.VISIBLE);

    }



    /**
     * Stretches any capture to a 1000x1000 square (a 1080x1920 view loses its aspect ratio) and
     * wraps its PNG bytes as an iText image; if iText fails it returns null, and the caller's next
     * call then throws inside its try, which shows the toast.
     */
    private Image buildPdfImage(Bitmap bitmap) {

        Bitmap resized = Bitmap.createScaledBitmap(bitmap, 1000  , 1000, true);
        //convert bitmap to byte[]
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resized.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, stream);

        byte[] bitmapdata = stream.toByteArray();


        Image image = null;

        try {
            image = Image.getInstance(bitmapdata);
            // The caller applies its own scalePercent afterwards, which replaces this 3%.
            image.scalePercent(3.0f);
            image.setAlignment(Element.ALIGN_CENTER);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;

    }




    private void printWithPermission() {
        // Hidden before capture so it is left out of the image; the export shows it again when it
        // ends. A denied request (asked only below API 19) leaves it gone with nothing exported.
        fab.setVisibility(View.GONE);
        // The app's own external folder needs no storage permission from API 19 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //Request the permission if permission is false

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            // Same format choice as the fab handler's direct path.
            if (printType.equals("pdf")) {
                saveAsPdf(mainView);
            } else {
                saveAsJpeg(mainView);
            }
        }
    }

    /**
     * The view must already be laid out, since a zero width or height makes createBitmap throw;
     * the background drawable, or plain white when there is none, is painted before the view so
     * transparent areas don't come out black.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Create a canvas with the specified bitmap to draw into
        Canvas c = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(c);
        else
            c.drawColor(Color.WHITE);
        //Render this view (and all of its children) to the given Canvas
        view.draw(c);

        return bitmap;
    }

    /**
     * Root of the notice layout; this is the view every export captures.
     */
    @BindView(R.id.main)
    LinearLayout mainView;

    @BindView(R.id.statementType)
    TextView statementType;


    /**
     * Answers the single-permission request from printWithPermission, so only the first result is
     * checked; a denial exports nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (printType.equals("pdf")) {
                saveAsPdf(mainView);
            } else {
                saveAsJpeg(mainView);
            }
        }
    }
    /**
     * Shares through a FileProvider content Uri, then finishes the activity right after starting
     * the chooser, so the notice screen closes.
     */
    private void shareImage(String path) {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "send_to"));
        finish();
    }
}
