package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a service form screen holding references to its buttons, fields and labels.
 */
public abstract class ServiceFormBinding extends ViewDataBinding {
    public final Button button;
    public final CheckBox checkBox;
    public final AppCompatImageView imageView;
    public final LinearLayoutCompat firstLayout;
    public final LinearLayoutCompat secondLayout;
    public final Toolbar toolbar;
    public final AppCompatEditText firstEditText;
    public final TextView textView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatEditText secondEditText;
    public final AppCompatTextView thirdTextView;
    public final AppCompatEditText thirdEditText;
    public final AppCompatEditText fourthEditText;
    public final AppCompatTextView fourthTextView;
    public final AppCompatEditText fifthEditText;
    public final AppCompatEditText sixthEditText;
    public final AppCompatTextView fifthTextView;

    /**
     * The ten cards and the images other than imageView are received only to match the constructor
     * shape and are not kept.
     */
    public ServiceFormBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              CardView firstCard,
                              CardView secondCard,
                              CardView thirdCard,
                              CardView fourthCard,
                              Button button,
                              CardView fifthCard,
                              CardView sixthCard,
                              CardView seventhCard,
                              CardView eighthCard,
                              CardView ninthCard,
                              CardView tenthCard,
                              CheckBox checkBox,
                              AppCompatImageView firstImage,
                              AppCompatImageView secondImage,
                              AppCompatImageView imageView,
                              AppCompatImageView fourthImage,
                              LinearLayoutCompat firstLayout,
                              LinearLayoutCompat secondLayout,
                              Toolbar toolbar,
                              AppCompatEditText firstEditText,
                              TextView textView,
                              AppCompatTextView firstTextView,
                              AppCompatTextView secondTextView,
                              AppCompatEditText secondEditText,
                              AppCompatTextView thirdTextView,
                              AppCompatEditText thirdEditText,
                              AppCompatEditText fourthEditText,
                              AppCompatTextView fourthTextView,
                              AppCompatEditText fifthEditText,
                              AppCompatEditText sixthEditText,
                              AppCompatTextView fifthTextView) {
        // The superclass gets the component, root and observed field count; all other arguments
        // are views.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toolbar = toolbar;
        // Only these views are exposed as fields, so callers cannot reach the cards or other
        // images through this binding.
        this.firstEditText = firstEditText;
        this.textView = textView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.secondEditText = secondEditText;
        this.thirdTextView = thirdTextView;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fourthTextView = fourthTextView;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.fifthTextView = fifthTextView;
    }

}
