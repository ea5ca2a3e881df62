/*
 * Captures a View as a bitmap and shares it, either as a one-page A4 PDF or as a JPEG. The file is
 * written to the app's external Documents directory under a name stamped to the second. It is
 * offered through a chooser using a FileProvider whose authority is the package name plus
 * ".provider". setViewToBitmapImage paints the view's background, or white if it has none, and
 * then the view, so the view must already be laid out with a nonzero size. Failures show a toast
 * or print a stack trace, and nothing is returned to the caller.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PrintReport {


    private static PrintReport instance = null;

    public static void CreatePDF(View view, Context context) {
        try {
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = PrintReport.setViewToBitmapImage(view);
            // A4 with no left or right margin and 5 pt at top and bottom.
            Document mDoc = new Document(PageSize.A4, 0, 0, 5f, 5f);
            try {
                ContextWrapper contextWrapper = new ContextWrapper(context);
                File pdfDir;
                Date date = new Date();
                // A fixed English locale keeps the digits ASCII whatever the device locale;
                // because the stamp stops at seconds, two exports in the same second write to the
                // same file.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
                pdfDir = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                String strDate = simpleDateFormat.format(date);
                File pdfFile = new File(pdfDir,
                        "سند " + strDate
                                + ".pdf");
                PdfWriter writer = PdfWriter.getInstance(mDoc, new FileOutputStream(pdfFile));
                mDoc.open();
                Image addImage = toPdfImage(bitmap);
                // With A4 at 595 by 842 pt, the image bottom sits at 842/2 + 75 = 496 and its
                // height is 421 - 80 = 341, so it spans 496 to 837 and fills the top part of the
                // page above the middle.
                float x = ((mDoc.getPageSize().getHeight() / 2f) + 75f);
                addImage.setAbsolutePosition(15, x);
                // This sets the final size to 565 by 341 pt, overriding the scalePercent from
                // toPdfImage and stretching the square 1500 px bitmap to that shape.
                addImage.scaleAbsolute(mDoc.getPageSize().getWidth() - 30, (mDoc.getPageSize().getHeight() / 2f) - 80f);
                writer.getDirectContent().addImage(addImage);
                mDoc.close();

                // If the provider's paths do not cover this directory, getUriForFile throws, and
                // the catch below shows the message.
                Uri pdfPath = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", pdfFile);
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_STREAM, pdfPath);
                i.setType("application/pdf");
                // The new-task flag lets the chooser start even when context is not an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(Intent.createChooser(i, "send_to"));

            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                mDoc.close(); // also closes the file when the export fails halfway
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static Image toPdfImage(Bitmap bitmap) {
        Image image = null;

        // The view is forced to 1500 by 1500 px whatever its shape; PNG is lossless, so the
        // quality value 100 has no effect.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                bitmap, 1500, 1500, true);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        try {
            image = Image.getInstance(byteArray);
            image.scalePercent(100.0f);
            image.setAlignment(Image.MIDDLE);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If iText rejects the bytes this returns null, and the next call on it in CreatePDF
        // throws into that method's catch, which shows a toast.
        return image;
    }

    public static void CreateImage(View view, Context context) {
        try {
            ContextWrapper contextWrapper = new ContextWrapper(context);
            File pdfDir;
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
            pdfDir = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            String strDate = simpleDateFormat.format(date);
            File imageFile = new File(pdfDir,
                    strDate
                            + ".jpeg");
            view.setDrawingCacheEnabled(true);
            Bitmap b = PrintReport.setViewToBitmapImage(view);
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                // Uses JPEG at quality 90; because the background was painted first, no
                // transparent pixels reach the file.
                b.compress(Bitmap.CompressFormat.JPEG, 90, fos);

                fos.flush();
                fos.close();
                // Sharing is inside the try, so a FileProvider or chooser failure is shown as a
                // toast like a write failure.
                share(imageFile.getPath(), context);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Every other member is static, so this shared instance holds no state.
     */
    public static PrintReport getInstance() {
        if (instance == null) {
            instance = new PrintReport();
        }
        return instance;
    }

    public static Bitmap setViewToBitmapImage(View view) {
        // Throws IllegalArgumentException when the view has zero width or height, for example
        // before layout; both callers catch it.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    private static void share(String path, Context context) {
        Uri imgPath = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, imgPath);
        i.setType("image/*");
        // Unlike CreatePDF, no FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity
        // for the chooser to start.
        context.startActivity(Intent.createChooser(i, "send_to"));
    }

}
